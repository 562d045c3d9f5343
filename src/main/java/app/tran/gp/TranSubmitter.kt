/*
 * Sends a Google Play transaction's parameters to the server and reports each stage through
 * GPlayOrderReporter. A response whose tid matches the local one notifies success and overwrites
 * the PrefStore callback entry. A mismatch notifies failure and saves the parameters there as
 * JSON. On error it sleeps two seconds and resends until a retry limit, then saves the data and
 * reports failure. Callers set listener, channel and odrResponse before sendTransaction, since the
 * callbacks read them.
 */
package app.tran.gp

import app.ads.ResultCallback
import app.device6.AppLogger
import app.nativecache.JsonUtils
import app.payment.config.PaySdk
import app.payment.order.OrderCallback
import prefs.PrefStore
import app.strings.StringDecoder
import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse
import com.renvero.pelnodor.googleplay.network.TranCallbackData
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse
import gplay.report.GPlayOrderReporter
import yap.request.SendTranParamRequest

class TranSubmitter {
    @JvmField
    var tid: String? = null
    @JvmField
    var channel: String? = null
    @JvmField
    var listener: OrderCallback? = null
    /**
     * Counts attempts for the current transaction; onError compares it with 3, and both outcomes
     * leave it at 1 again.
     */
    @JvmField
    var retryCount = 1
    /**
     * Supplies the order id passed to the listener and to each report; when it is null those ids
     * are null.
     */
    @JvmField
    var odrResponse: PelnoDorOdrResponse? = null

    companion object {

        @JvmField
        val TAG = AppLogger.LogTag("TranServiceGP".substring(11, 13) + "TranServiceGP".substring(0, 11))
        @JvmField
        val pending = LinkedHashMap<String, TranSubmitter>()
    }


    /**
     * notifyCallback false silences only the listener; reports and PrefStore writes still happen.
     */
    fun sendTransaction(mid: String?, tid: String?, map: MutableMap<String, String>?, notifyCallback: Boolean) {
        AppLogger.debug(TAG, StringDecoder.decode("nd transaction param to server. mid = se") + mid)
        val tranType = TranOdr.TRAN_TYPE.GPLAY
        var finalTid = tid
        // With tid null, mid "m1" and no order id in map, finalTid becomes for example "12345m1",
        // the millisecond clock followed by mid. A null map leads here too.
        if (tid == null) {
            // Fall back to a time-based id when the map carries no order id
            finalTid = map?.get(StringDecoder.decode("derIdor")) ?: (System.currentTimeMillis().toString() + mid)
        }
        AppLogger.debug(TAG, StringDecoder.decode("nd transaction param to server. mid = se") + mid + StringDecoder.decode("tid =   ") + finalTid)
        GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_sdk_callback_startgo"), PaySdk.application, odrResponse, StringDecoder.decode(""), StringDecoder.decode("rchaseToken = pu") + map?.get(StringDecoder.decode("rchaseTokenpu")))

        // Both the caller's tid and the derived finalTid are sent; the callback captures finalTid
        // to check the reply.
        SendTranParamRequest.create(PaySdk.application, mid, tid, finalTid, tranType, map, channel, object : ResultCallback<SendTranParamResponse> {
            override fun onSuccess(response: SendTranParamResponse?) {
                // finalTid is never null, so a null response fails this test and takes the
                // mismatch branch.
                if (response?.tid == finalTid) {
                    GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_sdk_callback_sucgo"), PaySdk.application, odrResponse, StringDecoder.decode(""), response.toString())
                    if (notifyCallback) {
                        listener?.onSuccess(odrResponse?.odrId)
                    }
                    AppLogger.debug(TAG, StringDecoder.decode("ean tran param in ACache.cl"))
                    // Overwrites the saved callback entry, so parameters stored by an earlier
                    // failure are dropped after a success.
                    PrefStore.getInstance(PaySdk.application).putString(StringDecoder.decode("an_callback_datatr"), StringDecoder.decode(""))
                } else {
                    GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_sdk_callback_failgo"), PaySdk.application, odrResponse, StringDecoder.decode("response = 0 ") + response, StringDecoder.decode("sponse's tid re") + response?.tid + StringDecoder.decode("s not correct, local tid  i") + finalTid)
                    if (notifyCallback) {
                        listener?.onFailure(TranError(6, StringDecoder.decode("sponse's tid is not correct!re")), odrResponse?.odrId)
                    }
                    // mid here is the argument; the give-up path below takes it from odrResponse
                    // instead.
                    val jsonData = JsonUtils.toJson(TranCallbackData(mid, odrResponse?.odrId, map))
                    AppLogger.debug(TAG, StringDecoder.decode("ve tran param in ACache.sa"))
                    GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_save_map_in_cachego"), PaySdk.application, odrResponse, StringDecoder.decode("0"), jsonData)
                    // Uses the same key as the success branch, so only the latest outcome stays
                    // stored.
                    PrefStore.getInstance(PaySdk.application).putString(StringDecoder.decode("an_callback_datatr"), jsonData)
                }
                retryCount = 1
            }

            override fun onError(exception: Exception?) {
                AppLogger.debug(TAG, StringDecoder.decode("llback failure. Exception = ca") + exception?.message)
                // The increment after the resend runs before the next error only if execute
                // returns before its callback. In that case, errors at counts 1 and 2 resend, and
                // the third gives up.
                if (retryCount < 3) {
                    try {
                        AppLogger.debug(TAG, StringDecoder.decode("read sleep 2000 msTh"))
                        // This blocks whichever thread delivers onError for two seconds.
                        Thread.sleep(2000)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag; the resend below still goes ahead.
                        Thread.currentThread().interrupt()
                        e.printStackTrace()
                    }
                    AppLogger.debug(TAG, StringDecoder.decode("try count re") + retryCount)
                    GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_sdk_callback_try_againgo"), PaySdk.application, odrResponse, StringDecoder.decode(""), StringDecoder.decode(""))
                    // Passes the original tid, so finalTid is derived again; with the clock
                    // fallback, each resend carries a new id.
                    sendTransaction(mid, tid, map, notifyCallback)
                } else {
                    val callbackStr = JsonUtils.toJson(TranCallbackData(odrResponse?.mid, odrResponse?.odrId, map))
                    AppLogger.debug(TAG, StringDecoder.decode("ve tran param in ACache.sa"))
                    GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_save_map_in_cachego"), PaySdk.application, odrResponse, StringDecoder.decode("0"), callbackStr)
                    PrefStore.getInstance(PaySdk.application).putString(StringDecoder.decode("an_callback_datatr"), callbackStr)

                    AppLogger.debug(TAG, StringDecoder.decode("an suc, consume suc, callback failed. exception: tr") + exception?.printStackTrace())
                    GPlayOrderReporter.PurchaseReporter.reportOrder(StringDecoder.decode("ogle_play_sdk_callback_failgo"), PaySdk.application, odrResponse, StringDecoder.decode("0"), StringDecoder.decode("k callback failed: sd") + exception?.message)
                    if (notifyCallback) {
                        listener?.onFailure(TranError(4, StringDecoder.decode("an suc, consume suc, callback failed.tr")), odrResponse?.odrId)
                    }
                    // The increment below brings this back to 1, so the next transaction
                    // starts with its full retry budget.
                    retryCount = 0
                }
                retryCount++
            }
        }).execute()
    }

}
