/*
 * Holds one web order's shared state: the verified order response and order, set by WebOrderTran
 * and read by its handlers and by SendTranParamCallback.
 */
package pay.fcweb;

import app.device6.AppLogger;
import trans.TranCallback;

import com.renvero.fcweb.network.FCTortaTixResponse;
import com.renvero.yapsdk.yap.model.TranOdr;

public final class WebTranContext  extends TranCallback {

    public final static AppLogger.LogTag LOG_TAG = new AppLogger.LogTag("WebServiceImplFC".substring(14, 16).concat("WebServiceImplFC".substring(0, 14)));
    public FCTortaTixResponse odrResponse;
    public TranOdr tranOdr;
}
