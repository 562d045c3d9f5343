package app.comInfo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsazo.camvideo.live.R;

/**
 * The interests step: the full list comes from the interest arrays; a tap picks an interest and a
 * second tap drops it; submit sends the picked codes to the profile save (which stops at the
 * network SDK), and skip goes on to the avatar step.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestSelectTest {

    @Test
    public void interestsArePickedSubmittedAndSkipLeadsToTheAvatar() {
        InterestSelectActivity screen = Robolectric.buildActivity(InterestSelectActivity.class).setup().get();
        View all = screen.findViewById(R.id.jyr);
        // The interests are the names of the app's string table (arrays dh/de) as loaded.
        List<String> names = new ArrayList<>(screen.allInterests);
        assertEquals(5, names.size());

        tap(all, names.get(0));
        tap(all, names.get(2));
        tap(all, names.get(3));
        tap(all, names.get(0));
        assertEquals(Arrays.asList(names.get(2), names.get(3)), screen.selectedInterests);

        screen.findViewById(R.id.rowText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The save request could not be made (network SDK); this flow shows nothing for it.
        assertEquals(screen.getString(R.string.rsf), screen.viewModel.errorMessage.getValue());

        screen.findViewById(R.id.i_4).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AvatarUploadActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps the row of the list that shows this interest (the lists are rebuilt after each tap). */
    private static void tap(View list, String interest) {
        shadowOf(Looper.getMainLooper()).idle();
        find(list, interest).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
