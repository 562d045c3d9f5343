package app.pay.history;

import app.pay.ui.BasePayActivity;
import status.SoundStatusBase;

/**
 * Shows the host activity's loading indicator around a pay step: at start, and again at the end
 * of the channel request. Both do nothing when the presenter has no view or the view has no host.
 */
public final class HostStartStopBridge extends SoundStatusBase {

    public final PayOptionPresenter presenter;

    public HostStartStopBridge(PayOptionPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onStart() {
        PresenterHost view = presenter.viewHolder;
        if (view != null) {
            // The presenter's view is assumed to be a PayHistoryFragment; any other PresenterHost
            // would fail this cast.
            BasePayActivity host = ((PayHistoryFragment) view).host;
            if (host != null) {
                host.showLoading();
            }
        }
    }

    @Override
    public final void onRequestFinish() {
        PresenterHost view = presenter.viewHolder;
        if (view != null) {
            BasePayActivity host = ((PayHistoryFragment) view).host;
            if (host != null) {
                host.showLoading();
            }
        }
    }
}
