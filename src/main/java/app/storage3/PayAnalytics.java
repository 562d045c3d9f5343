/*
 * Sends payment events to the shared app.util3.EventReporter instance, with the SdkManager
 * application as context. Each static reporter passes an event name, the payment method id and
 * option, and a common run of decoded constants, then the fields its own event needs. Most
 * nullable string inputs are replaced by a fallback before being passed on, but a few are
 * forwarded as they are.
 */
package app.storage3;

import app.billing3.OrderGooglePlayResponse;
import app.payment.SdkManager;
import billing.order.BillingOrder;
import com.base.paysdk.pay.util.PayHelper;
import strings.StringDecoder;

/**
 * Payment event reporters for analytics.
 *
 */
public final class PayAnalytics extends PayHelper {
  public static final int DEFAULT_CODE = 0;

  /**
   * Holds only static methods. Because its name clashes with the reporter it calls, the calls use
   * the fully qualified app.util3.EventReporter.
   */
  public static final class EventReporter {

    /**
     * Reports an order event. order must not be null, since its orderId is read directly.
     * purchaseToken and productId are forwarded even when null, unlike orderId, which falls back
     * like the string arguments.
     */
    public static void reportOrderInfo(String PAYMENT_METHOD_ID, String PAYMENT_OPTION, String eventName, BillingOrder order, String PAYMENT_TYPE, String message) {
      // PAYMENT_METHOD_ID falls back to the literal "" here, while the other fallbacks go through
      // StringDecoder.decode.
      app.util3.EventReporter.getInstance().report(SdkManager.getApplication(), eventName, PAYMENT_METHOD_ID == null ? "" : PAYMENT_METHOD_ID, StringDecoder.decode("me_pay_midga"), PAYMENT_OPTION == null ? StringDecoder.decode("") : PAYMENT_OPTION, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
          StringDecoder.decode("der_idor"), order.orderId != null ? order.orderId : StringDecoder.decode(""),
          StringDecoder.decode("rchaseTokenpu"), order.purchaseToken, StringDecoder.decode("u_typesk"), PAYMENT_TYPE == null ? StringDecoder.decode("") : PAYMENT_TYPE,
          StringDecoder.decode("oduct_idpr"), order.productId, StringDecoder.decode("gms"),
          message == null ? StringDecoder.decode("") : message);
    }

    /**
     * Reports a purchase event with order details taken from orderPurchaseInfo. When it is null,
     * the merchant order id, order id, amount and unit all become null and then take the fallback.
     * purchaseToken and productId are passed unchanged even when null.
     */
    public static void reportPurchase(String PAYMENT_METHOD_ID, String PAYMENT_OPTION, String eventName, OrderGooglePlayResponse orderPurchaseInfo, String productId, String purchaseToken, String PAYMENT_TYPE, String err, String message) {
      String tradeNo = orderPurchaseInfo != null ? orderPurchaseInfo.getMerchantOrderId() : null;
      String orderId = orderPurchaseInfo != null ? orderPurchaseInfo.getOrderId() : null;
      String total = orderPurchaseInfo != null ? orderPurchaseInfo.getAmount() : null;
      String currency = orderPurchaseInfo != null ? orderPurchaseInfo.getUnit() : null;
      // Each per-event value here directly follows a decoded constant, the same layout the other
      // reporters use; keep that order when adding fields.
      app.util3.EventReporter.getInstance().report(SdkManager.getApplication(), eventName, PAYMENT_METHOD_ID == null ? "" : PAYMENT_METHOD_ID,
          StringDecoder.decode("me_pay_midga"), PAYMENT_OPTION == null ? StringDecoder.decode("") : PAYMENT_OPTION,
          StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
          StringDecoder.decode("order_idm_"), tradeNo == null ? StringDecoder.decode("") : tradeNo,
          StringDecoder.decode("der_idor"), orderId == null ? StringDecoder.decode("") : orderId,
          StringDecoder.decode("ountam"), total == null ? StringDecoder.decode("") : total,
          StringDecoder.decode("itun"), currency == null ? StringDecoder.decode("") : currency,
          StringDecoder.decode("rchaseTokenpu"), purchaseToken,
          StringDecoder.decode("u_typesk"), PAYMENT_TYPE == null ? StringDecoder.decode("") : PAYMENT_TYPE,
          StringDecoder.decode("oduct_idpr"), productId,
          StringDecoder.decode("r_codeer"), err == null ? StringDecoder.decode("") : err,
          StringDecoder.decode("gms"), message == null ? StringDecoder.decode("") : message);
    }

    /**
     * Takes no code argument, unlike reportReconnectFailure; the decoded fallback fills that
     * position, so only message carries detail.
     */
    public static void reportError(String PAYMENT_METHOD_ID, String PAYMENT_OPTION, String message) {
      app.util3.EventReporter.getInstance().report(SdkManager.getApplication(), StringDecoder.decode("lling_errorbi"), PAYMENT_METHOD_ID == null ? StringDecoder.decode("") : PAYMENT_METHOD_ID, StringDecoder.decode("me_pay_midga"), PAYMENT_OPTION == null ? StringDecoder.decode("") : PAYMENT_OPTION, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"), StringDecoder.decode("r_codeer"), StringDecoder.decode(""), StringDecoder.decode("gms"), message == null ? StringDecoder.decode("") : message);
    }

    /**
     * Sends only the common fields: the decoded event name, the method id and option, and the
     * shared constants.
     */
    public static void reportReconnect(String PAYMENT_METHOD_ID, String PAYMENT_OPTION) {
      app.util3.EventReporter.getInstance().report(SdkManager.getApplication(), StringDecoder.decode("lling_reconnectbi"), PAYMENT_METHOD_ID == null ? StringDecoder.decode("") : PAYMENT_METHOD_ID, StringDecoder.decode("me_pay_midga"), PAYMENT_OPTION == null ? StringDecoder.decode("") : PAYMENT_OPTION, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"));
    }

    /**
     * Same layout as reportError, but the caller supplies ErrorCode, which takes the fallback when
     * null.
     */
    public static void reportReconnectFailure(String PAYMENT_METHOD_ID, String PAYMENT_OPTION, String ErrorCode, String message) {
      app.util3.EventReporter.getInstance().report(SdkManager.getApplication(), StringDecoder.decode("lling_reconnect_failbi"), PAYMENT_METHOD_ID == null ? StringDecoder.decode("") : PAYMENT_METHOD_ID, StringDecoder.decode("me_pay_midga"), PAYMENT_OPTION == null ? StringDecoder.decode("") : PAYMENT_OPTION, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"), StringDecoder.decode("r_codeer"), ErrorCode == null ? StringDecoder.decode("") : ErrorCode, StringDecoder.decode("gms"), message == null ? StringDecoder.decode("") : message);
    }

    /**
     * metadata is forwarded with no null fallback, unlike the method id and option.
     */
    public static void reportSetInfo(String PAYMENT_METHOD_ID, String PAYMENT_OPTION, String metadata) {
      app.util3.EventReporter.getInstance().report(SdkManager.getApplication(), StringDecoder.decode("lling_set_infobi"), PAYMENT_METHOD_ID == null ? StringDecoder.decode("") : PAYMENT_METHOD_ID, StringDecoder.decode("me_pay_midga"), PAYMENT_OPTION == null ? StringDecoder.decode("") : PAYMENT_OPTION, StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"), StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"), StringDecoder.decode("gms"), metadata);
    }
  }
}
