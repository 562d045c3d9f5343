/*
 * Receives download events for a string key and fans each one out to every DownloadTask that
 * DownloadManager currently lists under that key, delivering the calls on the main thread. Each
 * DownloadCallback method forwards to a notify helper, which fetches the task list and returns if
 * there is none. Otherwise it posts one Runnable through postToHandler, and that Runnable loops
 * over the tasks, skipping canceled ones and ones without a listener. On success, the file at
 * savePath is distributed to the tasks' URLs before the callbacks are posted. Progress is
 * throttled to at most one post per 200 ms per dispatcher, and each posted value is also stored on
 * the key's DownloadWaiter.
 */
package com.netease.nimlib.net.download.core;

import android.os.Handler;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.net.file.FileUtils;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.TimeUtil2;

import java.util.HashSet;
import java.util.List;

/**
 * 下载事件分发器（主线程回调）
 */
class DownloadEventDispatcher implements DownloadCallback {

    /**
     * Static and built from SdkContext's context, so all dispatchers share one main-thread handler
     * and their posts run in posting order.
     */
    private static final Handler handler = ThreadHandlers.newMainHandler(SdkContext.getContext());
    private String key;
    private String savePath; // 本地保存文件路径
    private long lastProgressTime = 0; // 上一次的通知时间，200ms内不重复通知

    public DownloadEventDispatcher(String key, String savePath) {
        this.key = key;
        this.savePath = savePath;
    }

    /**
     * Returns the list object held in DownloadManager's map rather than a snapshot, so tasks added
     * under the same key before a posted loop runs are included in it.
     */
    private List<DownloadTask> getTasks(String key) {
        return DownloadManager.getInstance().getTaskList(key);
    }

    private void notifyStart(final String key) {
        final List<DownloadTask> tasks = getTasks(key);
        // A null list means the key was never registered or has already been removed by
        // cancellation or by cleanup after the download, so the event is dropped silently.
        if (tasks == null) return;

        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    // isCanceled is read when the Runnable runs on the main thread, so a task
                    // canceled after the event was posted is skipped as well.
                    if (!task.isCanceled() && task.getListener() != null) {
                        task.getListener().onStart(task);
                    }
                }
            }
        });
    }

    private void notifyOK(final String key) {
        final List<DownloadTask> tasks = getTasks(key);
        if (tasks == null) return;

        // Runs synchronously on the calling thread before the post, so the files are in place when
        // any onOK listener runs; it also runs when every task has been canceled.
        updateSegments(key, tasks);

        // 回调
        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (!task.isCanceled() && task.getListener() != null) {
                        task.getListener().onOK(task);
                    }
                }
            }
        });
    }

    private void notifyFail(final String key, final String message) {
        final List<DownloadTask> tasks = getTasks(key);
        if (tasks == null) return;

        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (!task.isCanceled() && task.getListener() != null) {
                        task.getListener().onFail(task, message);
                    }
                }
            }
        });
    }

    private void notifyExpire(final String key, final String url) {
        final List<DownloadTask> tasks = getTasks(key);
        if (tasks == null) return;

        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (!task.isCanceled() && task.getListener() != null) {
                        task.getListener().onExpire(task, url);
                    }
                }
            }
        });
    }

    private void notifyGetLength(final String key, final long length) {
        final List<DownloadTask> tasks = getTasks(key);
        if (tasks == null) return;

        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (!task.isCanceled() && task.getListener() != null) {
                        task.getListener().onGetLength(task, length);
                    }
                }
            }
        });
    }

    private void notifyProgress(final String key, final long progress) {
        long now = TimeUtil2.currentTimeMillis();
        // Example: events at 1000, 1150 and 1250 ms post at 1000, drop at 1150 (150 < 200) and
        // post at 1250 (250 ms since the last post). Dropped values are not kept, so the last
        // progress before onOK may never reach listeners. Because lastProgressTime starts at 0,
        // the first event passes.
        if (now - lastProgressTime < 200) {
            return;
        }

        final List<DownloadTask> tasks = getTasks(key);
        if (tasks == null) return;

        // Set only once a task list has been found, so an event dropped for a missing list does
        // not start a new 200 ms window.
        lastProgressTime = now;

        postToHandler(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (!task.isCanceled() && task.getListener() != null) {
                        task.getListener().onProgress(task, progress);
                    }
                }
                // Looked up on the main thread after the listeners have run; if the download has
                // already finished and its waiter was removed, nothing is stored.
                DownloadWaiter waiter = DownloadManager.getInstance().getWaiter(key);
                if (waiter != null) {
                    waiter.setProgress(progress);
                }
            }
        });
    }

    /**
     * The try wraps the whole loop, so one listener that throws stops the remaining tasks in that
     * batch from being notified; the error is logged at info level with only its message.
     */
    private void postToHandler(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    int i = 3 - 2 % 3;
                    int i1 = 29 - 2 % 29;
                    Logger.logInfo("SRE".substring(i, 3).concat("SRE".substring(0, i)),
                            "wnload listener exception: do".substring(i1, 29).concat("wnload listener exception: do".substring(0, i1)) + e.getMessage());
                }
            }
        });
    }

    /**
     * Synchronized on the dispatcher so that two onOK events for it cannot copy and rename
     * savePath at the same time. Task URLs go into a HashSet, so tasks sharing a URL get one file.
     * Every URL except the last in iteration order goes to FileUtils.copyFile, and the last goes
     * to FileUtils.renameFile. Example: tasks with URLs A, A and B give a set of two, so one copy
     * and one rename, with HashSet order deciding which URL gets which.
     */
    private synchronized void updateSegments(String key, List<DownloadTask> tasks) {
        int index = 0;
        HashSet<String> urlSet = new HashSet<>();
        for (int i = 0; i < tasks.size(); i++) {
            DownloadTask task = tasks.get(i);
            urlSet.add(task.getUrl());
        }

        for (String url : urlSet) {
            index++;
            if (index == urlSet.size()) {
                FileUtils.renameFile(savePath, url); // 最后一个直接改名
            } else {
                FileUtils.copyFile(savePath, url); // 复制一份
            }
        }
    }

    /**
     * Each callback only forwards to its notify helper, and the key argument selects the task
     * list.
     */
    @Override
    public void onStart(String key) {
        notifyStart(key);
    }

    @Override
    public void onOK(String key) {
        notifyOK(key);
    }

    @Override
    public void onFail(String key, String message) {
        notifyFail(key, message);
    }

    @Override
    public void onExpire(String key, String url) {
        notifyExpire(key, url);
    }

    @Override
    public void onGetLength(String key, long length) {
        notifyGetLength(key, length);
    }

    @Override
    public void onProgress(String key, long progress) {
        notifyProgress(key, progress);
    }
}
