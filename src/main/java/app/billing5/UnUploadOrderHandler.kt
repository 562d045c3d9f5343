/*
 * Resends the current user's stored orders to the server. handle reads every order from the
 * manager's database and passes each one whose uid matches manager.userId to syncPurchaseToServer,
 * with no Purchase attached.
 */
package app.billing5

import PayLibrary.Logger
import billing.order.BillingOrder

class UnUploadOrderHandler(
    private val manager: BillingManager,
    private val uid: String
) {

    fun handle() {
        // If the database or dao is missing, this yields null, and the method only logs a null
        // size.
        val orders = manager.billingDatabase?.orderDao?.getAll() as ArrayList<BillingOrder>?
        Logger.info(
            BillingManager.LOG_TAG,
            "handleUnUploadOrder size = " + orders?.size
        )
        if (orders != null) {
            for (order in orders) {
                val orderUid = order.uid
                Logger.info(
                    BillingManager.LOG_TAG,
                    "handleUnUploadOrder uid = $orderUid" + "  mUid = " + manager.userId + " condition = " + (!orderUid.isNullOrEmpty() && orderUid == manager.userId)
                )
                // For example, with userId "u2", orders whose uid is null, "" or "u1" are skipped
                // and only uid "u2" is synced.
                if (orderUid.isNullOrEmpty() || orderUid != manager.userId) {
                    continue
                }
                Logger.info(
                    BillingManager.LOG_TAG,
                    "handleUnUploadOrder id = " + order.productId + "  token = " + order.purchaseToken
                )
                // The handler's uid fills the argument that the callbacks fill with an order or
                // request id.
                manager.syncPurchaseToServer(order, uid, null)
            }
        }
    }
}
