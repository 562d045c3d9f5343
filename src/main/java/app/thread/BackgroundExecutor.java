/*
 * Exposes the shared ThreadPools executor for fire-and-forget tasks and a Handler on the main
 * looper, both set up at class load.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundExecutor {

    public static final ThreadPoolExecutor executor =
            ThreadPools.INSTANCE.getExecutor().getValue();

    // Public function to execute a runnable
    public static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());



        String readable = "ck_queue_threadba";
        HandlerThread thread = new HandlerThread(readable.substring(15, 17)
                .concat(readable.substring(0, 15)));

        new HashMap<>();
        new ArrayList<>();
        thread.start();
        new Handler(thread.getLooper());
        thread.quit();
    }


}
