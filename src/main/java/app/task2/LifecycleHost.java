/*
 * Extends CommentStats and nests an empty Placeholder interface and a LifecycleListener with three
 * callbacks.
 */
package app.task2;

public interface LifecycleHost extends CommentStats {
   public interface Placeholder {

   }

   public interface LifecycleListener {
      void onStarted2();

      void onPaused();

      void onReleased();
   }
}
