package app.login;

import androidx.appcompat.widget.xw;

import app.thread.HandlerPool;

import java.util.TimerTask;

/**
 * Timer tick that posts its work from the Timer thread through HandlerPool rather than
 * touching the owner directly.
 */
public final class CountdownTask extends TimerTask {
   public static final int stable;
   public final CountdownTimer owner;

   static {
      stable = 0;
   }

   public CountdownTask(CountdownTimer owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      HandlerPool.INSTANCE.postToThread(new xw(this.owner, 4), 2);
   }
}
