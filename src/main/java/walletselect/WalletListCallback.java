package walletselect;

import com.renvero.yapsdk.yap.network.response.WaltsListResponse;

import app.ads.ResultCallback;
import app.base5.BaseActivity;
import app.device6.AppLogger;

import java.util.ArrayList;

/**
 * Takes the wallet list requested for the order and shows it; a failed or empty answer shows the
 * empty list.
 */
public final class WalletListCallback implements ResultCallback<WaltsListResponse> {

    public final WalletSelectPresenter presenter;

    public WalletListCallback(WalletSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(WaltsListResponse response) {
        if (response == null || response.getAllList() == null) {
            AppLogger.error(presenter.tag, "wallet list response null");
            presenter.wallets = new ArrayList<>();
        } else {
            presenter.wallets = new ArrayList<>(response.getAllList());
        }
        presenter.showWallets();
    }

    @Override
    public final void onError(Exception exception) {
        AppLogger.error(presenter.tag, "wallet list failure: " + (exception != null ? exception.getMessage() : "null"));
        presenter.wallets = new ArrayList<>();
        presenter.showWallets();
        if (presenter.view != null) {
            ((BaseActivity) presenter.view).hideLoading();
        }
    }
}
