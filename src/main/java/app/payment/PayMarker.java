package app.payment;

/**
 * 支付相关标记接口
 */
public interface PayMarker {
}
