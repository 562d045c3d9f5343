package app.pay.history;

import app.pay.ui.BasePayActivity;
import status.SoundStatusBase;

/**
 * Shows the host's loading indicator when the channel request ends; unlike HostStartStopBridge it
 * leaves start alone.
 */
public final class HostStopBridge extends SoundStatusBase {

    public final PayOptionPresenter presenter;

    public HostStopBridge(PayOptionPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onRequestFinish() {
        PresenterHost view = presenter.viewHolder;
        if (view != null) {
            // Assumes the presenter's view is a PayHistoryFragment; host may be null when the
            // activity is not a BasePayActivity.
            BasePayActivity host = ((PayHistoryFragment) view).host;
            if (host != null) {
                host.showLoading();
            }
        }
    }
}
