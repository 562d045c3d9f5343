package app.main.activity.pages.about;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update page shows the version and the notes that the update check passes it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAboutPageTest {

    @Test
    public void theVersionAndNotesAreShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("test_version_namela", "2.5.0")
                .putExtra("date_contentup", "Fixes");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("v 2.5.0", activity.binding.titleText.getText().toString());
        assertEquals("Fixes", activity.binding.priceText.getText().toString());
    }
}
