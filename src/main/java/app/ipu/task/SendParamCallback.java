/*
 * Turns the result of sending tran params for an IpuPaymentTask into one listener event: pending,
 * success or failure. It reads the listener and the order response from the wrapped task, so both
 * must be set on the task before the request completes. A missing response and a request error are
 * both reported as pending, not as failure.
 */
package app.ipu.task;

import app.device6.AppLogger;
import app.payment.order.PayOrderSession.TranEventListener;
import app.nativecache.JsonUtils;
import app.ads.ResultCallback;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

public final class SendParamCallback implements ResultCallback<SendTranParamResponse> {

    public final IpuPaymentTask task;

    public SendParamCallback(IpuPaymentTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(SendTranParamResponse sendTranParamResponse) {

        // With no listener the method returns before anything is logged or reported.
        TranEventListener listener = (TranEventListener) this.task.listener;
        if (listener == null) {
            return;
        }

        // A null response is reported as still pending rather than as an error.
        if (sendTranParamResponse == null) {
            listener.onPending(task.odrResponse == null ? null : task.odrResponse.getOdrId());
            return;
        }

        // The whole response is logged as JSON before branching on its status.
        AppLogger.info(IpuPaymentTask.TAG, JsonUtils.toJson(sendTranParamResponse));
        int tranStatus = sendTranParamResponse.getTranStatus();
        // 2 means paid, 3 means failed; any other status is still pending.
        switch (tranStatus) {
            // Cases 0 and 1 are listed separately but behave exactly like the default branch.
            case 0:
                listener.onPending(task.odrResponse == null ? null : task.odrResponse.getOdrId());
                break;
            case 1:
                listener.onPending(task.odrResponse == null ? null : task.odrResponse.getOdrId());
                break;
            case 2:
                listener.onSuccess(task.odrResponse == null ? null : task.odrResponse.getOdrId());
                break;
            case 3:
                // Failure uses error code 4 with the server's message, unlike the code 6
                // IpuPaymentTask uses for a missing url.
                listener.onFailure(
                        new TranError(4,
                                sendTranParamResponse.getResMsg()),
                        task.odrResponse == null ? null : task.odrResponse.getOdrId());
                break;
            case 4:
            default:
                listener.onPending(task.odrResponse == null ? null : task.odrResponse.getOdrId());
                break;
        }

    }


    @Override
    public void onError(Exception e) {
        // A request error is reported as pending, with the same null-safe order id as the other
        // branches.
        TranEventListener listener = (TranEventListener) this.task.listener;
        if (listener != null) {
            listener.onPending(task.odrResponse == null ? null : task.odrResponse.getOdrId());
        }
    }
}
