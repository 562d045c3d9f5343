package app.live.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

/** A profile's photos, opened as the gallery opens them (Launcher.start): the pager holds each and starts at the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void photosOpenAtTheTappedOne() {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<PreviewMediaData> photos = new ArrayList<>();
        photos.add(new PreviewMediaData("first", "image", "http://localhost/a.jpg", null, "m1", 30, 40));
        photos.add(new PreviewMediaData("second", "image", "http://localhost/b.jpg", null, "m2", 30, 40));
        PreviewActivity.Launcher.start(profile, 1, photos, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, preview.getBinding().pagerFeed.getAdapter().getItemCount());
        assertEquals(1, preview.getBinding().pagerFeed.getCurrentItem());
        assertEquals("2/2", preview.getBinding().tvCount.getText().toString());
    }
}
