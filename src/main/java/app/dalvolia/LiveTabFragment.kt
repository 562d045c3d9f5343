/*
 * Hosts a tab bar over a ViewPager2 whose pages are chosen at runtime. Anchor config from the
 * activity-scoped LiveRoomViewModel and private-room permission events fill tabIds with string
 * resource ids. refreshTabs then turns each id into an adapter page keyed by that id. bindData
 * creates the adapter and the TabLayoutMediator, so ids gathered earlier become pages only once it
 * runs and calls refreshTabs. The current index drives page tracking, the ranking click's rankType
 * and the promotion worker, while a KvStore flag decides when a rank-settlement dialog is shown.
 */
package app.dalvolia

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import aftercall.signin.PromoteActivityGiftViewModel
import ui.action.AnimatorUtil
import app.bus.AutoRegister
import app.base3.LtrDialog
import app.callreport.FromPageTracker
import app.telnerix.ui.WebPageActivity
import app.config11.TaskStatusHolder
import app.config13.ClickUtils
import app.config13.Logger2
import app.device.JsonUtils
import app.dialog6.RankSettleDialog
import live.party.ParamTag
import events.RefreshSearchEntranceEvent
import app.event4.AddMomentEvent as MomentEvent
import app.im.sync.BaseFragment
import app.kv.KvStore
import app.kv.ViewUtils
import app.live.model2.RankSettleInfo
import app.dordario.VideoPagerAdapter
import app.profile2.LiveRoomViewModel
import app.user2.ClientTabType
import app.analytics4.EventLogger as EventParams
import app.event6.EventReporter
import logging.LogHelper
import app.lens.GamePlayRecordMappers
import notify.PrivateRoomPermission
import app.tab.select.TabUtils
import app.text.LogText
import app.text.StringDecoder
import app.user3.UserManager
import app.util3.AppUtils
import app.analytics4.EventLogger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

