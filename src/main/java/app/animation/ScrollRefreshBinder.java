/*
 * Pairs a SwipeRefreshLayout with a NestedScrollView and keeps the last touch-down Y that
 * ParentTouchListener writes and reads.
 */
package app.animation;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScrollRefreshBinder {
    public final SwipeRefreshLayout refresh;
    public float lastY;
    public final NestedScrollView scroll;

    public ScrollRefreshBinder(SwipeRefreshLayout refresh, NestedScrollView scroll) {
        this.refresh = refresh;
        this.scroll = scroll;
        // Both fields are assigned before the listener is attached, so the listener never sees
        // them unset.
        this.scroll.setOnTouchListener(new ParentTouchListener(this));
    }
}
