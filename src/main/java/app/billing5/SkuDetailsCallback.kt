/*
 * Receives product details for a query and forwards them to every registered listener. The stored
 * values are typed Any and Serializable and are read here as the BillingManager, the request id
 * and the tag. A success logs, reports the details list as text, and passes each listener the
 * request id and a copy of the list. A failure logs and reports the code and message and sends a
 * QUERY status instead. In both cases the listener whose name equals tag, not requestId, gets
 * true.
 */
package app.billing5

import app.payment.SdkManager
import app.util3.EventReporter
import com.netease.nimlib.push.net.lbs.a
import PayLibrary.Logger
import strings.decode
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

/**
 * sku details 查询回调
 */
class SkuDetailsCallback(
    private val manager: Any,
    private val requestId: Any,
    private val tag: Serializable
) : com.android.billingclient.api.ProductDetailsResponseListener, a.a_2 {
    /**
     * 完成查询
     *
     * @param billingResult  查询结果
     * @param skuDetailsList 商品详情
     */
    override fun onProductDetailsResponse(
        billingResult: com.android.billingclient.api.BillingResult,
        skuDetailsList: MutableList<com.android.billingclient.api.ProductDetails>
    ) {
        // A value of any other type makes these casts throw ClassCastException before anything is
        // logged or reported.
        val manager = (this.manager as BillingManager)
        val requestId = (this.requestId as String)
        val tag = (this.tag as String)
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            Logger.info(BillingManager.LOG_TAG, "ery sku details suc.qu".decode())
            // The report carries the whole list's toString, so its size grows with the number of
            // products returned.
            EventReporter.getInstance().report(
                SdkManager.getApplication(), "lling_query_sku_sucbi".decode(), manager.userId ?: "".decode(),
                "me_pay_midga".decode(), manager.appId ?: "".decode(), "y_channelpa".decode(),
                "ogle_playgo".decode(), "y_sdk_anmpa".decode(), "y_sdkpa".decode(), "sultre".decode(),
                skuDetailsList.toString()
            )
            // Each listener receives its own ArrayList copy of skuDetailsList, so changes one
            // listener makes to its list reach neither the others nor the original list.
            synchronized(manager.listeners) {
                for (listener in manager.listeners) { // requestId为请求标签，tag是回调类标签
                    listener.onProductsLoaded(
                        requestId,
                        ArrayList<Any?>(skuDetailsList),
                        tag == listener.name
                    )
                }
            }
        } else {
            // Every non-zero code lands here; the log line repeats the code and debug message that
            // the report sends as separate fields.
            val msg = "query sku details fail. code: " + responseCode + ", msg: " + billingResult.debugMessage
            Logger.info(BillingManager.LOG_TAG, msg)
            EventReporter.getInstance().report(
                SdkManager.getApplication(), "lling_query_sku_failbi".decode(), manager.userId ?: "".decode(),
                "me_pay_midga".decode(), manager.appId ?: "".decode(), "y_channelpa".decode(),
                "ogle_playgo".decode(), "y_sdk_anmpa".decode(), "y_sdkpa".decode(), "r_codeer".decode(),
                responseCode.toString(), "gms".decode(), billingResult.debugMessage ?: "".decode()
            )
            synchronized(manager.listeners) {
                for (listener in manager.listeners) {
                    listener.onStatusChanged(
                        PurchaseOperation.QUERY,
                        responseCode,
                        tag == listener.name  // 回调类标签
                    )
                }
            }
        }
    }

    override fun onObtainedSupportive(supportive: Boolean?) {
        a.d1(manager as Array<Boolean?>, requestId as CountDownLatch, tag as Semaphore, supportive)
    }
}
