package app.banking;

import app.pay.pin.PinVerifyActivity;

import androidx.activity.ComponentActivity;

import PayLibrary.Logger;

public final class BankingPresenterImpl extends BankingPresenterBase {

    /**
     * The binder must be a PinVerifyActivity. The presenter is assigned to it directly rather than
     * through a setter.
     */
    public BankingPresenterImpl(ComponentActivity activityRef, BankingBinder<BankingPresenterBase> binder) {
        new Logger.LogTag("tBankingPresenterNe".substring(17, 19) + "tBankingPresenterNe".substring(0, 17));
        ((PinVerifyActivity) binder).presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
