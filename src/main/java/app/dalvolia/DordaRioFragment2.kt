/*
 * Shows a two-column grid of live rooms for the list mode chosen by the liveType argument, and
 * plays a live preview of the first fully visible room. List data arrives through the LiveData
 * observed in initData and reaches setWallData. setWallData puts the list into the adapter at
 * once, or keeps it in pendingData while the page is not visible. onVisible applies kept data,
 * fetches again when the page was hidden longer than refreshInterval or a follow event asked for
 * it, and then schedules a render. Scroll events drive paging, the exposure jobs kept in picJobs
 * and the slide of the party entry, while renderScheduled and renderTask keep at most one preview
 * render pending.
 */
package app.dalvolia

import app.user3.UserManager
import app.analytics4.EventLogger
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dordario.DordaRioAdapter
import app.base3.BaseFragment
import builders.LongAppender
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import live.room.model.BooleanHolder as PrivateCallingEvent
import app.kv.ViewUtils as Dimens
import app.liveroom.audit.CallNavigator
import app.event4.AppMainEvent
import app.event4.FollowUpdateEvent
import app.event4.LiveFollowUpdateEvent
import app.event4.ConfigEvent
import app.event4.ExtraEventA
import events.RandomMatchEvent
import app.event4.ImageLoadRecord
import app.event4.UserInfoChangeEvent as UserUpdateEvent
import bundles.BundleArgs
import helpers.ErrorLogHelper
import app.profile2.TabConfigHelper
import app.event5.ImageWallRefreshEvent
import intlog.IntLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logtext.LogText
import matching.RotatedMatcher
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview
import jalsazo.camvideo.live.internal.widget.recyclerview.WrapContentGridLayoutManager
import app.livedata.LiveDataDispatcher
import app.event6.EventReporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import outline.BoolLogger
import outline.RotatedAppender
import app.tabs.TabPageType as ListType
import analytics.PageTab as MainTabType
import analytics.WallType as WallPageType
import app.params.ParamHelper
import app.media.EventParams
import app.liveroom.audit.LiveRoomHost
import app.media2.LiveRoomInfo2
import app.live3.ResultCallback
import app.live3.GlobalLiveManager
import app.live.ui2.LiveParamModel
import app.lists.ViewEventDispatcher
import live.party.ParamTag
import rotlog.RotatedLogger
import app.rtc.RtcHelper
import com.jalsazo.lib.ralratia.ServiceLocator
import app.gift7.ChatSource
import app.ui3.DeferredActionRunnable
import text.StringCodec
import unnamed.BundleReader
import unnamed.LongLogAppender
import app.config13.ViewDetachListener
import app.config13.AnimationEndListener
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.config13.ConfigHolder
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.profile2.WallViewModel
import app.profile2.BlockListViewModel
import lat.HomeRepository
import wallsetup.WallSetup
import kotlinx.coroutines.Dispatchers

@BindEventBus
class DordaRioFragment2 : BaseFragment() {
    var recyclerView: ViewPager2Recyclerview? = null
    /**
     * Slides 200 dp down while the user drags the list and back up when scrolling goes idle.
     * initRecycler shows it only for live_party_page when the user is not an anchor.
     */
    var partyEntryLayout: LinearLayout? = null
    /**
     * True from scheduleRender until renderVisibleLive or onInvisible resets it. While it is true,
     * further scheduleRender calls are dropped.
     */
    var renderScheduled = false
    var scrollOffset = 0
    /**
     * Set by onVisible and cleared by onInvisible. It gates exposure collection, the render that
     * setWallData schedules and the guide-event handling.
     */
    var isTabVisible = false
    /**
     * Set by a ParamTag event with position 4182 or by a true PrivateCallingEvent. The next
     * scheduleRender resets it and uses a 1000 ms delay instead of the delay it was given.
     */
    var resumeFromRoom = false
    /**
     * Refreshed on every scroll. The idle check treats position + 1 == itemCount as the end of the
     * list, for example position 19 with 20 items.
     */
    var lastVisiblePosition = 0
    var lastVisibleTime = 0L
    /**
     * When true, the permission-result event with request code 5003 resets it and calls
     * startPartyMatch(true), so one result starts at most one match.
     */
    var pendingPartyStart = false
    /** How often the record-audio permission was asked for a party start; read by RecordAudioPermissionCallback. */
    var lastSpanCount = 0
    /**
     * Stamped in onResume; onPause reports the current time minus this value as the view duration.
     */
    var resumeTime = 0L
    /**
     * Built on the first idle scroll while the entry is shown, then reused; onDestroy cancels it.
     */
    var showAnimator: ObjectAnimator? = null
    /**
     * Fragment-scoped. It supplies wallService, whose LiveData initData observes, and the loadWall
     * call that the paging paths end in.
     */
    lateinit var wallViewModel: WallViewModel
    var needRefresh = false
    /**
     * mainViewModel and roomViewModel are taken from the activity, so each is the same instance as
     * in any other fragment of that activity that asks for the type.
     */
    lateinit var mainViewModel: TabConfigHelper
    lateinit var roomViewModel: HomeRepository
    /** The block list shared in the activity (as on the party wall): a reloaded list reloads the wall. */
    val loadViewModel: BlockListViewModel by lazy { ViewModelProvider(requireActivity())[BlockListViewModel::class.java] }
    /**
     * The latest list delivered while the page was hidden. A later delivery replaces it, and
     * onVisible applies it once and then clears it.
     */
    var pendingData: List<DordaRioItemInfo>? = null
    var hideAnimator: ObjectAnimator? = null
    @JvmField var refreshLayout: SwipeRefreshLayout? = null
    var rootLayout: ConstraintLayout? = null
    /**
     * In milliseconds. A page hidden longer than this (60000, one minute) fetches a fresh list in
     * onVisible instead of reusing the old one.
     */
    val refreshInterval = 60000
    /**
     * Stays -1 until the first onInvisible. The first onVisible therefore computes an interval of
     * the current time plus 1, far above refreshInterval, and always fetches.
     */
    var lastHideTime = -1L
    val sourceType = ChatSource.Live
    /**
     * Read once when the fragment is constructed. Anchors get no party entry, no recharge-mask
     * collection and the anchor tab type in the show report.
     */
    val isAnchorTab = UserManager.isAnchor()
    /**
     * Visible items whose exposure report waits for their picture to load. updateVisibleItems
     * clears and rebuilds it on every call.
     */
    val pendingPicItems = ArrayList<LiveRoomInfo2>()

