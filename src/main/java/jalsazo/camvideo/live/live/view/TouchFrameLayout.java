/*
 * Sees every touch before its children do, so that a long vertical drag can be taken from them.
 * dispatchTouchEvent records where the gesture started, whether it began outside the ignored views
 * and whether it has moved past the slop. onInterceptTouchEvent combines that state with the
 * static touch flags of BaseWebView and FadeRecyclerView and the keyboard state of the current
 * activity. onTouchEvent then keeps the gesture and forwards it to the listener, and all of this
 * state is reset when the gesture ends.
 */
package jalsazo.camvideo.live.live.view;

import app.dispatch.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.config13.ActivityStack;
import app.config13.KeyboardUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.base.BaseWebView;
import jalsazo.camvideo.live.lib_commons.widget.FadeRecyclerView;

/**
 * Intercepts vertical drags longer than {@link #touchSlop}, unless the gesture
 * started inside one of the visible ignored views or the keyboard is shown.
 */
public final class TouchFrameLayout extends FrameLayoutWrapper {

    /**
     * False only when the last down landed inside the first visible ignored view; set back to true
     * at the end of each gesture.
     */
    public boolean touchOutside;
    public final Integer[] ignoredViewIds;
    /**
     * Raw Y of the last down event; each move is measured from this point, not from the previous
     * move.
     */
    public float lastTouchY;
    /**
     * A fixed 100 raw pixels, not scaled by screen density.
     */
    public final int touchSlop;
    public Function1<? super MotionEvent, Unit> touchListener;
    /**
     * Set once a move passes the slop and kept until up or cancel.
     */
    public boolean touchMoved;

    public TouchFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Action values 0, 1, 2 and 3 are down, up, move and cancel.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action != 2) {
            if (action == 1 || action == 3) {
                this.touchMoved = false;
                this.touchOutside = true;
                // Clears the static touch flags of the web view and recycler classes at the end of
                // each gesture.
                BaseWebView.touching = false;
                FadeRecyclerView.isTouching = false;
            } else if (action == 0) {
                // Only the first visible ignored view is checked.
                for (Integer id : this.ignoredViewIds) {
                    View view = findViewById(id);
                    // Visibility 0 is VISIBLE; ids with no matching view, or with a hidden view,
                    // are skipped.
                    if (view == null || view.getVisibility() != 0) {
                        continue;
                    }
                    this.touchOutside = true;
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // The view's global visible rectangle is tested against the raw coordinates of
                    // the down event.
                    this.touchOutside = !rect.contains((int) ev.getRawX(), (int) ev.getRawY());
                    break;
                }
                // The listener gets the down event here, because onTouchEvent returns before
                // calling it for a down.
                this.lastTouchY = ev.getRawY();
                Function1<? super MotionEvent, Unit> listener = this.touchListener;
                if (listener != null) {
                    listener.invoke(ev);
                }
            }
        } else if (Math.abs(ev.getRawY() - this.lastTouchY) > this.touchSlop) {
            // A down at 500 and a move at 620 differ by 120, which is more than 100, so the drag
            // counts as moved.
            this.touchMoved = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the gesture only when it has moved far enough, neither static flag is set, it
        // began outside the ignored views, and the current activity exists with its keyboard
        // hidden. Returning true sends the rest of the gesture to onTouchEvent, and the child
        // receives a cancel.
        if (this.touchMoved && !FadeRecyclerView.isTouching && !BaseWebView.touching && this.touchOutside) {
            ActivityStack.instance.getClass();
            Activity activity = ActivityStack.currentActivity;
            if (activity != null && !KeyboardUtils.isKeyboardShown(activity)) {
                String tagHead = "uchFrameLayoutTo".substring(0, 14);
                String tag = "uchFrameLayoutTo".substring(14, 16).concat(tagHead);
                StringHelper.logParts("spatchTouchEvent truedi", 21, 23, "spatchTouchEvent truedi".substring(0, 21), tag);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Claiming the down makes the rest of a gesture that no child took come to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        Function1<? super MotionEvent, Unit> it = this.touchListener;
        if (it != null) {
            // Moves, up and cancel reach the listener here only when this view handles the gesture
            // itself.
            it.invoke(event);
        }
        return super.onTouchEvent(event);
    }

    public final void setTouchListener(Function1<? super MotionEvent, Unit> listener) {
        this.touchListener = listener;
    }

    public TouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = 100;
        this.touchOutside = true;
        // Ids of descendants that are checked, in this order, on each down event.
        this.ignoredViewIds = new Integer[]{Integer.valueOf(R.id.htu), Integer.valueOf(R.id.hq5), Integer.valueOf(R.id.kcq), Integer.valueOf(R.id.hs0), Integer.valueOf(R.id.hfn)};
    }
}
