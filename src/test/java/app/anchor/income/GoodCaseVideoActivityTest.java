package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.ActivityAvatarBinding;
import jalsazo.camvideo.live.lib_commons.model.GoodCaseInfo;

/**
 * The good-case screen as the avatar editor opens it (the picture cases): its layout binds through
 * the earn module's mapper, and the next button steps through the loaded cases.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodCaseVideoActivityTest {

    @Test
    public void theNextButtonStepsThroughTheCasesAndWrapsAround() {
        Application app = RuntimeEnvironment.getApplication();
        // The avatar editor launches it from itself.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        GoodCaseVideoActivity.GoodCaseVideoLauncher.launch(editor);
        Intent started = shadowOf(app).getNextStartedActivity();
        GoodCaseVideoActivity activity = Robolectric.buildActivity(GoodCaseVideoActivity.class, started).setup().get();
        assertTrue(activity.getBinding() instanceof ActivityAvatarBinding);
        assertEquals("PICTURE", activity.type);

        // No case loaded (the list request stops at the network SDK): a tap shows nothing.
        tapNext(activity);
        assertEquals(0, activity.getCurrentIndex());

        activity.goodCases.add(new GoodCaseInfo("https://localhost/a.jpg", ""));
        activity.goodCases.add(new GoodCaseInfo("https://localhost/b.jpg", ""));
        tapNext(activity);
        assertEquals(1, activity.getCurrentIndex());
        assertEquals(View.INVISIBLE, activity.getBinding().videoView.getVisibility());
        tapNext(activity);
        assertEquals(2, activity.getCurrentIndex());
        tapNext(activity);
        assertEquals(1, activity.getCurrentIndex());
    }

    private static void tapNext(GoodCaseVideoActivity activity) {
        activity.getBinding().durationText.performClick();
        // The button takes taps again 600 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }
}
