package app.intimacy.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.lib_commons.model.ImContactsTag;

/**
 * The intimacy tabs' pager: a page belongs to its tag, so when a new tag list moves or drops tags,
 * a tab never shows the page of the tag that stood at its place before.
 */
@RunWith(RobolectricTestRunner.class)
public class IntimacyPagerTest {

    @Test
    public void aPageStaysWithItsTagWhenTheTagListChanges() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment owner = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(owner, "owner").commitNow();
        IntimacyGroupFragment.IntimacyPagerAdapter adapter = new IntimacyGroupFragment.IntimacyPagerAdapter(owner);

        adapter.setItems(Arrays.asList(new ImContactsTag("friends"), new ImContactsTag("fans")));
        long friendsPage = adapter.getItemId(0);
        long fansPage = adapter.getItemId(1);
        adapter.setItems(Collections.singletonList(new ImContactsTag("fans")));

        assertEquals(fansPage, adapter.getItemId(0));
        assertFalse(adapter.containsItem(friendsPage));
    }
}
