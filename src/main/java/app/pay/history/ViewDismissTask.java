/*
 * Shows the payment history host's loading indicator when a request finishes, but only while the
 * presenter still has a view holder.
 */
package app.pay.history;

import status.SoundStatusBase;

public final class ViewDismissTask extends SoundStatusBase {

    public final PayOptionPresenter presenter;

    /**
     * Keeps the presenter, not the holder, so a holder that onDestroy has cleared is noticed when
     * the request finishes.
     */
    public ViewDismissTask(PayOptionPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onRequestFinish() {
        // The cast assumes the presenter's host is a PayHistoryFragment, as in
        // PayOptionPresenter.
        if (this.presenter.viewHolder != null && ((PayHistoryFragment) this.presenter.viewHolder).host != null) {
            ((PayHistoryFragment) this.presenter.viewHolder).host.showLoading();
        }
    }
}
