/*
 * Text view that sweeps a three-color horizontal gradient across its text in an endless loop.
 * onSizeChanged builds a LinearGradient one view-width wide, spanning -width to 0, installs it as
 * the paint shader and starts an animator over 0 to 2×width. onDraw shifts the gradient's local
 * matrix by shineOffset before each draw. Attaching, or becoming visible, restarts the animator
 * when a width is known and none is running. Detaching or hiding stops it.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.animation.TextUpdateListener;

import strings.TextDecoder;

public final class ShineTextView extends TextViewWrapper {

    public static final int STABLE = 0;

    public final Matrix gradientMatrix;

    /**
     * The first and third stops are decoded from the same string, so they frame the middle color
     * on both sides.
     */
    public final int[] shineColors = {Color.parseColor(TextDecoder.decode("FDB88#F")),  Color.parseColor(TextDecoder.decode("FFFFF#F")),  Color.parseColor(TextDecoder.decode("FDB88#F"))};

    public LinearGradient shineGradient;

    /**
     * Horizontal translation in pixels applied to the gradient in onDraw.
     */
    public float shineOffset;

    public ValueAnimator shineAnimator;

    /**
     * Last positive width from onSizeChanged. It stays zero until the first layout, which keeps
     * the attach and visibility handlers from starting an animator with an empty range.
     */
    public int viewWidth;

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gradientMatrix = new Matrix();
    }

    public final void startShine() {
        // Stopping first means repeated calls never leave two animators running. The range of
        // twice the width lets a gradient that begins at -width slide fully across the text. A
        // repeat count of -1 is ValueAnimator.INFINITE, and a null interpolator makes the motion
        // linear.
        stopShine();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, viewWidth * 2);
        valueAnimator.setDuration(1500L);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setInterpolator(null);
        valueAnimator.addUpdateListener(new TextUpdateListener(this, 0));
        valueAnimator.start();
        shineAnimator = valueAnimator;
    }

    public final void stopShine() {
        ValueAnimator localValueAnimator = shineAnimator;
        if (localValueAnimator != null) {
            // Listeners are removed before cancel so no further update callbacks reach the view
            // once stopped.
            localValueAnimator.removeAllUpdateListeners();
            localValueAnimator.cancel();
            shineAnimator = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewWidth > 0 && shineAnimator == null) {
            startShine();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShine();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isAttachedToWindow()) {
            Matrix matrix = gradientMatrix;
            // Example: a width of 200 places the gradient at -200..0, and an offset of 300 moves
            // it to 100..300.
            matrix.setTranslate(shineOffset, 0.0F);
            if (shineGradient != null) {
                LinearGradient linearGradient = shineGradient;
                if (linearGradient != null) {
                    linearGradient.setLocalMatrix(matrix);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width is ignored, so the gradient is never built with a zero span.
        if (w > 0) {
            viewWidth = w;
            LinearGradient newGradient = new LinearGradient(-(float) viewWidth, 0.0F,
                    0.0F, 0.0F,
                    shineColors,
                    null, Shader.TileMode.CLAMP);
            shineGradient = newGradient;
            getPaint().setShader(newGradient);
            startShine();
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        switch (visibility) {
            case View.GONE:
            case View.INVISIBLE:
                stopShine();
                break;
            case View.VISIBLE:
                if (isAttachedToWindow() && viewWidth > 0 && shineAnimator == null) {
                    startShine();
                }
                break;
        }
    }

}
