package app.telnerix.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bravitra.RandomMatchScanFragment;
import jalsazo.camvideo.live.R;

/**
 * Random match: the match screen starts the scan (its match request stops at the network SDK),
 * and the scan's close button ends it and leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomMatchTest {

    @Test
    public void theScanStartsAndItsCloseButtonLeavesTheScreen() {
        RandomMatchScanFragment.isScanning = false;
        EventFragmentActivity activity = Robolectric.buildActivity(EventFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(RandomMatchScanFragment.isScanning);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.h4a).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
