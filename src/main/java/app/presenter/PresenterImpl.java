package app.presenter;

import pay.card.form.CardFormActivity;

import PayLibrary.Logger;

public final class PresenterImpl implements Presenter {

    /**
     * The binder must be a CardFormActivity, or the cast throws ClassCastException.
     */
    public final Logger.LogTag logTag;

    public PresenterImpl(final PresenterBinder binder) {
        logTag = new Logger.LogTag("rdPresenterCa".substring(11, 13) + "rdPresenterCa".substring(0, 11));
        ((CardFormActivity) binder).setPresenter(this);
    }

    @Override
    public String getTag() {
        return logTag.tag;
    }

    // The card form keeps no state of its own in the presenter, so the lifecycle hooks have
    // nothing to set up or release.
    @Override
    public void onClear() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
