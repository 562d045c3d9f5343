/*
 * Receives the billing client's setup-finished and service-disconnected events for the manager and
 * logs each outcome. In both events it clears the manager's isConnecting flag.
 */
package app.billing5;

import PayLibrary.Logger;

public final class BillingConnectionListener implements com.android.billingclient.api.BillingClientStateListener {

    public final BillingManager this$0;

    public BillingConnectionListener(BillingManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        // The flag is cleared before the code is checked, on success and failure alike. The
        // purchase handler only starts a reconnect while isConnecting is false, so a flag left set
        // would stop later reconnects.
        this.this$0.isConnecting = false;
        int code = billingResult.getResponseCode();
        // Zero is the billing library's OK code. Any other code is logged as an error together
        // with its debug message.
        if (code == 0) {
            Logger.d(BillingManager.LOG_TAG, "lling client set up finished.bi".substring(29, 31) + "lling client set up finished.bi".substring(0, 29));
        } else {
            Logger.e(BillingManager.LOG_TAG, "init connect billing client fail. code: " + code + " msg: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Logger.d(BillingManager.LOG_TAG, "lling service disconnected.bi".substring(27, 29) + "lling service disconnected.bi".substring(0, 27));
        this.this$0.isConnecting = false;
        Logger.e(BillingManager.LOG_TAG, "it connect billing client fail.in".substring(31, 33) + "it connect billing client fail.in".substring(0, 31));
    }
}
