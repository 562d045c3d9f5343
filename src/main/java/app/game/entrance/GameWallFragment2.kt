package app.game.entrance

import app.analytics4.EventLogger as TrackEvent
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.PageEntry
import app.device6.AppState
import base.BaseLazyFragment
import bubble.BubbleOptions
import bubble.BubblePopup
import bus.BusEvent
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.config13.ClickUtils
import common.LogUtils
import common.ResUtils
import common.ToastUtils
import app.user2.CurrencyType
import databinding.FragmentGameWallBinding
import dialog.GameDialogs
import dialogs.RankSvgaDialogs
import dismissal.BubbleListener
import events.GameEvents
import game.BannerInfo
import game.BannerState
import app.game.GuideType
import app.live.model2.RankItem
import game.WallItem
import gamedata.GameRepositories
import gamewall.GameRankAdapter
import gamewall.GameWallAdapter
import gamewall.LiveItemAdapter
import handlers.IndexedItemHandler
import app.image3.ImageLoader
import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.ViewSizes
import app.ui6.IndexedClickListener
import listeners.IndexedItemListener
import app.ui3.CallbackAdapter
import app.recommend.LiveItem
import lobby.LobbyRepositories
import logging.LogOutlines
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.GameWallActivity
import notices.PopupEvent
import notices.RefreshEvent
import org.greenrobot.eventbus.ThreadMode
import placement.Placement
import placement.PopupMode
import app.popup.PopupType
import rank.RankSvgaInfo
import report.EventOutlines
import result.ApiFailure
import result.ApiSuccess
import scroll.RefreshScrollHelper
import signals.PopupSignal
import signals.RefreshSignal
import stats.StatPage
import stats.StatSource
import stats.StatTab
import org.greenrobot.eventbus.Subscribe as OnEvent
import text.StringCodec
import tracking.TrackOutlines
import ui.dialog.BaseDialog
import app.user3.UserManager
import app.kv.KvStore
import util.ViewUtils
import views.ViewVisibility
import viewmodel.GameWallViewModel
import java.util.concurrent.CancellationException
import androidx.lifecycle.lifecycleScope

