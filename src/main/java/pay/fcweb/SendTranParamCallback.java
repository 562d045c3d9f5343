/*
 * Turns the server's reply to the transaction-parameter request into one of three outcomes on the
 * listener held by the shared WebTranContext. Status 2 reports success and status 3 reports
 * failure with the server message. Any other status, a null response and a request error all
 * report pending, so a lost reply never fails the order. Nothing is reported when the context has
 * no listener.
 */
package pay.fcweb;

import app.ads.ResultCallback;
import app.device6.AppLogger;
import app.nativecache.JsonUtils;
import app.payment.order.OrderCallback;
import app.payment.order.PayOrderSession.TranEventListener;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

public final class SendTranParamCallback
        implements ResultCallback<SendTranParamResponse> {

    public final WebTranContext tranContext;

    public SendTranParamCallback(final WebTranContext contextImpl) {
        tranContext = contextImpl;
    }

    @Override
    public void onSuccess(SendTranParamResponse paramResponse) {
        // The listener is null-checked as an OrderCallback but called as a TranEventListener, so
        // it must implement both.
        OrderCallback listener = (OrderCallback) tranContext.listener;
        if (listener == null) return;
        String odrId;
        if (paramResponse != null) {
            AppLogger.info(WebTranContext.LOG_TAG, JsonUtils.toJson(paramResponse));
            if (paramResponse.getTranStatus() == 2) {
                ((TranEventListener) tranContext.listener).onSuccess(tranContext.odrResponse.getOdrId());
            } else {
                if (paramResponse.getTranStatus() == 3) {
                    // Error code 4 is used only here. The failures raised in WebOrderTran use
                    // codes 5, 6 and 8.
                    TranError error = new TranError(4, paramResponse.getResMsg());
                    ((TranEventListener) tranContext.listener).onFailure(error, tranContext.odrResponse.getOdrId());
                } else {
                    ((TranEventListener) tranContext.listener).onPending(tranContext.odrResponse.getOdrId());

                }
            }

        } else {
            // With no response body, the order id is read from the context, which must hold an
            // order response by this point.
            odrId = tranContext.odrResponse.getOdrId();
            ((TranEventListener) listener).onPending(odrId);
        }
    }

    @Override
    public void onError(Exception ex) {
        OrderCallback listener = (OrderCallback) tranContext.listener;
        if (listener == null) return;
        // Transport errors are reported as pending with the context's order id, not as failures.
        String odrId = tranContext.odrResponse.getOdrId();
        ((TranEventListener) listener).onPending(odrId);
    }
}
