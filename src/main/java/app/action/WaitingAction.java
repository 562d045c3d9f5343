/*
 * Lets callers block until a wrapped task has run on a session queue. The caller that raises the
 * count from zero to one posts the wrapper, and later callers only raise the count and wait on the
 * same lock. When the wrapper's task returns or throws, signalDone sets the count to zero and
 * wakes every waiter, and each caller then copies the task's result.
 */
package app.action;

import app.config13.Logger2;
import app.pipeline.MessageQueue2;
import app.task2.Task2;

import pay.marker.Marker;

public class WaitingAction implements Task2, Marker {
   public final boolean running;
   public final MessageQueue2 session;
   public final WaitingWrapper wrapper;
   public final int threshold;
   public final String name;
   public int count;
   public final Object lock = new Object();
   public Object result;

   public WaitingAction(String name, MessageQueue2 session, Task2 task) {
      this.running = true;
      this.name = name;
      this.session = session;
      // The wrapper is submitted only when the count reaches exactly 1, so the first run submits
      // it.
      this.threshold = 1;
      this.wrapper = new WaitingWrapper(this, task);
   }

   public static void signalDone(WaitingAction action) {
      Object lock = action.lock;
      synchronized (lock) {
         if (action.running) {
            // Setting the count to zero ends every waiting loop and also re-arms the action, so
            // the next run posts the wrapper again.
            action.count = 0;
            action.lock.notifyAll();
         }
      }
   }

   public void onAttached(Task2<Object> task) {
   }

   public final String getName() {
      return this.name;
   }

   public final Object getResult() {
      return this.result;
   }

   public final void run() {
      Object lock = this.lock;
      synchronized(lock) {
         if (this.running) {
            // For example, a first caller takes count from 0 to 1 and posts; a second caller
            // arriving before signalDone takes it to 2 and only waits for that same execution.
            this.count++;
            if (this.count == this.threshold) {
               this.session.post(this.wrapper);
            }

            try {
               // Waits until signalDone resets the count after the task has run.
               while (this.count != 0) {
                  this.lock.wait();
               }
            } catch (InterruptedException e) {
               // The count is not lowered here; the wrapper that was already posted still resets
               // it through signalDone.
               Thread.currentThread().interrupt();
               this.result = null;
               return;
            }
         } else {
            String tagHead = "itForActionWa".substring(0, 11);
            String tag = "itForActionWa".substring(11, 13).concat(tagHead);
            String messageHead = "op action: Dr".substring(0, 11);
            Logger2.logError(tag, "op action: Dr".substring(11, 13).concat(messageHead) + this.wrapper.inner.getName());
            Task2<Object> dropped = this.wrapper.inner;
            return;
         }
      }

      // This is read after the lock is released, so it is the inner task's result at the moment of
      // reading.
      this.result = this.wrapper.inner.getResult();
   }

   public static final class WaitingWrapper implements Task2, Marker {
      public final Task2<Object> inner;
      public final WaitingAction owner;

      public WaitingWrapper(WaitingAction owner, Task2 inner) {
         this.owner = owner;
         this.inner = inner;
      }

      public final String getName() {
         String innerName = this.inner.getName();
         // split is 7 - 2 = 5, so the name is the inner task's name followed by a suffix rebuilt
         // from the constant.
         int split = 7 - 2 % 7;
         String head = "apperWr".substring(0, split);
         String suffix = "apperWr".substring(split, 7).concat(head);
         return innerName + suffix;
      }

      public final Object getResult() {
         return this.inner.getResult();
      }

      public final void run() {
         WaitingAction owner = this.owner;

         try {
            this.inner.run();
         } finally {
            WaitingAction.signalDone(owner);
         }
      }
   }
}
