/*
 * Combines four callback interfaces in one object. Refresh and load-more choose a target type from
 * kind. Banner clicks always treat target as a GameBannerFragment, and tab setup always treats it
 * as a List<String>, whatever kind holds. A banner click logs an entry event, stores the game code
 * and requests a guide. BaiShun games then fetch a rank page, shown behind a loading dialog. Every
 * other game type posts a launch event on the EventBus.
 */
package app.ui3;

import app.analytics4.EventLogger;
import app.anchor.income.FollowTabActivity;
import app.anchor.income.LiveListFragment;
import app.live.user.UserSearchActivity;
import app.live.binders.GameBannerAdapter;
import app.bus.EventBus;
import app.config13.ClickUtils;
import message.ListJoiner;
import app.config11.GameType;
import app.model.GameLaunchParams;
import lat.GameRankGuideViewModel;
import app.ui4.LoadingDialogHelper;
import app.mention.list.MentionListFragment;
import app.dalvolia.PartyWallFragment;
import app.lifecycle2.ResourceHolder;
import live.room.ui.GameBannerFragment;
import live.room.ui.GameConfigCallback;
import strings.StringDecoder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

import java.util.List;

public final class CallbackDispatcher implements OnBannerListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    public final int kind; public final Object target;
    public CallbackDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onRefresh() {
        // Kind 0 refreshes the live list; every other kind, including 2, is cast to
        // MentionListFragment.
        switch (kind) {
            case 0: { LiveListFragment f = (LiveListFragment) target; f.viewModel.refresh(true, false); break; }
            default: { MentionListFragment f = (MentionListFragment) target; int i = MentionListFragment.START_PAGE; f.refreshData(true); break; }
        }
    }
    @Override
    public final void onLoadMoreRequested() {
        // Kind 2 loads more search results for the current keyword; every other kind, including 0,
        // is cast to PartyWallFragment.
        switch (kind) {
            case 2: { UserSearchActivity a = (UserSearchActivity) target; a.viewModel.loadUsers(a.keyword, false); break; }
            // The page number is advanced and the loading flag set before loadPartyList runs, so
            // that call sees the new values.
            default: { PartyWallFragment f = (PartyWallFragment) target; f.pageNumber++; f.isLoadingMore = true; f.loadPartyList(null); break; }
        }
    }
    @Override
    public final void OnBannerClick(Object data, int position) {
        GameBannerFragment f = (GameBannerFragment) target;
        GameInfo info = (GameInfo) data;
        BannerAdapter adapter = f.adapter;
        // The banner item view is disabled to block repeated taps; nothing in this method
        // re-enables it.
        ClickUtils.disableClick(((GameBannerAdapter.VH) adapter.getViewHolder()).itemView);
        String str = StringDecoder.decode("ickcl");
        // A null LiveData value becomes the text "null" here instead of an exception.
        String roomType = String.valueOf(f.viewModel.roomType.getValue());
        String gameId = info.getGameId();
        if (gameId == null) gameId = StringDecoder.decode("");
        EventLogger lg = new EventLogger(StringDecoder.decode("ve_game_entryli"));
        EventLogger.addParams("pety", lg, str, "om_typero", roomType);
        lg.putParam(StringDecoder.decode("om_game_idro"), gameId);
        EventLogger.sendDefault(lg, false, 3);
        // The game code receives the raw id, which may be null, unlike the logged and requested
        // ids, which fall back to a default.
        f.viewModel.getGameCode().setValue(info.getGameId());
        if (f.gameViewModel != null) { String id = info.getGameId(); f.gameViewModel.requestGuide(id == null ? StringDecoder.decode("") : id); }
        if (info.getGameType() == GameType.BaiShun) {
            // Without a game view model, a BaiShun banner does nothing more: it gets neither a
            // rank page nor a launch event.
            if (f.gameViewModel == null) return;
            String id = info.getGameId(); if (id == null) id = StringDecoder.decode("");
            ResourceHolder page = GameRankGuideViewModel.fetchRankPage(f.gameViewModel, id, f.viewModel.getRoomName(), null, 4);
            GameConfigCallback cb = new GameConfigCallback(f, info);
            // The observer is bound to the fragment's lifecycle owner, so results stop arriving
            // once that owner is destroyed.
            page.dataEvents.observe(f.getOwner(), cb);
            LoadingDialogHelper.showLoadingAndReset(page, f.activity);
        } else {
            EventBus.INSTANCE.post(new GameLaunchParams(info, (jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig) null, StringDecoder.decode("nnerba"), false, 8));
        }
    }
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List<String> tabs = (List<String>) target;
        int i = FollowTabActivity.DEFAULT_TAB;
        // When no label is returned for the position, the tab keeps whatever text it already had.
        String label = ListJoiner.getOrNull(position, tabs);
        if (label != null) tab.setText(label);
    }
}
