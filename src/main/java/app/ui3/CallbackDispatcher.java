package app.ui3;

import app.anchor.income.FollowTabActivity;
import app.live.user.UserSearchActivity;
import message.ListJoiner;
import app.mention.list.MentionListFragment;
import app.dalvolia.PartyWallFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.List;

/**
 * One class serves many callback interfaces. kind picks the branch and target is cast to the type
 * that branch expects, so a wrong kind/target pair fails with a ClassCastException.
 */
public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    public final int kind; public final Object target;
    public CallbackDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onRefresh() {
        // The refresh callers pass a MentionListFragment (kind 9).
        MentionListFragment f = (MentionListFragment) target; int i = MentionListFragment.START_PAGE; f.refreshData(true);
    }
    @Override
    public final void onLoadMoreRequested() {
        // kind 2 pages a UserSearchActivity; every other kind is treated as a PartyWallFragment.
        switch (kind) {
            case 2: { UserSearchActivity a = (UserSearchActivity) target; a.viewModel.loadUsers(a.keyword, false); break; }
            // Advance the page and set the loading flag before the load starts, so the load sees
            // the new page number.
            default: { PartyWallFragment f = (PartyWallFragment) target; f.pageNumber++; f.isLoadingMore = true; f.loadPartyList(null); break; }
        }
    }
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List<String> tabs = (List<String>) target;
        int i = FollowTabActivity.DEFAULT_VALUE;
        // Positions past the end of the list return null and leave the tab text unset.
        String label = (String) ListJoiner.getOrNull(position, tabs);
        if (label != null) tab.setText(label);
    }
}