    /**
     * True only when liveType is "follow_page". In that mode paging at the list end is off, the
     * root gets extra top padding and follow events mark the list for a fetch on the next show.
     */
    val isLiveLikeMode: Boolean by lazy { liveType == "follow_page" }

    /**
     * Lazy because its constructor reads isLiveLikeMode, which depends on the fragment arguments.
     */
    val adapter: DordaRioAdapter by lazy { DordaRioAdapter(this, isLiveLikeMode) }

    /**
     * Keyed by LiveRoomInfo2 equality. A null value means no job is running, so an entry that has
     * scrolled out is kept with null and can be started again.
     */
    val picJobs = HashMap<LiveRoomInfo2, Job?>()

    /**
     * Read from the arguments on first use. It is null when there are no arguments; requestData
     * then goes to loadWall, and initData takes its fallback streams.
     */
    val liveType: String? by lazy {
        arguments?.let { BundleReader.read("ve_wall_typeli", 12, 14, "ve_wall_typeli".substring(0, 12), it) as String? }
    }

    /**
     * Empty when it is absent. When it is non-empty, initView removes the recycler padding.
     */
    val tagParam: String by lazy {
        arguments?.let { BundleReader.read("ram_tagpa", 7, 9, "ram_tagpa".substring(0, 7), it) as String? } ?: ""
    }

    val uidParam: String by lazy {
        arguments?.let { BundleReader.read("ram_uidpa", 7, 9, "ram_uidpa".substring(0, 7), it) as String? } ?: ""
    }

