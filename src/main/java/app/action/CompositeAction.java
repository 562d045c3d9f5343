/*
 * Runs a group of sub-actions that share one ReportingLatch sized to their count, waits until all
 * of them count down, and then stores what the subclass's compute returns as the result. A
 * callback sub-action does its work inline and counts down at once. A delegating sub-action posts
 * a SignalingAction to another queue, and that action counts down after execute. Because run is
 * synchronized, two runs never share or overwrite the latch.
 */
package app.action;

import app.pipeline.MessageQueue2;
import app.task2.Task2;
import audio.ReportingLatch;
import pay.marker.Marker;

import java.util.Vector;

public abstract class CompositeAction implements Task2, Marker {
   public final String label;
   public final Vector<SubAction> subActions = new Vector<>();
   public Boolean result;

   public CompositeAction(String label) {
      this.label = label;
   }

   public abstract Boolean compute();

   @Override
   public final String getName() {
      return this.label;
   }

   @Override
   public final Object getResult() {
      return this.result;
   }

   @Override
   public final synchronized void run() {
      // With no sub-actions nothing runs, and result keeps its earlier value, which is null at
      // first.
      if (!this.subActions.isEmpty()) {
         ReportingLatch latch = new ReportingLatch(this.subActions.size());

         // Every latch is attached before any sub-action starts, so a sub-action that finishes at
         // once counts down on the shared latch rather than a null one.
         for (int i = 0; i < this.subActions.size(); i++) {
            this.subActions.get(i).latch = latch;
         }

         for (int i = 0; i < this.subActions.size(); i++) {
            this.subActions.get(i).run();
         }

         try {
            // An interrupt while waiting restores the flag and skips compute; any other failure is ignored and compute still runs.
            latch.await();
         } catch (Exception e) {
            if (e instanceof InterruptedException) {
               Thread.currentThread().interrupt();
               return;
            }
         }

         this.result = this.compute();
      }
   }

   public abstract static class SubAction implements Task2, Marker {
      public ReportingLatch latch;
   }

   public static final class DelegatingSubAction extends SubAction {
      public final MessageQueue2 connection;
      public SignalingAction delegate;

      public DelegatingSubAction(MessageQueue2 connection) {
         this.connection = connection;
      }

      @Override
      public final String getName() {
         return this.delegate == null ? "" : this.delegate.getName();
      }

      @Override
      public final Object getResult() {
         return this.delegate == null ? null : this.delegate.getResult();
      }

      @Override
      public final void run() {
         // The latch is handed to the delegate, so the delegate counts down for this sub-action
         // when it runs on the connection's queue; this run itself returns at once.
         this.delegate.latch = this.latch;
         this.connection.post(this.delegate);
      }
   }

   public abstract static class CallbackSubAction extends SubAction {
      public abstract void perform();

      @Override
      public final void run() {
         this.perform();
         // countDown follows perform, so a perform that throws never counts down for this
         // sub-action.
         this.latch.countDown(this);
      }
   }
}
