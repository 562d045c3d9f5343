package app.anchor.income;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jalsazo.camvideo.live.R;

/**
 * The camera and beauty check: on a device where the beauty engine cannot run (no ARM ABI here,
 * and no beauty switch in the config) the screen says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionActivityTest {

    @Test
    public void withoutBeautyTheScreenSaysSoAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        CameraPermissionActivity screen = Robolectric.buildActivity(CameraPermissionActivity.class,
                new Intent(app, CameraPermissionActivity.class)).setup().get();

        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.sfu)));
    }
}
