/*
 * Runs the game lobby page: a banner with an optional floating popup, a horizontal row of games in
 * `gameRankList`, a sectioned game list in `wallList`, and a horizontal row of live rooms in
 * `liveList`. `loadAll` and `loadCurrencyAndLives` fetch data on IO coroutines tied to the view
 * lifecycle, and each result is handed to a coroutine block on the main thread. Lists waiting in
 * the pending fields reach their adapters only through `applyPendingData`, which runs them while
 * the page is visible and then clears them. EventBus handlers reload the data, raise the floating
 * popup, or show the rank settle dialog. `initView` must run before the other hooks, because they
 * read `binding` and `viewModel`.
 */
package app.game.entrance

import app.analytics4.EventLogger as TrackEvent
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import activation.InstallTracker
import analytics.PageTab
import analytics.WallType
import app.base3.BaseFragment
import app.base3.LtrDialog
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.ClickUtils
import app.config13.Logger2 as LogUtils
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.user2.CurrencyType
import databinding.FragmentGameWallBinding
import app.dialog2.PopupDialogs
import app.dialog6.RankSettleDialog
import app.event4.BlueDiamondGuideState
import app.game.FloatingGameFunctionEntrance
import app.game.GameBizInfo
import app.game.GameFunctionEntrance
import app.game.GameLobbyList
import app.game.GuideType
import app.live.LiveRoom
import app.live.model2.RankSettleInfo
import app.provider.RemoteServiceHolder
import app.room.data.UserServiceHolder
import app.earn.MomentCacheHolder
import app.image3.ImageLoader
import app.device.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kv.ViewUtils
import app.ui3.CallbackAdapter
import app.liveroom.audit.LiveRoomHost
import logging.LogOutlines
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.GameWallActivity
import events.RefreshGameRecoEvent
import lat.GameRankGuideViewModel
import live.party.ParamTag
import notify.NotifyPopupPush
import org.greenrobot.eventbus.ThreadMode
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import app.popup.PopupType
import org.greenrobot.eventbus.Subscribe as OnEvent
import popup.DefaultPopup
import text.StringCodec
import app.user3.UserManager
import app.kv.KvStore
import app.ui6.IndexedClickListener
import app.dordario.GameCardAdapter
import app.dordario.GameSectionAdapter
import app.dordario.RankAdapter
import java.util.concurrent.CancellationException
import androidx.lifecycle.lifecycleScope

