package app.quickflow;

import payment.quickpay.QuickPayActivity;
import status.SoundStatusBase;

/**
 * The quick pay screen's wallet step callback: nothing happens when the step starts (the screen already
 * shows its loading view), and once the step's request to the pay channel is done the loading view is
 * shown again while the result comes back through the screen's PayCallback.
 */
public final class WalletPayCallback extends SoundStatusBase {
    public final QuickPayActivity activity;

    public WalletPayCallback(QuickPayActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRequestFinish() {
        activity.showLoading();
    }
}
