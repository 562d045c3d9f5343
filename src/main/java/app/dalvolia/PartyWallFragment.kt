/*
 * Shows a paged list of party rooms in a RecyclerView under a RtyWallFragment parent, loading
 * pages from LiveRoomApi and sending view, exposure and duration analytics. Factory.newInstance
 * stores the arguments, and initViews reads them back. bindData must run before onPrepare and
 * loadPartyList, because both use the lateinit binding. loadPartyList turns each response into
 * PartyWallItemInfo rows and either hands them to the adapter or parks them in pendingItems until
 * the tab is visible. updateVisibleProfiles keeps one reporting job per fully visible room in
 * loadingJobs, while the bus handlers and visibility callbacks share needsReload, stopTime and
 * pageNumber to decide when to reload from the first page.
 */
package app.dalvolia

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.args.ArgumentHelper
import org.greenrobot.eventbus.Subscribe as BusHandler
import app.ui3.DispatchingListener
import app.ui3.ActionCallback
import app.ui3.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import app.draw.AppUtils
import app.event4.ImageLoadRecord
import app.event5.ImageWallRefreshEvent
import app.event6.EventReporter
import analytics.WallType as ExposePage
import app.tabs.TabPageType as ExposeSection
import analytics.PageTab as ExposeTab
import metrics.BooleanParamStep
import app.flags.StringHelper
import app.gift7.ChatSource
import lat.HomeRepository
import app.im.sync.BaseFragment
import app.dordario.PartyWallAdapter
import app.config13.Logger2 as Logger
import app.media2.LiveRoomInfo2
import app.params.ParamHelper
import app.net9.ApiServiceFactory
import app.media.EventParams
import app.profile2.BlockListViewModel
import app.bus.AutoRegister
import app.result.ErrorInfo
import androidx.databinding.DataBindingUtil
import app.ui.binding.ViewPagerRefreshBinding2
import app.ui4.LoadingDialogHelper
import app.util.time.MonotonicClock
import live.party.ParamTag
import live.room.api.LiveRoomApi
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PartyWallItemInfo
import jalsazo.camvideo.live.lib_commons.model.RefreshPartyInfo
import jalsazo.camvideo.live.lib_commons.model.TransParams
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

@AutoRegister
class PartyWallFragment : BaseFragment() {
    companion object {
        /**
         * The first requested page is initialPage + 1, so 1; every full reload resets pageNumber
         * to that value.
         */
        const val initialPage = 0
    }

    lateinit var binding: ViewPagerRefreshBinding2
    val adapter: PartyWallAdapter by lazy {
        PartyWallAdapter(this)
    }
    lateinit var viewModel: HomeRepository
    @JvmField
    val tabType = ChatSource.PARTY
    /**
     * 60 * 1000 = 60,000 ms, compared in onBecomeVisible with how long the tab was hidden.
     */
    val reloadIntervalMs = 60 * 1000
    /**
     * Set only when banners are requested in the onInitData callback.
     */
    var lastLoadTime: Long = 0L
    /**
     * Set by onLiveRoomEvent and consumed and cleared by the next onBecomeVisible, which then
     * reloads even if the tab was hidden only briefly.
     */
    var needsReload: Boolean = false
    /**
     * -1 means no hide has been recorded since the last reload; onBecomeInvisible stores the time
     * of the hide.
     */
    var stopTime: Long = -1L
    @JvmField
    var resumeTime: Long = 0L
    @JvmField
    var params: TransParams? = null
    @JvmField
    var isFollowMode: Boolean = false
    var isFollowGroup: Boolean = false
    @JvmField
    var isLoadingMore: Boolean = false
    @JvmField
    var pageNumber: Int = initialPage + 1
    /**
     * Rows built while the tab was not visible, applied and cleared by onBecomeVisible.
     */
    var pendingItems: MutableList<PartyWallItemInfo>? = null
    /**
     * Rooms fully on screen and not flagged in PartyWallAdapter.roomFlags, waiting for a matching
     * ImageLoadRecord in onUserPicLoadSuc.
     */
    val visibleProfiles = ArrayList<LiveRoomInfo2>()
    /**
     * At most one reporting job per room; a cancelled room keeps its key with a null value, so
     * entries are nulled but never removed.
     */
    @JvmField val loadingJobs = HashMap<LiveRoomInfo2, Job?>()

