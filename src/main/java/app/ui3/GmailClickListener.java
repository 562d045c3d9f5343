package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.googlelogin.GoogleLoginHelper;

import android.view.View;

/**
 * Binds a Gmail account from the settings screen: starts the Google login and keeps the helper on
 * the screen so that activity results reach it.
 */
public final class GmailClickListener implements View.OnClickListener {
    public final AccountSettingsFragment activity;

    public GmailClickListener(AccountSettingsFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsFragment host = this.activity;
        GoogleLoginHelper helper = host.resultHandler;
        if (helper == null) {
            helper = new GoogleLoginHelper(host);
            host.resultHandler = helper;
        }
        helper.startGoogleLogin(false);
    }
}
