/*
 * Computes fling and scroll targets with a spline deceleration model, moving along y only. The
 * static blocks build the SPLINE_POSITION table and then splineNormalizer, in that order.
 * startScroll sets a fixed-time scroll toward a target. fling turns a starting velocity into a
 * duration and an end position. If an earlier fling is still running and moving the same way,
 * fling adds its remaining velocity to the new one. The x bounds are both 0, so finalX always ends
 * as 0 after fling.
 */
package app.scroller;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.math.SplineMath;

public final class FlingScroller {

    /**
     * ln(0.75) / ln(0.9) comes to about 2.7306. fling uses this value and that value minus 1 as
     * exponents for distance and duration.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.75) / Math.log(0.9));
    public static final float FLING_VELOCITY_SCALE = 800.0F;
    public static final float INFLEXION = 0.4F;
    public static final float ONE_MINUS_INFLEXION = 1.0F - INFLEXION;
    /**
     * Entry i holds the curve's height at x = i / 100, for i from 0 to 100.
     */
    public static final float[] SPLINE_POSITION = new float[101];

    static {
        // xMin is not reset for each i. Because x rises, each search starts from the previous
        // point's lower bound.
        float xMin = 0.0f;
        for (int i = 0; i <= 100; i++) {
            float x = i / 100.0F;
            float xMax = 1.0f;
            float start;
            float coef;
            // Binary search for the curve parameter matching x
            while (true) {
                start = xMin + (xMax - xMin) / 2.0F;
                coef = 3.0F * start * (1.0F - start);
                // This is the x of a cubic Bezier at parameter start, with inner control points
                // 0.4 and 0.6. coef is 3t(1 - t).
                float tx = (ONE_MINUS_INFLEXION * start + (1.0F - start) * INFLEXION) * coef + start * start * start;
                // The search stops once the curve's x is within 1e-5 of the target.
                if (Math.abs(tx - x) < 1e-5) break;
                if (tx > x) {
                    xMax = start;
                } else {
                    xMin = start;
                }
            }
            // The height uses the same Bezier with both inner control points at 1, so it is coef +
            // t³.
            SPLINE_POSITION[i] = coef + start * start * start;
        }
        // The last entry is set to exactly 1.0 so the curve ends at full distance.
        SPLINE_POSITION[100] = 1.0F;
    }

    public static final float SPLINE_SCALE = 8;
    /**
     * This must be 1 while the static block below runs, so that splinePosition(1) there is
     * computed without normalizing. Because this field comes before the block, its initializer
     * runs first.
     */
    public static float splineNormalizer = 1;

    static {
        // Normalize so that splinePosition(1) becomes 1
        splineNormalizer = 1.0F / splinePosition(1.0F);
    }

    /**
     * position is scaled by 8. Below 1 the result is x - (1 - e^-x): for example, 0.1 gives x =
     * 0.8 and 0.8 - (1 - 0.4493) = 0.2493, before normalizing. At 1 and above, SplineMath.blend is
     * used.
     */
    public static float splinePosition(float position) {
        float x = position * SPLINE_SCALE;
        if (x < 1.0F) {
            x -= 1.0F - (float) Math.exp(-x);
        } else {
            x = SplineMath.blend(1.0F, (float) Math.exp(1.0F - x), 0.63212055F, 0.36787945F);
        }
        x *= splineNormalizer;
        return x;
    }

    /* Current state of the animation. */
    public int mode;
    /**
     * Start and end points in pixels. The x values stay 0 after startScroll and after fling.
     */
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int currX;
    public long startTime;
    public int duration;
    public float startPosition;
    public float distance;
    /**
     * true until startScroll or fling runs. fling checks it to decide whether an earlier fling is
     * still going.
     */
    public boolean finished = true;
    public float durationReciprocal;
    /**
     * The size of the last fling's velocity, never negative. The next fling reads it to estimate
     * how much speed is left.
     */
    public float velocity;
    public int overshoot;

    public final float deceleration;
    public final Interpolator interpolator;
    public final boolean flywheelEnabled;

    /**
     * The interpolator is stored but not used by startScroll or fling.
     */
    public FlingScroller(Context context, DecelerateInterpolator interpolator) {
        this.interpolator = interpolator;
        float ppi = context.getResources().getDisplayMetrics().density * 160.0F;
        // density × 160 gives pixels per inch. Multiplying by 386.0878 and the system scroll
        // friction turns that into a deceleration in pixels per second squared.
        deceleration = ppi * 386.0878F * ViewConfiguration.getScrollFriction();
        flywheelEnabled = true;
    }

