package app.profile3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.dordario.CmsBannerAdapter;
import app.dordario.MeMenuAdapter;
import app.im.sync.BaseFragment;
import app.kv.KvStore;
import app.profile2.AppConfigViewModel;
import app.profile2.UserInfoViewModel;
import app.telnerix.ui.WebPageActivity;
import app.ui3.ClickDispatcher2;
import app.ui3.CommonClickListener;
import app.ui3.DispatchClickListener;
import app.ui3.MultiTypeCallback;
import app.user3.UserManager;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.MeItem;
import jalsazo.camvideo.live.lib_commons.model.QualityReviewType;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.dialog.LoadingDialogView;

/**
 * The "me" tab: the signed-in user's header (avatar, frame, name, VIP), wallet and income, the
 * monthly card totals, a banner, the customer-service entry and the menu of personal pages. Menu
 * rows are told apart by their icon resource (MultiTypeCallback kind 8 handles their clicks).
 */
public final class MeFragment extends BaseFragment {
    /** Read by the handlers only to load this class; carries no meaning. */
    public static final int TAG_LOG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAGS = 0;

    /** Maps a review type to the case the menu click handler switches on (1 review, 2 guide). */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$jalsazo$camvideo$live$lib_commons$model$QualityReviewType;

        static {
            int[] map = new int[QualityReviewType.values().length];
            map[QualityReviewType.REVIEW.ordinal()] = 1;
            map[QualityReviewType.VERIFY_GUIDE.ordinal()] = 2;
            $SwitchMap$jalsazo$camvideo$live$lib_commons$model$QualityReviewType = map;
        }
    }

    /** Shows the CMS banners of the tab in the banner view. */
    public static final class BannerController {
        public final Banner banner;

        public BannerController(Banner banner) {
            this.banner = banner;
        }

        public final void setBanners(List<?> banners) {
            if (banners == null || banners.isEmpty()) {
                banner.setVisibility(View.GONE);
                return;
            }
            banner.setDatas(new ArrayList<>(banners));
            banner.setVisibility(View.VISIBLE);
        }
    }

    public UserInfo userInfo;
    public String incomeLevel;
    public String displayVideoCallPrice;
    public String extraBonus;
    public boolean realAuthed;

    public boolean hasFeedbackRedDot;
    public boolean hasBagRedDot;
    public boolean hasSignInFirst;
    /** Whether the invitation row's show event was already sent for its current appearance. */
    public boolean isResumed;
    public String subtitleCache = "";

    public boolean isBannerReady;
    public List<?> pendingBanners;
    public BannerController bannerController;
    public long lastRefreshTime;

    public ImageView avatarFrame;
    public ImageView avatarView;
    public TextView priceText;
    public TextView countBadge;
    public List<MeItem> menuItems;

    public UserInfoViewModel userViewModel;
    public final Lazy<AppConfigViewModel> configViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(AppConfigViewModel.class));

    public final Lazy<NestedScrollView> scrollViewLazy = LazyKt.lazy(() -> findView(R.id.me_scroll_view));
    public final Lazy<ImageView> backToTopLazy = LazyKt.lazy(() -> findView(R.id.me_back_to_top));
    public final Lazy<ConstraintLayout> monthlyCardLayout = LazyKt.lazy(() -> findView(R.id.me_monthly_card));
    public final Lazy<TextView> claimedGemsText = LazyKt.lazy(() -> findView(R.id.me_claimed_gems));
    public final Lazy<TextView> unclaimedGemsText = LazyKt.lazy(() -> findView(R.id.me_unclaimed_gems));
    public final Lazy<TextView> totalSpecieText = LazyKt.lazy(() -> findView(R.id.me_total_specie));

    private final MeMenuAdapter menuAdapter = new MeMenuAdapter();
    private RecyclerView recyclerView;
    private TextView nameText;
    private TextView specieText;
    private TextView coinsText;
    private TextView gemsText;
    private TextView silverBeansText;
    private TextView vipEntry;
    private TextView vipCount;
    private LoadingDialogView loadingDialog;
    private Dialog seatDialog;

    private <T extends View> T findView(int id) {
        View root = getRootView();
        return root != null ? root.findViewById(id) : null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initViews() {
        View root = getRootView();
        avatarFrame = root.findViewById(R.id.me_avatar_frame);
        avatarView = root.findViewById(R.id.me_avatar);
        nameText = root.findViewById(R.id.me_name);
        specieText = root.findViewById(R.id.me_specie);
        priceText = root.findViewById(R.id.me_price);
        countBadge = root.findViewById(R.id.me_count_badge);
        coinsText = root.findViewById(R.id.me_coins);
        gemsText = root.findViewById(R.id.me_gems);
        silverBeansText = root.findViewById(R.id.me_silver_beans);
        vipEntry = root.findViewById(R.id.me_vip_entry);
        vipCount = root.findViewById(R.id.me_vip_count);
        recyclerView = root.findViewById(R.id.me_menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new MultiTypeCallback(this, 8));

        avatarView.setOnClickListener(v -> new AvatarClickHandler(this).invoke(v));
        root.findViewById(R.id.me_frame_info).setOnClickListener(v -> new FrameInfoClickHandler(this).invoke(v));
        root.findViewById(R.id.me_follow_entry).setOnClickListener(v -> new ClearListClickHandler(this).invoke(v));
        root.findViewById(R.id.me_fans_entry).setOnClickListener(v -> new ActivityActionClickHandler(this).invoke(v));
        root.findViewById(R.id.me_withdraw_limit).setOnClickListener(v -> new WithdrawLimitDialogHandler(this).invoke(v));
        root.findViewById(R.id.me_rate_desc).setOnClickListener(new ClickDispatcher2(this, 5));
        root.findViewById(R.id.me_custom_seat).setOnClickListener(new CommonClickListener(this, 5));
        coinsText.setOnClickListener(new DispatchClickListener(this, 4));
        gemsText.setOnClickListener(v -> new ActionClickHandler(this).invoke(v));
        silverBeansText.setOnClickListener(v -> new SilverBeanExchangeRef(this).invoke());
        root.findViewById(R.id.me_total_specie).setOnClickListener(v -> new BeansCenterRef(this).invoke());

        NestedScrollView scrollView = scrollViewLazy.getValue();
        scrollView.setOnScrollChangeListener(new MeScrollListener(this));
        ImageView backToTop = backToTopLazy.getValue();
        backToTop.setOnClickListener(v -> scrollView.smoothScrollTo(0, 0));

        bannerController = new BannerController(root.findViewById(R.id.me_banner));
        bannerController.banner.setAdapter(new CmsBannerAdapter(new ArrayList<>()));
        isBannerReady = true;
        if (pendingBanners != null) {
            List<?> banners = pendingBanners;
            pendingBanners = null;
            bannerController.setBanners(banners);
        }
    }

    @Override
    public void bindData() {
        userViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        userViewModel.observable.observe(getViewLifecycleOwner(), new UserInfoObserver(this));
        userViewModel.inviteCount.observe(getViewLifecycleOwner(), value -> showCountBadge(value != null ? value : 0));
        userInfo = UserManager.getUserInfo2();
        hasSignInFirst = KvStore.getBoolean(app.text.StringDecoder.decode("_sign_in_firstme"), true);
        refreshMenu();
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        lastRefreshTime = System.currentTimeMillis();
        BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserInfoLoader(this, null));
        BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BeanStatsLoader(this, null));
    }

    public final MeMenuAdapter getMenuAdapter() {
        return menuAdapter;
    }

    public final ViewGroup getRecyclerView() {
        return recyclerView;
    }

    public final TextView getNameText() {
        return nameText;
    }

    public final TextView getSpecieText() {
        return specieText;
    }

    /** The loading dialog shown while the customer-service seat or an avatar is on its way. */
    public final Dialog getBeautyDialog() {
        Context context = getContext();
        if (loadingDialog == null && context != null) {
            loadingDialog = new LoadingDialogView(context);
        }
        return loadingDialog != null ? loadingDialog.dialog : null;
    }

    public final Dialog findDialog() {
        return loadingDialog != null ? loadingDialog.dialog : null;
    }

    /** Asks whether to contact customer service; yes fetches the seat as the entry's click does. */
    public final Dialog getSeatDialog() {
        if (seatDialog == null) {
            View seatEntry = findView(R.id.me_custom_seat);
            seatDialog = new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.me_seat_tip)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> new CommonClickListener(this, 5).onClick(seatEntry))
                    .create();
        }
        return seatDialog;
    }

    /** Shows the new fans count on the badge; zero hides it. */
    public final void showCountBadge(int count) {
        if (countBadge == null) {
            return;
        }
        countBadge.setText(String.valueOf(count));
        countBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public final void loadAvatar(String url, boolean circle) {
        if (avatarView == null || getContext() == null) {
            return;
        }
        if (circle) {
            Glide.with(this).load(url).circleCrop().into(avatarView);
        } else {
            Glide.with(this).load(url).into(avatarView);
        }
    }

    /** Sets the red dot of the menu row with the given icon from a state that may be missing. */
    public final void applyState(Boolean state, int picResId, Function1<MeItem, ?> callback) {
        updateMeItem(state != null && state, picResId, callback);
    }

    /** Updates the row with the given icon once the list has laid out. */
    public final void updateMeItem(boolean showRed, int picResId, Function1<MeItem, ?> callback) {
        if (recyclerView != null) {
            recyclerView.post(new MeItemPicUpdater(this, picResId, callback, showRed));
        }
    }

    public static void setHelpRedDot(MeFragment fragment, int times) {
        KvStore.putValue(times, "me_help_red_dot");
        fragment.updateMeItem(false, R.mipmap.mih, null);
    }

    public final void onGemClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WebPageActivity.Launcher.start(activity, WebPageActivity.GEMS_CENTER_URL, false);
        }
    }

    public final void onCoinsClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WebPageActivity.Launcher.start(activity, WebPageActivity.USER_COINS_CENTER_URL, false);
        }
    }

    /** Builds the menu for the current user: hosts get their price, beauty and review rows. */
    public final void refreshMenu() {
        List<MeItem> items = new ArrayList<>();
        boolean anchor = userInfo != null && userInfo.isAnchor();
        items.add(new MeItem(R.mipmap.mta, R.string.me_menu_sign_in, hasSignInFirst, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.ly5, R.string.me_menu_gems_center, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m27, R.string.me_menu_bag, hasBagRedDot, false, null, null, null, null, null));
        if (anchor) {
            items.add(new MeItem(R.mipmap.m28, R.string.me_menu_price, !KvStore.getBoolean("my_pirce_has_show", false), false, displayVideoCallPrice, null, null, null, null));
            items.add(new MeItem(R.mipmap.m9h, R.string.me_menu_beauty, !KvStore.getBoolean("has_show_beauty_setting", false), false, null, null, null, null, null));
            items.add(new MeItem(R.mipmap.mp4, R.string.me_menu_quality, false, false, null, null, null, null,
                    realAuthed ? QualityReviewType.REVIEW : QualityReviewType.VERIFY_GUIDE));
            items.add(new MeItem(R.mipmap.mj2, R.string.me_menu_bean_help, false, false, null, null, null, null, null));
        }
        items.add(new MeItem(R.mipmap.m2g, R.string.me_menu_invite, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m26, R.string.me_menu_feedback, hasFeedbackRedDot, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m2d, R.string.me_menu_translate, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m2e, R.string.me_menu_notification, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.mih, R.string.me_menu_help, KvStore.getInt("me_help_red_dot") == 0, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m25, R.string.me_menu_service, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m2h, R.string.me_menu_update, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m_e, R.string.me_menu_about, false, false, null, null, null, null, null));
        items.add(new MeItem(R.mipmap.m2b, R.string.me_menu_settings, false, false, null, null, null, null, null));
        menuItems = items;
        menuAdapter.setNewData(items);
    }

    /** Redraws the header, wallet and rows from userInfo. */
    public final void refreshView() {
        UserInfo info = userInfo;
        if (info == null || getRootView() == null) {
            return;
        }
        if (nameText != null) {
            nameText.setText(info.getNickName());
        }
        loadAvatar(info.getAvatarUrl(), true);
        refreshGoldViews(info);
        refreshItemStates();
        refreshVipCount(false);
        refreshVipBadge();
    }

    public final void refreshGoldViews(UserInfo info) {
        if (info == null) {
            return;
        }
        if (coinsText != null) {
            coinsText.setText(getString(R.string.me_coins, info.getDisplayCoins()));
        }
        if (gemsText != null) {
            gemsText.setText(getString(R.string.me_gems, info.getBeans()));
        }
        if (silverBeansText != null) {
            silverBeansText.setText(getString(R.string.me_silver_beans, info.getSilverBeans()));
        }
        View income = findView(R.id.me_income);
        if (income != null) {
            income.setVisibility(info.isAnchor() ? View.VISIBLE : View.GONE);
        }
    }

    /** Re-reads the red dots and subtitles of the rows that depend on stored flags. */
    public final void refreshItemStates() {
        updateMeItem(hasFeedbackRedDot, R.mipmap.m26, null);
        updateMeItem(hasBagRedDot, R.mipmap.m27, null);
        updateMeItem(hasSignInFirst, R.mipmap.mta, null);
        updateMeItem(!KvStore.getBoolean("has_show_beauty_setting", false), R.mipmap.m9h, null);
        refreshItemSubtitle(R.mipmap.m28);
    }

    /** Shows the user's display price under the row with the given icon. */
    public final void refreshItemSubtitle(int picResId) {
        String price = userInfo != null ? userInfo.getDisplayVideoCallPrice() : displayVideoCallPrice;
        boolean showRed = !KvStore.getBoolean("my_pirce_has_show", false);
        updateMeItem(showRed, picResId, item -> {
            item.setSubTitleRes(price);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Shows how many VIP purchases the user made; with force, even when there are none. */
    public final void refreshVipCount(boolean force) {
        if (vipCount == null || userInfo == null) {
            return;
        }
        int times = userInfo.getVipPurchaseTimes();
        vipCount.setText(String.valueOf(times));
        vipCount.setVisibility(force || times > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows the VIP entry with the user's level; the entry opens the VIP card page. */
    public final void refreshVipBadge() {
        if (vipEntry == null || userInfo == null) {
            return;
        }
        boolean vip = userInfo.checkIsVip();
        String level = userInfo.getVipLevel() != null ? userInfo.getVipLevel() : "";
        vipEntry.setVisibility(vip ? View.VISIBLE : View.GONE);
        VipEntryClickLambda click = new VipEntryClickLambda(level, this);
        vipEntry.setOnClickListener(click::invoke);
    }
}