    /**
     * toString on a nullable value gives the text "null" when the argument or the bundle is
     * missing, not an empty string. The same holds for typeModeParam.
     */
    val tabNameParam: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { BundleReader.read("lter_tagfi", 8, 10, "lter_tagfi".substring(0, 8), it) }.toString()
    }

    val typeModeParam: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { BundleReader.read("deTypemo", 6, 8, "deTypemo".substring(0, 6), it) }.toString()
    }

    /**
     * Posted on mainHandler by scheduleRender, and removed from the queue by scheduleRender before
     * each post and by onInvisible.
     */
    val renderTask = DeferredActionRunnable(this, 7)

    val scrollListener = object : RecyclerView.OnScrollListener() {
        // newState uses the RecyclerView scroll states: 0 is idle, 1 is dragging and 2 is
        // settling.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            Logger.d(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("ScrollStateChanged newState=on") + newState)
            // Reached the end of the list while idle: load the next page
            if (newState == 0 && lastVisiblePosition + 1 == adapter.itemCount) {
                val layout = refreshLayout
                // Paging starts only when no refresh is showing, which keeps one page request at a
                // time. Follow mode never pages. The spinner is switched on here so the page load
                // is visible.
                if (layout != null && !layout.isRefreshing && !isLiveLikeMode) {
                    requestData(false)
                    refreshLayout?.isRefreshing = true
                }
            }
            if (newState == 0) {
                // The wall-view event with the action and the mode type; 12286 is the defaults mask of the other slots.
                EventReporter.sendWallViewEvent(StringCodec.decode("idesl"), null, null, null, null, null, null, null, null, null, typeModeParam, null, 12286)
                // Runs after every idle state: it first rebuilds the exposure set for the settled
                // items, then tries to start a preview.
                updateVisibleItems()
                renderVisibleLive()
            }
            val entry = partyEntryLayout
            if (entry != null && entry.isShown) {
                // Settling (2) leaves the entry where it is. Only a drag hides it, and only idle
                // shows it again.
                if (newState != 0) {
                    if (newState == 1) {
                        if (hideAnimator == null) {
                            // Moves translationY from 0 to 200 dp in 400 ms, which takes the entry
                            // below its resting place.
                            hideAnimator = ObjectAnimator.ofFloat(entry, "tr" + "anslationY", 0.0f, Dimens.dpToPx(200.0f))
                                .setDuration(400L)
                        }
                        // A running copy is stopped first, so each start replays the full 400 ms
                        // slide from its start value.
                        if (hideAnimator?.isRunning == true) {
                            hideAnimator?.cancel()
                        }
                        hideAnimator?.start()
                    }
                } else {
                    if (showAnimator == null) {
                        showAnimator = ObjectAnimator.ofFloat(entry, "tr" + "anslationY", Dimens.dpToPx(200.0f), 0.0f)
                            .setDuration(400L)
                    }
                    if (showAnimator?.isRunning == true) {
                        showAnimator?.cancel()
                    }
                    showAnimator?.start()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Tracks the last visible item, including a partly visible one, for the end-of-list
            // check in onScrollStateChanged.
            lastVisiblePosition = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        }
    }

    /**
     * Receives preview events from GlobalLiveManager.joinLiveRoom in renderVisibleLive. Action 9
     * and action 13 both fall through to setCurrentSelect(liveId, true). Action 14 mutes remote
     * audio and deselects the room. Action 15 acts only for the selected room, and every other
     * action is ignored.
     */
    val previewCallback = object : ResultCallback {
        override fun onResult(action: Int, code: Int, liveId: String) {
            Logger.d(
                StringCodec.decode("s-LiveFragmentxh"),
                LogText.join("veCallback action=li", StringBuilder(), action, "iveId= l", liveId)
            )
            if (action != 9) {
                when (action) {
                    13 -> {}
                    14 -> {
                        RtcHelper.muteAllRemoteAudioStreams(true)
                        adapter.setCurrentSelect(liveId, false)
                        return
                    }
                    15 -> {
                        // A callback for a room that is no longer selected is dropped, so an old
                        // preview cannot change the current cell.
                        if (liveId == adapter.selectedLiveId) {
                            RtcHelper.muteAllRemoteAudioStreams(true)
                            val view = GlobalLiveManager.renderHolder.rendererView
                            // The renderer view's grandparent is taken as the item cell. If it is
                            // not a ConstraintLayout, nothing fades and the callback just returns.
                            val container = view?.parent?.parent as? ConstraintLayout
                            if (container != null) {
                                val avatar = container.findViewById<ImageView>(R.id.ivAvatar)
                                if (avatar != null) {
                                    // Fade the avatar out once the live preview renders
                                    avatar.clearAnimation()
                                    val detachListener = ViewDetachListener()
                                    val animation = AlphaAnimation(1.0f, 0.0f)
                                    animation.duration = 300L
                                    // fillAfter keeps the avatar at alpha 0 after the fade, so it
                                    // no longer covers the running preview.
                                    animation.fillAfter = true
                                    animation.fillBefore = true
                                    animation.interpolator = AccelerateInterpolator()
                                    animation.setAnimationListener(AnimationEndListener(avatar, true, detachListener))
                                    // The same listener object is passed to the end listener and
                                    // to the view's attach-state changes, so both paths share it.
                                    avatar.addOnAttachStateChangeListener(detachListener)
                                    avatar.startAnimation(animation)
                                }
                                Logger.d(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("veCallback renderli"))
                                return
                            }
                        }
                        return
                    }
                    else -> return
                }
            }
            adapter.setCurrentSelect(liveId, true)
        }
    }

    fun titleRes(): Int {
        return 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowUpdateEvent) {
        if (isLiveLikeMode) {
            needRefresh = true
        }
    }

    override fun initView() {
        refreshLayout = rootView?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        recyclerView = rootView?.findViewById<ViewPager2Recyclerview>(R.id.recycler_view)
        partyEntryLayout = rootView?.findViewById<LinearLayout>(R.id.party_entry)
        rootLayout = rootView?.findViewById<ConstraintLayout>(R.id.root_layout)
        // WallViewModel lives per fragment, while the other two come from the activity and are
        // shared.
        wallViewModel = ViewModelProvider(this)[WallViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[TabConfigHelper::class.java]
        roomViewModel = ViewModelProvider(requireActivity())[HomeRepository::class.java]
        if (tagParam.isNotEmpty()) {
            recyclerView?.setPadding(0, 0, 0, 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_wall
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallRefreshEvent(event: ImageWallRefreshEvent) {
        // Events for other tabs are ignored; a match reloads the wall with refresh set to true.
        if (event.pageRes != R.string.live_wall_tab) {
            return
        }
        loadWall(true)
    }

    override fun initListeners() {
        val layout = partyEntryLayout
        if (layout != null) {
            layout.setOnClickListener(ShowLiveClickListener(layout, this))
        }
        refreshLayout?.setOnRefreshListener(ViewEventDispatcher(this, 6))
        // Reading adapter here creates it if it does not exist yet, using isLiveLikeMode from the
        // arguments.
        adapter.setOnItemClickListener(WallItemCallback(this))
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun initData() {
        // Selects one LiveData for the list and one for its state by liveType. The first three
        // labels pick wallService streams, and the fourth uses wallViewModel's own refreshInfo and
        // pageKey. Any other value, or null, falls back to observeOnlineUsers and observeError.
        val repository = wallViewModel.wallService
        Logger.i(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("-tab observerData liveType=dq") + liveType)
        val listData = when (liveType) {
            StringCodec.decode("ve_tag_pageli") -> repository.observeFriends()
            StringCodec.decode("ve_party_pageli") -> repository.observeRecommended()
            StringCodec.decode("llow_pagefo") -> repository.observeOnlineUsers()
            StringCodec.decode("ve_video_pageli") -> wallViewModel.refreshInfo
            else -> repository.observeOnlineUsers()
        }
        listData.observe(this, LiveDataDispatcher(this, 1))
        val listState = when (liveType) {
            StringCodec.decode("ve_tag_pageli") -> repository.observeTitle()
            StringCodec.decode("ve_party_pageli") -> repository.observeNickname()
            StringCodec.decode("llow_pagefo") -> repository.observeError()
            StringCodec.decode("ve_video_pageli") -> wallViewModel.pageKey
            else -> repository.observeError()
        }
        listState.value = StringCodec.decode("")
        listState.observe(this, androidx.lifecycle.cn_2(this, 2))
        loadViewModel.refreshResponse.observe(this, ObserverWrapper(LoadFinishedObserver(this)))
        // Anchors skip this. The coroutine runs only if the view lifecycle owner already exists,
        // and collectLatest drops the previous handler whenever partOpenState emits again.
        if (!isAnchorTab) {
            val scope = viewLifecycleOwnerLiveData.value?.lifecycle?.coroutineScope
            if (scope != null) {
                scope.launch {
                    ConfigHolder.partOpenState.collectLatest(UpdateRechargeMaskCoroutine(this@DordaRioFragment2))
                }
            }
        }
    }

    override fun initRecycler() {
        if (isLiveLikeMode) {
            // Follow mode pushes the whole layout down by the status bar height plus 40 dp.
            rootLayout?.setPadding(0, statusBarHeight.value + Dimens.dpToPxInt(40), 0, 0)
        }
        // Two columns; setWallData makes a banner span both of them.
        recyclerView?.layoutManager = WrapContentGridLayoutManager(context, 2)
        adapter.label = typeModeParam
        recyclerView?.adapter = adapter
        recyclerView?.itemAnimator = null
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val emptyView = layoutInflater.inflate(R.layout.layout_live_wall_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = ResourceUtils.getString(R.string.live_wall_empty)
        adapter.setEmptyView(emptyView)
        WallSetup.prepare()
        // The party entry is shown only for live_party_page to users who are not anchors, and it
        // is removed from the layout otherwise.
        if (liveType == "live_party_page" && !isAnchorTab) {
            partyEntryLayout.setVisible()
        } else {
            partyEntryLayout.setGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveFollowUpdate(event: LiveFollowUpdateEvent) {
        if (isLiveLikeMode) {
            needRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        // Only position 4182 counts; any other ParamTag is ignored here.
        if (event.position == 4182) {
            resumeFromRoom = true
        }
    }

    override fun onInvisible() {
        // When a preview is playing, the adapter is marked for a full refresh, the live channel is
        // left and the selection is reset. The pending render is also dropped.
        super.onInvisible()
        isTabVisible = false
        lastHideTime = System.currentTimeMillis()
        if (adapter.selectedLiveId.length > 0) {
            adapter.needFullRefresh = true
            val s = "stli".substring(0, 2)
            GlobalLiveManager.leaveLiveChannel("stli".substring(2, 4) + s)
            adapter.setCurrentSelect(adapter.selectedLiveId, true)
        }
        mainHandler.removeCallbacks(renderTask)
        // Without this reset, scheduleRender would keep returning early after the tab comes back,
        // because the removed task never clears the flag.
        renderScheduled = false
    }

    /**
     * Example: with resumeFromRoom true, a call with 100 posts renderTask after 1000 ms and resets
     * resumeFromRoom. A second call before the task runs does nothing.
     */
    fun scheduleRender(delay: Long) {
        var delayMillis = delay
        // At most one render is pending at a time. The flag is cleared in renderFirstLive and when
        // the tab hides, so extra calls made before it runs are ignored along with their delay.
        if (renderScheduled) {
            return
        }
        renderScheduled = true
        if (resumeFromRoom) {
            resumeFromRoom = false
            delayMillis = 1000L
        }
        val handler = this.mainHandler
        // Removing before posting keeps at most one copy of renderTask in the handler queue.
        handler.removeCallbacks(renderTask)
        handler.postDelayed(renderTask, delayMillis)
    }

    fun needEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        if (event.code == 16386) {
            val requestCode = event.data as? Int
            val tag = StringCodec.decode("s-LiveFragmentxh")
            BoolLogger.log(
                StringBuilder()
                    .append(StringCodec.decode("RequestPermissionsResult EVENT_LIVE_ROOM_PERMISSIONS_RESULT requestCode=on"))
                    .append(requestCode).append(StringCodec.decode("sUserStart= i")),
                pendingPartyStart, tag
            )
            // All four checks must pass: event code 16386, Int data equal to 5003, the party page
            // mode and a start still pending. pendingPartyStart is reset before the match starts.
            if (requestCode != null && requestCode == 5003 && liveType == "live_party_page" && pendingPartyStart) {
                pendingPartyStart = false
                startPartyMatch(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both animators hold the party entry view, so they are stopped when the fragment is
        // destroyed.
        showAnimator?.cancel()
        hideAnimator?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveGuideEvent(event: ConfigEvent) {
        val s = "s-LiveFragmentxh".substring(0, 14)
        val tag = "s-LiveFragmentxh".substring(14, 16) + s
        val builder = StringBuilder()
        RotatedAppender.append("LiveGuideEvent tabVisible=on", 26, 28, "LiveGuideEvent tabVisible=on".substring(0, 26), builder)
        val builder1 = builder.append(isTabVisible).append(' ')
        val visible = event.showing
        BoolLogger.log(builder1, visible, tag)
        // A hidden guide always lifts forcePreviewOff. A shown guide sets it only when kind is 1,
        // and any other kind leaves the current value.
        if (!visible) {
            adapter.forcePreviewOff = false
        }
        if (event.kind == 1 && visible) {
            adapter.forcePreviewOff = true
        }
        // Applies only while the tab is visible. A showing guide reselects the current room, while
        // a hidden guide schedules a render after 1000 ms.
        if (isTabVisible) {
            if (visible) {
                adapter.setCurrentSelect(adapter.selectedLiveId, true)
            } else {
                scheduleRender(1000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The duration covers the time from onResume to this onPause. It is sent together with the
        // follow flag, the source name and the mode type.
        val duration = System.currentTimeMillis() - resumeTime
        val report = EventLogger(StringCodec.decode("ve_wall_viewli"))
        report.put(EventParams.putAndGetKey("lineon", report, StringCodec.decode("b_actionsu"), "llowfo"), isLiveLikeMode.toString())
        report.put(ParamHelper.putDuration(duration, report, StringCodec.decode("_timeon"), "omfr"), sourceType.name)
        report.put(StringCodec.decode("de_typemo"), typeModeParam)
        report.send()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: PrivateCallingEvent) {
        if (event.value) {
            resumeFromRoom = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        val code = event.code
        // Codes 12290 and 12291 remove every item whose uid matches the event value. The matches
        // are gathered first and then removed, so the list is not changed while it is being
        // iterated.
        if (code == 12290 || code == 12291) {
            val data = adapter.data
            val list = ArrayList<DordaRioItemInfo>()
            val uid = event.value as? String
            for (info in data) {
                if (info.userInfo.uid == uid) {
                    list.add(info)
                }
            }
            if (list.isNotEmpty()) {
                data.removeAll(list.toSet())
                adapter.notifyDataSetChanged()
                val s = "-blockdq".substring(0, 6)
                val tag = "-blockdq".substring(6, 8) + s
                val builder = StringBuilder()
                RotatedAppender.append("ageFragment remove Im", 19, 21, "ageFragment remove Im".substring(0, 19), builder)
                Logger.d(tag, builder.append(uid).toString())
            }
            // Runs even when nothing was removed, so these codes always lead to a fresh list.
            requestData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPicLoadSuc(event: ImageLoadRecord) {
        // Only pictures that collectVisiblePics marked as pending, and only while the page is
        // visible, start a report job. An item whose report job is still running is skipped.
        if (event.type == "live" && visible) {
            for (item in pendingPicItems) {
                // An item qualifies when its uid matches and its gameId equals the event's picUrl,
                // and it has no running job.
                if (item.uid == event.uid && item.gameId == event.picUrl && picJobs[item] == null) {
                    picJobs[item] = lifecycle.coroutineScope.launch(block = ShowBannerReportCoroutine(item, this, event))
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserUpdate(event: UserUpdateEvent) {}

    /** Collects the fully visible items with a wall picture and starts or cancels their jobs. */
    fun updateVisibleItems() {
        // Does nothing when there is no recycler, when the tab is hidden or when the layout
        // manager is not a grid.
        val view = recyclerView ?: return
        if (!isTabVisible) {
            return
        }
        val manager = view.layoutManager as? GridLayoutManager ?: return
        val first = manager.findFirstCompletelyVisibleItemPosition()
        val last = manager.findLastCompletelyVisibleItemPosition()
        val pending = pendingPicItems
        pending.clear()
        val list = ArrayList<LiveRoomInfo2>()
        // Only fully visible positions count. For example, first 2 and last 5 scan positions 2, 3,
        // 4 and 5. An item needs a non-empty uid and picture URL to be kept.
        for (position in first until last + 1) {
            val item = adapter.getItem(position)
            val uid = item?.userInfo?.uid
            val imageWallPicUrl = item?.userInfo?.getImageWallPicUrl()
            if (item != null && !uid.isNullOrEmpty() && !imageWallPicUrl.isNullOrEmpty()) {
                val userInfo = item.userInfo
                list.add(
                    LiveRoomInfo2(
                        uid, imageWallPicUrl, userInfo.liveGameInfo?.id, userInfo.roomType,
                        userInfo.operationTag?.operTag ?: "", liveId = userInfo.reqId, modeType = userInfo.liveId ?: ""
                    )
                )
            }
        }
        val jobs = picJobs
        // Jobs of items that are no longer visible are cancelled and set to null. Assigning an
        // existing key does not change the map's structure, so this is allowed during the loop.
        for (entry in jobs.entries) {
            if (!list.contains(entry.key)) {
                entry.value?.cancel()
                jobs[entry.key] = null
            }
        }
        for (item in list) {
            // Items flagged in DordaRioAdapter.eventFlags start their exposure job now if none is
            // running. The rest wait in pendingPicItems for onUserPicLoadSuc.
            if (DordaRioAdapter.eventFlags[item] == true) {
                if (jobs[item] == null) {
                    jobs[item] = lifecycle.coroutineScope.launch(block = ListExposureReporter(item, this, null) as suspend CoroutineScope.() -> Unit)
                }
                continue
            }
            pending.add(item)
        }
    }

    fun loadWall(refresh: Boolean) {
        // Loads only when the parent is a DordaRioFragment, whose selected type and two tags
        // become the wall filters; otherwise the call does nothing.
        val parent = parentFragment as? DordaRioFragment
        if (parent != null) {
            wallViewModel.loadWall(refresh, tabNameParam, parent.selectedType, parent.primaryTag, parent.secondaryTag)
        }
    }

    override fun onVisible() {
        super.onVisible()
        isTabVisible = true
        updateVisibleItems()
        // 12278: the defaults mask of the slots other than the action, follow and mode type.
        EventReporter.sendWallViewEvent(StringCodec.decode("owsh"), null, null, isLiveLikeMode.toString(), null, null, null, null, null, null, typeModeParam, null, 12278)
        // Example: hidden for 30 s gives 30000, which is within the 60000 limit, so without
        // needRefresh only a render is scheduled. Hidden for 90 s gives 90000, so the list is
        // fetched again and needRefresh is reset.
        val interval = System.currentTimeMillis() - lastHideTime
        val tag = StringCodec.decode("s-LiveFragmentxh")
        val builder = StringBuilder()
        LongAppender.append("Visible Interval:on", builder, interval, "mLastVisibleTime:, ")
        LongLogAppender.append(builder, lastHideTime, "mRefreshIntervalTime:, ")
        val refreshInterval = this.refreshInterval
        IntLogger.log(builder, refreshInterval, tag)
        val pending = pendingData
        if (pending != null) {
            adapter.setNewData(pending)
            pendingData = null
            Logger.i(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("che freshca"))
        }
        if (interval <= refreshInterval && !needRefresh) {
            if (hasLiveItem()) {
                scheduleRender(100L)
            }
        } else {
            needRefresh = false
            Logger.d(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("Visible reloadPicon"))
            requestData(true)
        }
        // When the call navigator reports audio off and a preview is selected, remote audio is
        // muted and ParamTag 4153 is posted.
        if (!ServiceLocator.get(CallNavigator::class.java).isAudioEnabled() && adapter.selectedLiveId.length > 0) {
            Logger.d(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("temu"))
            RtcHelper.muteAllRemoteAudioStreams(true)
            EventBusHelper.post(ParamTag(4153, true))
        }
        val list = ArrayList<String>()
        val iterator = adapter.data.iterator()
        while (iterator.hasNext()) {
            // Collects the uids of items with itemType 0. An exception from the iterator ends the
            // scan but keeps the ids gathered so far.
            try {
                val info = iterator.next()
                if (info.itemType == 0) {
                    list.add(info.userInfo.uid)
                }
            } catch (e: Exception) {
                val logTag = "xh" + "s-log"
                ErrorLogHelper.log("dq", "-securityForEach error ", StringBuilder(), e, logTag)
                break
            }
        }
        // At most 50 ids go to DordaRioLoader on the IO dispatcher; with 80 items only the first
        // 50 are passed.
        val limited = ArrayList(list.take(50))
        lifecycle.coroutineScope.launch(Dispatchers.IO, block = DordaRioLoader(limited, this, null) as suspend CoroutineScope.() -> Unit)
        val wallType = (if (isLiveLikeMode) WallPageType.LIVE_LIKE_WALL else WallPageType.LIVE_WALL).value
        val tabType = (if (isAnchorTab) MainTabType.ANCHOR_LIVE_TAB else MainTabType.PHOTO_TAB).value
        val listType = (if (isLiveLikeMode) ListType.LIVE_LIKE_LIST else ListType.LIVE_WALL).value
        val tabName = tabNameParam
        val report = EventLogger(StringCodec.decode("st_showli"))
        EventLogger.putPair("stli", report, wallType, "rst_tabfi", tabType)
        EventLogger.putPair("cond_tabse", report, listType, "ird_tabth", tabName)
        report.send()
    }

    fun requestData(refresh: Boolean) {
        val s = liveType
        // A hash match alone is not enough: RotatedMatcher must also confirm the value. Three
        // recognised modes each call their own wallService method, and every other value, or null,
        // goes to loadWall.
        if (s != null) {
            val hashCode = s.hashCode()
            if (hashCode != -1587292665) {
                if (hashCode != -478938757) {
                    if (hashCode == 1596491357 && RotatedMatcher.matches("llow_pagefo", 9, 11, "llow_pagefo".substring(0, 9), s)) {
                        wallViewModel.wallService.blockUser(wallViewModel.viewModelScope)
                    } else {
                        loadWall(refresh)
                    }
                } else if (RotatedMatcher.matches("ve_party_pageli", 13, 15, "ve_party_pageli".substring(0, 13), s)) {
                    wallViewModel.wallService.updateUser(wallViewModel.viewModelScope, refresh)
                } else {
                    loadWall(refresh)
                }
            } else if (RotatedMatcher.matches("ve_tag_pageli", 11, 13, "ve_tag_pageli".substring(0, 11), s)) {
                wallViewModel.wallService.addUser(wallViewModel.viewModelScope, refresh, tagParam, uidParam)
            } else {
                loadWall(refresh)
            }
        } else {
            loadWall(refresh)
        }
        // Launched after every request, whichever branch ran, on the fragment's lifecycle scope.
        lifecycle.coroutineScope.launch(block = DelayedRefreshStop(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun randomMatchEvent(event: RandomMatchEvent) {
        lifecycle.coroutineScope.launch(block = DelayedResumeCoroutine())
    }

    /** True when the list holds at least one item that is not a CMS banner. */
    fun hasLiveItem(): Boolean {
        val data: Iterable<DordaRioItemInfo> = adapter.data
        return data.any { !it.isCmsBanner }
    }

    fun setWallData(dordaRio: MutableList<DordaRioItemInfo>, configLoad: Boolean) {
        if (liveType == "live_video_page") {
            if (configLoad) {
                // For live_video_page, a config load removes every CMS banner; otherwise a banner
                // is added only when the list has none.
                dordaRio.removeAll(CmsBannerFilter)
            } else if (dordaRio.none { it.isCmsBanner }) {
                // Insert a full-width banner after the first four items
                val index = if (dordaRio.size < 4) dordaRio.size else 4
                val manager = recyclerView?.layoutManager as? GridLayoutManager ?: return
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A banner takes both columns. A position past the end of the data also
                        // gets 2, and every other item gets 1.
                        return if (adapter.data.size > position && !adapter.data[position].isCmsBanner) 1 else 2
                    }
                }
                if (dordaRio.size >= index) {
                    dordaRio.add(index, DordaRioItemInfo(true))
                }
            }
        }
        // A visible page shows the list at once and drops any kept list. A hidden page keeps the
        // list for onVisible.
        if (visible) {
            pendingData = null
            adapter.setNewData(dordaRio)
        } else {
            pendingData = dordaRio
            val s = "s-LiveFragmentxh".substring(0, 14)
            val tag = "s-LiveFragmentxh".substring(14, 16) + s
            RotatedLogger.log("it freshwa", 8, 10, "it freshwa".substring(0, 8), tag)
        }
        // A render is scheduled only when the tab is visible and at least one item is not a
        // banner.
        if (isTabVisible && hasLiveItem()) {
            scheduleRender(100L)
        }
    }

    /** Starts the live preview of the first fully visible non-banner item. */
    fun renderVisibleLive() {
        // Reset first, so scheduleRender works again even when this call returns early.
        renderScheduled = false
        if (adapter.isPreviewDisabled()) {
            val s = "s-LiveFragmentxh".substring(0, 14)
            val tag = "s-LiveFragmentxh".substring(14, 16) + s
            val builder = StringBuilder()
            RotatedAppender.append("nderLive stop banRender=re", 24, 26, "nderLive stop banRender=re".substring(0, 24), builder)
            BoolLogger.log(builder, adapter.forcePreviewOff, tag)
            return
        }
        val manager = recyclerView?.layoutManager as GridLayoutManager
        val first = manager.findFirstCompletelyVisibleItemPosition()
        val last = manager.findLastCompletelyVisibleItemPosition()
        var target = -1
        // Needs data to reach past the last fully visible position. It then takes the first
        // non-banner item in that range; for example, first 0 and last 3 with a banner at 0 give
        // target 1.
        if (adapter.data.size > last) {
            for (position in first until last + 1) {
                val item = adapter.getItem(position)
                if (item != null && !item.isCmsBanner) {
                    target = position
                    break
                }
            }
        }
        val info = if (target == -1 || adapter.data.size <= target) null else adapter.data[target].userInfo
        if (info != null) {
            // A room that is already selected is left alone, so repeated idle scrolls do not
            // rejoin the same room.
            if (info.liveId == adapter.selectedLiveId) {
                val s = "s-LiveFragmentxh".substring(0, 14)
                val tag = "s-LiveFragmentxh".substring(14, 16) + s
                val builder = StringBuilder()
                RotatedAppender.append("mmon render liveId=co", 19, 21, "mmon render liveId=co".substring(0, 19), builder)
                Logger.d(tag, builder.append(info.liveId).toString())
                return
            }
            Logger.d(StringCodec.decode("s-LiveFragmentxh"), StringCodec.decode("nderLivere"))
            // The anchor uid is copied into the channel info before the join, so the join request
            // carries it.
            info.liveChannelInfo?.anchorUid = info.getUidInt()
            adapter.updateSelection(info.liveId ?: "")
            val source = WallViewModel.buildPageKey(liveType, info.operationTag?.operTag)
            val request = LiveParamModel(source, info.roomType, null)
            request.channelInfo = info.liveChannelInfo
            GlobalLiveManager.joinLiveRoom(request, StringCodec.decode("pe_live_wallty"), previewCallback)
        }
    }

    /**
     * Does nothing without a context; otherwise it asks the LiveRoomHost service to open a live
     * room, passing the flag z.
     */
    fun startPartyMatch(z: Boolean) {
        val context = context
        if (context != null) {
            val router = ServiceLocator.get(LiveRoomHost::class.java)
            val s = "om_live_wallfr".substring(0, 12)
            router.openLiveRoom(context, "om_live_wallfr".substring(12, 14) + s, z)
        }
    }

    companion object Factory {
        const val DEFAULT_INDEX = 0

        /**
         * JvmOverloads lets Java callers omit the trailing arguments, each of which defaults to an
         * empty string.
         */
        @JvmOverloads
        fun newInstance(
            liveType: String?,
            tagParam: String = "",
            uidParam: String = "",
            tabNameParam: String = "",
            typeModeParam: String = ""
        ): DordaRioFragment2 {
            val bundle = Bundle()
            // These keys are the same ones the lazy argument properties read back, so a key
            // changed here must also change there.
            BundleArgs.putStrings("ve_wall_typeli", bundle, liveType, "ram_tagpa", tagParam)
            BundleArgs.putStrings("ram_uidpa", bundle, uidParam, "lter_tagfi", tabNameParam)
            bundle.putString(StringCodec.decode("deTypemo"), typeModeParam)
            val fragment = DordaRioFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }
}
