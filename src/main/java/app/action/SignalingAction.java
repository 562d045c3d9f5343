/*
 * Runs execute and then, if a latch is attached, counts it down once and detaches it so that a
 * later run doesn't count down again.
 */
package app.action;

import app.task2.Task2;
import audio.ReportingLatch;
import pay.marker.Marker;

public abstract class SignalingAction implements Task2, Marker {
   public ReportingLatch latch;

   public abstract void execute();

   @Override
   public final void run() {
      this.execute();
      ReportingLatch latch = this.latch;
      if (latch != null) {
         latch.countDown(this);
         this.latch = null;
      }
   }
}
