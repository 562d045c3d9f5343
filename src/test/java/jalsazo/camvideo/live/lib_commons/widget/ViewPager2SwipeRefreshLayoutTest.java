package jalsazo.camvideo.live.lib_commons.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pull-to-refresh layout inside a ViewPager2 page (an AndroidX SwipeRefreshLayout): a vertical
 * drag locks the pager out until the gesture ends. Also checks that a library's resources reach the
 * app through the resource package that the build makes.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPager2SwipeRefreshLayoutTest {

    /** The pager's place: records what the child asks of it. */
    static class Parent extends FrameLayout {
        Boolean disallow;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            disallow = disallowIntercept;
        }
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void verticalDragLocksThePagerUntilTheGestureEnds() {
        Context context = RuntimeEnvironment.getApplication();
        Parent pager = new Parent(context);
        ViewPager2SwipeRefreshLayout layout = new ViewPager2SwipeRefreshLayout(context, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        layout.addView(list);
        pager.addView(layout);

        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 102, 160));
        assertEquals(Boolean.TRUE, pager.disallow);
        assertTrue(layout.touchIntercepted);

        // once vertical, a sideways move does not hand the gesture back to the pager
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200, 162));
        assertEquals(Boolean.TRUE, pager.disallow);
        assertTrue(layout.touchIntercepted);

        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 200, 162));
        assertEquals(Boolean.FALSE, pager.disallow);
        assertFalse(layout.touchIntercepted);

        // a fresh sideways drag leaves the pager free to swipe
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 180, 104));
        assertEquals(Boolean.FALSE, pager.disallow);
        assertFalse(layout.touchIntercepted);

        // the AARs' resources are merged into the package that Robolectric reads
        assertEquals("Navigate home", context.getString(androidx.appcompat.R.string.abc_action_bar_home_description));
    }
}
