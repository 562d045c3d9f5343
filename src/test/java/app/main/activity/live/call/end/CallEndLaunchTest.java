package app.main.activity.live.call.end;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user2.SpecieSettleScene;

/**
 * The call-end screen as CallEndLauncher starts it: the settle scene it is given reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CallEndLaunchTest {

    @Test
    public void theLaunchersSceneReachesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CallEndActivity.CallEndLauncher.launch(from, SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL, "ch-9", "VideoFinish");
        Intent started = shadowOf(app).getNextStartedActivity();
        CallEndActivity activity = Robolectric.buildActivity(CallEndActivity.class, started).create().get();

        assertEquals(SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL, activity.settleScene);
    }
}
