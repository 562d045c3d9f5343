/*
 * Builds a horizontal banner row in code, with a small centred icon followed by a marquee text
 * view that takes the remaining width, over a background image, all inside this frame. Text colour
 * and size calls are passed straight to the marquee view. isPlaying and the detach handler only
 * look at the Animation set on contentRow, so a caller animating the banner must set that
 * animation on the row for both to see it.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.player.util.VideoUtils;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import kotlin.Unit;

import jalsazo.camvideo.live.R;

/**
 * Banner row made of an icon and a {@link HorizontalMarqueeImageTextView}.
 * Any running animation on the row is cancelled when the view is detached.
 */
public final class MicGameWonTipsView extends FrameLayoutWrapper {
    public final LinearLayoutWrapper contentRow;
    public final HorizontalMarqueeImageTextView marqueeText;
    public final ImageViewWrapper iconView;

    public MicGameWonTipsView(FragmentActivity context, AttributeSet attrs) {
        super(context, attrs);
        ImageViewWrapper imageView = new ImageViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        this.iconView = imageView;
        // The marquee view is created with no attributes and default style 0; its start delay is
        // set to 800 ms and its duration to 1200 ms.
        HorizontalMarqueeImageTextView hmitv = new HorizontalMarqueeImageTextView(context, null, 0);
        hmitv.setStartDelayMillis(800L);
        hmitv.setDurationMillis(1200L);
        this.marqueeText = hmitv;
        LinearLayoutWrapper layout = new LinearLayoutWrapper(context);
        // Orientation 0 is horizontal.
        layout.setOrientation(0);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundResource(R.mipmap.lm9);
        // The icon is a fixed 10 dp square with 5 dp before it and 1 dp after it; at density 3
        // that is 30 px, with margins of 15 px and 3 px.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(10), dpToPx(10));
        iconParams.setMarginStart(dpToPx(5));
        iconParams.setMarginEnd(dpToPx(1));
        Unit unit = Unit.INSTANCE;
        layout.addView(this.iconView, iconParams);
        // Width 0 with weight 1 makes the text fill whatever the icon and its margins leave, and
        // -2 is WRAP_CONTENT for the height.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        textParams.setMarginEnd(dpToPx(4));
        layout.addView(this.marqueeText, textParams);
        this.contentRow = layout;
        addView(this.contentRow);
    }

    /**
     * Multiplies dp by the display density and rounds the result, so density 3 turns 10 dp into 30
     * px. When no metrics are found the density counts as 0, and every size becomes 0.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics metrics = getDisplayMetrics();
        return VideoUtils.roundToInt((metrics != null ? metrics.density : 0.0f) * dp);
    }

    /**
     * Reads the metrics from this view's context resources and falls back to the system-wide
     * display metrics when the context or its resources are null.
     */
    private final DisplayMetrics getDisplayMetrics() {
        Resources resources;
        Context context = getContext();
        return (context == null || (resources = context.getResources()) == null) ? Resources.getSystem().getDisplayMetrics() : resources.getDisplayMetrics();
    }

    public final int getTextColor() {
        return this.marqueeText.getTextColor();
    }

    public final float getTextSizeDp() {
        return this.marqueeText.getTextSizeDp();
    }

    /**
     * True only while the row's animation has started and has not yet ended; a row with no
     * animation, or one not yet started, reports false.
     */
    public final boolean isPlaying() {
        Animation anim = this.contentRow.getAnimation();
        return (anim == null || !anim.hasStarted() || anim.hasEnded()) ? false : true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LinearLayoutWrapper row = this.contentRow;
        Animation animation = row.getAnimation();
        // The listener is cleared first so that cancelling cannot call back into it. Clearing the
        // animation afterwards makes isPlaying report false and stops the row holding on to it.
        if (animation != null) {
            animation.setAnimationListener(null);
        }
        Animation animation2 = row.getAnimation();
        if (animation2 != null) {
            animation2.cancel();
        }
        row.setAnimation(null);
    }

    public final void setTextColor(int i) {
        this.marqueeText.setTextColor(i);
    }

    public final void setTextColorResource(int color) {
        this.marqueeText.setTextColorResource(color);
    }

    public final void setTextSizeDp(float sizeDp) {
        this.marqueeText.setTextSizeDp(sizeDp);
    }
}
