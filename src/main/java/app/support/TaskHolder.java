/*
 * Shares a main-looper Handler and a single-thread executor as static fields, and declares an
 * empty AsyncTask base class with one subclass.
 */
package app.support;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskHolder {
    /**
     * Runnables posted here run on the main thread, whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker runs submitted tasks one at a time, in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    
    public abstract static class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    }
    
    public final static class PlaceholderTask extends BaseTask<Object, Object, Object> {
        @Override
        public final Object doInBackground(Object[] params) {
            // throw null raises NullPointerException, so this task's background step always fails.
            throw null;
        }
        
        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            throw null;
        }
    }
}