    override fun getLayoutResId(): Int {
        return R.layout.l2c
    }

    /**
     * Missing arguments leave params null and both mode flags false.
     */
    override fun initViews() {
        params = arguments?.let {
            ArgumentHelper.readParcelable(
                "rty_wall_list_paramspa", 20, 22,
                "rty_wall_list_paramspa".substring(0, 20), it
            )
        } as? TransParams
        isFollowMode = arguments?.getBoolean(
            "rty_wall_list_typepa".substring(18, 20) + "rty_wall_list_typepa".substring(0, 18),
            false
        ) ?: false
        isFollowGroup = arguments?.getBoolean(
            "om_follow_groupfr".substring(15, 17) + "om_follow_groupfr".substring(0, 15),
            false
        ) ?: false
        // The provider is scoped to the activity, so other fragments of the same activity share
        // this HomeRepository instance.
        viewModel = ViewModelProvider(requireActivity()).get<HomeRepository>(HomeRepository::class.java)
        val viewModel2 =
            ViewModelProvider(requireActivity()).get<BlockListViewModel>(BlockListViewModel::class.java)
    }

    override fun onPrepare() {
        // Pull-to-refresh, load-more and item clicks all go through dispatcher objects that hold
        // this fragment.
        binding.refreshLayout.setOnRefreshListener(ActionCallback(this, 6))
        adapter.setOnLoadMoreListener(
            CallbackDispatcher(this, 7),
            binding.pagerList
        )
        adapter.onItemClickListener = DispatchingListener(this, 5)
        // Reports and refreshes visibility tracking when scrolling stops.
        binding.pagerList.addOnScrollListener(scrollListener)
    }

    override fun onInitData() {
        if (params != null) {
            // Banners are requested only after the list loads, and only for tags "all" and
            // "voice", the same tags that get a type 1 row in loadPartyList.
            loadPartyList {
                if (params?.tag == "all" || params?.tag == "voice") {
                    val tag = params?.tag ?: ""
                    val method = if (tag == "all") {
                        viewModel.fetchBanners("ch" + "at_wall")
                    } else {
                        viewModel.fetchBanners("vo" + "ice_chat_wall")
                    }
                    method.dataEvents.observe(null, WallListCallback(this))
                    method.errorEvents.observe(null, WallLoadTracker(this))
                    lastLoadTime = System.currentTimeMillis()
                }
            }
        }
    }

