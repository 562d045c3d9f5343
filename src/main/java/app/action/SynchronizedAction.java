/*
 * Runs a Task2 on a worker MessageQueue2 and blocks the calling thread until the task finishes,
 * turning a post into a synchronous call. The task is wrapped in a NotifyingRunnable that notifies
 * the shared lock once the task returns or throws, and run waits on that same lock. The priority
 * flag picks submitFirst over post. getResult reads the wrapped task's own result, so it holds the
 * outcome only after the task has run.
 */
package app.action;

import app.config13.Logger2;
import app.pipeline.MessageQueue2;
import app.strings.StringDecoder;
import app.task2.Task2;

import pay.marker.Marker;

public final class SynchronizedAction implements Task2, Marker {
   public final NotifyingRunnable innerTask;
   public final String name;
   public final Object lock = new Object();
   public final MessageQueue2 worker;
   public final boolean priority;

   public SynchronizedAction(String name, MessageQueue2 worker, Task2<Object> task, boolean priority) {
      this.name = name;
      this.worker = worker;
      this.innerTask = new NotifyingRunnable(task, this.lock);
      this.priority = priority;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Object getResult() {
      return this.innerTask.task.getResult();
   }

   @Override
   public final void run() {
      // The task is posted while this lock is held. The worker's notify needs the same lock, so it
      // cannot fire until wait has released it, and a task that finishes at once cannot signal
      // before the caller waits.
      synchronized (this.lock) {
         long currentId = Thread.currentThread().getId();
         long workerId = this.worker.getId();
         // Waiting on the worker's own thread would never be woken up
         if (currentId == workerId) {
            String head = "e same thread in block actionth".substring(0, 29);
            String message = "e same thread in block actionth".substring(29, 31).concat(head);
            throw new RuntimeException(message);
         }

         if (this.priority) {
            this.worker.submitFirst(this.innerTask);
         } else {
            this.worker.post(this.innerTask);
         }

         // Once the worker is stopping or stopped, the call logs the worker's name and states and
         // the task's class and name, then returns without waiting.
         MessageQueue2.State state = this.worker.state;
         MessageQueue2.State stopping = MessageQueue2.State.STOPPING;
         if (state == stopping || this.worker.state == MessageQueue2.State.STOPPED) {
            Logger2.log(
               StringDecoder.decode("ockingActionBl"),
               new StringBuilder()
                  .append(StringDecoder.decode("hread =  t"))
                  .append(this.worker.getName())
                  .append(StringDecoder.decode("s stopping =  i"))
                  .append(this.worker.state == stopping)
                  .append(StringDecoder.decode("s stopped =  i"))
                  .append(this.worker.state == MessageQueue2.State.STOPPED)
                  .append(StringDecoder.decode("xecuting action =  e"))
                  .append(this.innerTask.task.getClass().getName())
                  .append(StringDecoder.decode(" "))
                  .append(this.innerTask.task.getName())
                  .append(StringDecoder.decode("s lost i"))
                  .toString()
            );
            return;
         }

         try {
            this.lock.wait();
         } catch (Exception e) {
            return;
         }
      }
   }

   public static final class NotifyingRunnable implements Runnable, Marker {
      public final Object signalLock;
      public final Task2<Object> task;

      public NotifyingRunnable(Task2<Object> task, Object signalLock) {
         this.task = task;
         this.signalLock = signalLock;
      }

      @Override
      public final void run() {
         try {
            this.task.run();
         } finally {
            synchronized (this.signalLock) {
               this.signalLock.notify();
            }
         }
      }
   }
}
