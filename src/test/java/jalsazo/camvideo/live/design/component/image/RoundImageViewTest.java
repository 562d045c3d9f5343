package jalsazo.camvideo.live.design.component.image;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A round image (an avatar) whose picture has not loaded yet still takes a tap: its click listener
 * runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundImageViewTest {

    @Test
    public void aTapOnAnImageWithNoPictureYetReachesItsClickListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundImageView avatar = new RoundImageView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(avatar, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] clicked = {false};
        avatar.setOnClickListener(v -> clicked[0] = true);

        long now = SystemClock.uptimeMillis();
        avatar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0));
        avatar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked[0]);
    }
}
