package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.GameRankEntranceView;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

/**
 * View binding of the game lobby page (layout fragment_game_wall): the title bar with the gold and
 * blue-diamond balances, the rank entrance, the function banner, the live list, the game rank row
 * and the lobby sections, all inside a pull-to-refresh scroll view.
 */
public final class FragmentGameWallBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout titleBar;
    public final LinearLayout secondaryEntry;
    public final TextView titleView;
    public final LinearLayout tertiaryEntry;
    public final TextView tertiaryLabel;
    public final ImageView closeButton;
    public final LinearLayout rankEntry;
    public final GameRankEntranceView rankEntranceView;
    public final ConstraintLayout bannerContainer;
    public final AnimEffectView bannerAnimView;
    public final ImageView bannerAnimIcon;
    public final ImageView bannerIcon;
    public final TextView bannerEntry;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final EdgeTriggerRecyclerView liveList;
    public final RecyclerView gameRankList;
    public final View dividerView;
    public final RecyclerView wallList;

    private FragmentGameWallBinding(SwipeRefreshLayout rootView, NestedScrollView scrollView, ConstraintLayout titleBar,
                                    LinearLayout secondaryEntry, TextView titleView, LinearLayout tertiaryEntry,
                                    TextView tertiaryLabel, ImageView closeButton, LinearLayout rankEntry,
                                    GameRankEntranceView rankEntranceView, ConstraintLayout bannerContainer,
                                    AnimEffectView bannerAnimView, ImageView bannerAnimIcon, ImageView bannerIcon,
                                    TextView bannerEntry, TextView primaryLabel, TextView secondaryLabel,
                                    EdgeTriggerRecyclerView liveList, RecyclerView gameRankList, View dividerView,
                                    RecyclerView wallList) {
        this.rootView = rootView;
        this.refreshLayout = rootView;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.secondaryEntry = secondaryEntry;
        this.titleView = titleView;
        this.tertiaryEntry = tertiaryEntry;
        this.tertiaryLabel = tertiaryLabel;
        this.closeButton = closeButton;
        this.rankEntry = rankEntry;
        this.rankEntranceView = rankEntranceView;
        this.bannerContainer = bannerContainer;
        this.bannerAnimView = bannerAnimView;
        this.bannerAnimIcon = bannerAnimIcon;
        this.bannerIcon = bannerIcon;
        this.bannerEntry = bannerEntry;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.liveList = liveList;
        this.gameRankList = gameRankList;
        this.dividerView = dividerView;
        this.wallList = wallList;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentGameWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGameWallBinding bind(View root) {
        return new FragmentGameWallBinding((SwipeRefreshLayout) root,
                (NestedScrollView) root.findViewById(R.id.game_wall_scroll),
                (ConstraintLayout) root.findViewById(R.id.game_wall_title_bar),
                (LinearLayout) root.findViewById(R.id.game_wall_gold_entry),
                (TextView) root.findViewById(R.id.game_wall_gold),
                (LinearLayout) root.findViewById(R.id.game_wall_diamond_entry),
                (TextView) root.findViewById(R.id.game_wall_diamond),
                (ImageView) root.findViewById(R.id.game_wall_guide_icon),
                (LinearLayout) root.findViewById(R.id.game_wall_rank_entry),
                (GameRankEntranceView) root.findViewById(R.id.game_wall_rank_entrance),
                (ConstraintLayout) root.findViewById(R.id.game_wall_banner),
                (AnimEffectView) root.findViewById(R.id.game_wall_banner_anim),
                (ImageView) root.findViewById(R.id.game_wall_banner_anim_icon),
                (ImageView) root.findViewById(R.id.game_wall_banner_icon),
                (TextView) root.findViewById(R.id.game_wall_more),
                (TextView) root.findViewById(R.id.game_wall_live_title),
                (TextView) root.findViewById(R.id.game_wall_live_more),
                (EdgeTriggerRecyclerView) root.findViewById(R.id.game_wall_live_list),
                (RecyclerView) root.findViewById(R.id.game_wall_rank_list),
                root.findViewById(R.id.game_wall_divider),
                (RecyclerView) root.findViewById(R.id.game_wall_list));
    }
}
