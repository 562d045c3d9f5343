/*
 * Starts uploads on a shared executor that is created lazily on first use and torn down by
 * release. startUpload checks the arguments, wraps them in a FileUploadTask and then an
 * UploadTask, and submits that task. It hands back the task so the caller can cancel it.
 */
package com.netease.nimlib.net.upload.task;

import android.content.Context;

import com.netease.nimlib.net.storage.upload.exception.UploadException;
import com.netease.nimlib.net.upload.file.FileUtils;
import com.netease.nimlib.net.upload.model.UploadInfo;
import com.netease.nimlib.net.upload.model.UploadListener;
import com.netease.nimlib.net.store.lbs.FileUploadTask;
import com.netease.nimlib.thread.TaskExecutor;

import java.io.File;

/**
 * description: 任务启动者
 */
public class UploadLauncher {

    // 上传管理器(lazy instantiation)
    private static TaskExecutor uploadManager = null;

    public static void release() {
        // After release the field is null, so the next startUpload builds a fresh executor.
        if (uploadManager != null) {
            uploadManager.stop();
            uploadManager = null;
        }
    }

    /**
     * 创建上传管理器
     *
     * @return 上传管理器
     */
    private static TaskExecutor getOrCreateManager() {
        // Created only when absent, so all uploads share one executor until release is called.
        if (uploadManager == null) {
            uploadManager = new TaskExecutor(
                    "sUploadManagerNo".substring(16 - 2 % 16, 16) + "sUploadManagerNo".substring(0, 16 - 2 % 16),
                    TaskExecutor.POOL_CONFIG_MULTI, true);
        }

        return uploadManager;
    }

    /**
     * 上传
     *
     * @param context    上下文
     * @param file       文件
     * @param cronetPath 文件命名
     * @param info       上传信息
     * @return 上传任务
     */
    public static UploadTask startUpload(Context context, File file, Object list, String cronetPath, UploadInfo info, UploadListener listener, String mimeType) throws UploadException {

        // 参数校验
        FileUtils.validateParams(context, file, list, info, listener);

        // 请求封装
        FileUploadTask task = new FileUploadTask(context, info.getBucket(), info.getToken(), info.getEndpoint(), file, list, cronetPath, info, mimeType);

        // 任务封装
        UploadTask uploadTask = new UploadTask(task, listener);

        // 提交上传
        getOrCreateManager().execute(uploadTask);

        // The returned task is the one already submitted; its cancel forwards to the
        // FileUploadTask.
        return uploadTask;
    }
}
