package app.wheel;

import jalsazo.camvideo.live.lib_commons.thirdlib.pickerview.view.WheelView;

/**
 * One step of a wheel's fling, run every few milliseconds on the wheel's scroll executor (see
 * app.gesture.WheelFlingListener): the rows move by a hundredth of the speed left, the speed slows
 * by a fixed amount each step, and once it is nearly spent the fling stops and the wheel settles
 * on the nearest row.
 */
public final class FlingScrollTask implements Runnable {

    /** The fastest fling taken, in pixels per second. */
    private static final float MAX_VELOCITY = 2000f;
    /** Below this speed the fling ends. */
    private static final float STOP_VELOCITY = 20f;
    /** How much speed each step loses. */
    private static final float DECELERATION = 40f;

    public final WheelView wheelView;
    /** The fling's vertical speed as the gesture gave it (pixels per second). */
    public final float velocityY;
    /** The speed left; Float.MAX_VALUE until the first step has taken the gesture's speed. */
    private float velocity = Float.MAX_VALUE;

    public FlingScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        if (velocity == Float.MAX_VALUE) {
            velocity = Math.max(-MAX_VELOCITY, Math.min(velocityY, MAX_VELOCITY));
        }
        final WheelView wheel = wheelView;
        if (Math.abs(velocity) <= STOP_VELOCITY) {
            wheel.stopScroll();
            wheel.post(wheel::endFling);
            return;
        }
        // A finger moving up gives a negative speed and shows later rows (a larger offset).
        final float step = -velocity / 100f;
        wheel.post(() -> wheel.flingBy(step));
        velocity = velocity > 0 ? velocity - DECELERATION : velocity + DECELERATION;
    }
}
