/*
 * Supplies ViewPager2 pages for PrivateWallFragment, one PrivateWallListFragment per
 * PrivateRoomThemeInfo in the list. Each page receives its theme as a Parcelable argument together
 * with the host's args string.
 */
package app.dalvolia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import message.ListJoiner;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public final class PrivateRoomPagerAdapter extends FragmentStateAdapter {
    public final List<PrivateRoomThemeInfo> themes;
    public final PrivateWallFragment host;

    public PrivateRoomPagerAdapter(List<PrivateRoomThemeInfo> list, PrivateWallFragment fragment, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.themes = list;
        this.host = fragment;
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The theme is fetched through ListJoiner.get rather than List.get, and whatever it
        // returns goes into the bundle unchanged.
        PrivateRoomThemeInfo theme = ListJoiner.get(position, this.themes);
        String str = this.host.getArgs();
        Bundle arguments = new Bundle();
        arguments.putParcelable("pr" + "ivate_wall_list_params", theme);
        // A null host args value is stored as an empty string, so this key always holds a non-null
        // string.
        arguments.putString("fr" + "om", str == null ? "" : str);
        PrivateWallListFragment listFragment = new PrivateWallListFragment();
        listFragment.setArguments(arguments);

        return listFragment;
    }
}
