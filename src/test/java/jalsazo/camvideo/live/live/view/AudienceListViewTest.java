package jalsazo.camvideo.live.live.view;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import app.ui.binding2.AudienceListBinding2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live room's audience list view inflates its layout through DataBindingUtil: the app's
 * DataBinderMapperImpl hands the layout to the live module's mapper, which checks the root tag and
 * builds the tree's binding class for it; the binding's root becomes the view's child.
 */
@RunWith(RobolectricTestRunner.class)
public class AudienceListViewTest {

    @Test
    public void theAudienceListInflatesToItsBindingThroughDataBindingUtil() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();

        AudienceListView view = new AudienceListView(activity, null);

        assertTrue(view.getBinding() instanceof AudienceListBinding2);
        assertSame(view, view.getBinding().getRoot().getParent());
    }
}
