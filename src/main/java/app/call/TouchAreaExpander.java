/*
 * Widens the tappable area of a view by a fixed number of pixels on each side. It installs a
 * TouchDelegate on a parent view that forwards touches in that larger rectangle to the target. It
 * is a Runnable so it can be posted and run after layout, when the hit rectangle is known.
 */
package app.call;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

// 扩大触摸区域
public final class TouchAreaExpander implements java.lang.Runnable {
    public final int expandPx;
    public final View view;
    public final View delegateTarget;
    public final View touchTarget;

    public TouchAreaExpander(final ImageView view, final int expandPx, final View delegateTarget, final ImageView touchTarget) {
        this.view   = view;
        this.expandPx = expandPx;
        this.delegateTarget = delegateTarget;
        this.touchTarget = touchTarget;
    }

    @Override
    public final void run() {
        Rect rect = new Rect();
        // getHitRect gives the view's bounds in its parent's coordinates, which is what the
        // delegate target needs when it is that parent.
        this.view.getHitRect(rect);
        // Example: a hit rect of (100,100,140,140) with expandPx 20 becomes (80,80,160,160).
        rect.left -= this.expandPx;
        rect.top -= this.expandPx;
        rect.right += this.expandPx;
        rect.bottom += this.expandPx;
        TouchDelegate touchDelegate = new TouchDelegate(rect, this.touchTarget);
        // Setting the delegate replaces any earlier one on delegateTarget, so only one expanded
        // area per parent applies.
        this.delegateTarget.setTouchDelegate(touchDelegate);
    }
}