@PageEntry
class GameWallFragment2 : BaseLazyFragment() {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun sendTrackEvent(primaryValue: String, secondaryValue: String) {
            val event = TrackEvent(StringCodec.decode("l_game_actional"))
            TrackOutlines.putParams("ickcl", event, StringCodec.decode("ent_actionev"), "me_idga", primaryValue)
            TrackOutlines.putParams("me_lobbyga", event, StringCodec.decode("omfr"), "b_fromsu", secondaryValue)
            event.report()
        }
    }

    var lastUpdateTime: Long = 0L
    var pendingPopup: BannerState? = null
    var pendingLiveItems: List<LiveItem>? = null
    var pendingRankItems: List<RankItem>? = null
    var binding: FragmentGameWallBinding? = null
    var pendingWallItems: List<WallItem>? = null
    var rankSvgaDialog: BaseDialog? = null
    lateinit var viewModel: GameWallViewModel
    var guideDialog: BaseDialog? = null
    var showDailyDialog = false

    /**
     * The adapters are created lazily without synchronization. They must only be touched on the
     * main thread.
     */
    val gameRankAdapter: GameRankAdapter by lazy(LazyThreadSafetyMode.NONE, AdapterFactory)
    val wallAdapter: GameWallAdapter by lazy(LazyThreadSafetyMode.NONE, RepositoryFactory)
    val rankAdapter: LiveItemAdapter by lazy(LazyThreadSafetyMode.NONE, InstanceFactory)

    var tabName = StringCodec.decode("")

    var guideType = GuideType.GUIDE_TYPE_NONE

    val showGameTab: Boolean = ConfigManager.getConfig(StringCodec.decode("seba"), StringCodec.decode("n_gamefu"))
        .getBoolean(StringCodec.decode("me_live_topga"), false)

    val guideExpiry: Long by lazy(LazyThreadSafetyMode.NONE, RankGuideConfigBuilder)

    var titleText = StringCodec.decode("")

    val rankDialogHolder = lazy {
        BubblePopup.Builder().apply {
            width = ViewUtils.dpToPxF(-2)
            height = ViewUtils.dpToPxF(-40)
            layoutManager = null
            layoutRes = R.layout.popup_game_banner
            outsideTouchable = true
            placement = Placement.LEFT_OR_BOTTOM
            applyPlacement()
            canRotate = true
            thirdPartyStatEvent = PopupMode.Normal
            applyStyle()
            BubbleOptions.setDismissListener(this, BubbleListener(this@GameWallFragment2, 3))
            isEnableMask = false
        }.build().attachTo(this)
    }

    /**
     * Only the first banner is used. Animated banners show the animation view and its icon. Static
     * banners show the plain icon.
     */
    fun updateBanner(list: List<BannerInfo>) {
        val info = list.firstOrNull()
        if (info != null) {
            titleText = info.getTitle()
            val binding = this.binding
            if (binding != null) {
                ViewVisibility.visible(binding.bannerContainer)
                val bannerAnimView = binding.bannerAnimView
                ViewUtils.setVisible(bannerAnimView, info.isAnimated())
                val bannerAnimIcon = binding.bannerAnimIcon
                ViewUtils.setVisible(bannerAnimIcon, info.isAnimated())
                val bannerIcon = binding.bannerIcon
                ViewUtils.setVisible(bannerIcon, !info.isAnimated())
                if (info.isAnimated()) {
                    // The URL's hash string is passed along with the URL itself, so the same URL
                    // always gets the same value.
                    bannerAnimView.play(1, info.getAnimUrl().hashCode().toString(), info.getAnimUrl(), false)
                    ImageLoader.load(requireActivity(), bannerAnimIcon, info.getAnimIcon())
                } else {
                    ImageLoader.load(requireActivity(), bannerIcon, info.getIcon())
                }
                // Return early so the banner stays visible. The line below runs only when the list
                // is empty or the view is gone.
                return
            }
        }
        // No banner data, or no view to show it in: hide the banner area.
        binding?.bannerContainer?.let { ViewVisibility.gone(it) }
    }

    override fun initBinding() {
        // The binding stays null if there is no root view, and every view-using method checks for
        // that.
        binding = rootView?.let { FragmentGameWallBinding.bind(it) }
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[GameWallViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_game_wall

    /**
     * Returns early without a binding. Adapter listeners are still lazily created here, before
     * initView attaches the adapters.
     */
    override fun initListener() {
        val binding = this.binding ?: return
        ClickUtils.setOnClick(binding.bannerEntry, BannerEntryClickListener(this))
        ClickUtils.setOnClick(binding.rankEntry, RankEntryClickListener(this))
        ClickUtils.setOnClick(binding.secondaryEntry, SecondaryEntryClickListener(this))
        ClickUtils.setOnClick(binding.titleBar, TitleBarClickListener(this))
        gameRankAdapter.onItemClick = IndexedItemListener(this, 6)
        wallAdapter.onItemClick = IndexedItemHandler(this, 2)
        wallAdapter.onMoreClick = WallMoreClickListener(this)
        wallAdapter.onItemExpose = WallExposeListener(this)
        rankAdapter.onItemClick = IndexedClickListener(this, 6)
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this))
        ClickUtils.setOnClick(binding.tertiaryEntry, TertiaryEntryClickListener(this))
        val bannerContainer = binding.bannerContainer
        bannerContainer.setOnClickListener(BannerContainerClickListener(bannerContainer, this))
    }

    /**
     * Data is loaded once here. It reloads on every refresh signal, and dialog state is collected
     * for the fragment's lifecycle.
     */
    override fun initObserver() {
        loadAll()
        lifecycle.coroutineScope.launch {
            GameEvents.dialogFlow.collect(DialogStateCollector(this@GameWallFragment2))
        }
        RefreshSignal.instance.observe(lifecycle.coroutineScope) { _: RefreshEvent, _: Boolean ->
            loadAll()
        }
        PopupSignal.instance.observe(lifecycle.coroutineScope) { event: PopupEvent, _: Boolean ->
            if (event.getType() == PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE) {
                // Only the recharge-start notice is handled. A missing URL becomes an empty jump
                // target, and the state is marked to show.
                pendingPopup = BannerState(BannerInfo(jumpUrl = event.getContent()?.getUrl() ?: ""), true)
                updateBannerPopup()
            }
        }
    }

    override fun initView() {
        val binding = this.binding ?: return
        // Top padding is the status bar height plus 12dp, so the title bar clears the status bar.
        val headerHeight = getStatusBarHeight() + ViewUtils.dpToPx(12)
        ViewSizes.setPaddingTop(binding.titleBar, headerHeight)

        RefreshScrollHelper(binding.refreshLayout, binding.scrollView)

        // The divider and the wall list are anchored to different lists depending on the config
        // flag, which changes their vertical order. Both branches must be kept in step.
        binding.dividerView.layoutParams =
            (binding.dividerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (showGameTab) {
                    dG = binding.gameRankList.id
                } else {
                    dG = binding.wallList.id
                }
            }

        binding.wallList.layoutParams =
            (binding.wallList.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (showGameTab) {
                    dG = binding.liveList.id
                } else {
                    dG = binding.gameRankList.id
                }
            }

        binding.gameRankList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.gameRankList.adapter = gameRankAdapter

        binding.wallList.layoutManager = LinearLayoutManager(requireActivity())
        binding.wallList.adapter = wallAdapter

        binding.liveList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.liveList.adapter = rankAdapter
        // Swiping past the end of the live list opens the full game wall screen and reports the
        // swipe first.
        binding.liveList.triggerCallback = {
            val value = ResUtils.getString(R.string.game_group_name)
            val event = TrackEvent("ga" + "me_lobby_swipe_right")
            event.put("gr" + "oup_name", value)
            event.report()

            val context = requireActivity()
            context.startActivity(Intent(context, GameWallActivity::class.java))
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: BusEvent) {
        if (event.code == 4191) {
            val info = event.data as? RankSvgaInfo
            if (info != null) {
                // The key is built from the same expression as the one written on the else branch
                // and in showRankSvga, so reading and writing always hit the same stored flag. A
                // missing entry reads as true, so the first rank animation is shown.
                val key = "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20)
                if (KvStore.getBoolean(key, true) && isVisibleToUser) {
                    showRankSvga(info)
                } else {
                    // Not visible, or the flag is already false: store true so the animation can
                    // still be shown later. The flag only turns false inside showRankSvga.
                    KvStore.put(true, "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20))
                }
            }
        }
    }

    /**
     * The lobby and rank requests run in parallel on IO. Each switches to Main only to apply a
     * success, and the two results are independent.
     */
    fun loadAll() {
        loadCurrencyAndLives()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = GameRepositories.get().fetchLobbyInfo()
            if (result is ApiSuccess) {
                withContext(Dispatchers.Main, LobbyInfoCoroutine(this@GameWallFragment2, result.data))
            }
            // Cancellation is expected when the view lifecycle ends, so it raises no toast. Any
            // other failure shows one generic message.
            if (result is ApiFailure && result.error !is CancellationException) {
                ToastUtils.show(ResUtils.getString(R.string.request_failed))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = GameRepositories.get().fetchRankEntrance()
            if (result is ApiSuccess) {
                withContext(Dispatchers.Main, RankEntranceCoroutine(this@GameWallFragment2, result.data))
            }
            if (result is ApiFailure && result.error !is CancellationException) {
                ToastUtils.show(ResUtils.getString(R.string.request_failed))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Balances and live lists are refreshed on every resume, apart from the loads started in
        // initObserver.
        loadCurrencyAndLives()
        val action = StringCodec.decode("owsh")
        val event = TrackEvent("ga" + "me_lobby")
        event.put("ev" + "ent_action", action)
        event.report()

        // The guide is considered only before the configured expiry and only if it was never
        // marked shown. Among those users, only first installs or new users observe the guide
        // event.
        if (System.currentTimeMillis() <= guideExpiry &&
            !KvStore.getBoolean("sh" + "owed_game_rank_guide", false)
        ) {
            if (AppState.isFirstInstall() || UserManager.isNewUser()) {
                viewModel.guideEvent().observe(viewLifecycleOwner, GuideObserver(this))
            }
        }

        // The stored JSON may be missing or malformed. Any parse error is logged and swallowed so
        // onResume still finishes and the refresh below still launches.
        try {
            if (KvStore.getFlag(StringCodec.decode("ed_to_show_game_svgane"))) {
                val value = KvStore.getString(StringCodec.decode("_contain_game_rank_uidis"), StringCodec.decode(""))
                if (!value.isNullOrEmpty()) {
                    val fromJson1 = GsonHolder.gson.fromJson(value, RankSvgaInfo::class.java)
                    // The animation is shown only when the stored info lists the current user id.
                    if (fromJson1 != null && fromJson1.getUserIds()?.contains(UserManager.getUid()) == true) {
                        showRankSvga(fromJson1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.log("ms" + "m-log", "ch" + "eckIsShowRankSvga error: " + e.message)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = ResumeRefreshCoroutine(this))
    }

    /**
     * Does nothing until a popup state has been set. The popup is shown only if it is not already
     * showing, so repeated signals do not stack it.
     */
    fun updateBannerPopup() {
        val state = pendingPopup ?: return
        if (state.shouldShow() && !rankDialogHolder.value.isShowing()) {
            rankDialogHolder.value.show()
        } else if (!state.shouldShow()) {
            rankDialogHolder.value.hide()
        }
    }

    override fun onVisible() {
        super.onVisible()
        applyPendingData()

        // The ranking-widget show event is reported only while the rank guide type is active.
        if (guideType == GuideType.GUIDE_TYPE_GAME_RANK) {
            val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
            val event = TrackEvent("me_ranking_widgetga".substring(17, 19) + "me_ranking_widgetga".substring(0, 17))
            event.put("ent_actionev".substring(10, 12) + "ent_actionev".substring(0, 10), action)
            event.report()
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = DelayedLoadCoroutine(2))

        // The daily dialog show event is reported each time the page becomes visible while the
        // flag is set.
        if (showDailyDialog) {
            val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
            val event = TrackEvent("omonddi".substring(5, 7) + "omonddi".substring(0, 5))
            event.put("ent_actionev".substring(10, 12) + "ent_actionev".substring(0, 10), action)
            event.report()
        }

        // A dialog queued elsewhere is consumed once. Any previous guide dialog is dismissed
        // first, and the queue is cleared so the next onVisible does not show it again.
        GameEvents.pendingDialog?.let {
            guideDialog?.dismiss()
            guideDialog = GameDialogs.create(requireActivity(), it, GameDialogCallback(this))
            guideDialog?.show()

            GameEvents.pendingDialog = null
        }

        val source = StatSource.GAME_WALL.getKey()
        val tab = StatTab.GAME_TAB.getKey()
        val page = StatPage.GAME_WALL.getKey()
        val event = TrackEvent(StringCodec.decode("st_showli"))
        EventOutlines.putParams("stli", event, source, "rst_tabfi", tab)
        EventOutlines.putParams("cond_tabse", event, page, "ird_tabth", "")
        event.report()
    }

    /**
     * List data that arrives while the page is hidden is parked in the pending fields. It is
     * handed to the adapters here once the page is visible. Each field is nulled after use so the
     * same list is not applied twice.
     */
    fun applyPendingData() {
        if (isVisibleToUser) {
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

    fun showRankSvga(info: RankSvgaInfo) {
        // Clear the flag before showing, so a later bus event or resume check does not show the
        // same animation again.
        KvStore.put(false, "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20))
        // Dismiss any rank dialog still open before replacing the reference, so only one is ever
        // held and shown.
        rankSvgaDialog?.dismiss()
        rankSvgaDialog = RankSvgaDialogs.show(requireActivity(), info)

        // The follow-up fetch runs only when the current user id is in the info's user list. A
        // null list counts as absent.
        val showSettle = info.getUserIds()?.contains(UserManager.getUid()) == true
        if (showSettle) {
            lifecycle.coroutineScope.launch(block = DialogFetchCoroutine(info))
        }
    }

    /**
     * Gold and blue-diamond balances and the live list are fetched as two separate requests, so
     * one failing does not block the other.
     */
    fun loadCurrencyAndLives() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = WalletModule.repository.fetchBalances(
                listOf(CurrencyType.CURRENCY_TYPE_GOLD, CurrencyType.CURRENCY_TYPE_BLUE_DIAMOND)
            )
            if (result is ApiSuccess) {
                withContext(Dispatchers.Main, CurrencyUpdateCoroutine(result.data, this@GameWallFragment2))
            }
            if (result is ApiFailure && result.error !is CancellationException) {
                ToastUtils.show(ResUtils.getString(R.string.request_failed))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = LobbyRepositories.get().fetchLiveList()
            if (result is ApiSuccess) {
                // The timestamp is written on the IO thread, before switching to Main for the list
                // update.
                lastUpdateTime = result.timestamp
                withContext(Dispatchers.Main, ListUpdateCoroutine(this@GameWallFragment2, result.data))
            }
            if (result is ApiFailure && result.error !is CancellationException) {
                ToastUtils.show(ResUtils.getString(R.string.request_failed))
            }
        }
    }
}
