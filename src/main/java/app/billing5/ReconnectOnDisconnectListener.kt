/*
 * A connection callback whose successful connection runs manager.queryHistory with uid and
 * requestId. On disconnect every listener is cancelled. On a failed connect each listener gets a
 * CONNECTION status with the response code, with true only for the listener named requestId.
 */
package app.billing5

/*** Connection recovery callback
 */
class ReconnectOnDisconnectListener(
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

    override fun onConnected() {
        manager.queryHistory(uid, requestId)
    }
}
