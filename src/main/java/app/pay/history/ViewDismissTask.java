package app.pay.history;

import app.base.SoundStatusBase;

/**
 * Shows the holder's loading indicator; it does nothing once the presenter's holder has been
 * cleared by onDestroy.
 */
public final class ViewDismissTask extends SoundStatusBase {

    public final PayOptionPresenter presenter;

    public ViewDismissTask(PayOptionPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void execute() {
        // The cast assumes the presenter's host is an AudioProfileHolder, as in
        // PayOptionPresenter.
        if (this.presenter.viewHolder != null && ((AudioProfileHolder) this.presenter.viewHolder).activity != null) {
            ((AudioProfileHolder) this.presenter.viewHolder).activity.showLoading();
        }
    }
}
