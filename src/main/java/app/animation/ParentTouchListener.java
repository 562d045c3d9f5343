/*
 * Touch listener on a ScrollRefreshBinder's scroll view that turns the SwipeRefreshLayout on only
 * when a pull-down can start a refresh. It writes the binder's shared lastY and reads it back.
 */
package app.animation;

import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ParentTouchListener implements View.OnTouchListener {
    public final ScrollRefreshBinder host;

    public boolean onTouch(View view, MotionEvent event) {
        SwipeRefreshLayout refreshLayout;
        float scrollY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastY changes only on ACTION_DOWN, so each MOVE measures its distance from the
                // start of the gesture.
                host.lastY = event.getY();
                refreshLayout = host.refresh;
                refreshLayout.setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollY = event.getY() - host.lastY;
                refreshLayout = host.refresh;
                // Refresh stays enabled only when the content is at its top and the finger has
                // moved down. For example, lastY 100 and y 130 at scrollY 0 enables it, while the
                // same move at scrollY 50 disables it.
                boolean held = host.scroll.getScrollY() == 0 && scrollY > 0.0F;
                refreshLayout.setEnabled(held);
                break;
        }

        // Returning false leaves the event to the scroll view, so normal scrolling still works.
        return false;
    }

    public ParentTouchListener(ScrollRefreshBinder host) {
        this.host = host;
    }
}
