/*
 * Main-thread callback wrapper that runs its stored action once, whatever its type.
 */
package app.game.bridge2;

import jalsazo.camvideo.live.game.RalroLixViewGroup;

import kotlin.jvm.functions.Function0;

public final class RalroLixCallbackRunnable implements Runnable {
   public final int type;
   public final Function0 action;

   public RalroLixCallbackRunnable(int type, Function0 action) {
      this.type = type;
      this.action = action;
   }

   @Override
   public final void run() {
      int type = this.type;
      Function0 action = this.action;
      // Every type invokes the action exactly once. Type 0 first reads RalroLixViewGroup.state,
      // which makes sure that class is initialized before the action runs.
      switch (type) {
         case 0:
            {
               int state = RalroLixViewGroup.state;
               action.invoke();
               return;
            }
         case 1:
            {
               action.invoke();
               return;
            }
         default:
            {
               action.invoke();
               return;
            }
      }
   }
}
