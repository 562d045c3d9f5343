/*
 * Status hook that, on start, shows the host activity's loading indicator by going through the
 * presenter's view; it does nothing if there is no view or no activity.
 */
package app.game2;

import status.SoundStatusBase;

import app.base5.BaseActivity;

public final class LoadingSoundStatus extends SoundStatusBase {
    public final TranListPresenter presenter;

    public LoadingSoundStatus(TranListPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onStart() {
        Stateful stateful = presenter.view;
        if (stateful != null) {
            // The cast assumes that the presenter's view is always a TranListFragment.
            TranListFragment fragment = (TranListFragment) stateful;
            BaseActivity activity = fragment.listener;
            if (activity != null) {
                activity.showLoading();
            }
        }
    }
}
