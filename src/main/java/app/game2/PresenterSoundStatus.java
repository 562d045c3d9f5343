/*
 * Status hook that shows the host activity's loading indicator on start and hides it on finish.
 * Both paths reach the activity through the presenter's view, cast to TranListFragment, and skip
 * silently when the view is null.
 */
package app.game2;

import status.SoundStatusBase;

import app.base5.BaseActivity;

public final class PresenterSoundStatus extends SoundStatusBase {
    public final TranListPresenter presenter;

    public PresenterSoundStatus(TranListPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onStart() {
        Stateful stateful = presenter.view;
        if (stateful != null) {

            TranListFragment tranListFragment = (TranListFragment) stateful;
            BaseActivity activity = tranListFragment.listener;
            if (activity != null) {
                activity.showLoading();
            }
        }
    }

    /**
     * Finishing goes through notifyListener, which hides loading only when the fragment has a
     * BaseActivity stored as its listener.
     */
    @Override
    public final void onFinish() {
        Stateful stateful = presenter.view;
        if (stateful != null) {
            TranListFragment fragment = (TranListFragment) stateful;
            fragment.notifyListener();
        }
    }
}
