/*
 * Supplies the pages of a ViewPager2 for RtyWallFragment, each page a PartyWallFragment. In follow
 * mode it builds two pages from fixed TransParams; otherwise it builds one page per
 * LiveThemeSubTab from that tab's own TransParams. The host's followPage and followGroup flags are
 * read on every call, so the page count and page content track the host's current state.
 */
package app.dalvolia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.LiveThemeSubTab;
import jalsazo.camvideo.live.lib_commons.model.TransParams;

public final class LiveSubTabPagerAdapter extends FragmentStateAdapter {
    public final RtyWallFragment host;
    public final List<LiveThemeSubTab> subTabs;

    public LiveSubTabPagerAdapter(RtyWallFragment fragment, List<LiveThemeSubTab> list, FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.host = fragment;
        this.subTabs = list;
    }

    @Override
    public int getItemCount() {
        // the follow mode always shows two fixed pages
        if (this.host.followPage) {
            return 2;
        }
        return this.subTabs.size();
    }

    @Override
    public Fragment createFragment(int position) {
        if (this.host.followPage) {
            if (position == 0) {
                return PartyWallFragment.Factory.newInstance(new TransParams("llowingfo".substring(7, 9).concat("llowingfo".substring(0, 7)), "", ""), true, this.host.followGroup);
            } else if (position != 1) {
                return PartyWallFragment.Factory.newInstance(new TransParams("llowingfo".substring(7, 9).concat("llowingfo".substring(0, 7)), "", ""), true, this.host.followGroup);
            } else {
                return PartyWallFragment.Factory.newInstance(new TransParams("inedjo".substring(4, 6).concat("inedjo".substring(0, 4)), "", ""), true, this.host.followGroup);
            }
        } else {
            // Positions run from 0 to subTabs.size() - 1, which is the count getItemCount reports
            // in this mode.
            TransParams transParams = this.subTabs.get(position).getTransParams();
            return PartyWallFragment.Factory.newInstance(transParams, false, this.host.followGroup);
        }
    }
}
