/*
 * A compound view that shows one of three children at a time: a text label or one of two Lottie
 * animations, inside a layout that a styled attribute can swap. The constructor inflates the
 * layout and looks up the three children. showPrimaryAnimation, showSecondaryAnimation and
 * setLabel each make one child visible, hide the other two, and start or cancel the animations to
 * match. A custom layout may lack any of the three ids, so each method checks for null before
 * touching a child.
 */
package jalsazo.camvideo.live.internal.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import app.core3.StyleableIds;

import app.kv.ViewUtils;


import jalsazo.camvideo.live.R;

public final class CustomImgAndTextView extends ConstraintLayoutWrapper {

    /**
     * Any of these three fields is null when the inflated layout has no view with the matching id.
     */
    public final TextView label;
    public final LottieAnimationView primaryAnimation;
    public final LottieAnimationView secondaryAnimation;

    public CustomImgAndTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImgAndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, -1);

        // Index 0 of the styled attributes holds an optional layout resource, and getResourceId
        // falls back to R.layout.ldn when it is unset. The TypedArray is recycled right after this
        // read, so it must not be used afterwards.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.styleableAttrs045, -1, 0);
        int layoutId = typedArray.getResourceId(0, R.layout.ldn);
        // Inflating with this view as root attaches the layout's views directly to it, which is
        // what lets the findViewById calls below find them.
        InflaterHelper.inflateWithAssets(context).inflate(layoutId, this);
        typedArray.recycle();

        this.label = findViewById(R.id.il9);
        this.primaryAnimation = findViewById(R.id.hau);
        this.secondaryAnimation = findViewById(R.id.hb5);
    }

    /**
     * Hides the label and the secondary animation, then shows the primary one before calling its
     * playAnimation() and the secondary's cancelAnimation().
     */
    public final void showPrimaryAnimation() {
        TextView textView = this.label;
        if (textView != null) {
            ViewUtils.setGoneIfHidden(textView, false);
        }
        LottieAnimationView lottieAnimationView = this.secondaryAnimation;
        if (lottieAnimationView != null) {
            ViewUtils.setGoneIfHidden(lottieAnimationView, false);
        }
        LottieAnimationView lottieAnimationView2 = this.primaryAnimation;
        if (lottieAnimationView2 != null) {
            ViewUtils.setGoneIfHidden(lottieAnimationView2, true);
        }
        // The visibility change comes before playAnimation(), so the animation is already shown when it
        // runs.
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.playAnimation();
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Mirror of showPrimaryAnimation: the secondary animation is shown and played, while the label
     * is hidden and the primary animation is hidden and cancelled.
     */
    public final void showSecondaryAnimation() {
        TextView textView = this.label;
        if (textView != null) {
            ViewUtils.setGoneIfHidden(textView, false);
        }
        LottieAnimationView lottieAnimationView = this.secondaryAnimation;
        if (lottieAnimationView != null) {
            ViewUtils.setGoneIfHidden(lottieAnimationView, true);
        }
        LottieAnimationView lottieAnimationView2 = this.primaryAnimation;
        if (lottieAnimationView2 != null) {
            ViewUtils.setGoneIfHidden(lottieAnimationView2, false);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.cancelAnimation();
        }
    }

    /**
     * Hides both animations and calls cancelAnimation() on each, then shows the label with the given text.
     */
    public final void setLabel(Drawable drawable, String str) {
        LottieAnimationView lottieAnimationView = this.primaryAnimation;
        if (lottieAnimationView != null) {
            app.ui4.ViewUtils.setGone(lottieAnimationView);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        LottieAnimationView lottieAnimationView2 = this.secondaryAnimation;
        if (lottieAnimationView2 != null) {
            app.ui4.ViewUtils.setGone(lottieAnimationView2);
        }
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.cancelAnimation();
        }
        TextView textView2 = this.label;
        if (textView2 != null) {
            ViewUtils.setGoneIfHidden(textView2, true);
        }
        if (textView2 != null) {
            textView2.setText(str);
        }
        // A null drawable clears all four compound drawables, so an icon from an earlier call does
        // not linger. Otherwise the drawable takes the start slot at its intrinsic size; that slot
        // is the left in left-to-right layouts and the right in right-to-left ones.
        if (drawable == null) {
            if (textView2 != null) {
                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
        } else if (textView2 != null) {
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }
}
