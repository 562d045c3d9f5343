package jalsazo.camvideo.live.internal.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.telnerix.ui.SplashActivity;
import jalsazo.camvideo.live.R;

/**
 * The language screen lists its three languages; a picked row enables confirm, and confirm stores
 * the code and starts the program again from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    @Test
    public void aPickedLanguageIsStoredOnConfirm() {
        MyLanguageActivity activity = Robolectric.buildActivity(MyLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.hrv);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView confirm = activity.findViewById(R.id.i_4);
        assertFalse(confirm.isEnabled());

        list.getChildAt(1).performClick();
        assertTrue(confirm.isEnabled());
        assertEquals(1, activity.getPendingIndex());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE)
                .getString("app_current_language", null);
        assertEquals(activity.getAdapter().getItems().get(1).getLanguageCode(), stored);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
