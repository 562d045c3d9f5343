package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui3.MediaSelectionCallback;
import app.user3.UserManager;
import strings.StringDecoder;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Picking an avatar on the avatar page: the picked picture is read and its upload sent (it stops
 * where the network SDK refuses, and the page shows that error); a picture over 2 MB is not sent:
 * the page shows the code's picture error (posted after its size message, which it replaces).
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarPickTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AvatarEditActivity openAvatarPage() {
        UserManager.prefs.getPrefs().putString("uid", "10001");
        UserInfo user = new UserInfo();
        user.setUid("10001");
        UserManager.INSTANCE.saveUserInfo(user);
        AvatarEditActivity page = Robolectric.buildActivity(AvatarEditActivity.class).setup().get();
        assertFalse(page.isFinishing());
        return page;
    }

    private static String toastAfterUpload() throws InterruptedException {
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPickedPictureIsUploadedUntilTheNetworkRefuses() throws Exception {
        AvatarEditActivity page = openAvatarPage();
        File picture = folder.newFile("avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setSize(picture.length());
        new MediaSelectionCallback(page).onResult(Collections.singletonList(media));
        String shown = toastAfterUpload();
        assertNotNull(shown);
        assertEquals("Need Call NetworkManager initNetwork first", shown);
    }

    @Test
    public void aPictureOverTwoMegabytesIsRefused() throws Exception {
        AvatarEditActivity page = openAvatarPage();
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/big.jpg");
        media.setRealPath("/sdcard/big.jpg");
        media.setSize(3L * 1024 * 1024);
        new MediaSelectionCallback(page).onResult(Collections.singletonList(media));
        assertEquals(StringDecoder.decode("c errorpi"), toastAfterUpload());
    }
}
