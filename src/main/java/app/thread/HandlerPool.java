/*
 * Routes runnables to one of four handlers: one on the main looper and three on lazily started
 * HandlerThreads (background, work, normal), all kept in static fields shared by every caller.
 * postToThread makes sure the needed handler exists, wraps the runnable with a looper, records it
 * in pendingTasks and posts it. The init methods are synchronized on INSTANCE and recheck for null
 * inside the lock, so racing unlocked checks in postToThread still create each thread once.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public final class HandlerPool {

    public static NamedHandler mainHandler;

    public static HandlerThread workThread;

    public static HandlerThread normalThread;

    public static HandlerThread backgroundThread;

    /**
     * Volatile so that a handler created under the init lock is seen by threads that read it
     * unlocked in postToThread.
     */
    public static volatile NamedHandler workHandler;


    public static volatile NamedHandler normalHandler;
    public static volatile NamedHandler backgroundHandler;

    /**
     * Keyed by the runnable itself, so posting the same runnable again replaces its marker instead
     * of adding a second entry; access is guarded by synchronizing on the map.
     */
    public static final HashMap<Object, PendingMarker> pendingTasks = new HashMap<>();


    public static final HandlerPool INSTANCE = new HandlerPool();


    /**
     * The handler's name is made by moving the string's last two characters to the front, since 2
     * % 40 is 2.
     */
    public final synchronized void initMainHandler() {
        String str = "ckgroundHandler.MainThreadHandler + 38Ba";
        if (this.mainHandler == null) {
            this.mainHandler = new NamedHandler(str.substring(40 - (2 % 40), 40)
                    .concat(str.substring(0, 40 - (2 % 40))), Looper.getMainLooper());
        }

    }


    /**
     * whichThread selects 0 background, 1 work, 2 main or 3 normal; any other value, such as 7,
     * falls back to main.
     */
    public final void postToThread(Runnable runnable, int whichThread) {
        NamedHandler handler;

        // The main handler is created first because it also supplies the fallback looper below.
        if (this.mainHandler == null) {
            initMainHandler();
        }

        switch (whichThread) {
            case 0: {

                if (this.backgroundHandler == null) {
                    initBackgroundThread();
                }

                handler = this.backgroundHandler;

                break;
            }
            case 1: {

                if (this.workHandler == null) {
                    initWorkThread();
                }

                handler = this.workHandler;

                break;
            }
            case 2: {
                handler = this.mainHandler;
                break;
            }
            case 3: {

                if (this.normalHandler == null) {
                    initNormalThread();
                }

                handler = this.normalHandler;

                break;
            }
            default: {
                handler = this.mainHandler;
                break;
            }
        }

        if (handler != null) {

            // The wrappers get the posting thread's looper, or the main looper when the caller has
            // none, as on a plain pool thread. With no looper at all, nothing is recorded or
            // posted.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                Handler handler1 = this.mainHandler;
                looper = handler1 != null ? handler1.getLooper() : null;
            }

            if (looper != null) {

                TrackedRunnable trackedRunnable = new TrackedRunnable(runnable, looper);
                HandlerRunnable handlerRunnable = new HandlerRunnable(looper, handler, trackedRunnable);
                HashMap<Object, PendingMarker> tasks = HandlerPool.pendingTasks;


                synchronized(tasks) {
                    HashMap<Object, PendingMarker> hashMap = tasks;
                    PendingMarker markers = hashMap.put(runnable, new HandlerPool.PendingMarker());
                }

                // A zero delay queues the task behind messages already pending on the target
                // looper.
                handler.postDelayed(handlerRunnable, 0L);
            }

        }

    }






    /**
     * Creates the thread once and starts it before calling getLooper(), which waits for the
     * thread's looper; the handler reuses the thread's rotated name. Priority 0 is Android's
     * default.
     */
    public final synchronized void initNormalThread() {
        String threadStreamed = "ormalHandlersN";
        if (this.normalThread == null) {
            this.normalThread = new HandlerThread(threadStreamed
                            .substring(14 - (2 % 14), 14)
                            .concat(threadStreamed
                                    .substring(0, 14 - (2 % 14))), 0);


            HandlerThread handlerThread = this.normalThread;
            handlerThread.start();

            this.normalHandler = new NamedHandler(threadStreamed
                    .substring(14 - (2 % 14), 14).concat(threadStreamed
                            .substring(0, 14 - (2 % 14)))
                    , this.normalThread.getLooper());


        }

    }

    /**
     * Same pattern with priority 5, which lies between the normal thread's 0 and the background
     * thread's 10; larger values mean lower scheduling priority.
     */
    public final synchronized void initWorkThread() {
        String str = "rkHandlerWo";
        if (this.workThread == null) {
            this.workThread = new HandlerThread(str
                    .substring(11 - (2 % 11), 11).concat(str.substring(0, 11 - (2 % 11))), 5);

            HandlerThread handlerThread = this.workThread;


            handlerThread.start();


            this.workHandler = new NamedHandler(str
                    .substring(11 - (2 % 11), 11)
                    .concat(str.substring(0, 11 - (2 % 11))), this.workThread.getLooper());



        }

    }

    /**
     * Priority 10 is the largest of the three, so this thread is scheduled the least eagerly.
     */
    public final synchronized void initBackgroundThread() {

        final String newThreadName = "ckgroundHandlerBa";

        if (this.backgroundThread == null) {

            this.backgroundThread = new HandlerThread(newThreadName.substring(17 - (2 % 17), 17)
                            .concat(newThreadName
                                    .substring(0, 17 - (2 % 17))), 10);


            HandlerThread handlerThread = this.backgroundThread;


            handlerThread.start();

            this.backgroundHandler = new NamedHandler(newThreadName
                            .substring(17 - (2 % 17), 17).concat(newThreadName
                                    .substring(0, 17 - (2 % 17))),

                    this.backgroundThread.getLooper());



        }

    }


    /**
     * Empty value stored in pendingTasks; only the runnable key carries meaning.
     */
    public static final class PendingMarker {

        public PendingMarker() {
        }
    }




}
