package walletselect;

import app.base5.BaseActivity;
import app.pay.sdk.core.ui.wallet.WalletSelectActivity;
import status.SoundStatusBase;

/**
 * Connects the wallet pay step's request end and finish to the wallet screen's loading and finish
 * calls.
 */
public final class WalletTaskCallback extends SoundStatusBase {

    public final WalletSelectPresenter presenter;

    public WalletTaskCallback(WalletSelectPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onRequestFinish() {
        WalletSelectView view = presenter.view;
        if (view != null) ((BaseActivity) view).showLoading();
    }

    @Override
    public final void onFinish() {
        WalletSelectView view = presenter.view;
        if (view != null) ((WalletSelectActivity) view).finish();
    }
}
