/*
 * Handles a tap on the SIM switch. It reads the stored SIM flag, inverts it, writes the result to
 * preferences and mirrors it in the thumb image's selected state. The layout ignores taps for 600
 * ms, until SimToggleReenableRunnable restores it.
 */
package app.debug;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.FormBinding;
import app.settings.AppFlags;

public final class SimToggleClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final View view;

    public SimToggleClickListener(LinearLayout layout, FormBinding binding2) {
        this.view = layout;
        this.binding = binding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        // The lock is set before the flag changes, so repeated taps within 600 ms cannot flip the
        // value back.
        this.view.setClickable(false);
        Handler handler = UiHelper.mainHandler;
        // Inverting the current flag means a stored true becomes false, and the reverse.
        boolean enabled = !AppFlags.isSimEnabled();
        this.binding.thumbImage.setSelected(enabled);
        AppFlags.getPrefs().putBoolean("ha".concat("s_sim_enable"), enabled);
        this.view.postDelayed(new SimToggleReenableRunnable(this.view), 600L);
    }
}
