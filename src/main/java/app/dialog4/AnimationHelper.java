/*
 * Builds and plays a one-off pulse animation on a view and an icon inside it, using property
 * animators. playPulseAnimation takes scale sets from buildScaleSet and fades from
 * createAlphaAnimator and puts them in one AnimatorSet. The steps are chained so that each one
 * starts only when the previous one ends. The helpers only build animators, and no state is kept
 * between calls.
 */
package app.dialog4;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

/** @noinspection unused, UnnecessaryLocalVariable*/
public final class AnimationHelper {

    /**
     * Animates the alpha property, looked up by name, at a constant rate; the caller must start it
     * or add it to a set.
     */
    public static final ObjectAnimator createAlphaAnimator(View view, float fromAlpha, float toAlpha, long duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    public static final void playPulseAnimation(View view) {
        // A null view is ignored; if the kxd icon is missing, the view is still made visible but
        // nothing animates.
        if (view == null) { return; }
        view.setVisibility(View.VISIBLE);

        ImageView imageView = (ImageView) view.findViewById(R.id.kxd);
        if (imageView != null) {
            AnimatorSet transparency = new AnimatorSet();
            AnimatorSet scaleDownX = buildScaleSet(imageView, 0.6f, 1.0f, 300L);
            AnimatorSet scaleDownX2 = buildScaleSet(imageView, 1.0f, 0.8f, 250L);
            AnimatorSet scaleDownX3 = buildScaleSet(imageView, 0.8f, 1.0f, 250L);
            ObjectAnimator fadeOut = createAlphaAnimator(imageView, 1.0f, 0.0f, 200L);
            ObjectAnimator fadeOut2 = createAlphaAnimator(view, 1.0f, 0.0f, 200L);
            // grow, shrink, grow back, then fade the icon and finally the whole view
            transparency.play(scaleDownX).before(scaleDownX2);
            transparency.play(scaleDownX2).before(scaleDownX3);
            transparency.play(scaleDownX3).before(fadeOut);
            transparency.play(fadeOut).before(fadeOut2);
            // The chain lasts 300 + 250 + 250 + 200 + 200 = 1200 ms and leaves the view VISIBLE at
            // alpha 0.
            transparency.start();
        }
    }

    /**
     * Duration and the linear interpolator are set on the set, which applies them to both scale
     * animators, so width and height scale in step.
     */
    public static final AnimatorSet buildScaleSet(ImageView view, float fromScale, float toScale, long duration) {
        final AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        return animatorSet;
    }
}
