package app.veldavex;

import android.view.View;

/**
 * Click handler that switches the rank panel tab with the flag false and then blocks repeat taps
 * on the bound view for 600 ms.
 */
public final class DisableClickListener implements View.OnClickListener {
    public final PKGiftRankPanel panel;
    public final View view;

    public DisableClickListener(View view, PKGiftRankPanel panel) {
        this.view = view;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        View view = this.view;
        // Ignore further taps until the delayed runnable makes the view clickable again.
        view.setClickable(false);
        PKGiftRankPanel.Companion.showRankDialog(panel, false);
        // The 600 ms delay is the lockout window; it must stay in step with the sibling tab
        // listener so that both tabs behave the same.
        view.postDelayed(new ClickUnlockRunnable(view), 600L);
    }
}
