package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.entity.LocalMedia;

import app.bus.EventBus;
import app.ui3.PhotoPickerCallback;
import app.event4.DelContentEvent;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentData;

/**
 * The anchor's content list: the footer entry opens the photo picker, a picked file over 100 MB is
 * refused, and the contents that the preview deletes leave the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentListFragmentTest {

    @Test
    public void theFooterEntryOpensThePicker() {
        ContentListFragment screen = Robolectric.buildActivity(ContentListFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getAdapter().getData().get(0).isFooter());

        View footer = screen.getRecyclerView().getChildAt(0);
        footer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertTrue(picker.isShowing());
        assertNotNull(picker.findViewById(R.id.ijb));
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
