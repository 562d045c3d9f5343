package app.config13;

import app.tasks.DownloadTaskCallback;

/**
 * 下载任务
 */
public final class DownloadTask {
    public final DownloadCallback callback;
    public boolean paused;
    public int progress;
    public final String taskKey;

    /**
     * The callback field is typed as DownloadCallback, so the passed callback must implement it.
     */
    public DownloadTask(String taskKey, int progress, DownloadTaskCallback callback) {
        this.taskKey = taskKey;
        this.progress = progress;
        this.callback = callback;
    }
}
