/*
 * Handles a tap on the WebView debugging switch. It inverts the stored flag, saves it, shows it in
 * the badge icon's selected state, and applies it to WebView content debugging straight away. The
 * layout ignores taps for 600 ms, until WebViewDebugReenableRunnable restores it.
 */
package app.debug;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.binding.FormBinding;
import app.settings.AppFlags;

public final class WebViewDebugToggleClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final View view;

    public WebViewDebugToggleClickListener(LinearLayout layout, FormBinding binding2) {
        this.view = layout;
        this.binding = binding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        this.view.setClickable(false);
        Handler handler = UiHelper.mainHandler;
        // Inverts the current stored value, so each tap flips it.
        boolean enabled = !AppFlags.isDebugWeb();
        this.binding.badgeIcon.setSelected(enabled);
        AppFlags.getPrefs().putBoolean("we".concat("b_debug_enable"), enabled);
        // This static call applies to every WebView in the process at once, so the change takes
        // effect without waiting for the saved preference to be read again.
        WebView.setWebContentsDebuggingEnabled(enabled);
        this.view.postDelayed(new WebViewDebugReenableRunnable(this.view), 600L);
    }
}
