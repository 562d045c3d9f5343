/*
 * Wraps a FileUploadTask as a Runnable handle. The executor thread runs the upload, cancel is
 * forwarded to the same request, and the listener is attached at construction.
 */
package com.netease.nimlib.net.upload.task;

import com.netease.nimlib.net.upload.file.FileUtils;
import com.netease.nimlib.net.upload.model.UploadListener;
import com.netease.nimlib.net.store.lbs.FileUploadTask;

/**
 * description: 上传任务
 */
public class UploadTask extends com.netease.nimlib.net.nos.upload.task.UploadHandle implements Runnable {

    private static final String LOG_TAG = FileUtils.getTag(UploadTask.class);

    private FileUploadTask request = null;

    public UploadTask(FileUploadTask request, UploadListener listener) {
        // With a null request nothing is stored and the listener is not attached; cancel then only
        // logs.
        if (request == null) {
            return;
        }

        this.request = request;
        this.request.setListener(listener);
    }

    @Override
    public void run() {
        request.upload();
    }

    /**
     * 取消上传任务
     */
    @Override
    public void cancel() {
        com.netease.nimlib.log.trace.Logger.logWarning(LOG_TAG, "loading is cancelingup".substring(22 - 2 % 22, 22) + "loading is cancelingup".substring(0, 22 - 2 % 22));

        if (request != null) {
            request.cancel();
        }
    }
}
