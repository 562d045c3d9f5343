package app.options;

import pay.card.form.verify.CardVerifyActivity;

import PayLibrary.Logger;

import java.util.ArrayList;

public final class OptionPresenterImpl implements OptionContract {

    /**
     * The binder must be a CardVerifyActivity, or the cast throws. The tag and list are created
     * but not kept.
     */
    public OptionPresenterImpl(OptionBinder binder) {
        new Logger.LogTag("rdOptionPresenterCa".substring(17, 19) + "rdOptionPresenterCa".substring(0, 17));
        new ArrayList<>();
        ((CardVerifyActivity) binder).setPresenter(this);
    }

}
