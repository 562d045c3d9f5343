/*
 * Two-page FragmentStateAdapter for PlayGameRewardDialog. Page 0 is a GameRewardFragment built
 * from getGameRewardDailyInfo, and every other position is built from getGameRewardWeeklyInfo.
 * Each page gets its own key, assembled from two substrings of a literal, and the dialog's room
 * params.
 */
package app.dialog6;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo;
import jalsazo.camvideo.live.live.data.PlayGameRewardInfo;

public final class RewardPagerAdapter extends FragmentStateAdapter {
    public final PlayGameAllRewardInfo rewardInfo;
    public final PlayGameRewardDialog fragment;

    public RewardPagerAdapter(PlayGameAllRewardInfo info, PlayGameRewardDialog dialog, FragmentManager manager, androidx.lifecycle.Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.rewardInfo = info;
        this.fragment = dialog;
    }

    @Override
    public final Fragment createFragment(int i) {
        PlayGameRewardDialog dialog = this.fragment;
        PlayGameAllRewardInfo rewardInfo = this.rewardInfo;
        app.liveroom.ui.GameRewardFragment page;
        // Because getItemCount returns 2, the else branch handles only position 1.
        if (i == 0) {
            PlayGameRewardInfo info = rewardInfo.getGameRewardDailyInfo();
            String s = "ilyda".substring(0, 3);
            // The page key is assembled from two substrings of the literal.
            String gameKey = "ilyda".substring(3, 5).concat(s);
            int defaultIndex = PlayGameRewardDialog.DEFAULT_INDEX;
            page = app.liveroom.ui.GameRewardFragment.Factory.newInstance(info, gameKey, dialog.getRoomParams());
        } else {
            PlayGameRewardInfo info = rewardInfo.getGameRewardWeeklyInfo();
            String s = "eklywe".substring(0, 4);
            String gameKey = "eklywe".substring(4, 6).concat(s);
            int defaultIndex = PlayGameRewardDialog.DEFAULT_INDEX;
            page = app.liveroom.ui.GameRewardFragment.Factory.newInstance(info, gameKey, dialog.getRoomParams());
        }
        return page;
    }

    @Override
    public final int getItemCount() {
        // The fixed count of 2 limits positions to 0 and 1, the two branches in createFragment.
        return 2;
    }
}
