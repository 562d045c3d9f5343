/*
 * Process-wide singleton that keeps one HandlerThread per name, starting it on first request and
 * replacing it once its looper is gone. getHandler wraps that thread's looper in a new Handler on
 * each call, so callers share the thread but not Handler instances. Main-thread handlers come
 * either cached (getMainHandler) or new (newMainHandler). quitThread removes a name and quits its
 * looper.
 */
package com.netease.nimlib.thread;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class ThreadHandlers {
    private static ThreadHandlers instance;
    /**
     * Keyed by the caller's name, not by the prefixed thread name.
     */
    private final HashMap<String, HandlerThread> threads = new HashMap();
    private static Handler mainHandler;

    private ThreadHandlers() {
    }

    private HandlerThread obtainThread(String name) {
        synchronized(this.threads) {
            HandlerThread thread = this.threads.get(name);
            // HandlerThread.getLooper returns null once the thread has died, so a dead entry is
            // discarded and recreated.
            if (thread != null && thread.getLooper() == null) {
                this.threads.remove(name);
                thread = null;
            }

            if (thread == null) {
                thread = new HandlerThread(threadName(name));
                thread.start();
                this.threads.put(name, thread);
            }

            return thread;
        }
    }

    private static String threadName(String name) {
        String sn = "M-HT-NI".substring(5, 7).concat("M-HT-NI".substring(0, 5));
        if (TextUtils.isEmpty(name)) {
            name = "FAULTDE".substring(5, 7).concat("FAULTDE".substring(0, 5));
        }

        return sn + name;
    }

    public final Handler getDefaultHandler() {
        return this.getHandler("FAULTDE".substring(5, 7).concat("FAULTDE".substring(0, 5)));
    }

    public final Handler getAltHandler() {
        return this.getHandler("SCMI".substring(2, 4).concat("SCMI".substring(0, 2)));
    }

    /**
     * Unsynchronized and cached: the first caller's Context decides, and later contexts are
     * ignored.
     */
    public static Handler getMainHandler(Context context) {
        if (mainHandler == null) {
            if (context != null) {
                mainHandler = new Handler(context.getMainLooper());
            } else {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        return mainHandler;
    }

    public static Handler newMainHandler(Context context) {
        return context != null ? new Handler(context.getMainLooper()) : new Handler(Looper.getMainLooper());
    }

    public final Handler getHandler(String name) {
        // getLooper blocks until a freshly started thread has prepared its looper.
        return new Handler(this.obtainThread(name).getLooper());
    }

    public final void quitThread(String name) {
        synchronized(this.threads) {
            // Removed before quitting, so the next obtainThread with this name starts a new
            // thread; Looper.quit discards messages still pending.
            HandlerThread thread = this.threads.remove(name);
            if (thread != null) {
                Looper looper = thread.getLooper();
                if (looper == null) {
                    return;
                }

                try {
                    looper.quit();
                } catch (Exception e) {
                }
            }

        }
    }

    public static synchronized ThreadHandlers getInstance() {
        if (instance == null) {
            instance = new ThreadHandlers();
        }

        return instance;
    }
}
