package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2. The scrollable element needs to be the first child of this host layout.
 */
public final class NestedScrollableHost extends FrameLayoutWrapper {
    public final int touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    public float initialX;
    public float initialY;

    /**
     * Determine if scrolling against the provided movement is possible on the inner scrollable view.
     *
     * @param direction Movement delta; the child is checked for scrolling in the opposite direction
     */
    public final boolean canChildScroll(float direction, int nOri) {
        // 1 is ViewPager2 vertical and 0 horizontal; any other value throws.
        switch (nOri) {
            case 1: {
                View child = this.getChild();
                return child == null ? false : child.canScrollVertically((int) (-Math.signum(direction)));
            }
            case 0: {
                View child = this.getChild();
                return child == null ? false : child.canScrollHorizontally((int) (-Math.signum(direction)));
            }
        }
        throw new IllegalArgumentException();
    }

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Find the parent to this view.
     * Until the method returns an object of type ViewPager2, climb the view tree.
     */
    private final ViewPager2 getParentViewPager() {
        View view = null;
        Object object = this.getParent();
        if (object instanceof View) {
            view = (View) object;
        }
        while (view != null && !(view instanceof ViewPager2)) {
            object = view.getParent();
            view = object instanceof View ? (View) object : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 viewPager = this.getParentViewPager();
        if (viewPager != null) {
            int nOri = viewPager.getOrientation();
            // If the child cannot scroll either way, touch handling is left fully to the pager.
            if (!this.canChildScroll(-1.0f, nOri) && !this.canChildScroll(1.0f, nOri)) {
                return super.onInterceptTouchEvent(ev);
            }
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                this.initialX = ev.getX();
                this.initialY = ev.getY();
                ViewParent viewParent = this.getParent();
                // On down, the pager is blocked at first so the child gets the chance to claim the
                // gesture.
                viewParent.requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = ev.getX() - this.initialX;
                float dy = ev.getY() - this.initialY;
                boolean isVpHorizontal = nOri == 0;
                // Movement along the pager axis is halved, so a drag must be clearly across the
                // pager axis before the child loses it.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                float f = this.touchSlop;
                if (scaledDx > f || scaledDy > f) {
                    // True when the dominant scaled movement is across the pager axis, so the
                    // pager is allowed to intercept again.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        float f2 = isVpHorizontal ? dx : dy;
                        // Along the pager axis, the child keeps the gesture only while it can
                        // still scroll in that direction.
                        if (this.canChildScroll(f2, nOri)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return super.onInterceptTouchEvent(ev);
                }
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
