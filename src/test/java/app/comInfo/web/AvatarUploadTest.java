package app.comInfo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.event2.GalleryUploadCallback;
import jalsazo.camvideo.live.R;

/**
 * The avatar step as InterestSelectActivity starts it: an image picked in the gallery becomes the
 * selection and turns the confirm button on; confirm encodes it and starts the upload, which stops
 * at the network SDK and shows the refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    @Test
    public void aPickedImageIsShownAndUploaded() throws Exception {
        AvatarUploadActivity screen = Robolectric.buildActivity(AvatarUploadActivity.class).setup().get();
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        media.setSize(image.length());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);

        new GalleryUploadCallback(screen).onResult(picked);
        assertSame(media, screen.selectedMedia);
        assertEquals(true, screen.updateSubmitButton());

        TextView confirm = find(screen.findViewById(android.R.id.content), screen.getString(R.string.r6t));
        confirm.performClick();
        // The image is encoded on a worker thread; the upload then runs on the main looper.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The encoded image went to the upload, whose service could not be made (network SDK).
        assertEquals("Need Call NetworkManager initNetwork first", ShadowToast.getTextOfLatestToast());
        assertEquals(false, screen.loadingDialog.isShowing());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
