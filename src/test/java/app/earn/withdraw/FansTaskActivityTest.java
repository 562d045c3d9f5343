package app.earn.withdraw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui6.ShowType;
import jalsazo.camvideo.live.R;

/**
 * The fans task page as the withdraw detail page starts it (show type and task target): the title
 * follows the task type, fans count or fans online.
 */
@RunWith(RobolectricTestRunner.class)
public class FansTaskActivityTest {

    @Test
    public void theTitleFollowsTheTaskType() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sj0), title(ShowType.FansNum));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rcm), title(ShowType.FansOnline));
    }

    private static String title(ShowType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansTaskActivity.class)
                .putExtra("show_type", type).putExtra("task_target", 100);
        Activity page = Robolectric.buildActivity(FansTaskActivity.class, intent).setup().get();
        return ((TextView) page.findViewById(R.id.ilc)).getText().toString();
    }
}
