/*
 * Runnable that sets a PagerGridIndicator's dot count and requests layout, so the new count takes
 * effect on the next layout pass.
 */
package app.animation;

import jalsazo.camvideo.live.lib_commons.widget.PagerGridIndicator;

public final class IndicatorUpdateTask implements Runnable {
    public final PagerGridIndicator indicator;
    public final int count;

    public void run() {
        indicator.dotCount = count;
        indicator.requestLayout();
    }

    /**
     * The index argument is stored as the dot count.
     */
    public IndicatorUpdateTask(PagerGridIndicator indicator, int index) {
        this.indicator = indicator;
        this.count = index;
    }
}