    override fun bindData() {
        // Needs rootView to exist; the double-bang throws if the view or the binding is missing.
        binding = DataBindingUtil.bind<ViewPagerRefreshBinding2>(rootView!!)!!
        binding.pagerList.layoutManager = LinearLayoutManager(requireActivity())
        binding.pagerList.adapter = adapter
        adapter.setEmptyView(layoutInflater.inflate(R.layout.lc5, null))
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Time on screen since the last onResume, sent with the follow-mode flag, tab name and
        // mode type.
        val duration = System.currentTimeMillis() - resumeTime
        val event = EventLogger(StringHelper.resolve("ve_wall_viewli"))
        val nextKey = EventParams.putAndGetKey("lineon", event, StringHelper.resolve("b_actionsu"), "llowfo")
        event.put(
            ParamHelper.putDuration(
                duration,
                event,
                BooleanParamStep.put(isFollowMode, event, nextKey, "_timeon"),
                "omfr"
            ),
            tabType.name
        )
        val modeKey = StringHelper.resolve("de_typemo")
        event.put(modeKey, params?.modeType ?: StringHelper.resolve(""))
        event.send()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        EventReporter.sendWallViewEvent(
            StringHelper.resolve("owsh"), null, null,
            isFollowMode.toString(), null,
            tabType.name, null, null, null, null,
            params?.modeType ?: StringHelper.resolve(""), null, 12246
        )
        // Shows rows that loaded while the tab was hidden.
        pendingItems?.let {
            adapter.setNewData(it)
            pendingItems = null
        }
        Logger.logInfo("Pa" + "rtyWallListFragment", "fr" + "eshItem")
        // Reload when the list was hidden longer than the interval or a reload was requested
        val reloadDelay = System.currentTimeMillis() - stopTime
        // && binds tighter than ||, so this reads (delay > interval && stopTime >= 0) ||
        // needsReload. Example: hidden at t=1,000 and visible at t=70,000 gives 69,000 > 60,000,
        // so the list reloads. A stopTime of -1 never triggers a reload unless needsReload is set.
        if (reloadDelay > reloadIntervalMs && stopTime >= 0 || needsReload) {
            needsReload = false
            stopTime = -1L
            Logger.logDebug(
                StringHelper.resolve("rtyWallListFragmentPa"),
                StringHelper.resolve("Visible reloadPicon")
            )
            pageNumber = initialPage + 1
            loadPartyList(null)
        } else {
            // Without a reload, only the visibility tracking is refreshed.
            updateVisibleProfiles()
        }

        // These local helpers pick the page, tab and section values for the exposure event below.
        fun getExposeBeforePage(): ExposePage {
            if (isFollowMode) {
                return ExposePage.FOLLOW_ROOM
            } else {
                return ExposePage.PARTY_WALL
            }
        }

        fun getExposeCurrentPage(): ExposeTab {
            // The branches are checked in order. Example: isFollowGroup true with isFollowMode
            // false and no allowed interviewee gives PHOTO_TAB.
            return if (isFollowMode && isFollowGroup) {
                ExposeTab.FOLLOW_TAB
            } else if (AppUtils.isAllowedInterviewee()) {
                ExposeTab.ANCHOR_LIVE_TAB
            } else if (isFollowGroup) {
                ExposeTab.PHOTO_TAB
            } else {
                ExposeTab.PARTY_TAB
            }
        }

        fun getExposeAfterPage(): ExposeSection {
            if (isFollowMode) {
                return ExposeSection.FOLLOW_ROOM
            } else {
                return ExposeSection.PARTY_WALL
            }
        }

        val gameId = params?.gameId
        val exposure_list: String
        // A non-blank gameId takes precedence over the tag as the exposed list name.
        if (gameId != null && !gameId.isBlank()) {
            exposure_list = params?.gameId ?: StringHelper.resolve("")
        } else {
            exposure_list = params?.tag ?: StringHelper.resolve("")
        }
        val event = EventLogger(StringHelper.resolve("st_showli"))
        EventLogger.putPair("stli", event, getExposeBeforePage().value, "rst_tabfi", getExposeCurrentPage().value)
        EventLogger.putPair("cond_tabse", event, getExposeAfterPage().value, "ird_tabth", exposure_list)
        event.send()
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        stopTime = System.currentTimeMillis()
    }

