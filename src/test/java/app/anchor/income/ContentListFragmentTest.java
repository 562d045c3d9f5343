package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import app.bus.EventBus;
import app.ui3.PhotoPickerCallback;
import app.event4.DelContentEvent;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentData;

/**
 * The anchor's content list: the footer entry's sheet opens the photo picker, whose pick goes to the
 * upload (which stops at the network SDK), a picked file over 100 MB is
 * refused, and the contents that the preview deletes leave the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentListFragmentTest {

    @Test
    public void theFooterEntryOpensThePickerAndItsPickIsUploaded() throws Exception {
        ContentListFragment screen = Robolectric.buildActivity(ContentListFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getAdapter().getData().get(0).isFooter());

        View footer = screen.getRecyclerView().getChildAt(0);
        footer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertTrue(picker.isShowing());

        // The picker starts a pick only 800 ms of wall time after the last one: a test taps faster than a hand.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        picker.findViewById(R.id.ijb).performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The gallery hands its pick to the listener: the image is encoded and its upload asked for.
        File image = File.createTempFile("content", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        media.setMimeType("image/png");
        media.setSize(image.length());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertTrue(screen.loadingDialog.isShowing());
        for (int i = 0; i < 50 && screen.contentViewModel.observable.getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("Need Call NetworkManager initNetwork first", screen.contentViewModel.observable.getValue());
    }

    @Test
    public void thePickerOffersStillImagesOnly() {
        ContentListFragment screen = Robolectric.buildActivity(ContentListFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getRecyclerView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDialog.getLatestDialog().findViewById(R.id.ijb).performClick();
        // The pick is uploaded as a decoded bitmap, so the gallery lists images, not videos.
        assertEquals(PictureMimeType.ofImage(), PictureSelectionConfig.getInstance().chooseMode);
    }

    @Test
    public void deletedContentsLeaveTheList() {
        ContentListFragment screen = Robolectric.buildActivity(ContentListFragment.class).setup().get();
        screen.getAdapter().addData(1, Arrays.asList(content("c1"), content("c2"), content("c3")));

        // An id that is not in the list is passed over.
        EventBus.INSTANCE.post(new DelContentEvent(Arrays.asList("c1", "c3", "gone")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, screen.getAdapter().getData().size());
        assertEquals("c2", screen.getAdapter().getData().get(1).getItemId());
    }

    @Test
    public void loadMoreAsksForPageOneThenTheNextPage() {
        ContentListFragment screen = Robolectric.buildActivity(ContentListFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Binding the footer entry asked for the first page.
        assertEquals(1, screen.pageIndex);

        // The page arrives: the next load-more asks for page 2.
        screen.pageViewModel.listLiveData.setValue(Collections.singletonList(content("c1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c1", screen.getAdapter().getData().get(1).getItemId());
        assertEquals(2, screen.pageIndex);
    }

    @Test
    public void aPickedFileOver100MbIsRefused() {
        ContentListFragment screen = Robolectric.buildActivity(ContentListFragment.class).setup().get();
        LocalMedia big = new LocalMedia();
        big.setPath("/sdcard/DCIM/big.jpg");
        big.setSize(100L * 1024 * 1024 + 1);

        // The picker hands its result to the screen's callback.
        new PhotoPickerCallback(screen).onResult(Collections.singletonList(big));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(screen.getString(R.string.rdn)));
        assertFalse(screen.loadingDialog.isShowing());
    }

    private static ContentData content(String id) {
        ContentData data = new ContentData();
        data.setItemId(id);
        return data;
    }
}
