/*
 * Receives the result of sending transaction parameters and turns it into success, failure or
 * pending events for the WebTranService it was built with. The service is held as Object and cast
 * on each call. Its listener is cast first to OrderCallback and then to TranEventListener before
 * any event is sent. Each event carries the order id from the service's odrResponse, or null when
 * that response is absent. Nothing happens when the listener is null.
 */
package app.clipboard;

import app.ads.ResultCallback;
import app.device6.AppLogger;
import app.nativecache.JsonUtils;
import app.payment.order.OrderCallback;
import app.payment.order.PayOrderSession.TranEventListener;
import web.tran.WebTranService;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

public final class TransactionResultCallback implements ResultCallback {
    public final Object service;

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a SendTranParamResponse or null, since any other type throws
        // ClassCastException here.
        SendTranParamResponse sendTranParamResponse = (SendTranParamResponse) obj;
        WebTranService webTranService = (WebTranService) this.service;
        if ((OrderCallback) webTranService.listener != null) {
            String str = null;
            if (sendTranParamResponse != null) {
                // The response is logged as JSON under the service's log tag before any event is
                // sent.
                AppLogger.info(WebTranService.logTag, JsonUtils.toJson(sendTranParamResponse));
                int tranStatus = sendTranParamResponse.getTranStatus();
                // Status 2 is success and 3 is an error carrying the server message; any other
                // value leaves the order pending.
                if (tranStatus == 2) {
                    OrderCallback orderCallback = (OrderCallback) webTranService.listener;
                    TortaTixResponse tortaTixResponse = webTranService.odrResponse;
                    if (tortaTixResponse != null) {
                        str = tortaTixResponse.getOdrId();
                    }
                    ((TranEventListener) orderCallback).onSuccess(str);
                } else if (tranStatus != 3) {
                    OrderCallback orderCallback2 = (OrderCallback) webTranService.listener;
                    TortaTixResponse tortaTixResponse2 = webTranService.odrResponse;
                    if (tortaTixResponse2 != null) {
                        str = tortaTixResponse2.getOdrId();
                    }
                    ((TranEventListener) orderCallback2).onPending(str);
                } else {
                    OrderCallback orderCallback3 = (OrderCallback) webTranService.listener;
                    // A failure reports error code 4 together with the server's result message.
                    TranError tranError = new TranError(4, sendTranParamResponse.getResMsg());
                    TortaTixResponse tortaTixResponse3 = webTranService.odrResponse;
                    if (tortaTixResponse3 != null) {
                        str = tortaTixResponse3.getOdrId();
                    }
                    ((TranEventListener) orderCallback3).onFailure(tranError, str);
                }
            } else {
                // A null response leaves the order pending, as no status came back.
                OrderCallback orderCallback4 = (OrderCallback) webTranService.listener;
                TortaTixResponse tortaTixResponse4 = webTranService.odrResponse;
                ((TranEventListener) orderCallback4).onPending(tortaTixResponse4 == null ? null : tortaTixResponse4.getOdrId());
            }
        }
    }

    /**
     * obj must be a WebTranService, otherwise each callback throws ClassCastException on its first
     * cast.
     */
    public TransactionResultCallback(Object obj) {
        this.service = obj;
    }

    @Override
    public final void onError(Exception exc) {
        WebTranService webTranService = (WebTranService) this.service;
        OrderCallback orderCallback = (OrderCallback) webTranService.listener;
        // Exceptions leave the order pending under its id, and the exception itself is not passed
        // on.
        if (orderCallback != null) {
            TortaTixResponse tortaTixResponse = webTranService.odrResponse;
            ((TranEventListener) orderCallback).onPending(tortaTixResponse == null ? null : tortaTixResponse.getOdrId());
        }
    }
}
