/*
 * Receives the final outcome of one payment: a cancel, a success, or a failure with a TranError,
 * each with a message.
 */
package app.payment.order;

import com.renvero.yapsdk.yap.model.TranError;

// ====================================================================
// OrderCallback — 支付结果回调接口
// ====================================================================
public interface OrderCallback {
    void onCancel(String msg);

    void onSuccess(String msg);

    void onFailure(TranError err, String msg);
}
