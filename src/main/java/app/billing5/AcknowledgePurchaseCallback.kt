/*
 * Takes the billing library's answer to an acknowledge request for one purchase. On success it
 * logs, reports, clears manager.pendingCount and syncs a BillingOrder with the server. On failure
 * it calls doAutoAcknowledge again until pendingCount reaches 3. At that point it clears the
 * count, logs and reports the code and message, and gives every listener an ACKNOWLEDGE failure.
 */
package app.billing5

import app.storage3.PayAnalytics
import billing.order.BillingOrder
import com.android.billingclient.api.Purchase
import PayLibrary.Logger
import strings.decode

/**
 * 确认结果回调
 */
class AcknowledgePurchaseCallback(
    private val manager: BillingManager,
    private val purchase: Purchase,
    private val orderId: String
) : com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    /**
     * @param billingResult 失败时的错误信息
     */
    override fun onAcknowledgePurchaseResponse(billingResult: com.android.billingclient.api.BillingResult) {
        val responseCode = billingResult.responseCode
        // Code 0 is the billing library's OK code; every other code, transient ones included,
        // takes the retry branch.
        if (responseCode == 0) {
            Logger.info(BillingManager.LOG_TAG, "to acknowledge purchase suc.au".decode())
            PayAnalytics.EventReporter.reportPurchase(
                manager.userId,
                manager.appId,
                "lling_auto_acknowledge_sucbi".decode(),
                null,
                purchase.products[0] as String,
                purchase.purchaseToken,
                manager.productType(purchase.products[0] as String),
                "".decode(),
                "".decode()
            )
            // reset pending count
            manager.pendingCount = 0
            // The order carries the purchase token, the first product id and the manager's userId;
            // orderId and the purchase are passed beside it.
            manager.syncPurchaseToServer(
                BillingOrder(purchase.purchaseToken, purchase.products[0] as String, manager.userId, "".decode()),
                orderId, purchase
            )
        } else { // 重试
            // pendingCount is a manager field and is incremented before the test. Starting from 0,
            // the first and second failures (counts 1 and 2) retry and the third (count 3) gives
            // up, so at most three attempts are made.
            if (++manager.pendingCount < 3) { // 重试
                manager.doAutoAcknowledge(purchase, orderId)
            } else { // reset pending count
                manager.pendingCount = 0
                val msg = "auto acknowledge fail. code: " + responseCode + " msg: " + billingResult.debugMessage
                Logger.info(BillingManager.LOG_TAG, msg)
                PayAnalytics.EventReporter.reportPurchase(
                    manager.userId,
                    manager.appId,
                    "bi" + "lling_auto_acknowledge_fail",
                    null,
                    purchase.products[0] as String,
                    purchase.purchaseToken,
                    manager.productType(purchase.products[0] as String),
                    responseCode.toString(),
                    billingResult.debugMessage
                )

                synchronized(manager.listeners) {
                    for (listener in manager.listeners) {
                        listener.onPayResult(
                            PurchaseOperation.ACKNOWLEDGE,
                            "auto acknowledge fail. code: " + billingResult.responseCode + " msg: " + billingResult.debugMessage,
                            orderId == listener.name
                        )
                    }
                }
            }
        }
    }
}
