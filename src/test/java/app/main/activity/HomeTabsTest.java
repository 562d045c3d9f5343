package app.main.activity;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config13.MusicRoomController;
import app.core3.HomeTabsComponent;

/**
 * The home's tab list (HomeTabsComponent): the feed, the messages (this app is on no list that
 * hides them) and me; the follow tab joins before the messages when it is on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void theHomeTabsAreTheFeedTheMessagesAndMeAndFollowWhenItIsOn() {
        HomeTabsComponent.Companion.resetTabs();
        assertEquals(Arrays.asList(MusicRoomController.ImageWallMain, MusicRoomController.Message, MusicRoomController.Me),
                HomeTabsComponent.TabAccess.INSTANCE.getTabStore().tabs);

        HomeTabsComponent.Companion.setShowFollowTab(true);
        HomeTabsComponent.Companion.resetTabs();
        assertEquals(Arrays.asList(MusicRoomController.ImageWallMain, MusicRoomController.Follow, MusicRoomController.Message,
                MusicRoomController.Me), HomeTabsComponent.TabAccess.INSTANCE.getTabStore().tabs);
        HomeTabsComponent.Companion.setShowFollowTab(false);
    }

    @Test
    public void aRecreatedHomeHasOnePagePerTab() {
        Robolectric.buildActivity(MainActivity.class).create().destroy();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();

        assertEquals(HomeTabsComponent.TabAccess.INSTANCE.getTabStore().tabs.size(),
                home.getTabManager().getPagerAdapter().getItemCount());
    }
}
