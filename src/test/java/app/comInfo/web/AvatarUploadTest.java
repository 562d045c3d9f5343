package app.comInfo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.event2.GalleryUploadCallback;
import jalsazo.camvideo.live.R;

/**
 * The avatar step as InterestSelectActivity starts it: an image picked in the gallery becomes the
 * selection and turns the confirm button on; confirm encodes it and starts the upload, which stops
 * at the network SDK and shows the refusal. Confirm with no image, or a tap on the avatar, opens
 * the picker's camera, whose picture is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    @Test
    public void aPickedImageIsShownAndUploaded() throws Exception {
        AvatarUploadActivity screen = Robolectric.buildActivity(AvatarUploadActivity.class).setup().get();
        List<LocalMedia> picked = pickedImage();
        LocalMedia media = picked.get(0);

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

    @Test
    public void anImageOf2MbWithNoCompressedCopyShowsTheSizeError() throws Exception {
        AvatarUploadActivity screen = Robolectric.buildActivity(AvatarUploadActivity.class).setup().get();
        List<LocalMedia> picked = pickedImage();
        picked.get(0).setSize(2097152L);
        new GalleryUploadCallback(screen).onResult(picked);

        find(screen.findViewById(android.R.id.content), screen.getString(R.string.r6t)).performClick();
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(screen.getString(R.string.rdn), ShadowToast.getTextOfLatestToast());
        assertEquals(false, screen.loadingDialog.isShowing());
    }

    @Test
    public void confirmWithNoImageOpensTheCameraAndItsPictureIsShown() throws Exception {
        ActivityController<AvatarUploadActivity> controller = Robolectric.buildActivity(AvatarUploadActivity.class).setup();
        AvatarUploadActivity screen = controller.get();
        List<LocalMedia> picked = pickedImage();
        allowAPick();
        find(screen.findViewById(android.R.id.content), "OK").performClick();
        assertEquals(PictureCustomCameraActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The camera hands its picture to the listener and, as it closes, clears the picker's set-up.
        controller.pause();
        PictureSelectionConfig.listener.onResult(picked);
        PictureSelectionConfig.destroy();
        controller.resume();
        ImageView avatar = screen.findViewById(R.id.ivAvatar);
        for (int i = 0; i < 50 && avatar.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertSame(picked.get(0), screen.selectedMedia);
        assertNotNull(avatar.getDrawable());

        // A second pick in the same run: a tap on the avatar opens the camera again.
        allowAPick();
        avatar.performClick();
        assertEquals(PictureCustomCameraActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKeyOtherThanBackLeavesThePageOpen() {
        AvatarUploadActivity screen = Robolectric.buildActivity(AvatarUploadActivity.class).setup().get();

        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

        assertFalse(screen.isFinishing());
    }

    /** The picker starts a pick only 800 ms of wall time after the last one (DoubleUtils): a test taps faster than a hand. */
    private static void allowAPick() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    private static List<LocalMedia> pickedImage() throws Exception {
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
        return picked;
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