@AutoRegister
class LiveTabFragment : BaseFragment() {
    /**
     * Created in bindData only while attached to an activity; until then refreshTabs returns
     * without adding pages.
     */
    private var pagerAdapter: VideoPagerAdapter? = null
    private var rankDialog: LtrDialog? = null
    private var rankEntry: ImageView? = null
    private var tabLayout: TabLayout? = null
    /**
     * Assigned in bindData only when both tabLayout and viewPager were found; the attach() call at
     * the end of bindData depends on that.
     */
    private lateinit var tabMediator: TabLayoutMediator
    /**
     * Activity-scoped and lazy: the first access caches its result, so if activity is null then,
     * this stays null and the config observer in onInitData is never registered.
     */
    private val viewModel3 by lazy { activity?.let { ViewModelProvider(it)[LiveRoomViewModel::class.java] } }
    /**
     * Activity-scoped, so it is the instance every fragment of that activity gets; onTabSelected
     * calls its promoteWorker.
     */
    private var viewModel: PromoteActivityGiftViewModel? = null
    private var viewPager: ViewPager2? = null
    /**
     * Ordered string resource ids, one per tab; the list position is the pager position, and the
     * id is also the page's item id.
     */
    @JvmField val tabIds = arrayListOf<Int>()
    private var searchButton: ImageView? = null
    /**
     * Set once the search exposure is sent, so reportExposure sends at most one event per fragment
     * instance.
     */
    private var exposureReported: Boolean = false
    /**
     * Index into tabIds of the current tab; past the end, liveRoomEvent and onTabSelected return
     * early and reportTabShow falls to its default case.
     */
    @JvmField var currentIndex = 0
    /**
     * Makes onBecomeVisible run onTabSelected for currentIndex only on the first visibility.
     */
    @JvmField var initialTabApplied = false
    /**
     * Set by reportTabShow for the live and party tabs only, and sent with the ranking click;
     * empty until one of those tabs is reported, and it keeps its last value while other tabs
     * show.
     */
    private var rankType: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.l5g
    }

    override fun initViews() {
        tabLayout = rootView?.findViewById(R.id.h8r)
        searchButton = rootView?.findViewById(R.id.h8t)
        rankEntry = rootView?.findViewById(R.id.kzk)
        viewPager = rootView?.findViewById(R.id.h8x)
        // The ranking entry's visibility follows TaskStatusHolder: it is read once here and then
        // updated by the observer.
        rankEntry?.let { ViewUtils.setGoneIfHidden(it, TaskStatusHolder.companion.currentValue() == true) }
        TaskStatusHolder.companion.observeNonNull(this) { show ->
            rankEntry?.let { ViewUtils.setGoneIfHidden(it, show) }
        }
        if (activity != null) viewModel = ViewModelProvider(requireActivity())[PromoteActivityGiftViewModel::class.java]
    }

    override fun onPrepare() {
        ClickUtils.setThrottledClickListener(searchButton, OpenActivityOnClick((this)))
        ClickUtils.setThrottledClickListener(rankEntry) {
            // Does nothing once detached; otherwise it opens the rankings page and logs the click
            // together with the current rankType.
            activity?.let { act ->
                WebPageActivity.start(act, WebPageActivity.SERVER_RANKINGS_URL)
                val logger = EventLogger(
                    StringDecoder.decode("atform_ranking_entrancepl")
                )
                EventParams.putPair("ent_actionev", logger, "cl" + "ick", "lero", AppUtils.rotateString())
                logger.putParam(StringDecoder.decode("omfr"), rankType)
                logger.send()
            }
        }
    }

    override fun onInitData() {
        // Each config emission appends ids in a fixed order (live, private, party, moment) and
        // refreshes; only the private id is checked for duplicates, since the permission flow
        // below may have inserted it already.
        viewModel3?.anchorConfig?.observe(this) { config ->
            val showSearch = config.haveShowSearch()
            searchButton?.let { ViewUtils.setGoneIfHidden(it, showSearch) }
            // reportExposure still checks that the button is actually shown before sending
            // anything.
            if (showSearch) reportExposure()
            if (config.showLiveTab()) tabIds.add(R.string.sc9)
            if (config.showPrivateTab() && !tabIds.contains(R.string.scb)) tabIds.add(R.string.scb)
            if (config.showPartyTab()) tabIds.add(R.string.s43)
            if (config.showMomentTab()) tabIds.add(R.string.rjv)
            refreshTabs()
        }
        // Collection runs in the lifecycle's coroutine scope, so it stops when the fragment's
        // lifecycle is destroyed.
        GamePlayRecordMappers.privateRoomMapper.collectEvents(lifecycle.coroutineScope) { info, attr ->
            Logger2.logDebug(
                StringDecoder.decode("veGroupFragmentLi"),
                StringDecoder.decode("ivatePermissionUpdate: info=pr") + info
            )
            // Only the normal permission adds the private tab and records it in KvStore; other
            // values are only logged.
            if (info.permission == PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NORMAL) {
                KvStore.putBoolean3(StringDecoder.decode("en_private_roomop"), true)
                // The private tab is added only once. Index 1 places it directly after the first
                // tab, or first when no tab has been added yet.
                if (!tabIds.contains(R.string.scb)) tabIds.add(minOf(1, tabIds.size), R.string.scb)
                refreshTabs()
            }
        }
    }

    override fun bindData() {
        tabLayout?.let { AnimatorUtil.applyTopPadding(it, cachedId) }
        val tabs = tabLayout
        val tabIds = tabIds
        // No adapter is created when detached, which leaves the pager empty and turns refreshTabs
        // into a no-op.
        pagerAdapter =
            if (activity == null) null else VideoPagerAdapter(childFragmentManager, lifecycle, tabIds)
        viewPager?.adapter = pagerAdapter
        // ViewPager2 rejects limits below 1 other than its default, so max keeps this at least 1.
        // With 4 tabs the limit is 3, which keeps every page alive; with 0 or 1 tabs it is 1. It
        // is computed once, from the tab count at bind time.
        viewPager?.offscreenPageLimit = max(tabIds.size - 1, 1)
        tabs?.let { tab ->
            viewPager?.let { viewPager ->
                tabMediator = TabLayoutMediator(
                    tab,
                    viewPager,
                    true,
                    true
                ) { tab, position ->
                    tabIds.getOrNull(position)?.let { TabUtils.setupTab(this, tab, it, TabUtils.getTabSelectedColor(false)) }
                }
            }
        }
        TabUtils.setupTabLayout(tabLayout, false)
        viewPager?.registerOnPageChangeCallback(LiveTabPageListener(this))
        // Fails when tabMediator was never assigned above, that is, when either view is missing.
        tabMediator.attach()
        // Adds pages for any tab ids collected before the adapter existed.
        refreshTabs()
    }

    /**
     * EventBus delivers this on the main thread, so the dialog can be built directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        if (event.code == 4191) {
            val payload = event.payload as? RankSettleInfo ?: return
            val tabId = tabIds.getOrNull(currentIndex) ?: return
            val tabId2 = tabId
            // The same key expression appears here, in the else branch and in showRankSvga. When
            // the flag (default true) is set, the current tab is live or party, and on holds, the
            // dialog is shown. Otherwise the flag is set true and the payload is dropped.
            if (KvStore.getBooleanOrDefault("ed_to_show_game_svgane".substring(
                    20,
                    22
                ) + "ed_to_show_game_svgane".substring(0, 20), true) && (tabId2 == R.string.sc9 || tabId2 == R.string.s43) && on) showRankSvga(
                payload
            ) else KvStore.putValue(
                true, "ed_to_show_game_svgane".substring(
                    20,
                    22
                ) + "ed_to_show_game_svgane".substring(0, 20)
            )
        }
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
    }

    /**
     * Only the live and party tabs notify the promotion worker, with 0 and 2 paired with their
     * client tab type; other ids do nothing.
     */
    fun onTabSelected(index: Int) {
        val id = tabIds.getOrNull(index) ?: return
        when (id) {
            R.string.sc9 -> viewModel?.promoteWorker?.invoke(Pair(0, ClientTabType.CLIENT_TAB_TYPE_LIVE.value))
            R.string.s43 -> viewModel?.promoteWorker?.invoke(Pair(2, ClientTabType.CLIENT_TAB_TYPE_PARTY.value))
        }
    }

    private fun reportExposure() {
        val button = searchButton ?: return
        // Sends nothing while the button is not shown, after a previous report, or while on is
        // false, so config, visibility and refresh events can all call it.
        if (!button.isShown || exposureReported || !on) return
        exposureReported = true
        EventReporter.sendArchiveEvent(
            "owsh".substring(2, 4) + "owsh".substring(0, 2),
            AppUtils.rotateString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMomentEvent(event: MomentEvent) {
        // 切换到时刻tab
        var momentIndex = 0
        // return@forEachIndexed only skips to the next element, so with several moment ids the
        // last one wins; with none, momentIndex stays 0 and the pager goes to the first page.
        tabIds.forEachIndexed { index, tabId ->
            if (tabId == R.string.rjv) {
                momentIndex = index
                return@forEachIndexed
            }
        }
        viewPager?.setCurrentItem(momentIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Updates the page tracker for the current tab before checking for a stored rank dialog.
        reportTabShow()
        // Failures while reading the flag, parsing the stored JSON or building the dialog are
        // caught and logged, so resume goes on.
        try {
            val showRankSvga = KvStore.getFlag(StringDecoder.decode("ed_to_show_game_svgane"))
            if (showRankSvga) {
                val str = KvStore.getStringOrDefault(
                    StringDecoder.decode("_contain_game_rank_uidis"),
                    StringDecoder.decode("")
                )
                // A missing or empty stored string skips the dialog.
                if (!str.isNullOrEmpty()) {
                    val rankInfo =
                        JsonUtils.gson.fromJson(
                            str,
                            RankSettleInfo::class.java
                        )
                    // The dialog is shown only when the current user's uid is among the popup's
                    // uids (popUids).
                    if (rankInfo?.popUids?.contains(UserManager.instance.getUid()) == true) {
                        showRankSvga(rankInfo)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logDebug(
                "ms" + "m-log", "ch" + "eckIsShowRankSvga error: " + Unit
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRefreshEvent(event: RefreshSearchEntranceEvent) {
        LogHelper.log(
            "arch entrance refreshse",
            21,
            23,
            "arch entrance refreshse".substring(
                0,
                21
            ),
            "veGroupFragmentLi".substring(15, 17) + "veGroupFragmentLi".substring(0, 15)
        )
        // Applies true to the search button, as the config observer does when search is shown,
        // then retries the once-only exposure report.
        searchButton?.let { ViewUtils.setGoneIfHidden(it, true) }
        reportExposure()
    }

    private fun refreshTabs() {
        getActivity()
        val adapter = pagerAdapter ?: return
        // Each label is built by moving the last two characters of a literal to its front; ids
        // without a case get an empty label.
        tabIds.forEachIndexed { index, tabId ->
            val tabType = when (tabId) {
                R.string.sc9 -> "ve_video_pageli".substring(
                    13,
                    15
                ) + "ve_video_pageli".substring(0, 13)

                R.string.sc_ -> "llow_pagefo".substring(
                    9,
                    11
                ) + "llow_pagefo".substring(0, 9)

                R.string.scb -> "ivate_pagepr".substring(
                    10,
                    12
                ) + "ivate_pagepr".substring(0, 10)

                R.string.s43 -> "ve_party_pageli".substring(
                    13,
                    15
                ) + "ve_party_pageli".substring(0, 13)

                R.string.rjv -> "ment_pagemo".substring(
                    9,
                    11
                ) + "ment_pagemo".substring(0, 9)

                else -> ""
            }
            // The resource id doubles as the item id, so containsItem makes repeated refreshes add
            // each tab only once, at its current index in tabIds.
            val itemId = tabId.toLong()
            if (!adapter.containsItem(itemId)) {
                Logger2.logInfo(
                    StringDecoder.decode("veGroupFragmentLi"),
                    LogText.append("d LIVE_PAGE tabNameResId=ad", StringBuilder(), tabId, "iveType= l", tabType).toString()
                )
                // The label picks the page factory, and any label without a case falls back to
                // DefaultFactory.
                val pageFactory = when (tabType) {
                    "live_party_page" -> ExplorePageProvider
                    "moment_page" -> FromAnchorMainGetter
                    "private_page" -> LiveGroupTabProvider
                    "game_page" -> GameWallFromMainAnchor
                    else -> DefaultFactory
                }
                adapter.addFragment(
                    index,
                    pageFactory,
                    itemId
                )
            }
        }
        // Notifies even when no page was added; with autoRefresh on, the mediator then re-reads
        // the tab labels.
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        reportExposure()
        // Runs the selection step once for the starting tab; later visibility changes skip it
        // because of the flag.
        if (!initialTabApplied) {
            onTabSelected(currentIndex)
            initialTabApplied = true
        }
    }

    /**
     * Updates FromPageTracker for the current tab with a label rotated the same way and 2 as the
     * last argument; an unmatched or missing id uses the live tab's label.
     */
    fun reportTabShow() {
        val tabId = tabIds.getOrNull(currentIndex)
        when (tabId) {
            R.string.sc9 -> {
                rankType = "ve_listli".substring(
                    7,
                    9
                ) + "ve_listli".substring(0, 7)
                FromPageTracker.update(
                    "vewallli".substring(6, 8) + "vewallli".substring(0, 6), null, 2
                )
            }

            R.string.sc_ -> {
                FromPageTracker.update(
                    "ve_likeli".substring(7, 9) + "ve_likeli".substring(0, 7), null, 2
                )
            }

            R.string.scb -> {
                FromPageTracker.update(
                    "ivate_wallpr".substring(
                        10,
                        12
                    ) + "ivate_wallpr".substring(0, 10), null, 2
                )
            }

            R.string.s43 -> {
                rankType = "rty_listpa".substring(8, 10) + "rty_listpa".substring(0, 8)
                FromPageTracker.update(
                    "rtypa".substring(
                        3,
                        5
                    ) + "rtypa".substring(0, 3), null, 2
                )
            }

            R.string.rju -> {
                FromPageTracker.update(
                    "deo_tabvi".substring(
                        7,
                        9
                    ) + "deo_tabvi".substring(0, 7), null, 2
                )
            }

            R.string.rjv -> {
                FromPageTracker.update(
                    "b_square_momentta".substring(15, 17) + "b_square_momentta".substring(0, 15), null, 2
                )
            }

            else -> {
                FromPageTracker.update(
                    "vewallli".substring(6, 8) + "vewallli".substring(0, 6), null, 2
                )
            }
        }
    }

    private fun showRankSvga(rankInfo: RankSettleInfo) {
        // Clears the flag first, so the next liveRoomEvent takes its else branch and sets it true
        // again instead of showing another dialog.
        KvStore.putValue(
            false,
            "ed_to_show_game_svgane".substring(
                20,
                22
            ) + "ed_to_show_game_svgane".substring(0, 20)
        )
        // The previous rank dialog is dismissed before it is replaced, so only the newest one
        // stays referenced.
        rankDialog?.dismiss()
        rankDialog = RankSettleDialog.buildRankSettleDialog(requireActivity(), rankInfo)
        // The loader starts only when the user's uid is in popUids, and it runs in the lifecycle
        // scope, so it is cancelled when the fragment's lifecycle is destroyed.
        if (rankInfo.popUids?.contains(UserManager.instance.getUid()) == true) {
            lifecycle.coroutineScope.launch(block = FilterGroupLoader(rankInfo, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
