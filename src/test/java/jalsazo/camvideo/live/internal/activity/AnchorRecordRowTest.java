package jalsazo.camvideo.live.internal.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.AnchorRecordTaskBinding;
import app.ui.binding.ProfileHeaderBinding;
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView;

/**
 * The anchor record screen starts, and a record row made for it binds its layout through
 * DataBindingUtil and the live module's mapper, with the row's included layouts bound too.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRecordRowTest {

    @Test
    public void aRecordRowBindsWithItsIncludes() {
        AnchorRecordActivity activity = Robolectric.buildActivity(AnchorRecordActivity.class).setup().get();

        ProfileHeaderBinding binding = new AnchorRecordView(activity).getBinding();

        assertTrue(binding instanceof AnchorRecordTaskBinding);
        assertNotNull(binding.lottieBinding);
        assertNotNull(binding.overlayBinding);
        assertNotNull(binding.captionBinding);
        assertNotNull(binding.titleBinding);
        assertNotNull(binding.titleBase);
        assertNotNull(binding.recordButton);
    }
}
