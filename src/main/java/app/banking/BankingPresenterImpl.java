package app.banking;

import app.pay.pin.PinVerifyActivity;

import androidx.activity.ComponentActivity;

import PayLibrary.Logger;

public final class BankingPresenterImpl extends BankingPresenterBase {

    /** The presenter's own log tag, built with it. */
    private final Logger.LogTag logTag;

    /**
     * The binder must be a PinVerifyActivity. The presenter is assigned to it directly rather than
     * through a setter.
     */
    public BankingPresenterImpl(ComponentActivity activityRef, BankingBinder<BankingPresenterBase> binder) {
        this.logTag = new Logger.LogTag("tBankingPresenterNe".substring(17, 19) + "tBankingPresenterNe".substring(0, 17));
        ((PinVerifyActivity) binder).presenter = this;
    }

    // The lifecycle hooks this presenter has no work for (as the wallets presenter,
    // presenter2.DefaultPresenter, has none).
    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public String getTag() {
        return this.logTag.tag;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
