package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.anchor.income.SwitchAccountActivity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the account screen (the stored accounts of this device) from the settings screen.
 */
public final class AccountInfoClickListener implements View.OnClickListener {
    public final AccountSettingsFragment activity;

    public AccountInfoClickListener(AccountSettingsFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsFragment host = this.activity;
        host.startActivity(new Intent(host, SwitchAccountActivity.class));
    }
}
