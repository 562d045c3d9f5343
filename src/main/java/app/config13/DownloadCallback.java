/*
 * Callback for a download, reporting a completion string or a state change with an int code and
 * two strings.
 */
package app.config13;

/**
 * 下载回调
 */
public interface DownloadCallback {
    void onComplete(String str);

    void onStateChanged(int i, String str, String str2);
}
