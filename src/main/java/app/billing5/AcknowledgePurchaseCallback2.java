/*
 * Defers acknowledging one purchase until a billing client reconnect finishes. The manager passes
 * this callback to its reconnect step. On connect it acknowledges the stored purchase. If the
 * connect fails or the client disconnects, it reports result code 6 with a message instead.
 */
package app.billing5;

import app.strings.StringConcat;

import com.android.billingclient.api.Purchase;

public final class AcknowledgePurchaseCallback2 implements BillingManager.ConnectionCallback {

    public final BillingManager this$0;

    public final Purchase purchase;

    public AcknowledgePurchaseCallback2(BillingManager billingManager, Purchase purchase) {
        this.this$0 = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final void onConnectFailed(com.android.billingclient.api.BillingResult billingResult) {
        // The message carries both the billing result's response code and its debug text, so the
        // reported failure can be told apart from the disconnect case.
        String msg = StringConcat.concat("billing client connect fail before acknowledge. code: ", billingResult.getResponseCode(), " msg: ", billingResult.getDebugMessage());
        this.this$0.notifyPayResult(6, msg);
    }

    @Override
    public final void onConnected() {
        this.this$0.acknowledgePurchase(this.purchase);
    }

    @Override
    public final void onDisconnected() {
        this.this$0.notifyPayResult(6, "lling client disconnected before acknowledge.bi".substring(45, 47) + "lling client disconnected before acknowledge.bi".substring(0, 45));
    }
}
