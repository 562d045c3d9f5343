/*
 * Holds a countdown's remaining seconds, a tick callback and the java.util.Timer that drives it;
 * reset puts the count back to 180 and stops any running Timer.
 */
package app.login;

import app.util.StringDecoder;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountdownTimer {
   public int remainingSeconds;
   public Function1<? super Integer, Unit> onTick;
   public Timer timer;

   public final void reset() {
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      this.remainingSeconds = 180;
      Timer timer = this.timer;
      if (timer != null) {
         timer.cancel();
      }

      // The reference is cleared because a cancelled java.util.Timer cannot schedule new tasks, so
      // a later start has to create a new Timer.
      this.timer = null;
   }
}
