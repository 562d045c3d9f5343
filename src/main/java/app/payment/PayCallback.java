package app.payment;

import com.base.paysdk.pay.model.IndexedName;

/**
 * 支付回调接口
 */
public interface PayCallback {

    void onSuccess(String orderId, String channelName);

    void onFailure(String orderId);

    void onCancel(String orderId);

    void onError(IndexedName error, String orderId);
}
