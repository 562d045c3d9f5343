package app.veldavex;

import android.view.View;

/**
 * Click handler that switches the rank panel tab with the flag true and then blocks repeat taps on
 * the bound view for 600 ms.
 */
public final class EnableClickListener implements View.OnClickListener {
    public final PKGiftRankPanel panel;
    public final View view;

    public EnableClickListener(View view, PKGiftRankPanel panel) {
        this.view = view;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        View view = this.view;
        // Ignore further taps until the delayed runnable makes the view clickable again.
        view.setClickable(false);
        PKGiftRankPanel.Companion.showRankDialog(panel, true);
        // The 600 ms delay is the lockout window; a shorter value lets rapid taps trigger the tab
        // switch more than once.
        view.postDelayed(new EnableClickRunnable(view), 600L);
    }
}
