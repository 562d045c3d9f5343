/*
 * Builds one CountdownTimer when the class loads, sets it to 180 remaining seconds and publishes
 * it as a static instance that all callers share.
 */
package app.login;

import app.util.StringDecoder;

public final class CountdownHolder {
   public static final CountdownTimer sharedTimer;

   static {
      CountdownTimer timer = new CountdownTimer();
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      // The shared countdown starts at 180 seconds.
      timer.remainingSeconds = 180;
      sharedTimer = timer;
   }
}
