package jalsazo.camvideo.live.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jalsazo.camvideo.live.R;

/**
 * A game category page opens on the group its caller passes and asks the lobby service for that
 * group's games; with no server here the request ends in the page's failure toast.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCategoryJobTest {

    @Test
    public void theCategoryPageAsksForItsGames() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameCategoryDetailActivity.Launcher.launch(host, "12", "Cards");
        Intent intent = shadowOf(host).getNextStartedActivity();
        GameCategoryDetailActivity activity = Robolectric.buildActivity(GameCategoryDetailActivity.class, intent).setup().get();
        assertEquals("Cards", ((TextView) activity.findViewById(R.id.i_9)).getText().toString());
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(activity.getString(R.string.rsf), ShadowToast.getTextOfLatestToast());
    }
}
