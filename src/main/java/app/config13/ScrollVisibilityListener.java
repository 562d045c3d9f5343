/*
 * Scroll listener that asks its ViewShowCounter to report the visible items each time scrolling
 * comes to rest.
 */
package app.config13;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可见性统计
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final ViewShowCounter visibilityTracker;

    public ScrollVisibilityListener(ViewShowCounter viewShowCounter) {
        this.visibilityTracker = viewShowCounter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so reports happen only after scrolling stops,
        // not during drags or flings.
        if (i == 0) {
            this.visibilityTracker.reportVisibleItems(recyclerView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Per-pixel scroll events do nothing beyond the default behavior.
        super.onScrolled(recyclerView, i, i2);
    }
}
