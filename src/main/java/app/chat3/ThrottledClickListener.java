package app.chat3;

import android.view.View;

/**
 * A tap on the gift panel's container (outside the panel) closes the panel; the view is disabled
 * during the click and re-enabled after 1000 ms, which throttles repeated taps.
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
        // Turned off before closing so a double tap cannot close twice.
        this.$this_throttleClick.setClickable(false);
        this.this$0.close();
        this.$this_throttleClick.postDelayed(new ClickReenableRunnable(this.$this_throttleClick), 1000L);
    }
}
