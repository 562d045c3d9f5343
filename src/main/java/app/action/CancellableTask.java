/*
 * Runs a unit of work on a MessageQueue2 and reschedules itself after each run. It goes back after
 * the copied interval when that interval is positive, or as an immediate post otherwise, until
 * cancel sets the flag or the queue stops running.
 */
package app.action;

import app.pipeline.MessageQueue2;
import audio.Timestamp;
import pay.marker.Marker;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CancellableTask implements Runnable, Marker {
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final MessageQueue2 scheduler;
   public final Timestamp cancelToken;

   public CancellableTask(MessageQueue2 scheduler, Timestamp interval) {
      this.cancelToken = new Timestamp(0L);
      this.scheduler = scheduler;
      // Only the nanos value is copied into a Timestamp owned by the task, so the repeat delay is
      // fixed when the task is built.
      this.cancelToken.nanos = interval.nanos;
   }

   public abstract void performWork();

   public final void cancel() {
      this.started.set(true);
   }

   @Override
   public final void run() {
      MessageQueue2 scheduler = this.scheduler;
      // Once cancel has set the flag, run does nothing and does not reschedule, which ends the
      // repeat loop.
      if (!this.started.get()) {
         // The finally block reschedules even when performWork throws; the exception still
         // propagates to the caller.
         try {
            this.performWork();
         } finally {
            // Reschedule while the scheduler is still active
            if (scheduler.isRunning()) {
               if (this.cancelToken.isPositive()) {
                  scheduler.schedule(this, this.cancelToken);
               } else {
                  scheduler.post(this);
               }
            }
         }
      }
   }
}