    /**
     * Start scrolling at the given position for the given duration.
     *
     * @param startY         Starting point
     * @param scrollDuration Duration of the scroll in milliseconds
     */
    public void startScroll(int startY, int scrollDuration) {
        // The argument becomes finalY and startPosition, while startY itself is set to 0. A
        // scrollDuration of 0 makes durationReciprocal infinite, not an exception.
        mode = 0;
        finished = false;
        duration = scrollDuration;

        startTime = AnimationUtils.currentAnimationTimeMillis();
        startX = 0;

        this.startY = 0;
        finalX = 0;
        finalY = startY;

        distance = 0;

        startPosition = startY;

        durationReciprocal = 1.0F / duration;
    }

    /**
     * Start scrolling based on a fling gesture. The distance travelled will depend
     * on the initial velocity of the fling.
     *
     * @param startY   initial y position
     * @param velocityY initial y velocity
     */
    public void fling(int startY, int velocityY) {
        int velocityX;
        // The old fling counts only while its planned duration has not yet passed.
        if (flywheelEnabled && !finished
                && AnimationUtils.currentAnimationTimeMillis() - startTime < duration) {
            float oldVelocity = this.velocity;
            float time = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
            // The remaining speed is the old speed minus deceleration × elapsed / 2000.
            float currentVelocity = oldVelocity - deceleration * time / 2000.0F;
            float dx = finalX - startX;
            float dy = finalY - this.startY;
            float length = (float) Math.sqrt(dy * dy + dx * dx);
            // The remaining speed is split along the old start-to-end direction. After a fling, dx
            // is 0, so the x part is 0.
            float oldVelocityX = dx / length * currentVelocity;
            float oldVelocityY = dy / length * currentVelocity;
            float initialVelocityX = 0;
            // With a new x velocity of 0, this branch is taken only when the old x part is also 0.
            // If the old path had zero length, NaN fails this test, so nothing is merged.
            if (Math.signum(initialVelocityX) == Math.signum(oldVelocityX)) {
                float initialVelocityY = velocityY;
                // The speeds add only when the old and new y velocities have the same sign. For
                // example, 3000 left over downward plus a new 2000 downward gives 5000, while an
                // upward 2000 stays 2000.
                if (Math.signum(initialVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (initialVelocityX + oldVelocityX);
                    velocityY = (int) (initialVelocityY + oldVelocityY);
                } else {
                    velocityX = 0;
                }
            } else {
                velocityX = 0;
            }
        } else {
            velocityX = 0;
        }

        // Mode 1 marks a fling, and mode 0 marks startScroll.
        mode = 1;
        finished = false;
        float velocity = (float) Math.sqrt(velocityY * velocityY + velocityX * velocityX);
        this.velocity = velocity;

        // For example, a velocity of 2000 gives 0.4 × 2000 / 800 = 1, whose log is 0. The duration
        // is then e^0 × 1000 = 1000 ms and the distance e^0 × 800 = 800 px. A velocity of 0 gives
        // log 0 = -∞, so both come out 0.
        double logVelocity = Math.log(INFLEXION * velocity / FLING_VELOCITY_SCALE);
        double decelerationRate = DECELERATION_RATE;
        double decelerationRateMinusOne = decelerationRate - 1.0;
        duration = (int) (Math.exp(logVelocity / decelerationRateMinusOne) * 1000.0);

        startTime = AnimationUtils.currentAnimationTimeMillis();

        startX = 0;
        this.startY = startY;

        // Direction of the velocity.
        float velocityXRatio = velocity == 0.0F ? 1.0F : (float) velocityX / velocity;
        // A zero velocity would divide by zero, so 1.0 is used. The distance is 0 in that case
        // anyway.
        float velocityYRatio = velocity == 0.0F ? 1.0F : (float) velocityY / velocity;

        int totalDistance = (int) (Math.exp(decelerationRate / decelerationRateMinusOne * logVelocity) * FLING_VELOCITY_SCALE);

        minX = 0;
        maxX = 0;

        minY = 0;
        // y is limited only below by 0. A fling from 100 back up over 300 pixels would reach -200
        // and is clamped to 0.
        maxY = Integer.MAX_VALUE;

        // minX and maxX are both 0, so the two clamps below always leave finalX at 0.
        finalX = Math.round((float) totalDistance * velocityXRatio);
        finalX = Math.min(finalX, maxX);
        finalX = Math.max(finalX, minX);

        // The distance is measured from the starting y, then clamped to the range [0,
        // Integer.MAX_VALUE].
        finalY = Math.round((float) totalDistance * velocityYRatio);
        finalY += startY;
        finalY = Math.min(finalY, maxY);
        finalY = Math.max(finalY, minY);
    }
}
