/*
 * A connection callback that, once the billing connection is up, refreshes purchases for its uid
 * and request id. A disconnect cancels every listener. A failed connect passes the response code
 * to each listener as a CONNECTION status, with true only for the listener named requestId.
 */
package app.billing5

class QueryPurchaseOnConnectListener(
    private val manager: BillingManager,
    private val uid: String,
    private val requestId: String
) :
    BillingManager.ConnectionCallback {
    override fun onDisconnected() {
        synchronized(manager.listeners) {
            for (listener in manager.listeners) {
                listener.onCancelled()
            }
        }
    }

    override fun onConnectFailed(billingResult: com.android.billingclient.api.BillingResult) {
        synchronized(manager.listeners) {
            for (listener in manager.listeners) {
                listener.onStatusChanged(
                    PurchaseOperation.CONNECTION,
                    billingResult.responseCode,
                    requestId == listener.name
                )
            }
        }
    }

    override fun onConnected() { // 获取所有订单信息
        manager.refreshPurchases(uid, requestId)
    }
}
