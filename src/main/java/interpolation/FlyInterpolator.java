package interpolation;

import android.animation.TimeInterpolator;

/**
 * Pace of a flying gift along its curve: it starts slowly, speeds up through the middle of the
 * flight and slows again as it reaches its target (a cosine ease-in-out).
 */
public final class FlyInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0d) + 0.5f;
    }
}
