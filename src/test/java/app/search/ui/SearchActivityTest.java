package app.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen: a query typed into the bar and sent with the keyboard's search action is
 * searched (its user search request cannot be made without the network SDK, so it ends as a
 * failed search: the empty state shows in place of the list); a blank query starts no search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void aTypedQueryIsSearchedAndAFailedSearchShowsTheEmptyState() {
        SearchActivity activity = open();
        activity.binding.inputField.setText("  alice ");
        activity.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("alice", activity.getViewModel().getUserResult().getValue());
        assertEquals(View.VISIBLE, activity.binding.rootLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.listView.getVisibility());
    }

    @Test
    public void aBlankQueryStartsNoSearch() {
        SearchActivity activity = open();
        activity.binding.inputField.setText("   ");
        activity.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertNull(activity.getViewModel().getUserResult().getValue());
    }

    private static SearchActivity open() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
