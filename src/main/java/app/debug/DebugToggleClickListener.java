/*
 * Handles a tap on the debug switch by inverting the stored debug flag, writing the new value to
 * preferences and showing it as the arrow icon's selected state. The stored view is made
 * unclickable first, and a DebugToggleReenableRunnable posted for 600 ms later makes it clickable
 * again.
 */
package app.debug;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.FormBinding;
import app.settings.AppFlags;

public final class DebugToggleClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final View view;

    public DebugToggleClickListener(ImageView imageView, FormBinding binding2) {
        this.view = imageView;
        this.binding = binding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        this.view.setClickable(false);
        // Reading mainHandler makes sure UiHelper's static initializer has run.
        Handler handler = UiHelper.mainHandler;
        // Each tap inverts the current flag, so true becomes false and false becomes true.
        boolean enabled = !AppFlags.isDebugEnabled();
        this.binding.arrowIcon.setSelected(enabled);
        AppFlags.getPrefs().putBoolean("bi".concat("_debug"), enabled);
        this.view.postDelayed(new DebugToggleReenableRunnable(this.view), 600L);
    }
}
