package app.moment.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;

/**
 * The moment preview opens on the media list of its intent, at the index it is given: the pager
 * holds every item and the indicator counts pictures from one.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentPreviewActivityTest {

    @Test
    public void thePreviewOpensOnThePassedPicturesAtTheGivenIndex() {
        ArrayList<PreviewMediaData> media = new ArrayList<>();
        media.add(new PreviewMediaData("", "picture", "file:///one.png", "file:///one.png", null, 0, 0));
        media.add(new PreviewMediaData("", "picture", "file:///two.png", "file:///two.png", null, 0, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPreviewActivity.class);
        intent.putExtra("content_list", media);
        intent.putExtra("content_index", 1);
        intent.putExtra("content_nickname", "Mia");
        intent.putExtra("content_text", "at the sea");

        MomentPreviewActivity activity = Robolectric.buildActivity(MomentPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.getBinding().tvIndicator.getVisibility());
        assertEquals("2/2", activity.getBinding().tvIndicator.getText().toString());
        assertEquals("Mia", activity.getBinding().tvNickname.getText().toString());
    }

    @Test
    public void thePreviewOpensOnAnEmptyMediaList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentPreviewActivity.class);
        intent.putExtra("content_list", new ArrayList<PreviewMediaData>());

        MomentPreviewActivity activity = Robolectric.buildActivity(MomentPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, activity.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().tvIndicator.getVisibility());
    }
}
