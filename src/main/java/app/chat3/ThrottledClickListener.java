package app.chat3;

import android.view.View;

/**
 * Disables the view during a click and refreshes the gift panel. Clicks are re-enabled after 1000
 * ms, which throttles repeated taps.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final View $this_throttleClick;
    public final GiftPanelFragment this$0;

    public ThrottledClickListener(View view, GiftPanelFragment giftPanelFragment) {
        this.$this_throttleClick = view;
        this.this$0 = giftPanelFragment;
    }

    @Override
    public void onClick(View v) {
        // Turned off before the refresh so a double tap cannot trigger a second refresh.
        this.$this_throttleClick.setClickable(false);
        this.this$0.refreshPanel();
        this.$this_throttleClick.postDelayed(new ClickReenableRunnable(this.$this_throttleClick), 1000L);
    }
}
