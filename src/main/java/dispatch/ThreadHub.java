/*
 * Supplies Handlers for the main thread and for one background HandlerThread, plus a cached thread
 * pool. The thread and the pool sit in static fields that every instance shares. The constructor
 * creates the thread when none exists or the previous one has died, and creates the pool once, all
 * under a static lock. Each instance then wraps the background looper and the main looper in new
 * Handlers.
 */
package dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHub {
    public static final Object lock = new Object();
    public static HandlerThread handlerThread = null;
    public static ExecutorService executor = null;
    public final Handler mainHandler;
    public final Handler workHandler;

    public ThreadHub() {
        synchronized (ThreadHub.lock) {
            // A dead thread is replaced, so a new instance gets a running looper.
            if (handlerThread == null || !handlerThread.isAlive()) {
                String string = "chavaPrimaryThreadKo";
                int split = 20 - 2 % 20;
                HandlerThread handlerThread = new HandlerThread(string.substring(split, 20).concat(string.substring(0, split)));
                ThreadHub.handlerThread = handlerThread;
                handlerThread.start();
            }
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
            // getLooper waits until the started thread has prepared its looper. It returns null
            // only if the thread is no longer alive, and that case throws below.
            Looper looper = handlerThread.getLooper();
            if (looper == null) {
                String string2 = "iled to start KochavaPrimaryThreadFa";
                int split2 = 36 - 2 % 36;
                throw new RuntimeException(string2.substring(split2, 36).concat(string2.substring(0, split2)));
            }
            Handler handler = new Handler(Looper.getMainLooper());
            this.mainHandler = handler;
            this.workHandler = new Handler(looper);
        }
    }

    /**
     * Throws if no ThreadHub has been constructed yet, since only the constructor creates the
     * pool.
     */
    public static ExecutorService getExecutor() {
        ExecutorService executorService = executor;
        if (executorService == null) {
            String string = "iled to start threadpoolFa";
            throw new RuntimeException(string.substring(24, 26).concat(string.substring(0, 24)));
        }
        return executorService;
    }
}
