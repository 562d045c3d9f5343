/*
 * Returns true from each long click, so the view treats it as handled, after setting an empty
 * tooltip text on the pressed view.
 */
package app.liveroom.ui;

/**
 * Long-click listener that consumes the long click.
 */
public final class LongClickHintListener implements android.view.View.OnLongClickListener {
    public LongClickHintListener() {
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        int zeroIndex = RankTabsFragment.ZERO_INDEX;
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, "");
        return true;
    }
}
