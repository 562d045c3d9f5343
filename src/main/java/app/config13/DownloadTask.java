/*
 * Holds a download's key, a progress value, a running flag and a callback; progress and isRunning
 * can change while the key and callback stay fixed.
 */
package app.config13;

/**
 * 下载任务
 */
public final class DownloadTask {
    public final DownloadCallback callback;
    public boolean isRunning;
    public int progress;
    public final String taskKey;

    public DownloadTask(String taskKey, int progress, DownloadCallback callback) {
        this.taskKey = taskKey;
        this.progress = progress;
        this.callback = callback;
    }
}
