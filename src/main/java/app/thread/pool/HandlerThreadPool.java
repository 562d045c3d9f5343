/*
 * Process-wide pool holder whose single instance is built once, on first access to
 * SingletonHolder, with an empty thread list and an id counter starting at zero.
 */
package app.thread.pool;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerThreadPool {
    public ArrayList<HandlerThread> threads;
    public AtomicInteger idCounter;

    public static final class SingletonHolder {
        public static final HandlerThreadPool instance;

        static {
            HandlerThreadPool pool = new HandlerThreadPool();
            pool.threads = new ArrayList<>();
            pool.idCounter = new AtomicInteger(0);
            instance = pool;
        }
    }
}
