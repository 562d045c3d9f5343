package app.payment;

/**
 * 支付回调持有器
 */
public final class PayCallbackHolder {

    public PayCallback callback;
}
