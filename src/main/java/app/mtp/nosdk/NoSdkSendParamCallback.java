package app.mtp.nosdk;

import app.device6.AppLogger;
import app.nativecache.JsonUtils;
import app.ads.ResultCallback;
import app.payment.order.PayOrderSession.TranEventListener;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

/**
 * The answer to the send-param request that ValnoVoOdrImpl makes after the pay app returns: it
 * becomes exactly one listener call of the no-SDK payment, keyed by the order id when the order
 * response exists (as the ipu payment's SendParamCallback does).
 */
public final class NoSdkSendParamCallback implements ResultCallback<SendTranParamResponse> {

    public final NoSdkPayment task;

    public NoSdkSendParamCallback(NoSdkPayment task) {
        this.task = task;
    }

    private String odrId() {
        return task.odrResponse == null ? null : task.odrResponse.getOdrId();
    }

    @Override
    public void onSuccess(SendTranParamResponse response) {
        TranEventListener listener = (TranEventListener) this.task.listener;
        // Without a listener there is no one to tell, so the reply is dropped.
        if (listener == null) {
            return;
        }
        // A missing reply is not treated as a failure; the order stays pending.
        if (response == null) {
            listener.onPending(odrId());
            return;
        }
        AppLogger.info(NoSdkPayment.logTag, JsonUtils.toJson(response));
        // 2 means paid, 3 means failed; any other status is still pending.
        switch (response.getTranStatus()) {
            case 2:
                listener.onSuccess(odrId());
                break;
            case 3:
                listener.onFailure(new TranError(4, response.getResMsg()), odrId());
                break;
            default:
                listener.onPending(odrId());
                break;
        }
    }

    /** Request errors also leave the order pending rather than failing it. */
    @Override
    public void onError(Exception e) {
        TranEventListener listener = (TranEventListener) this.task.listener;
        if (listener != null) {
            listener.onPending(odrId());
        }
    }
}
