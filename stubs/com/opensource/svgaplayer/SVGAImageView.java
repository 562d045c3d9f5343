// Stand-in for SVGAPlayer-Android's view (com.opensource.svgaplayer.SVGAImageView), which no registry
// serves. It is an ImageView that shows what it is given; given an SVGADrawable, it plays it: the
// frames advance at the movie's frame rate for the set number of loops (0 or less: forever), the
// callback hears each step, repeat and the end, and at the end the view is cleared (clearsAfterStop)
// or left on the frame its fill mode names.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** Fill modes: which frame stays shown after playback ends. */
    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    /** The playback callback. */
    public SVGACallback gf;
    /** True while playback runs. */
    public boolean g;

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Shows the entity and plays it. */
    public static void b2(SVGAImageView view, SVGAVideoEntity entity) {
        view.setImageDrawable(new SVGADrawable(entity));
        view.startAnimation();
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.gf = callback;
    }

    /** Same as {@link #startAnimation()}. */
    public void eq() {
        startAnimation();
    }

    /** Same as {@link #stopAnimation()}. */
    public void bw() {
        stopAnimation();
    }

    /** Same as {@link #stopAnimation(boolean)}. */
    public void gp(boolean clear) {
        stopAnimation(clear);
    }

    /** Stops playback and clears the view. */
    public void bo() {
        stopAnimation(true);
    }

    /** Plays the shown SVGADrawable from its first frame; any other drawable is left as it is. */
    public void startAnimation() {
        stopAnimation(false);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable svgaDrawable = (SVGADrawable) drawable;
        SVGAVideoEntity entity = svgaDrawable.videoItem;
        svgaDrawable.setCleared(false);
        svgaDrawable.setCurrentFrame(0);
        if (entity.frames <= 1 || entity.FPS <= 0) {
            return;
        }
        ValueAnimator playback = ValueAnimator.ofInt(0, entity.frames - 1);
        playback.setInterpolator(new LinearInterpolator());
        playback.setDuration(entity.frames * 1000L / entity.FPS);
        playback.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        playback.addUpdateListener(animation -> {
            svgaDrawable.setCurrentFrame((Integer) animation.getAnimatedValue());
            if (gf != null) {
                gf.onStep();
            }
        });
        playback.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (gf != null) {
                    gf.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                g = false;
                animator = null;
                if (clearsAfterStop || fillMode == FillMode.Clear) {
                    svgaDrawable.setCleared(true);
                } else if (fillMode == FillMode.Backward) {
                    svgaDrawable.setCurrentFrame(0);
                }
                if (gf != null) {
                    gf.onFinished();
                }
            }
        });
        animator = playback;
        g = true;
        playback.start();
    }

    /** Stops playback; the view is cleared when clearsAfterStop is set. */
    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops playback where it is, clearing the view if asked. */
    public void stopAnimation(boolean clear) {
        ValueAnimator running = animator;
        animator = null;
        g = false;
        if (running != null) {
            running.cancel();
        }
        Drawable drawable = getDrawable();
        if (clear && drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
