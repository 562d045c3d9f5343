/*
 * Connects a Google Play payment path to the PayController contract. It builds a GooglePlayPayImpl
 * view for an activity and listener, and reports readiness by whether a billing client class can
 * be loaded. It accepts only the SimplePay option. The lifecycle hooks do nothing, and setting a
 * callback completes it at once.
 */
package app.billing4;

import android.app.Activity;

import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayLauncher.PayCallback;
import pay.control.PayController;
import pay.flow.PayProcess.PayResultListener;

public final class BillingChannel implements PayController {

  @Override
  public final GooglePlayPayImpl createPayView(Activity activity, PayResultListener listener) {
    return new GooglePlayPayImpl(activity, listener);
  }

  @Override
  public final void init() {

  }

  // Ready only when the Play Billing client class can be loaded.
  @Override
  public final boolean isReady() {
    try {
      // The class name is built by moving the last two characters of the 43-character literal to
      // the front. Because % binds tighter than -, 43 - 2 % 43 is 41.
      Class.forName("m.android.billingclient.api.BillingClientco".substring(43 - 2 % 43, 43).concat("m.android.billingclient.api.BillingClientco".substring(0, 43 - 2 % 43)));
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  @Override
  public final boolean canPay(PaymentOption optionType) {
    // Every other option, including null, gives false.
    return optionType == PaymentOption.SimplePay;
  }

  @Override
  public final void release() {

  }

  @Override
  public final void onResume() {

  }

  @Override
  public final void setCallback(PayCallback callback) {
    // The callback is completed immediately and not kept, so a null callback throws
    // NullPointerException here.
    callback.onComplete();
  }

  @Override
  public final void start() {

  }

  @Override
  public final void stop() {

  }
}
