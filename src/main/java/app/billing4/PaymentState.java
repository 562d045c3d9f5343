/*
 * Extends TranCallback with a public field holding an OrderGooglePlayResponse.
 */
package app.billing4;

import app.billing3.OrderGooglePlayResponse;
import trans.TranCallback;

public final class PaymentState extends TranCallback {
  public OrderGooglePlayResponse presenter;
}
