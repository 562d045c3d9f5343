package app.quickflow;

import com.base.paysdk.pay.network.response.PayConfigResponse;
import com.base.paysdk.pay.util.PayLauncher;

import payment.quickpay.QuickPayActivity;

/**
 * Completion of the quick pay screen's direct wallet launch: when the launch ends without a pay
 * flow (no controller for the wallet, or one that completes at once), the screen falls back to the
 * recommended UPI list of the same pay config.
 */
public final class WalletLaunchCallback implements PayLauncher.PayCallback {
    public final QuickPayActivity activity;
    public final PayConfigResponse response;

    public WalletLaunchCallback(QuickPayActivity activity, PayConfigResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onComplete() {
        activity.handleRecommendedUpi(response);
    }
}
