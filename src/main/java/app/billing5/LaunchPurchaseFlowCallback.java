/*
 * Defers launching the purchase flow for one SKU until a billing client reconnect finishes. The
 * activity and SKU are held until onConnected. If the connect fails or the client disconnects, it
 * reports result code 6.
 */
package app.billing5;

import app.strings.StringConcat;

import android.app.Activity;

public final class LaunchPurchaseFlowCallback implements BillingManager.ConnectionCallback {

    public final BillingManager this$0;
    public final Activity activity;
    public final String sku;

    public LaunchPurchaseFlowCallback(BillingManager billingManager, Activity activity, String str) {
        this.this$0 = billingManager;
        this.activity = activity;
        this.sku = str;
    }

    @Override
    public final void onConnectFailed(com.android.billingclient.api.BillingResult billingResult) {
        // The response code and debug text are put into the message so this failure can be told
        // apart from the disconnect case.
        String msg = StringConcat.concat("billing client connect fail. code: ", billingResult.getResponseCode(), " msg: ", billingResult.getDebugMessage());
        this.this$0.notifyPayResult(6, msg);
    }

    @Override
    public final void onConnected() {
        this.this$0.launchPurchaseFlow(this.activity, this.sku);
    }

    @Override
    public final void onDisconnected() {
        this.this$0.notifyPayResult(6, "lling client disconnected.bi".substring(26, 28) + "lling client disconnected.bi".substring(0, 26));
    }
}
