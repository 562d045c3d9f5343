/*
 * Immutable bundle of one payment request's listener, weak activity reference, order, tran type,
 * config and request code; AppState.payState holds one.
 */
package app.payment3;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import app.payment.config.TranManager;

import java.lang.ref.WeakReference;

public final class OrderState {
  /**
   * Raw WeakReference: the activity can be collected, so get() may return null.
   */
  public final WeakReference activityRef;
  public final TranOdr order;
  public final String tranType;
  public final ConfigResponse config;
  public final int requestCode;
  public final TranManager callback;

  public OrderState(TranManager listener, WeakReference activityRef,
      TranOdr order, String tranType, ConfigResponse config, int requestCode) {
    this.callback = listener;
    this.activityRef = activityRef;
    this.order = order;
    this.tranType = tranType;
    this.config = config;
    this.requestCode = requestCode;
  }
}
