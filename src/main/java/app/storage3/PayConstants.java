/*
 * Extends PayHelper and adds only a DEFAULT_CODE constant of 0.
 */
package app.storage3;

import com.base.paysdk.pay.util.PayHelper;

public final class PayConstants extends PayHelper {
  public static final int DEFAULT_CODE = 0;
}
