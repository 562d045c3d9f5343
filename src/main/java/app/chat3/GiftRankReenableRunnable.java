/*
 * Runnable that sets its stored view clickable again; GiftRankClickListener posts it 600 ms after
 * a rank-button click.
 */
package app.chat3;

import android.view.View;

public final class GiftRankReenableRunnable implements Runnable {
    public final View $this_throttleClick$inlined;

    public GiftRankReenableRunnable(View view) {
        this.$this_throttleClick$inlined = view;
    }

    @Override
    public void run() {
        this.$this_throttleClick$inlined.setClickable(true);
    }
}
