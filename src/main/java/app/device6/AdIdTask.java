/*
 * Thread that looks up the advertising ID. It tries getGaid first and, if that gives nothing,
 * getGaidSecondary, then stores the result, possibly null, in DeviceInfo2.advertisingId. A pending
 * login on the attached PaymentState is cleared and then reported once.
 */
package app.device6;

import android.content.Context;
import android.text.TextUtils;

import app.nativecache.PayDispatcher;
import app.payment3.PaymentState;

public final class AdIdTask extends Thread {

  public Context context;
  public PaymentState paymentState;

  public String adId = null;
  public static final int INITIAL_STATE = 0;

  public AdIdTask(final Context context) {
    if(context != null) {
      this.context = context.getApplicationContext();
    }
  }

  @Override
  public final void run() {
    super.run();
    if(this.context == null) {
      return;
    }
    try {
      // Run this via start(). On the main thread getGaid throws, the catch below swallows the
      // exception and the fallback is skipped.
      if(TextUtils.isEmpty(this.adId)) {
        this.adId = AdvertisingUtil.getGaid(this.context);
      }
      if(TextUtils.isEmpty(this.adId)) {
        this.adId = AdvertisingUtil.getGaidSecondary(this.context);
      }
      DeviceInfo2.advertisingId = this.adId;
      if(this.paymentState != null && this.paymentState.getLoginPending()) {
        this.paymentState.setLoginPending(false);
        PayDispatcher.reportActivation(this.paymentState.getSessionKey());
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
}
