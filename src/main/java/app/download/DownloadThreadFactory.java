/*
 * Thread factory that gives each new thread the same fixed name, assembled from two slices of the
 * literal, and sets nothing else.
 */
package app.download;

import java.util.concurrent.ThreadFactory;

public final class DownloadThreadFactory implements ThreadFactory {
    public static final DownloadThreadFactory INSTANCE = new DownloadThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder();
        String base = "wnload-bt-thread-dispatcherdo";
        sb.append(base.substring(29 - 2 % 29, 29));
        sb.append(base.substring(0, 29 - 2 % 29));
        return new Thread(runnable, sb.toString());
    }
}
