/*
 * Turns a fling gesture reported by Android's GestureDetector into a repeating scroll task on the
 * wheel view, carrying the fling's vertical velocity.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheel.FlingScrollTask;

import java.util.concurrent.TimeUnit;

import jalsazo.camvideo.live.lib_commons.thirdlib.pickerview.view.WheelView;

/**
 * @describe:  实现滑动监听器
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Fling Scroll
        wheelView.stopScroll();
        // Any running scroll is stopped before the new future replaces scrollFuture. The task
        // starts at once and reruns 5 ms after each run ends. Returning true marks the fling as
        // consumed.
        wheelView.scrollFuture = wheelView.scrollExecutor.scheduleWithFixedDelay(new FlingScrollTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        return true;
    }
}
