/*
 * Receives the result of a purchase-history query and resubmits recent purchased records to the
 * server through the manager. The stored values are typed Any and Serializable, and
 * onPurchaseHistoryResponse reads them as the BillingManager, the request id and the tag. A
 * success logs and reports, then rebuilds each record as a Purchase from its JSON and signature.
 * It syncs only those records that are purchased and recent enough. A failure logs and reports the
 * code and message and sends a HISTORY status to every listener.
 */
package app.billing5

import app.payment.SdkManager
import app.util3.EventReporter
import billing.order.BillingOrder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.netease.nimlib.push.net.lbs.a
import PayLibrary.Logger
import strings.decode
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

class PurchaseHistoryCallback(
    private val manager: Any,
    private val requestId: Any,
    private val tag: Serializable
) : a.a_2, com.android.billingclient.api.PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(
        billingResult: com.android.billingclient.api.BillingResult,
        list: MutableList<PurchaseHistoryRecord>?
    ) {
        // A value of any other type makes these casts throw ClassCastException before anything is
        // logged.
        val manager = (this.manager as BillingManager)
        val requestId = (this.requestId as String)
        val tag = (this.tag as String)
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            Logger.info(
                BillingManager.LOG_TAG,
                "query history purchase suc. size = " + list?.size.toString()
            )
            EventReporter.getInstance().report(
                SdkManager.getApplication(), "lling_history_sucbi".decode(), manager.userId ?: "".decode(),
                "me_pay_midga".decode(), manager.appId ?: "".decode(), "y_channelpa".decode(),
                "ogle_playgo".decode(), "y_sdk_anmpa".decode(), "y_sdkpa".decode(), "gms".decode(), requestId,
                "u_typesk".decode(), tag
            )
            // A null list skips the loop, but the success event has already been reported, and the
            // log above prints the size as null.
            list?.forEach { record ->
                val purchase = Purchase(record.originalJson, record.signature)
                // 只有已购买的订单才需要进行同步操作
                if (purchase.purchaseState == 1) {
                    val purchaseTime = purchase.purchaseTime
                    Logger.debug(
                        BillingManager.LOG_TAG,
                        "queryHistoryPurchase purchase time = $purchaseTime"
                    )
                    /**
                     * Only purchases younger than THREE_DAYS_MILLIS are resynced. Older ones are
                     * dropped without any report.
                     */
                    if (System.currentTimeMillis() - purchaseTime < BillingManager.THREE_DAYS_MILLIS) {
                        // Synced orders carry the token, the first product id, the userId and an
                        // empty string, with requestId in the order-id slot; listeners hear
                        // nothing on this path.
                        manager.syncPurchaseToServer(
                            BillingOrder(purchase.purchaseToken, purchase.products[0] as String, manager.userId, ""),
                            requestId, purchase
                        )
                    }
                }
            }
        } else {
            val msg = "query " + tag + " history err. code: " + responseCode + " msg: " + billingResult.debugMessage
            Logger.info(BillingManager.LOG_TAG, msg)
            EventReporter.getInstance().report(
                SdkManager.getApplication(), "lling_history_failbi".decode(), manager.userId ?: "".decode(),
                "me_pay_midga".decode(), manager.appId ?: "".decode(), "y_channelpa".decode(),
                "ogle_playgo".decode(), "y_sdk_anmpa".decode(), "y_sdkpa".decode(), "gms".decode(), requestId,
                "u_typesk".decode(), tag, "r_codeer".decode(), responseCode.toString(), "gms".decode(),
                billingResult.debugMessage
            )
            // Every listener is told, but only the one whose name equals requestId gets true as
            // the last argument.
            synchronized(manager.listeners) {
                for (listener in manager.listeners) {
                    listener.onStatusChanged(
                        PurchaseOperation.HISTORY,
                        responseCode,
                        requestId == listener.name
                    )
                }
            }
        }
    }

    override fun onObtainedSupportive(supportive: Boolean?) {
        a.b2(manager as Array<Boolean?>, requestId as CountDownLatch, tag as Semaphore, supportive)
    }
}
