/*
 * Wraps another DownloadListener so that each callback is re-posted as a Runnable to a Handler
 * obtained by name from ThreadHandlers, and the wrapped listener runs there instead of on the
 * calling thread. Each public callback captures its arguments and posts a call to the matching
 * safeOn* method. That method invokes the wrapped listener and logs any Throwable through
 * Logger.logWarning2. Because every callback goes through the same handler, the wrapped listener
 * receives them in the order they were posted. With a null wrapped listener, every callback
 * returns at once and nothing is posted.
 */
package com.netease.nimlib.net.download.core;

import android.os.Handler;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.thread.ThreadHandlers;

/**
 * 线程包裹类
 */
public class BackgroundDownloadListener implements DownloadListener<DownloadTask> {
    /**
     * Fixed at construction, and all seven callbacks post to it, so the wrapped listener's code
     * runs on this handler's thread.
     */
    private final Handler handler;

    /**
     * Receives the relayed calls and may be null, in which case every callback is skipped before
     * posting.
     */
    private final DownloadListener listener;

    public BackgroundDownloadListener(DownloadListener listener) {
        this.listener = listener;
        int i = 12 - 2 % 12;
        // The handler name is computed at runtime from a string constant, so every instance asks
        // ThreadHandlers for the same name.
        handler = ThreadHandlers.getInstance().getHandler("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)));
    }

    @Override
    public void onStart(final DownloadTask task) {
        // Checked on the calling thread so that a null listener costs no post; the field is final,
        // so the later safeOnStart call never sees null.
        if (listener == null) {
            return;
        }
        // Posting returns at once and the listener runs later on the handler's thread, so the
        // caller is not blocked by listener code.
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnStart(task);
            }
        });
    }

    @Override
    public void onOK(final DownloadTask task) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnOK(task);
            }
        });
    }

    /**
     * Progress events are neither merged nor throttled here; each call becomes one posted Runnable
     * carrying its own progress value.
     */
    @Override
    public void onProgress(final DownloadTask task, final long progress) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnProgress(task, progress);
            }
        });
    }

    /**
     * DownloadTask.cancel calls this while DownloadManager.cancelTask holds the manager lock, so
     * when this wrapper is the task's listener, posting keeps the wrapped onCancel from running
     * under that lock.
     */
    @Override
    public void onCancel(final DownloadTask task) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnCancel(task);
            }
        });
    }

    @Override
    public void onGetLength(final DownloadTask task, final long length) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnGetLength(task, length);
            }
        });
    }

    @Override
    public void onFail(final DownloadTask task, final String message) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnFail(task, message);
            }
        });
    }

    @Override
    public void onExpire(final DownloadTask task, final String message) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                safeOnExpire(task, message);
            }
        });
    }

    /**
     * Runs on the handler thread; catching Throwable stops an exception or error from the wrapped
     * listener from propagating out of the posted Runnable into the handler's looper.
     */
    private void safeOnStart(DownloadTask task) {
        try {
            listener.onStart(task);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 49 - 2 % 49;
            // The log tag and message are both computed from string constants at runtime, and the
            // caught Throwable is passed as the last argument.
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onStart errorHt".substring(i1, 49).concat("tpDownloadBackgroundListener post onStart errorHt".substring(0, i1)), e);
        }
    }

    private void safeOnOK(DownloadTask task) {
        try {
            listener.onOK(task);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 46 - 2 % 46;
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onOK errorHt".substring(i1, 46).concat("tpDownloadBackgroundListener post onOK errorHt".substring(0, i1)), e);
        }
    }

    private void safeOnProgress(DownloadTask task, long progress) {
        try {
            listener.onProgress(task, progress);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 52 - 2 % 52;
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onProgress errorHt".substring(i1, 52).concat("tpDownloadBackgroundListener post onProgress errorHt".substring(0, i1)), e);
        }
    }

    private void safeOnCancel(DownloadTask task) {
        try {
            listener.onCancel(task);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 50 - 2 % 50;
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onCancel errorHt".substring(i1, 50).concat("tpDownloadBackgroundListener post onCancel errorHt".substring(0, i1)), e);
        }
    }

    private void safeOnGetLength(DownloadTask task, long length) {
        try {
            listener.onGetLength(task, length);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 53 - 2 % 53;
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onGetLength errorHt".substring(i1, 53).concat("tpDownloadBackgroundListener post onGetLength errorHt".substring(0, i1)), e);
        }
    }

    /**
     * The failure message is passed through unchanged; if the wrapped listener throws, the error
     * is logged and not rethrown.
     */
    private void safeOnFail(DownloadTask task, String message) {
        try {
            listener.onFail(task, message);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 48 - 2 % 48;
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onFail errorHt".substring(i1, 48).concat("tpDownloadBackgroundListener post onFail errorHt".substring(0, i1)), e);
        }
    }

    private void safeOnExpire(DownloadTask task, String message) {
        try {
            listener.onExpire(task, message);
        } catch (Throwable e) {
            int i = 12 - 2 % 12;
            int i1 = 50 - 2 % 50;
            Logger.logWarning2("tpDownloadHt".substring(i, 12).concat("tpDownloadHt".substring(0, i)),
                    "tpDownloadBackgroundListener post onExpire errorHt".substring(i1, 50).concat("tpDownloadBackgroundListener post onExpire errorHt".substring(0, i1)), e);
        }
    }
}
