/*
 * Opens the IPU payment web page for an order using the jump url from its order response; when
 * there is no url it reports failure code 6 to the inherited listener and to the task instead. The
 * odr and odrResponse fields must be set before launchPayment is called.
 */
package app.ipu.task;

import android.text.TextUtils;

import app.device6.AppLogger;
import app.payment.order.PayOrderSession.TranEventListener;
import app.payment.order2.TranTask;
import app.pay.webview.PayWebActivity;
import trans.TranCallback;

import com.renvero.ipu.network.IPUOdrResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

public final class IpuPaymentTask extends TranCallback {

    public static final AppLogger.LogTag TAG = new AppLogger.LogTag("IP" + "UServiceImpl");


    public TranOdr odr;
    public IPUOdrResponse odrResponse;

    /**
     * Opens the ipu pay page, or reports a failure when there is no jump url.
     */
    public void launchPayment(TranTask.IpuTask task) {
        // A null response is treated the same as an empty url, so both take the failure path.
        if (TextUtils.isEmpty(odrResponse == null ? null : odrResponse.getJumpUrl())) {
            String errMsg = "UServiceImpl: url is null.IP".substring(26, 28) + "UServiceImpl: url is null.IP".substring(0, 26);
            // The listener is cast to TranEventListener; the order id passed is null when there is
            // no response.
            if (listener != null) {
                ((TranEventListener) listener).onFailure(new TranError(6, errMsg),
                        odrResponse == null ? null : odrResponse.getOdrId());
            }

            if (task != null) {
                task.onError(errMsg);
            }

            // Returns before opening the page, so the task gets onError and never onRequestFinish.
            return;
        }
        PayWebActivity.start(activity, odr, odrResponse == null ? null : odrResponse.getJumpUrl());
        // onRequestFinish is called right after the page is started, not when the payment on it
        // ends.
        if (task != null) {
            task.onRequestFinish();
        }

    }

}
