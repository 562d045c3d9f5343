package app.live.main.ui.activity.debug;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.lists.ViewEventDispatcher;

/**
 * The debug tools list their rows; a tap on the coverage switch row answers that it cannot be
 * changed here.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsJobTest {

    @Test
    public void theRowsAreListedAndTheSwitchRowAnswers() {
        DebugToolsActivity activity = Robolectric.buildActivity(DebugToolsActivity.class).setup().get();
        assertEquals(8, activity.getBinding().recyclerView.getAdapter().getItemCount());
        ViewEventDispatcher rows = new ViewEventDispatcher(activity, 0);
        View row = new View(activity);

        rows.onItemClick(null, row, 1);
        assertEquals(2, activity.coverageItems.get(1).type);
        assertEquals("n not operate itca", ShadowToast.getTextOfLatestToast());
    }
}
