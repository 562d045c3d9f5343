package app.billing5

// for reconnect
class ReconnectOnConnectListener(

    private val manager: BillingManager,
    private val uid: String,
    private val requestId: String
) :
    BillingManager.ConnectionCallback {
    /**
     * All listeners are cancelled on disconnect, whatever their name.
     */
    override fun onDisconnected() {
        synchronized(manager.listeners) {
            for (listener in manager.listeners) {
                listener.onCancelled()
            }
        }
    }

    /**
     * The listener is matched on uid here, unlike the requestId matching in the other connect
     * listeners.
     */
    override fun onConnectFailed(billingResult: com.android.billingclient.api.BillingResult) {
        synchronized(manager.listeners) {
            for (listener in manager.listeners) {
                listener.onStatusChanged(
                    PurchaseOperation.CONNECTION,
                    billingResult.responseCode,
                    uid == listener.name
                )
            }
        }
    }

    /**
     * On a successful connection, sku details are queried: uid carries the sku type and requestId
     * the tag, as in ReconnectOnDisconnectListener.
     */
    override fun onConnected() {
        manager.querySkus(requestId, uid)
    }
}