class GameWallFragment2 : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun sendTrackEvent(primaryValue: String, secondaryValue: String) {
            // Builds one tracking event, adds two parameter pairs carrying `primaryValue` and
            // `secondaryValue`, and reports it at once.
            val event = TrackEvent(StringCodec.decode("l_game_actional"))
            TrackEvent.putParams("ickcl", event, StringCodec.decode("ent_actionev"), "me_idga", primaryValue)
            TrackEvent.putParams("me_lobbyga", event, StringCodec.decode("omfr"), "b_fromsu", secondaryValue)
            event.report()
        }
    }

    /**
     * Holds the timestamp of the last successful home-rooms fetch, and stays 0 until one succeeds.
     */
    var lastUpdateTime: Long = 0L
    /**
     * Set by a recharge notice push; `updateBannerPopup` reads its `show` flag to decide whether
     * the floating popup is shown or dismissed.
     */
    @JvmField var pendingPopup: FloatingGameFunctionEntrance? = null
    /**
     * Together with the two lists below, holds data that has not yet been handed to its adapter;
     * `applyPendingData` consumes each list once and resets it to null.
     */
    var pendingLiveItems: List<LiveRoom>? = null
    var pendingRankItems: List<GameBizInfo>? = null
    var binding: FragmentGameWallBinding? = null
    var pendingWallItems: List<GameLobbyList>? = null
    /**
     * At most one rank settle dialog is kept; `showRankSvga` dismisses the old one before building
     * a new one.
     */
    var rankSvgaDialog: LtrDialog? = null
    lateinit var viewModel: GameRankGuideViewModel
    /**
     * Replaced in `onVisible` whenever a new blue diamond guide event is waiting; the previous
     * dialog is dismissed first.
     */
    var guideDialog: LtrDialog? = null
    /**
     * While true, `onVisible` reports an extra show event.
     */
    var showDailyDialog = false

    /**
     * Built lazily with `LazyThreadSafetyMode.NONE`, so there is no locking; these adapters are
     * only touched from main-thread callbacks here. `gameRankAdapter` feeds `gameRankList`,
     * `wallAdapter` feeds `wallList`, and `rankAdapter` feeds `LiveRoom` items into `liveList`.
     */
    val gameRankAdapter: GameCardAdapter by lazy(LazyThreadSafetyMode.NONE, AdapterFactory)
    val wallAdapter: GameSectionAdapter by lazy(LazyThreadSafetyMode.NONE, RepositoryFactory)
    val rankAdapter: RankAdapter by lazy(LazyThreadSafetyMode.NONE, InstanceFactory)

    var tabName = StringCodec.decode("")

    /**
     * Stays `GUIDE_TYPE_NONE` unless changed; `onVisible` reports a ranking widget event only when
     * it equals `GUIDE_TYPE_GAME_RANK`.
     */
    var guideType = GuideType.GUIDE_TYPE_NONE

    /**
     * Read once when the fragment is constructed, falling back to false if the config has no
     * value; `initRecycler` uses it to pick the vertical order of the lists.
     */
    val showGameTab: Boolean = ConfigManager.getConfig(StringCodec.decode("seba"), StringCodec.decode("n_gamefu"))
        .getBoolean(StringCodec.decode("me_live_topga"), false)

    /**
     * An epoch-millisecond limit: `onResume` offers the game rank guide only while the current
     * time is at or before it.
     */
    val guideExpiry: Long by lazy(LazyThreadSafetyMode.NONE, RankGuideConfigBuilder)

    /**
     * Overwritten with the title of the first banner entry each time `updateBanner` gets data.
     */
    @JvmField var titleText = StringCodec.decode("")

    /**
     * The floating entrance popup (popup_game_banner), shown beside the banner area. Tapping it
     * opens the entrance's web page.
     */
    val rankDialogHolder = lazy {
        // Because the holder is lazy, the popup is only built on first use, which needs an
        // attached activity; if `binding` is still null at that point, the anchor is null too.
        DefaultPopup().apply {
            context = requireActivity()
            layoutId = R.layout.popup_game_banner
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            outsideTouchable = true
            anchorView = binding?.bannerContainer
            createPopup()
            contentView.setOnClickListener(IndexedClickListener(this@GameWallFragment2, 3))
        }
    }

    /**
     * Only the first entry of the list is shown. When `use_ani_icon` is true, the animated view
     * and animated icon are shown and the static icon is hidden; otherwise the reverse.
     */
    fun updateBanner(list: List<GameFunctionEntrance>) {
        val info = list.firstOrNull()
        if (info != null) {
            titleText = info.title
            val binding = this.binding
            if (binding != null) {
                ViewUtils.setVisibleOrGone(binding.bannerContainer, true)
                val bannerAnimView = binding.bannerAnimView
                ViewUtils.setVisibleOrGone(bannerAnimView, info.use_ani_icon)
                val bannerAnimIcon = binding.bannerAnimIcon
                ViewUtils.setVisibleOrGone(bannerAnimIcon, info.use_ani_icon)
                val bannerIcon = binding.bannerIcon
                ViewUtils.setVisibleOrGone(bannerIcon, !info.use_ani_icon)
                if (info.use_ani_icon) {
                    // The animation is keyed by the hash code of the `ani_icon` string written as
                    // text, so the same URL always gives the same key.
                    bannerAnimView.play(1, info.ani_icon.hashCode().toString(), info.ani_icon, false)
                    ImageLoader.load(requireActivity(), bannerAnimIcon, info.icon)
                } else {
                    ImageLoader.load(requireActivity(), bannerIcon, info.icon)
                }
                // Returning here skips the hide step below, so the banner stays visible.
                return
            }
        }
        // No banner data, or no view to show it in: hide the banner area.
        binding?.bannerContainer?.let { ViewUtils.setVisibleOrGone(it, false) }
    }

    override fun initView() {
        // Every other hook reads `binding` null-checked, and `viewModel` is lateinit, so this must
        // run before `onResume` touches it.
        binding = FragmentGameWallBinding.bind(rootView)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[GameRankGuideViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_game_wall

    override fun onDestroyView() {
        // Checking `isInitialized` avoids building the popup just to dismiss it when it was never
        // shown.
        if (rankDialogHolder.isInitialized()) {
            rankDialogHolder.value.popupWindow.dismiss()
        }
        super.onDestroyView()
    }

    override fun initListeners() {
        // With no binding, no click handlers are attached at all.
        val binding = this.binding ?: return
        ClickUtils.setThrottledClickListener(binding.bannerEntry, GameWallClickHandler(this))
        ClickUtils.setThrottledClickListener(binding.rankEntry, RankingWidgetClickHandler(this))
        ClickUtils.setThrottledClickListener(binding.secondaryEntry, GameLobbyClickHandler(this))
        ClickUtils.setThrottledClickListener(binding.closeButton, ClickHandler(this))
        // A tapped game of the rank row or of a lobby section asks for its guide and is launched.
        gameRankAdapter.setOnItemClickListener { adapter, _, position ->
            CategoryClickHandler(this).invoke((adapter.getItem(position) as? GameBizInfo)?.game)
        }
        wallAdapter.onGameClick = CategoryClickHandler(this)
        wallAdapter.onSectionClick = GameGroupClickHandler(this)
        // A tapped live room is opened as a viewer.
        rankAdapter.setOnItemClickListener { adapter, _, position ->
            val room = adapter.getItem(position) as? LiveRoom
            if (room != null) {
                ServiceLocator.get(LiveRoomHost::class.java).openLiveRoom(requireActivity(), room.room_id, false)
            }
        }
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this))
        ClickUtils.setThrottledClickListener(binding.tertiaryEntry, DiamondClickHandler(this))
        val bannerContainer = binding.bannerContainer
        bannerContainer.setOnClickListener(ShareClickListener(bannerContainer, this))
    }

    override fun initData() {
        loadAll()
        // This collector runs in the fragment's own lifecycle scope, not the view's, so it keeps
        // collecting until the fragment itself is destroyed.
        lifecycle.coroutineScope.launch {
            BlueDiamondGuideState.eventFlow.collect(DialogStateCollector(this@GameWallFragment2))
        }
    }

    /** The server asked for the lobby's games to be loaded again. */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onRefreshGameReco(event: RefreshGameRecoEvent) {
        loadAll()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPopupPush(event: NotifyPopupPush) {
        // Only recharge-activity start notices are handled; a missing deeplink gives an entrance
        // with an empty web URL, and it is marked to be shown right away.
        if (event.popup_type == PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE) {
            pendingPopup = FloatingGameFunctionEntrance(GameFunctionEntrance(webUrl = event.popup_data?.deeplink ?: ""), true)
            updateBannerPopup()
        }
    }

    override fun initRecycler() {
        val binding = this.binding ?: return
        // Example: a 63 px status bar plus 12 dp at 3x density (36 px) gives 99 px of top padding
        // on the title bar.
        val headerHeight = statusBarHeight.value + ViewUtils.dpToPxInt(12)
        binding.titleBar.updatePadding(top = headerHeight)

        // The page refreshes on a pull only while its scroll view is at the top.
        binding.refreshLayout.setOnChildScrollUpCallback { _, _ -> binding.scrollView.canScrollVertically(-1) }

        // With `showGameTab`, the divider sits under `gameRankList` and `wallList` sits under
        // `liveList`; without it, `wallList` sits under `gameRankList` and the divider sits under
        // `wallList`.
        binding.dividerView.layoutParams =
            (binding.dividerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (showGameTab) {
                    topToBottom = binding.gameRankList.id
                } else {
                    topToBottom = binding.wallList.id
                }
            }

        binding.wallList.layoutParams =
            (binding.wallList.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (showGameTab) {
                    topToBottom = binding.liveList.id
                } else {
                    topToBottom = binding.gameRankList.id
                }
            }

        binding.gameRankList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.gameRankList.adapter = gameRankAdapter

        binding.wallList.layoutManager = LinearLayoutManager(requireActivity())
        binding.wallList.adapter = wallAdapter

        binding.liveList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.liveList.adapter = rankAdapter
        // A swipe past the end of the live rooms row reports a swipe event with the group name and
        // opens `GameWallActivity`; the lambda must return `Unit`.
        binding.liveList.setTriggerCallback {
            val value = ResourceUtils.getString3(R.string.game_group_name)
            val event = TrackEvent("ga" + "me_lobby_swipe_right")
            event.put("gr" + "oup_name", value)
            event.report()

            val context = requireActivity()
            context.startActivity(Intent(context, GameWallActivity::class.java))
            Unit
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        // Only events with this code whose data is a `RankSettleInfo` are handled; anything else
        // is ignored.
        if (event.code == 4191) {
            val info = event.data as? RankSettleInfo
            if (info != null) {
                // The key is built by joining two slices of the literal; `showRankSvga` and the
                // else branch below build it with the same expression. A missing value reads as
                // true.
                val key = "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20)
                // The dialog is shown only while the page is visible; otherwise the stored flag is
                // set to true instead.
                if (KvStore.getBoolean(key, true) == true && visible) {
                    showRankSvga(info)
                } else {
                    KvStore.put(true, "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20))
                }
            }
        }
    }

    /**
     * Starts four requests in parallel: the two in `loadCurrencyAndLives`, plus banner list and
     * account info. All run in the view lifecycle scope, which throws if the fragment has no view,
     * and are cancelled when the view is destroyed.
     */
    fun loadAll() {
        loadCurrencyAndLives()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = RemoteServiceHolder.getRemoteService().fetchBannerList()
            if (result is Success) {
                withContext(Dispatchers.Main, LobbyInfoCoroutine(this@GameWallFragment2, result.value))
            }
            // Cancellation is excluded so that leaving the page, which cancels the scope, does not
            // show a failure toast.
            if (result is Failure && result.error !is CancellationException) {
                ToastUtil.showShort(ResourceUtils.getString3(R.string.request_failed))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = RemoteServiceHolder.getRemoteService().fetchAccountInfo()
            if (result is Success) {
                withContext(Dispatchers.Main, RankEntranceCoroutine(this@GameWallFragment2, result.value))
            }
            if (result is Failure && result.error !is CancellationException) {
                ToastUtil.showShort(ResourceUtils.getString3(R.string.request_failed))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Currency and live rooms are fetched again on every resume, while the banner and account
        // data are left as they are.
        loadCurrencyAndLives()
        val action = StringCodec.decode("owsh")
        val event = TrackEvent("ga" + "me_lobby")
        event.put("ev" + "ent_action", action)
        event.report()

        // The guide is requested only if three things all hold: before `guideExpiry`, not yet
        // marked as shown, and on a new install.
        if (System.currentTimeMillis() <= guideExpiry &&
            KvStore.getBoolean("sh" + "owed_game_rank_guide", false) != true
        ) {
            if (InstallTracker.isNewInstall()) {
                viewModel.loadGameRankGuide().observeData(viewLifecycleOwner, RankGuideShownHandler(this))
            }
        }

        // Any failure while reading or parsing the stored settle info is logged and swallowed, so
        // the rest of `onResume` still runs.
        try {
            if (KvStore.getFlag(StringCodec.decode("ed_to_show_game_svgane"))) {
                val value = KvStore.getStringOrDefault(StringCodec.decode("_contain_game_rank_uidis"), StringCodec.decode(""))
                if (!value.isNullOrEmpty()) {
                    val fromJson1 = JsonUtils.gson.fromJson(value, RankSettleInfo::class.java)
                    // Stored settle info is shown only if its `popUids` contains the current
                    // user's uid; a null list counts as absent.
                    if (fromJson1 != null && fromJson1.popUids?.contains(UserManager.getUid()) == true) {
                        showRankSvga(fromJson1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.log("ms" + "m-log", "ch" + "eckIsShowRankSvga error: " + e.message)
        }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = GameResultCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Shows the popup below its anchor when `show` is true and it is not already showing, and
     * dismisses it when `show` is false. If `show` is true and it is already showing, nothing
     * happens; if nothing is pending, nothing happens either.
     */
    fun updateBannerPopup() {
        val state = pendingPopup ?: return
        val popupWindow = rankDialogHolder.value.popupWindow
        if (state.show && !popupWindow.isShowing) {
            popupWindow.showAsDropDown(rankDialogHolder.value.anchorView)
        } else if (!state.show) {
            popupWindow.dismiss()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Data that arrived while the page was hidden is applied first, before the tracking events
        // below.
        applyPendingData()

        if (guideType == GuideType.GUIDE_TYPE_GAME_RANK) {
            val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
            val event = TrackEvent("me_ranking_widgetga".substring(17, 19) + "me_ranking_widgetga".substring(0, 17))
            event.put("ent_actionev".substring(10, 12) + "ent_actionev".substring(0, 10), action)
            event.report()
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = DelayedLoadCoroutine())

        if (showDailyDialog) {
            val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
            val event = TrackEvent("omonddi".substring(5, 7) + "omonddi".substring(0, 5))
            event.put("ent_actionev".substring(10, 12) + "ent_actionev".substring(0, 10), action)
            event.report()
        }

        // The waiting event is cleared after its dialog is shown, so the same event does not open
        // a dialog again on the next visit.
        BlueDiamondGuideState.latestEvent?.let {
            guideDialog?.dismiss()
            guideDialog = PopupDialogs.createDialog(requireActivity(), it, BlueDiamondGuideHandler(this))
            guideDialog?.show()

            BlueDiamondGuideState.latestEvent = null
        }

        val source = WallType.GAME_WALL.value
        val tab = PageTab.GAME_TAB.value
        val page = WallType.GAME_WALL.value
        val event = TrackEvent(StringCodec.decode("st_showli"))
        TrackEvent.putParams("stli", event, source, "rst_tabfi", tab)
        TrackEvent.putParams("cond_tabse", event, page, "ird_tabth", "")
        event.report()
    }

    fun applyPendingData() {
        // While hidden, nothing is applied and the pending lists are kept for the next call; each
        // list is set to null after use so it is applied only once.
        if (visible) {
            pendingLiveItems?.let { items ->
                rankAdapter.setNewData(items)
                pendingLiveItems = null
            }
            pendingRankItems?.let { items ->
                gameRankAdapter.setNewData(items)
                pendingRankItems = null
            }
            pendingWallItems?.let { items ->
                wallAdapter.setNewData(items)
                pendingWallItems = null
            }
            LogOutlines.logRotated("esh itemfr", 8, 10, "esh itemfr".substring(0, 8), "meV2FrGa".substring(6, 8) + "meV2FrGa".substring(0, 6))
        } else {
            LogOutlines.logRotated("b not visibleta", 13, 15, "b not visibleta".substring(0, 13), "meV2FrGa".substring(6, 8) + "meV2FrGa".substring(0, 6))
        }
    }

    fun showRankSvga(info: RankSettleInfo) {
        // The flag is set to false before any dialog is built. The dialog is created here but not
        // shown; the coroutine below starts only for users listed in `popUids`.
        KvStore.put(false, "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20))
        rankSvgaDialog?.dismiss()
        rankSvgaDialog = RankSettleDialog.buildRankSettleDialog(requireActivity(), info)

        val showSettle = info.popUids?.contains(UserManager.getUid()) == true
        if (showSettle) {
            lifecycle.coroutineScope.launch(block = DialogFetchCoroutine(info))
        }
    }

    fun loadCurrencyAndLives() {
        // Requests both gold and blue diamond balances in a single call.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = MomentCacheHolder.service.value.fetchTasks(
                listOf(CurrencyType.CURRENCY_TYPE_GOLD, CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND)
            )
            if (result is Success) {
                withContext(Dispatchers.Main, CurrencyUpdateCoroutine(result.value, this@GameWallFragment2))
            }
            if (result is Failure && result.error !is CancellationException) {
                ToastUtil.showShort(ResourceUtils.getString3(R.string.request_failed))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The result is cast to `Result2<*>`, and its value is cast to `GameLivePagingRsp`
            // when the request succeeds.
            val result = UserServiceHolder.getService().fetchHomeRooms() as Result2<*>
            if (result is Success) {
                // The timestamp is stored on the IO thread, before the switch to the main thread.
                lastUpdateTime = result.timestamp
                withContext(Dispatchers.Main, ListUpdateCoroutine(this@GameWallFragment2, result.value as app.live.GameLivePagingRsp))
            }
            if (result is Failure && result.error !is CancellationException) {
                ToastUtil.showShort(ResourceUtils.getString3(R.string.request_failed))
            }
        }
    }
}
