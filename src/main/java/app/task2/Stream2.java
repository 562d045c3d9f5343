/*
 * Named, indexed collection of Port items, with a fixed capacity, that can register a
 * LifecycleHost.
 */
package app.task2;

public interface Stream2 extends CommentStats {
   int getCapacity();

   Port getItem(int index);

   String getName();

   void register(LifecycleHost host);
}
