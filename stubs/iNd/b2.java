// Stand-in for the floating-window library's float view inside a layout (not a system window),
// reached under the repackaged name iNd.b2; the library is served by no registry. Written from the
// app's calls (the sign-in entrance of the chat tabs, and its other version that names the same
// builder fields offsetX, offsetY, layoutId, layoutView, enableEdgeAdsorb, gravity/applyGravity,
// enableAnimation, displayMode/applyDisplayMode): u() gives a builder; its fields are the offsets
// eq/gp (px, applied as translation from the side), the layout id g (inflated when no content view
// T is given), the content view T, jc (the view can be dragged and then sticks to the nearer side
// edge), d1 (the side it keeps to; d1() takes its gravity), dR (the move to the edge is animated),
// Y (the display mode; b2() settles it) and iN (shown at once when attached). g() builds the
// float; T(parent) attaches it and returns its handle.
package iNd;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class b2 {
    public static Builder u() {
        return new Builder();
    }

    public static class Builder {
        public float eq;
        public float gp;
        public int g;
        public View T;
        public boolean jc;
        public iRf.aA_2 d1;
        public boolean dR;
        public iRf.d1_2 Y;
        public boolean iN = true;
        View.OnClickListener clickListener;
        private int gravity;

        /** Takes the layout gravity from the side pattern. */
        public void d1() {
            if (d1 != null) {
                gravity = d1.gravity;
            }
        }

        /** Settles the display mode; without one the float uses the normal mode. */
        public void b2() {
            if (Y == null) {
                Y = iRf.d1_2.Normal;
            }
        }

        public Object g() {
            return new b2(this);
        }
    }

    private final Builder config;

    b2(Builder config) {
        this.config = config;
    }

    public iUW.b2 T(ViewGroup parent) {
        final View view = config.T != null
                ? config.T
                : LayoutInflater.from(parent.getContext()).inflate(config.g, parent, false);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = config.gravity;
        view.setTranslationX(config.eq);
        view.setTranslationY(config.gp);
        view.setVisibility(config.iN ? View.VISIBLE : View.GONE);
        if (config.clickListener != null) {
            view.setOnClickListener(config.clickListener);
        }
        if (config.jc) {
            view.setOnTouchListener(new DragListener(parent, config.dR));
        }
        parent.addView(view, params);
        return new iUW.b2(view);
    }

    /**
     * Moves the view with the finger, inside the parent; a touch that does not move past the slop
     * is a click. On release the view goes to the nearer side edge, animated when asked.
     */
    private static final class DragListener implements View.OnTouchListener {
        private final ViewGroup parent;
        private final boolean animate;
        private float downX;
        private float downY;
        private float startX;
        private float startY;
        private boolean dragging;

        DragListener(ViewGroup parent, boolean animate) {
            this.parent = parent;
            this.animate = animate;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = v.getTranslationX();
                    startY = v.getTranslationY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (!dragging && Math.hypot(dx, dy) > slop) {
                        dragging = true;
                    }
                    if (dragging) {
                        v.setTranslationX(clamp(startX + dx, v.getLeft(), v.getRight(), parent.getWidth()));
                        v.setTranslationY(clamp(startY + dy, v.getTop(), v.getBottom(), parent.getHeight()));
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        v.performClick();
                    } else {
                        stickToEdge(v);
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void stickToEdge(View v) {
            float center = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
            float target = center < parent.getWidth() / 2f ? -v.getLeft() : parent.getWidth() - v.getRight();
            if (animate) {
                v.animate().translationX(target).setDuration(200L).start();
            } else {
                v.setTranslationX(target);
            }
        }

        private static float clamp(float translation, int start, int end, int size) {
            float min = -start;
            float max = size - end;
            return Math.max(min, Math.min(max, translation));
        }
    }
}
