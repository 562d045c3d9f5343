/*
 * ViewPager2 adapter that builds one PhotoWallFragment per entry in the host's subTagList and
 * passes that sub tag to newInstance. When the list is empty it reports a single page built with a
 * null tag, so the pager always has at least one page.
 */
package app.photowall2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ImageWallFragment host;

    public TabPagerAdapter(ImageWallFragment host, FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.host = host;
    }

    @Override
    public final Fragment createFragment(int position) {
        ImageWallFragment host = this.host;
        PhotoWallFragment fragment;
        // Positions past the end of the list also fall back to a null tag, for example position 3
        // with two tags.
        if (!host.subTagList.isEmpty() && host.subTagList.size() > position) {
            int initialPage = PhotoWallFragment.INITIAL_PAGE;
            fragment = PhotoWallFragment.Companion.newInstance(host.subTagList.get(position));
        } else {
            int initialPage = PhotoWallFragment.INITIAL_PAGE;
            fragment = PhotoWallFragment.Companion.newInstance(null);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        ImageWallFragment host = this.host;
        return !host.subTagList.isEmpty() ? host.subTagList.size() : 1;
    }
}
