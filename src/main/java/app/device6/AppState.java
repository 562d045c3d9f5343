/*
 * Process-wide mutable holder for the current callback and order state; PaymentClient.release
 * clears callback.
 */
package app.device6;

import app.event2.DataListener;
import app.payment3.OrderState;

public final class AppState {
  public DataListener callback;
  public OrderState payState;
  public static final AppState INSTANCE = new AppState();
}
