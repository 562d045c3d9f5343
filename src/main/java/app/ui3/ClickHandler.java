package app.ui3;

import android.content.Intent;
import android.view.View;

import app.anchor.income.AccountSettingsFragment;
import app.dialog4.CameraController;
import app.earn.withdraw.WithdrawDetailFragment;
import app.settings.AppFlags;
import app.earn.withdraw.WithdrawFragment;

/**
 * One click listener for several screens; kind selects the cast applied to owner and the action.
 * 0: AccountSettingsFragment's sound row toggles the sound flag (saved under the key AppFlags.isToggleSound
 *    reads), as its notification row does through ButtonClickDispatcher kind 1.
 * 1: WithdrawDetailFragment's withdraw button opens the withdraw list (WithdrawFragment).
 * 4: the permission popup's cover (shown only while the popup is cancelable) closes the popup.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountSettingsFragment settings = (AccountSettingsFragment) owner;
                boolean enabled = settings.getSoundEnabled() ^ true;
                settings.setSoundEnabled(enabled);
                AppFlags.getPrefs().putBoolean("so" + "und_toggle", enabled);
                settings.updateSoundIcon();
                return;
            }
            case 4: {
                CameraController binder = (CameraController) owner;
                if (binder.dialog != null) {
                    binder.dialog.dismiss();
                }
                return;
            }
            case 1:
                WithdrawDetailFragment detail = (WithdrawDetailFragment) owner;
                detail.startActivity(new Intent(detail, WithdrawFragment.class));
                return;
            default:
                return;
        }
    }
}
