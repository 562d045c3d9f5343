package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.R;

/** The follow lists: the follow and fans tabs show, and picking a tab turns the pager to its list. */
@RunWith(RobolectricTestRunner.class)
public class FollowTabActivityTest {

    @Test
    public void followAndFansTabsSwitch() {
        FollowTabActivity page = Robolectric.buildActivity(FollowTabActivity.class).setup().get();
        TabLayout tabs = page.findViewById(R.id.i5l);
        ViewPager2 pager = page.getBinding().viewPager;
        assertEquals(2, tabs.getTabCount());
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        tabs.selectTab(tabs.getTabAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
