/*
 * A single-character text view that can roll to a new digit. For one digit with animation
 * requested, updateDigit switches onDraw to custom drawing and starts a short bouncing
 * ValueAnimator from scrollOffset toward the new digit's offset. Digits that arrive mid-animation
 * are stored in targetDigit and chained from onAnimationEnd. The first custom draw measures the
 * baseline into digitHeight, and startAnimation does nothing until that value is positive. Once
 * the offset settles, drawDigits draws the final digit and hands drawing back to TextView.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import dispatch.StringHelper;

import logging.ComboLogger;

import app.flags.StringAppender;

import app.media.CrashShieldReporter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.animation.ScrollNumberUpdater;

import app.config13.Logger2;

import strings.StringDecoder;

import unnamed.LogBuilder;

public final class ScrollNumberTextView extends TextViewWrapper {
    public final long animDuration = 100L;
    public TextPaint digitPaint;
    public String currentText = "";
    public ValueAnimator animator;
    public int currentDigit;
    public int targetDigit;
    /**
     * onDraw stores the text baseline here. The same value is the step between stacked digits and
     * the unit of the scroll target.
     */
    public int digitHeight;
    /**
     * The vertical position of the digit strip; the animator runs it toward (currentDigit + 1) *
     * digitHeight.
     */
    public int scrollOffset;

    /**
     * When this is false, onDraw uses plain TextView drawing. updateDigit sets it, and drawDigits
     * clears it once the digit has settled.
     */
    public boolean drawAnimation;
    public int measuredHeight;
    public boolean animating;
    public boolean digitSettled;
    public boolean firstDraw = true;
    public final ScrollNumberUpdater updateListener = new ScrollNumberUpdater(this, 0);

    public ScrollNumberTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        digitPaint = getPaint();
    }

    /**
     * 获取显示的数字
     */
    private final int getTargetNum() {
        // Maps '0'..'9' to 0..9; callers reach this only when currentText is non-empty.
        return currentText.charAt(0) - '0';
    }

    public final void startAnimation() {
        // digitHeight is computed only by the first custom onDraw, so a call made before that
        // returns without animating.
        if (digitHeight <= 0) {
            String str = Logger2.logTag;
            String tagTail = "ltiScrollNumberTextViewMu".substring(0, 23);
            String tag = "ltiScrollNumberTextViewMu".substring(23, 25).concat(tagTail);
            StringHelper.logRotated("artAnimatorLoop returnst", 22, 24, "artAnimatorLoop returnst".substring(0, 22), tag);
            return;
        }
        String str2 = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("ltiScrollNumberTextViewMu"), StringDecoder.decode("artAnimatorLoopst"));
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        // The old animator is cancelled before animating is set, so its cancel callback, which
        // clears animating, cannot override the new run.
        ValueAnimator valueAnimator2 = animator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        animating = true;
        ValueAnimator vA = animator;
        if (vA != null) {
            vA.removeAllUpdateListeners();
        }

        // For digit 3 with digitHeight 40, the animator runs from the current offset to 160.
        ValueAnimator newAnimator = ValueAnimator.ofInt(new int[]{scrollOffset, (currentDigit + 1) * digitHeight});
        newAnimator.addUpdateListener(updateListener);
        newAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animator) {
                animating = false;
                invalidate();
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                animating = false;
                String str = Logger2.logTag;
                String tag = StringDecoder.decode("ltiScrollNumberTextViewMu");
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode("rgetNum=ta"));
                LogBuilder.appendValue(builder, currentDigit, "extTargetNum= n");
                LogBuilder.appendValue(builder, targetDigit, "sTrue= i");
                CrashShieldReporter.appendAndLog(builder, Math.abs(scrollOffset - ((currentDigit + 1) * digitHeight)) < 10, tag);
                // A new digit arrived during the run; it becomes the current digit and another run
                // starts from scrollOffset.
                if (currentDigit != targetDigit) {
                    currentDigit = targetDigit;
                    startAnimation();
                    return;
                }

                // The digit counts as settled only when the final offset lies within 10 px of the
                // target; otherwise digitSettled stays false.
                if (Math.abs(scrollOffset - ((currentDigit + 1) * digitHeight)) < 10) {
                    digitSettled = true;
                }

                invalidate();
            }
        });

        newAnimator.setDuration(animDuration);
        newAnimator.setInterpolator(new BounceInterpolator());
        newAnimator.start();
        Logger2.logDebug(StringDecoder.decode("ltiScrollNumberTextViewMu"), StringDecoder.decode("rgetNum=ta") + currentDigit + StringDecoder.decode("tart s"));
        animator = newAnimator;
    }

    public final void drawDigits(Canvas canvas) {
        int num = 0;

        for (int i = 0; i < 10; i++) {
            // num is always 0, so this check applies only on the first pass. A settled digit is
            // drawn once at the baseline and the loop stops, which returns later draws to
            // TextView.
            if (i == num && digitSettled) {
                drawAnimation = false;
                canvas.drawText(String.valueOf(currentDigit), 0.0f, (float) digitHeight, digitPaint);
                break;
            }

            // While animating, all ten digits are stacked digitHeight apart. Digit i lands at y =
            // (i + 2) * digitHeight - scrollOffset, so with digitHeight 40 and offset 160, digit 3
            // sits at 40, the baseline.
            if (!digitSettled && animating) {
                int offset = -scrollOffset;
                canvas.drawText(String.valueOf(i), 0.0f, (i + 2) * digitHeight + offset, digitPaint);
            }
        }
    }

    public final void updateDigit(boolean showAnim) {
        int num = 0;
        currentText = getText().toString();
        String str = Logger2.logTag;
        String tag = StringDecoder.decode("ltiScrollNumberTextViewMu");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("xt=te"));
        builder.append(currentText);
        builder.append(StringDecoder.decode("shouldAnim=, "));
        builder.append(showAnim);
        builder.append(StringDecoder.decode("nimating= a"));
        StringAppender.appendFlag(builder, animating, "argetNum= t");
        LogBuilder.appendValue(builder, currentDigit, "etTargetNum()= g");
        LogBuilder.appendValue(builder, currentText.isEmpty() ? currentDigit : getTargetNum(), "sTrue= i");
        // Animates only for exactly one character from '0' to '9' (':' follows '9') with showAnim
        // true; anything else reverts to plain text drawing.
        if (currentText.length() == 1 && showAnim && (currentText.charAt(0) >= '0' && currentText.charAt(0) < ':')) {
            num = 1;
        }
        CrashShieldReporter.appendAndLog(builder, num != 0, tag);

        if (num != 0) {
            if (getTargetNum() == currentDigit) {
                // For the same digit as now: when idle, plain drawing is restored; when running,
                // the animation is left to finish.
                if (!animating) {
                    drawAnimation = false;
                    invalidate();
                }
            } else {
                // During a run, only the target is updated; onAnimationEnd picks it up and starts
                // the next run.
                if (animating) {
                    targetDigit = getTargetNum();
                    return;
                }

                // currentDigit is set before startAnimation because startAnimation takes its end
                // offset from currentDigit.
                targetDigit = getTargetNum();
                currentDigit = getTargetNum();
                drawAnimation = true;
                digitSettled = false;
                startAnimation();
            }
        } else {
            drawAnimation = false;
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator when the view leaves the window, so it no longer runs for a detached
        // view.
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!drawAnimation) {
            super.onDraw(canvas);
            return;
        }
        String str = Logger2.logTag;
        String tag = StringDecoder.decode("ltiScrollNumberTextViewMu");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("Draw firstIn=on"));
        StringAppender.appendFlag(builder, firstDraw, "argetNum= t");
        LogBuilder.appendValue(builder, currentDigit, "extTargetNum= n");
        ComboLogger.appendAndLog(builder, targetDigit, tag);
        // The first custom draw paints the normal text once and captures the paint, the measured
        // height and the baseline that startAnimation and drawDigits need.
        if (firstDraw) {
            firstDraw = false;
            super.onDraw(canvas);
            digitPaint = getPaint();
            measuredHeight = getMeasuredHeight();
            // This takes digitHeight's value from before it is recomputed two lines below.
            scrollOffset = digitHeight;
            // With a measured height of 60, top -40 and bottom 10, the baseline is (60 - 10 - 40)
            // / 2 + 40 = 45.
            Paint.FontMetricsInt fontMetricsInt = digitPaint.getFontMetricsInt();
            // baseline that centers the text vertically
            digitHeight = ((measuredHeight - fontMetricsInt.bottom) + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            String tag2 = StringDecoder.decode("ltiScrollNumberTextViewMu");
            StringBuilder builder2 = new StringBuilder();
            builder2.append(StringDecoder.decode("Draw 22 firstIn=on"));
            StringAppender.appendFlag(builder2, firstDraw, "argetNum= t");
            LogBuilder.appendValue(builder2, currentDigit, "Baseline= m");
            LogBuilder.appendValue(builder2, digitHeight, "MeasuredHeight= m");
            LogBuilder.appendValue(builder2, measuredHeight, "ontMetrics.bottom= f");
            LogBuilder.appendValue(builder2, fontMetricsInt.bottom, "ontMetrics.top= f");
            Logger2.logDebug(tag2, builder2.append(fontMetricsInt.top).toString());
            drawDigits(canvas);
        } else {
            drawDigits(canvas);
        }
    }
}
