/*
 * Immutable record of one stored purchase: four nullable strings, bound and read by the order DAO
 * and statements in this order.
 */
package billing.order;

public final class BillingOrder {

    public final String purchaseToken;
    public final String productId;
    public final String uid;
    public final String orderId;

    public BillingOrder(String purchaseToken, String productId, String uid, String orderId) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.uid = uid;
        this.orderId = orderId;
    }
}
