package pay.nbpresenter;

import app.trans.netbank.NetBankTranActivity;

import app.base5.BaseActivity;

import status.SoundStatusBase;

/**
 * Connects the pay step's request end and finish to the bank activity's loading and finish
 * calls.
 */
public final class NBActivityBridge extends SoundStatusBase {

    public final NBPresenter presenter;

    public NBActivityBridge(NBPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onRequestFinish() {
        NBView view = presenter.view;
        // The view is cast to the activity type, so it must be a BaseActivity or this throws.
        if (view != null) ((BaseActivity) view).showLoading();
    }

    @Override
    public final void onFinish() {
        NBView view = presenter.view;
        if (view != null) ((NetBankTranActivity) view).finish();
    }
}
