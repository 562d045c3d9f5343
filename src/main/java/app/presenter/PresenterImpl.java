package app.presenter;

import pay.card.form.CardFormActivity;

import PayLibrary.Logger;

public final class PresenterImpl implements Presenter {

    /**
     * The binder must be a CardFormActivity, or the cast throws ClassCastException.
     */
    public PresenterImpl(final PresenterBinder binder) {
        new Logger.LogTag("rdPresenterCa".substring(11, 13) + "rdPresenterCa".substring(0, 11));
        ((CardFormActivity) binder).setPresenter(this);
    }
    
}
