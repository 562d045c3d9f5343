package web.tran;

import app.device6.AppLogger;
import trans.TranCallback;

import com.renvero.webyap.yap.network.TortaTixResponse;

/**
 * The web transaction of one order: the activity and order listener it reports to (TranCallback)
 * and the server's order response, which the send-param answer (TransactionResultCallback) reads
 * the order id from.
 */
public final class WebTranService extends TranCallback {

    /** Log tag of the web transaction flow. */
    public static final AppLogger.LogTag logTag = new AppLogger.LogTag("WebTranService");

    public TortaTixResponse odrResponse;
}
