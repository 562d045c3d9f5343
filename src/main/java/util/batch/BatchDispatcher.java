/*
 * Buffers keyed values and drives two repeating timers on one looper. The batch timer passes
 * pendingBatch to the sink's addBatch and then clears it, and the report timer calls flush. A tick
 * schedules the next one only if running is true.
 */
package util.batch;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class BatchDispatcher<T> {
  public final BatchSink<? super T> callback;
  public final LinkedHashMap<String, LinkedList<T>> pendingBatch;
  public boolean running;
  public final BatchTimer batchTimer;
  public final ReportTimer reportTimer;
  public final Handler handler;

  public interface BatchSink<T> {
    void flush();

    void addBatch(LinkedHashMap batch);
  }

  public BatchDispatcher(long batchIntervalMs, long reportIntervalMs, BatchSink<? super T> sink, Looper looper) {
    callback = sink;
    pendingBatch = new LinkedHashMap<>();
    batchTimer = new BatchTimer(batchIntervalMs, looper, new DelayedTimer.RepeatCallback() {
      @Override
      public final boolean shouldRepeat() {
        // The sink receives the live map, which is emptied right after it returns, so it must keep
        // no reference to it.
        callback.addBatch(pendingBatch);
        pendingBatch.clear();
        return BatchDispatcher.this.running;
      }
    });
    reportTimer = new ReportTimer(reportIntervalMs, looper, new DelayedTimer.RepeatCallback() {
      @Override
      public final boolean shouldRepeat() {
        callback.flush();
        return BatchDispatcher.this.running;
      }
    });
    handler = new Handler(looper);
  }

  /**
   * While running, each timer tick schedules the next one.
   */
  public final void start() {
    // Only the flag is set here; the first ticks must be queued on the timers' handlers
    // separately.
    running = true;
  }

  public final void stop() {
    running = false;
  }
}
