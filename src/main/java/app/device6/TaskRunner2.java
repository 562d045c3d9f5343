/*
 * Runs AsyncTasks on one shared single-thread executor, so they execute one at a time in
 * submission order. CallbackTask delivers an integer to a weakly held listener, first on the
 * worker thread and then on the main thread.
 */
package app.device6;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner2 {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

  public static abstract class BaseTask<Params, Progress, Result>
      extends AsyncTask<Params, Progress, Result> {
    public final void executeOnPool() {
      super.executeOnExecutor(backgroundExecutor);
    }
  }

  public static final class CallbackTask extends BaseTask {
    /**
     * Weak, so a pending task does not keep the listener alive; once the listener is collected,
     * both callbacks are skipped.
     */
    public final WeakReference<Listener> listenerRef;
    public final Integer value;
    public final boolean flag;

    public CallbackTask(Integer value, boolean flag, Listener listener) {
      this.listenerRef = new WeakReference<>(listener);
      this.value = value;
      this.flag = flag;
    }

    @Override
    public final Object doInBackground(Object[] params) {
      // onProgress runs here on the executor thread, not the UI thread, because publishProgress is
      // not used.
      if (listenerRef.get() != null) {
        listenerRef.get().onProgress(value);
      }
      return null;
    }

    @Override
    public final void onPostExecute(Object result) {
      super.onPostExecute(result);
      if (listenerRef.get() != null) {
        listenerRef.get().onResult(value);
      }
    }

    public interface Listener {
      void onResult(int value);

      void onProgress(int value);
    }
  }
}
