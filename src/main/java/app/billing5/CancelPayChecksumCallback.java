/*
 * Handles the response to the cancel-checksum request, which is sent when a user cancels a
 * purchase. When a non-empty checksum comes back and both server keys are set, it builds a
 * cancel-pay request and sends it. That request carries the app id, order id, a decoded reason and
 * the checksum, and its reply goes to CancelPayNotifyCallback. Failures are only logged. The order
 * id, app id and user id are all read from the shared BillingManager at the moment the response
 * arrives.
 */
package app.billing5;

import app.codec.StringDecoder;
import PayLibrary.Logger;
import PayLibrary.Logger.LogTag;
import app.network.RequestConfig;
import app.network.ApiRequest;
import app.network.ResponseCallback;
import app.pay.model.CancelChecksumResponse;
import pay.request.CancelPayRequest;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.billing3.OrderGooglePlayResponse;
import app.text.BuilderUtils;

import android.app.Application;

import java.util.TreeMap;

public final class CancelPayChecksumCallback implements ResponseCallback<CancelChecksumResponse> {

    public final BillingManager this$0;

    public CancelPayChecksumCallback(BillingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSuccess(CancelChecksumResponse result) {
        String loggedOrderId;
        LogTag logTag = BillingManager.LOG_TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("CancelPayChecksumRequest onResponseSuccess orderId = ");
        OrderGooglePlayResponse currentConfig = this.this$0.payConfig;
        // Stays null when the manager has no payConfig, and the request is then built with a null
        // order id value.
        String orderId = null;
        if (currentConfig != null) {
            loggedOrderId = currentConfig.getOrderId();
        } else {
            loggedOrderId = null;
        }
        sb.append(loggedOrderId);
        sb.append(" result = ");
        sb.append(result);
        Logger.d(logTag, sb.toString());
        // A null result or an empty checksum ends the cancel chain here: no request is sent and
        // nothing is reported.
        if (result != null && result.getChecksum().length() > 0) {
            String checksum = result.getChecksum();
            // These are the same two non-empty key checks the purchase handler makes before it
            // sends the checksum request.
            if (ApiRequest.versionKey.length() > 0 && ApiRequest.signKey.length() > 0) {
                Application application = SdkManager.getApplication();
                String appId = this.this$0.appId;
                OrderGooglePlayResponse orderConfig = this.this$0.payConfig;
                if (orderConfig != null) {
                    orderId = orderConfig.getOrderId();
                }
                String reason = StringDecoder.decode("er_cancelus");
                StringDecoder.decode("ogle_playgo");
                String userId = this.this$0.userId;
                // Receives the reply to the cancel-pay request built below. That callback only
                // logs the outcome.
                CancelPayNotifyCallback notifyCallback = new CancelPayNotifyCallback(this.this$0);
                LogTag requestTag = CancelPayRequest.cancelKey;
                RequestConfig config = new RequestConfig();
                // Both branches use the same path; only the base URL depends on showToast.
                if (PaymentManager.instance.showToast) {
                    config.baseUrl = ApiRequest.appIdKey;
                    config.path = ApiRequest.sdkKeyKey;
                } else {
                    config.baseUrl = ApiRequest.appSecretKey;
                    config.path = ApiRequest.sdkKeyKey;
                }
                config.callback = notifyCallback;
                // TreeMap keeps the parameters sorted by key, so their order does not depend on
                // the order of the put calls.
                TreeMap newParams = new TreeMap();
                StringBuilder sb2 = new StringBuilder();
                // Builds a debug line listing the app id, reason, order id and user id. It is
                // logged under the cancel request's tag and is not sent.
                BuilderUtils.appendPairs("ilderOrderParam mid = bu", sb2, appId, "eason =  r", reason);
                String paramLog = com.google.android.exoplayer2.util.u.g("rderId =  o", sb2, orderId, "id =  u", userId);
                Logger.d(CancelPayRequest.cancelKey, paramLog);
                newParams.put(StringDecoder.decode("dmi"), appId);
                newParams.put(StringDecoder.decode("der_idor"), orderId);
                newParams.put(StringDecoder.decode("asonre"), reason);
                newParams.put(StringDecoder.decode("ecksumch"), checksum);
                config.params = newParams;
                // The same path value set on the config is also passed to the request constructor.
                new CancelPayRequest(application, config, ApiRequest.sdkKeyKey).send();
            }
        }
    }

    /**
     * A failed checksum request is logged with the current order id. There is no retry, and the
     * pay listener is not told.
     */
    @Override
    public final void onFailure(Exception exception) {
        String loggedOrderId;
        LogTag logTag = BillingManager.LOG_TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("CancelPayChecksumRequest onResponseFailure orderId = ");
        OrderGooglePlayResponse currentConfig = this.this$0.payConfig;
        if (currentConfig != null) {
            loggedOrderId = currentConfig.getOrderId();
        } else {
            loggedOrderId = null;
        }
        sb.append(loggedOrderId);
        sb.append(" result = ");
        sb.append(exception);
        Logger.d(logTag, sb.toString());
    }
}
