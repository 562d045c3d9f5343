package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.jalsazo.lib.gift.view.SvgGiftView;
import com.jalsazo.lib.ralratia.ServiceLocator;
import com.opensource.svgaplayer.SVGADrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download5.StatusStore;
import app.share.ShareUtils;
import giftapi.GiftDisplay;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

/**
 * A gift that arrives is handed to the gift service (GiftDisplay, as the room's gift messages hand
 * it), which queues it on the screen's gift view; the view plays the gift's SVGA animation, here
 * from the copy an earlier download left in the cache (the download itself opens its file with a
 * hidden mode string and fails here), through the SVGA stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimationTest {

    private static final String URL = "http://localhost/gift/rose.svga";

    @Test
    public void anArrivingGiftPlaysItsSvgaAnimation() throws Exception {
        // An earlier download left the file and marked it complete (state 2) under the URL's hash.
        StatusStore.INSTANCE.writeStoredInt(2, ShareUtils.md5Hex(URL));
        File cached = ShareUtils.INSTANCE.getCacheFile(URL);
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(svga());
        }
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftInfo gift = new GiftInfo();
        gift.setGiftId("7");
        gift.setCoins(99);
        gift.setAnimationFileType("svga");
        gift.setAnimationFileUrl(URL);

        ServiceLocator.get(GiftDisplay.class).playGiftAnimation(screen, gift, 1, null, false);

        SvgGiftView giftView = GiftSvgHelper.findOrCreateGiftView((FrameLayout) screen.findViewById(android.R.id.content), screen);
        for (int i = 0; i < 50 && !(giftView.getContentView().getSvgaView().getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stand-in decoded the gift's file and played it; Robolectric's animators end at once,
        // so the gift view has already gone on to its empty queue.
        SVGADrawable played = (SVGADrawable) giftView.getContentView().getSvgaView().getDrawable();
        assertEquals(200, played.videoItem.frames);
        assertEquals(View.VISIBLE, giftView.getContentView().getSvgaView().getVisibility());
        assertTrue(giftView.getOtherGiftQueue().items.isEmpty());
    }

    /** A deflated MovieEntity whose params are a 100 x 100 view box, 20 fps and 200 frames. */
    private static byte[] svga() throws Exception {
        ByteArrayOutputStream params = new ByteArrayOutputStream();
        params.write(0x0d);
        writeFloat(params, 100f);
        params.write(0x15);
        writeFloat(params, 100f);
        params.write(new byte[] {0x18, 20, 0x20, (byte) 0xc8, 0x01});
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        movie.write(0x12);
        movie.write(params.size());
        params.writeTo(movie);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(file)) {
            movie.writeTo(deflater);
        }
        return file.toByteArray();
    }

    private static void writeFloat(ByteArrayOutputStream out, float value) {
        int bits = Float.floatToIntBits(value);
        for (int i = 0; i < 4; i++) {
            out.write(bits >> (8 * i));
        }
    }
}
