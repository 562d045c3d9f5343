/*
 * Logs the server's reply to the cancel-pay request on success or failure. Each log line carries
 * the manager's current order id, and no other state is changed.
 */
package app.billing5;

import PayLibrary.Logger;
import PayLibrary.Logger.LogTag;
import app.network.ResponseCallback;

import app.pay.model.CancelPayResponse;

import app.billing3.OrderGooglePlayResponse;

public final class CancelPayNotifyCallback implements ResponseCallback<CancelPayResponse> {

    public final BillingManager this$0;

    public CancelPayNotifyCallback(BillingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSuccess(CancelPayResponse result) {
        LogTag logTag = BillingManager.LOG_TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("cancelPayNotifyServer onResponseSuccess orderId = ");
        OrderGooglePlayResponse orderConfig = this.this$0.payConfig;
        // The order id is read when the reply arrives, not when the request was sent. If payConfig
        // has been replaced in between, the newer order id is logged. It logs null when there is
        // no config.
        sb.append(orderConfig != null ? orderConfig.getOrderId() : null);
        sb.append(" result = ");
        sb.append(result);
        Logger.d(logTag, sb.toString());
    }

    @Override
    public final void onFailure(Exception exception) {
        LogTag logTag = BillingManager.LOG_TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("cancelPayNotifyServer onResponseFailure orderId = ");
        OrderGooglePlayResponse orderConfig = this.this$0.payConfig;
        sb.append(orderConfig != null ? orderConfig.getOrderId() : null);
        sb.append(" reason = ");
        sb.append(exception);
        Logger.d(logTag, sb.toString());
    }
}
