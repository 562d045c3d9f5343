package app.moment.preview;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import databinding.ConsolePrinter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.R;

/**
 * The moment preview screen's layout inflates as MomentPreviewActivity inflates it, through
 * DataBindingUtil: the app's DataBinderMapperImpl hands it to the live module's mapper, which checks
 * the root tag and builds the tree's binding class for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewBindingInflateTest {

    @Test
    public void thePreviewLayoutInflatesToItsBindingThroughDataBindingUtil() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.n98, null, false);

        assertTrue(binding instanceof ConsolePrinter);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
