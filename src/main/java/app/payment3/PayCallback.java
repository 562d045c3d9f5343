/*
 * Holds one order with its listener and activity as a TranTypeResolver.TranTypeRegistry; the
 * request code is always 0x99 (153).
 */
package app.payment3;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranOdr;

import app.payment.callback.TranTypeResolver;
import app.payment.config.TranManager;

import java.lang.ref.WeakReference;

public final class PayCallback implements TranTypeResolver.TranTypeRegistry {
  public final TranManager listener;
  public final WeakReference activityRef;
  /**
   * Strong reference kept alongside activityRef, so the activity stays reachable for as long as
   * this object is.
   */
  public final Activity activity;
  public final TranOdr order;
  public final int requestCode;

  public PayCallback(TranManager listener, WeakReference activityRef,
      Activity activity, TranOdr order) {
    this.listener = listener;
    this.activityRef = activityRef;
    this.activity = activity;
    this.order = order;
    this.requestCode = 0x99;
  }
}
