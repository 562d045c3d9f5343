package app.live.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsazo.camvideo.live.R;

/**
 * A user's profile, started as TrackingLaunchBlock starts it (the uid alone): it shows the uid and
 * the two tabs; follow toggles, say-hi runs once.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void profileShowsTheUserAndFollowAndSayHiRun() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra(UserInfoActivity.EXTRA_UID, "20002");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertEquals("20002", ((TextView) page.findViewById(R.id.user_info_uid)).getText().toString());

        TabLayout tabs = page.findViewById(R.id.user_info_tabs);
        TextView tabContent = page.findViewById(R.id.user_info_tab_content);
        assertEquals(2, tabs.getTabCount());
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(page.getString(R.string.rjv), tabContent.getText().toString());

        TextView follow = page.findViewById(R.id.user_info_follow);
        follow.performClick();
        assertTrue(follow.isSelected());
        follow.performClick();
        assertFalse(follow.isSelected());

        TextView greet = page.findViewById(R.id.user_info_greet);
        greet.performClick();
        assertTrue(greet.isSelected());
        assertFalse(greet.isEnabled());
    }
}
