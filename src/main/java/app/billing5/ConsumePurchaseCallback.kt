/*
 * Takes the billing library's answer to a consume request for one purchase, and the purchase
 * leaves manager.consumingPurchases first. On success it logs, reports, clears manager.sequence
 * and syncs a BillingOrder with the server. On failure it calls doAutoConsume again until sequence
 * reaches 3. At that point it clears the counter, logs and reports the code and message, and gives
 * every listener a CONSUME failure.
 */
package app.billing5

import app.storage3.PayAnalytics
import billing.order.BillingOrder
import com.android.billingclient.api.Purchase
import PayLibrary.Logger
import strings.decode

class ConsumePurchaseCallback(
    private val manager: BillingManager,
    private val purchase: Purchase,
    private val orderId: String
) :
    com.android.billingclient.api.ConsumeResponseListener {
    /**
     * @param billingResult 消耗结果
     */
    override fun onConsumeResponse(billingResult: com.android.billingclient.api.BillingResult, purchaseToken: String) {
        // Removal comes before the result check, so a failed purchase is no longer listed as
        // consuming when doAutoConsume is called for it again.
        manager.consumingPurchases.remove(purchase)
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            Logger.info(BillingManager.LOG_TAG, "to consume suc.au".decode())
            PayAnalytics.EventReporter.reportPurchase(
                manager.userId,
                manager.appId,
                "lling_auto_consume_sucbi".decode(),
                null,
                purchase.products[0] as String,
                purchase.purchaseToken,
                manager.productType(purchase.products[0] as String),
                "".decode(),
                "".decode()
            )

            // sequence is a counter on the manager; clearing it here lets the next failure start
            // counting from zero.
            manager.sequence = 0
            manager.syncPurchaseToServer(
                BillingOrder(purchase.purchaseToken, purchase.products[0] as String, manager.userId, "".decode()),
                orderId, purchase
            )
        } else {
            // With pre-increment, the first two failures leave sequence at 1 and 2 and retry each
            // time. The third failure reaches 3 and stops, giving three attempts in all from a
            // zero start.
            if (++manager.sequence < 3) { // 最多3次
                manager.doAutoConsume(purchase, orderId)
            } else { // reset pending count
                manager.sequence = 0
                val msg = "auto consume fail. code: " + responseCode + " msg: " + billingResult.debugMessage
                Logger.info(BillingManager.LOG_TAG, msg)
                PayAnalytics.EventReporter.reportPurchase(
                    manager.userId,
                    manager.appId,
                    "bi" + "lling_auto_consume_fail",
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
                            PurchaseOperation.CONSUME,
                            "auto consume fail. code: " + billingResult.responseCode + " msg: " + billingResult.debugMessage,
                            orderId == listener.name
                        )
                    }
                }
            }
        }
    }
}
