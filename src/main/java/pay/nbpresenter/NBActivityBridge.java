package pay.nbpresenter;

import app.trans.netbank.NetBankTranActivity;

import app.base5.BaseActivity;

import sound.SoundStatusBase;

/**
 * Connects the presenter's refresh and exit events to the bank activity's loading and finish
 * calls.
 */
public final class NBActivityBridge extends SoundStatusBase {

    public final NBPresenter presenter;

    public NBActivityBridge(NBPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onRefresh() {
        NBView view = presenter.view;
        // The view is cast to the activity type, so it must be a BaseActivity or this throws.
        if (view != null) ((BaseActivity) view).showLoading();
    }

    @Override
    public final void onExit() {
        NBView view = presenter.view;
        if (view != null) ((NetBankTranActivity) view).finish();
    }
}
