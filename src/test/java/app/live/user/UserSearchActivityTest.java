package app.live.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user search screen: a typed query (trimmed) is searched with the keyboard's search action;
 * its request stops at the network SDK, so the list stays empty (its empty view shows). A blank
 * query is not searched.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchActivityTest {

    @Test
    public void aTypedQueryIsSearchedAndABlankOneIsNot() {
        UserSearchActivity activity = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        activity.getBinding().editInput.setText("   ");
        activity.getBinding().editInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", activity.keyword);

        activity.getBinding().editInput.setText("  bob ");
        activity.getBinding().editInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("bob", activity.keyword);
        assertTrue(activity.getAdapter().getData().isEmpty());
    }
}