    @JvmField
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reports only when scrolling settles, not on every scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val prefix = "idesl".substring(0, 3)
                val location = "idesl".substring(3, 5) + prefix
                val ideType = tabType
                EventReporter.sendWallViewEvent(
                    location, null, null, null, null,
                    ideType.name, null, null, null, null,
                    params?.modeType ?: "", null, 12254
                )
                updateVisibleProfiles()
            }
        }
    }

    @BusHandler(threadMode = ThreadMode.MAIN)
    fun imgWallRefreshEvent(event: ImageWallRefreshEvent) {
        // Reloads from the first page only for refresh events aimed at this page resource.
        if (event.pageRes == R.string.s43) {
            pageNumber = initialPage + 1
            loadPartyList(null)
        }
    }

    @BusHandler(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Codes 4169 and 4177 mark a reload only in follow mode, and 4185 marks one in any mode.
        // The reload is deferred until the tab next becomes visible.
        when (event.code) {
            4169 -> if (isFollowMode) {
                needsReload = true
            }

            4177 -> if (isFollowMode) {
                needsReload = true
            }

            4185 -> {
                needsReload = true
            }
        }
    }

    /**
     * Requests pageNumber for the current tag and game from LiveRoomApi. It then builds rows and
     * either replaces the list (first page) or appends to it (when isLoadingMore is set).
     */
    fun loadPartyList(onLoaded: (() -> Unit)?) {
        val parent = parentFragment
        val rtyWallFragment: RtyWallFragment? = parent as? RtyWallFragment
        // Without a RtyWallFragment parent, nothing is requested and onLoaded is never called.
        if (rtyWallFragment == null) {
            return
        }
        // The same request id goes into the request event and onto every returned user, so later
        // reports can be tied to this request.
        val reqId = MonotonicClock.INSTANCE.nextTimestamp()
        val requestEvent = EventLogger(StringHelper.resolve("t_party_listge"))
        requestEvent.put(StringHelper.resolve("qIdre"), reqId.toString())
        requestEvent.send()
        val api = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
        val pageSource = api.listVoiceRoomsWithTag(
            params?.tag ?: StringHelper.resolve(""), pageNumber, params?.gameId ?: StringHelper.resolve(""),
            if (isFollowMode) 1 else 0, reqId, rtyWallFragment.wallType,
            rtyWallFragment.lanCode, rtyWallFragment.extraCode
        )
        val liveData = AppUtils.wrapFlow(pageSource)
        // Running in the lifecycle scope ties the request to this fragment's lifecycle.
        liveData.startIn(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        liveData.dataEvents.observe(null) { data: RefreshPartyInfo<UserInfo>? ->
            binding.refreshLayout.isRefreshing = false
            if (data != null) {
                val resultData = data
                val items = ArrayList<PartyWallItemInfo>()
                val list2 = resultData.list
                if (list2 != null) {
                    val list = list2
                    // Each returned user becomes a type 0 row.
                    for (tag in list) {
                        tag.reqId = reqId
                        val tempInfo = PartyWallItemInfo(0, tag)
                        items.add(tempInfo)
                    }
                }
                // A first-page load builds the full row layout, while a load-more only appends
                // user rows.
                if (!isLoadingMore) {
                    if (isFollowMode) {
                        // In follow mode, an empty result gets a type 2 row. Recommendations
                        // follow as a type 4 spacer and then type 3 rows.
                        if (items.isEmpty()) {
                            items.add(PartyWallItemInfo(2))
                        }
                        val recoList = resultData.recoList
                        if (recoList != null && !recoList.isEmpty()) {
                            val spaceItem = PartyWallItemInfo(4)
                            items.add(spaceItem)
                            val tagItems = recoList.map { PartyWallItemInfo(3, it) }
                            items.addAll(tagItems)
                        }
                    }
                    // The banner row goes at index 4, or at the end of shorter lists. Example: 2
                    // rows put it at index 2, and 10 rows put it at index 4.
                    var insertIndex = 4
                    if (items.size < insertIndex) {
                        insertIndex = items.size
                    }
                    val tag = params?.tag
                    if (tag == "all" || tag == "voice") {
                        items.add(insertIndex, PartyWallItemInfo(1))
                    }
                    // When on is false, the rows are kept in pendingItems rather than shown.
                    if (on) {
                        pendingItems = null
                        adapter.setNewData(items)
                        Logger.logInfo("Pa" + "rtyWallListFragment", "fr" + "esh partyList")
                    } else {
                        pendingItems = items
                        Logger.logInfo("Pa" + "rtyWallListFragment", "pa" + "rtyList tab not visible")
                    }
                    // Called even when the rows were only parked in pendingItems.
                    onLoaded?.invoke()
                    adapter.loadMoreComplete()
                } else {
                    val list3 = resultData.list
                    // An empty or missing page ends load-more for good.
                    if (list3 == null || list3.isEmpty()) {
                        adapter.loadMoreEnd(true)
                    } else {
                        adapter.addData(items)
                        adapter.loadMoreComplete()
                    }
                    isLoadingMore = false
                }
                // Visibility is recomputed against the new rows before the user loop starts for
                // this result.
                updateVisibleProfiles()
                lifecycle.coroutineScope.launch(block = PartyUserLoop(resultData, null) as suspend CoroutineScope.() -> Unit)
            } else {
                // Null data clears the load-more flag so a later load-more can run.
                binding.refreshLayout.isRefreshing = false
                isLoadingMore = false
            }
        }
        liveData.errorEvents.observe(null) { error: ErrorInfo ->
            binding.refreshLayout.isRefreshing = false
            // Any error stops the spinner and ends load-more.
            adapter.loadMoreEnd(true)
        }
        LoadingDialogHelper.resetLoading(liveData)
    }

    /**
     * Collects rooms whose rows are completely visible and cancels jobs for rooms that left the
     * screen. It then starts jobs for flagged rooms and queues the others in visibleProfiles.
     */
    fun updateVisibleProfiles() {
        val pagerList = binding.pagerList
        val layoutManager = pagerList.layoutManager
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val first = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        // A position of -1 means no row is fully visible, so existing jobs and visibleProfiles are
        // kept.
        if (first < 0 || last < 0) {
            return
        }
        visibleProfiles.clear()
        val tempList = ArrayList<LiveRoomInfo2>()
        for (pos in first..last) {
            // Stops at positions past the adapter data.
            if (adapter.data.size <= pos) {
                break
            }
            // The cast assumes that every adapter item is a PartyWallItemInfo.
            val profile = (adapter.data[pos] as PartyWallItemInfo).userInfo
            if (profile != null) {
                val profileUid = profile.uid
                val coverUrl = profile.profileInfo?.cover ?: ""
                // Rooms without both a uid and a cover are not tracked.
                if (profileUid.isEmpty() == false && coverUrl.isEmpty() == false) {
                    val info2 = LiveRoomInfo2(
                        profileUid,
                        coverUrl,
                        profile.themeInfo?.id,
                        profile.roomType,
                        liveId = profile.reqId,
                        modeType = profile.liveId ?: "",
                        mode = profile.roomModeType
                    )
                    tempList.add(info2)
                }
            }
        }

        // 取消不再立即可见的 item
        for (entry in loadingJobs.entries) {
            // The match relies on LiveRoomInfo2 equality, since each call builds new instances.
            if (tempList.contains(entry.key) == true) {
                continue
            }
            val job = entry.value
            if (job != null) {
                job.cancel(null)
            }
            // This replaces the value of an existing key, so the map's structure does not change
            // during the loop.
            loadingJobs[entry.key] = null
        }
        // 为可见的 item 启动或恢复上报
        for (info in tempList) {
            // Flagged rooms report at once. Others wait in visibleProfiles for their image to
            // load.
            if (PartyWallAdapter.roomFlags[info] == true) {
                // An active job is kept, so a room is not reported twice while it stays visible.
                if (loadingJobs[info] != null) {
                    continue
                }
                loadingJobs[info] = lifecycle.coroutineScope.launch(block = ShowEventReporter(info, this, null) as suspend CoroutineScope.() -> Unit)
            } else {
                visibleProfiles.add(info)
            }
        }
    }

    @BusHandler(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(record: ImageLoadRecord) {
        // Only party image records count, and only while on is true.
        if (record.type != "party" || on == false) {
            return
        }

        val tempList = ArrayList<LiveRoomInfo2>()
        visibleProfiles.forEach {
            // A profile matches when its uid equals record.uid and its gameId equals
            // record.picUrl, as on DordaRioFragment2.
            if (it.uid == record.uid && it.gameId == record.picUrl) {
                tempList.add(it)
            }
        }
        // Starts a job only for matching rooms that have no active job.
        for (info in tempList) {
            if (loadingJobs[info] != null) {
                continue
            }
            loadingJobs[info] = lifecycle.coroutineScope.launch(block = ItemReportContinuation(
                        info,
                        this,
                        record
                    ))
        }
    }

    /**
     * Packs the arguments into a Bundle that initViews reads back.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            params: TransParams?,
            isFollowMode: Boolean,
            isFollowGroup: Boolean
        ): PartyWallFragment {
            val args = Bundle()
            args.putParcelable(StringHelper.resolve("rty_wall_list_paramspa"), params)
            args.putBoolean(StringHelper.resolve("rty_wall_list_typepa"), isFollowMode)
            args.putBoolean(StringHelper.resolve("om_follow_groupfr"), isFollowGroup)
            val fragment = PartyWallFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
