package app.ui.listener;

import app.anchor.income.AccountSettingsFragment;
import app.settings.AppFlags;

import android.view.View;

/**
 * Click listener shared by several screens; type fixes the class target is cast to.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object targetToBind, int type) {
        this.type = type;
        this.target = targetToBind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 1: {
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                // Toggles the field and saves the new value under the sound key before
                // refreshing the icon, as ButtonClickDispatcher does for vibration.
                boolean z = fragment.soundEnabled ^= true;
                AppFlags.getPrefs().putBoolean("so" + "und_toggle", z);
                fragment.updateSoundIcon();
                break;
            }
            default:
                break;
        }
    }
}
