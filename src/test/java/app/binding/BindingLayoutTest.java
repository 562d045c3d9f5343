package app.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.R;

/**
 * The common web screen's layout inflates, and its binding finds the container that the web page goes
 * into (by the id the binding maps) and the root (by the layout's root tag).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void theBindingFindsItsViewsInTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_common_web, null, false);

        FrameContainerBinding binding = new FrameContainerBinding(root, null);

        assertSame(root, binding.getRoot());
        assertTrue(binding.container instanceof FrameLayout);
        assertSame(root.findViewById(R.id.i0h), binding.container);
    }
}
