package app.options;

import pay.card.form.verify.CardVerifyActivity;

import PayLibrary.Logger;

import java.util.ArrayList;

public final class OptionPresenterImpl implements OptionContract {

    public final Logger.LogTag logTag;

    /**
     * The binder must be a CardVerifyActivity, or the cast throws. The list is created but not
     * kept; the tag is the page's title (getTag).
     */
    public OptionPresenterImpl(OptionBinder binder) {
        logTag = new Logger.LogTag("rdOptionPresenterCa".substring(17, 19) + "rdOptionPresenterCa".substring(0, 17));
        new ArrayList<>();
        ((CardVerifyActivity) binder).setPresenter(this);
    }

    @Override
    public String getTag() {
        return logTag.tag;
    }

    // As in the card form's presenter, the verify page keeps no state of its own in the presenter,
    // so the lifecycle hooks have nothing to set up or release.
    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
