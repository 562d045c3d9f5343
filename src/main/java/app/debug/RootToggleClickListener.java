/*
 * Handles a tap on the root switch. It inverts the stored root flag, saves the new value under the
 * concatenated preference key, and shows it through the status image's selected state. The tapped
 * layout is locked for 600 ms, and RootToggleReenableRunnable then unlocks it.
 */
package app.debug;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.FormBinding;
import app.settings.AppFlags;

public final class RootToggleClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final View view;

    public RootToggleClickListener(LinearLayout layout, FormBinding binding2) {
        this.view = layout;
        this.binding = binding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        // Locking the view first stops a fast second tap from undoing the change before the 600 ms
        // pass.
        this.view.setClickable(false);
        Handler handler = UiHelper.mainHandler;
        // The new value is the inverse of the current flag, so each tap toggles it.
        boolean enabled = !AppFlags.isRoEnabled();
        this.binding.statusImage.setSelected(enabled);
        AppFlags.getPrefs().putBoolean("ro".concat("ot_enable"), enabled);
        this.view.postDelayed(new RootToggleReenableRunnable(this.view), 600L);
    }
}
