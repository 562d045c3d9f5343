/*
 * Tears down a GL render thread's surface. run() logs, releases the surface, lets an attached
 * renderer handle onDestroy and resets the thread's state. It then takes the exit branch, which
 * clears both running and paused and releases the surface a second time.
 */
package game.bridge;

import android.util.Log;

import com.jalsazo.lib.game.engine.GLTextureView2;

public final class PauseResumeRunnable implements Runnable {
   // Always false here, so run() takes the exit path.
   public final boolean paused;

   public final GLTextureView2.GLRenderThread view;

   public PauseResumeRunnable(GLTextureView2.GLRenderThread view) {
      this.view = view;
      this.paused = false;
   }

   @Override
   public final void run() {
      String message = "pa".concat("useOrExit");
      GLTextureView2.GLRenderThread view = this.view;
      String tag = view.tag;
      Log.i(tag, message);
      view.releaseSurface();
      GLTextureView2.GLRenderer listener = view.getRenderer();
      if (listener != null) {
         listener.onDestroy();
      }
      view.resetState();
      // The pause branch would call onPause on the renderer, if one is set, and mark the thread
      // paused rather than stopped.
      if (this.paused) {
         listener = view.getRenderer();
         if (listener != null) {
            listener.onPause();
         }
         view.paused = true;
         Log.i(tag, "on".concat("Pause"));
      } else {
         view.running = false;
         view.paused = false;
         view.releaseSurface();
      }
   }
}
