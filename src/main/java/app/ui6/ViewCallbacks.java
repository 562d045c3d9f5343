/*
 * Serves as tab configurator, load-more listener and item-click listener for three different
 * screens, casting the one stored target to the type each callback needs. An instance only works
 * for the callback that matches its target: a MicTabsFragment for tab setup, a FansTaskActivity
 * for paging, and a UserTopIdolRankActivity for rank item clicks. Any other pairing fails the
 * cast.
 */
package app.ui6;

import com.chad.library.adapter.base.BaseQuickAdapter;


import app.earn.withdraw.FansTaskActivity;



import app.tabs.MicTabsFragment;

import app.wallet.WithdrawViewModel;







import app.gift7.ChatSource;

import app.draw.AppUtils;

import app.callreport.TextStyler;

import com.jalsazo.lib.images.InflaterHelper;

import android.view.View;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity;
import jalsazo.camvideo.live.lib_commons.model.RankItemInfo;

public final class ViewCallbacks implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public ViewCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        MicTabsFragment micTabsFragment = (MicTabsFragment) this.target;
        String str = micTabsFragment.tabTitles.get(i);
        // Each tab gets its own view, inflated with no parent, and its title comes from tabTitles
        // at the tab's index, so tabTitles needs at least as many entries as there are tabs.
        View inflate = InflaterHelper.inflateWithAssets(micTabsFragment.requireContext()).inflate(R.layout.ldl, null);
        TextView textView = (TextView) inflate.findViewById(R.id.ii2);
        textView.setText(str);
        // The tab whose index equals the fragment's current position is styled with true and one
        // colour; every other tab gets false and the other colour.
        if (i == micTabsFragment.getPosition()) {
            TextStyler.applyStyle(textView, true, R.color.cjx, null);
        } else {
            TextStyler.applyStyle(textView, false, R.color.cmw, null);
        }
        tab.setCustomView(inflate);
    }

    @Override
    public final void onLoadMoreRequested() {
        FansTaskActivity fansTaskActivity = (FansTaskActivity) this.target;
        WithdrawViewModel withdrawViewModel = fansTaskActivity.viewModel;
        if (withdrawViewModel == null) {
            withdrawViewModel = null;
        }
        ShowType showType2 = fansTaskActivity.taskType;
        if (showType2 == null) {
            showType2 = null;
        }
        // The task type picks which view model fetch continues paging from the activity's current
        // page: FansNum loads task status, FansOnline loads the task list, and any other type
        // requests nothing.
        switch (showType2) {
            case FansNum:
                WithdrawViewModel.fetchTaskStatus(withdrawViewModel, fansTaskActivity.currentPage);
                return;
            case FansOnline:
                WithdrawViewModel.fetchTaskList(withdrawViewModel, fansTaskActivity.currentPage);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter rankAdapter, View view, int i) {
        UserTopIdolRankActivity userTopIdolRankActivity = (UserTopIdolRankActivity) this.target;
        int i2 = UserTopIdolRankActivity.DEFAULT_VALUE;
        // The clicked row's member is read from the adapter data at the clicked position and
        // replaced by an empty string when null.
        String member = ((RankItemInfo) rankAdapter.getData().get(i)).getMember();
        if (member == null) {
            member = "";
        }
        // GiftRank is passed as the source of this launch, together with the clicked member.
        AppUtils.launchTracking(userTopIdolRankActivity, member, ChatSource.GiftRank, null, null, null, 248);
    }
}
