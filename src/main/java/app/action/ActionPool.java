/*
 * Keeps a reusable set of actions. acquire hands out an idle action or has the factory build a new
 * one, and each action's run hands it back to the idle list through recycle. The created list
 * keeps every action ever built so that cancelAll can reach all of them, while idle holds only
 * those ready for reuse, and one lock guards both lists. An action cancelled before it runs calls
 * onCancelled instead of doWork, but it is still recycled.
 */
package app.action;

import app.flags.StringAppender;
import app.task2.Task2;
import pay.marker.Marker;

import java.util.ArrayList;

public final class ActionPool implements Marker {
   public final PoolFactory<Object> factory;
   /**
    * Every action the factory has built, whether in use or idle; cancelAll walks this list and
    * clear empties it.
    */
   public final ArrayList<PooledAction> created = new ArrayList<>();
   public final ArrayList<PooledAction> idle = new ArrayList<>();
   public final Object lock = new Object();

   public ActionPool(PoolFactory<Object> factory) {
      this.factory = factory;
   }

   public final void clear() {
      synchronized (this.lock) {
         this.created.clear();
         this.idle.clear();
      }
   }

   public final <E> E acquire() {
      PooledAction action;
      synchronized (this.lock) {
         if (this.idle.isEmpty()) {
            action = this.factory.create();
            this.created.add(action);
         } else {
            ArrayList<PooledAction> list = this.idle;
            // Taking from the end returns the most recently recycled action and avoids shifting
            // the rest of the list.
            action = list.remove(list.size() - 1);
         }
      }

      // These are set outside the lock. run later needs pool to recycle itself, and setting inUse
      // back to true re-arms an action whose earlier run or cancel cleared the flag.
      action.pool = this;
      action.inUse = true;
      action.onAcquire();
      return (E)action;
   }

   public final void recycle(PooledAction action) {
      // Recycling an action that is already idle throws rather than adding a duplicate entry,
      // which could hand the same action out twice.
      if (this.idle.contains(action)) {
         StringBuilder builder = new StringBuilder();
         String head = "e action has been recycled: Th".substring(0, 28);
         StringAppender.decodeInto("e action has been recycled: Th", 28, 30, head, builder);
         String message = builder.append(action.getName()).toString();
         throw new RuntimeException(message);
      } else {
         synchronized (this.lock) {
            this.idle.add(action);
         }
      }
   }

   public final void cancelAll() {
      synchronized (this.lock) {
         // This marks every action ever built, idle ones included. Because acquire sets inUse to
         // true again, the cancel takes effect only on actions handed out and not yet run.
         for (int i = 0; i < this.created.size(); i++) {
            this.created.get(i).cancel();
         }
      }
   }

   public interface PoolFactory<R> {
      PooledAction create();
   }

   public abstract static class PooledAction implements Task2, Marker {
      public ActionPool pool;
      public final Object stateLock = new Object();
      public volatile boolean inUse = true;

      public abstract void doWork();

      public void onCancelled() {
      }

      public void onAcquire() {
      }

      public final void cancel() {
         synchronized (this.stateLock) {
            this.inUse = false;
         }
      }

      @Override
      public Object getResult() {
         return null;
      }

      @Override
      public final void run() {
         boolean active;
         // inUse is read and cleared under stateLock. A cancel that lands first sends run to
         // onCancelled, and a cancel that lands later finds the flag already false.
         synchronized (this.stateLock) {
            active = this.inUse;
            this.inUse = false;
         }

         if (active) {
            this.doWork();
         } else {
            this.onCancelled();
         }

         this.pool.recycle(this);
      }
   }
}
