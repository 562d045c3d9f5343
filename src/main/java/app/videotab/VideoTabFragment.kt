/*
 * A fragment that shows recommended video entities in a pager backed by VideoWallAdapter and loads
 * them through RecoVideoRefreshViewModel. initViews creates the adapter and view models, onPrepare
 * wires the pager, pull-to-refresh and click listeners, onInitData subscribes the observers and
 * asks for the first full refresh, and bindData attaches the adapter to the pager. Playback
 * follows visibility: onBecomeVisible and onResume start the adapter's video, while
 * onBecomeInvisible, onPause and selecting another main tab stop it. Event-bus handlers run on the
 * main thread and patch the adapter's list in place for follow and block changes, or request a
 * refresh. The lifecycle callbacks and the event handlers both read and write lockDiscover,
 * isTabSelected, pausedByTab and pendingEntities.
 */
package app.videotab

import app.boollog.BooleanLogAppender
import app.bus.EventBus as AppEventBus
import app.bus.AutoRegister
import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.MusicRoomController
import app.config13.ToastUtil
import app.core3.HomeTabsComponent
import app.event4.AppMainEvent
import app.event4.CallEndEvent
import app.event4.ExtraEventA
import app.event4.FollowUpdateEvent as FollowStatusUpdateEvent
import app.event4.ReviewVersionEvent
import app.event4.SingleState
import app.event5.MainTabSelectedEvent
import analytics.WallType as SubWallType
import analytics.PageTab as TabType
import analytics.WallType
import app.im.sync.BaseFragment
import app.kv.KvStore
import app.kv.ViewUtils
import app.dordario.VideoWallAdapter
import app.logappend.StringLogAppender
import app.logappend.ValueLogAppender
import app.logsplit.LogHelper
import app.numlog.NumberLogAppender
import app.gift7.ChatSource
import app.photowall2.HomeFragment
import app.player2.VideoPlayer.VideoPlayerHelper
import app.profile2.BlockListViewModel
import app.profile2.AppConfigViewModel
import app.profile2.RecoVideoRefreshViewModel
import app.player.util.VideoUtils as VideoReporter
import org.greenrobot.eventbus.Subscribe as OnEvent
import live.party.ParamTag
import app.text.StringDecoder
import app.textbuild.BuilderAppends
import app.analytics4.EventLogger as TrackEvent
import app.ui.binding.ViewPagerBaseBinding
import app.main.activity.MainActivity as HostActivity
import app.ui4.ViewUtils.setGone
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.aA_2
import com.opensource.svgaplayer.SVGAImageView
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GlobalSwitchConfig
import jalsazo.camvideo.live.lib_commons.model.PayFromParamModel
import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper
import jalsazo.camvideo.live.lib_commons.model.UserConfigData
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class VideoTabFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun buildVideoEvent(entity: RecoVideoEntity): TrackEvent {
            val event = TrackEvent(StringDecoder.decode("ge_tab_videopa"))
            event.put(StringDecoder.decode("chor_statusan"), entity.userOnlineStatus.name)
            event.put(StringDecoder.decode("rget_uidta"), entity.uid)
            event.put(StringDecoder.decode("em_idit"), entity.itemId)
            return event
        }
    }

    /**
     * Assigned at the end of initViews; onInitData observes its refreshResponse, so initViews must
     * run first or the lateinit access throws.
     */
    lateinit var tabViewModel: BlockListViewModel

    @JvmField var loadingLayout: RelativeLayout? = null
    @JvmField var videoAdapter: VideoWallAdapter? = null
    @JvmField var svgaImage: SVGAImageView? = null
    @JvmField val tabType = ChatSource.VideoTab

    @JvmField var statusText: TextView? = null

    /**
     * True only after this tab was selected again; ParamTag 4153 is posted with false on leaving
     * only while this is true, so repeated selections of other tabs post once.
     */
    var pausedByTab = false

    /**
     * Every refreshList call goes through this, so a refresh event arriving before initViews
     * throws UninitializedPropertyAccessException.
     */
    lateinit var videoViewModel: RecoVideoRefreshViewModel

    /**
     * Reset only in onBecomeVisible when the tab is selected; onBecomeInvisible subtracts it, e.g.
     * visible at 10000 ms and hidden at 25000 ms gives ts "15000".
     */
    var visibleStartTime = System.currentTimeMillis()

    /**
     * Hides the loading layout, SVGA image and status text, calling bw() on the image before
     * hiding it.
     */
    fun releaseViews() {
        loadingLayout?.let { ViewUtils.setVisibleOrGone(it, false) }
        svgaImage?.bw()
        svgaImage?.let { it.setGone() }
        statusText?.let { it.setGone() }
    }

    /**
     * Scoped to the host activity, so the config view model is shared with that activity's other
     * users; if the fragment is detached on first read, the lazy caches null for good and the
     * config observer is never added.
     */
    val userConfigLazy = lazy {
        activity?.let { ViewModelProvider(it).get(AppConfigViewModel::class.java) }
    }

    /**
     * Binds rootView once; a null rootView on first access is cached, and every binding?.let block
     * then does nothing for this fragment's life.
     */
    val bindingLazy = lazy {
        rootView?.let { DataBindingUtil.bind<ViewPagerBaseBinding>(it) }
    }

    /**
     * Gates playback and the show-time reset in onBecomeVisible; only onMainTabSelectedEvent
     * changes it.
     */
    var isTabSelected = true

    /**
     * Starts true, so the first config reporting unlocked triggers an extra partial refresh;
     * paySuccessEvent shows its toast only while this is true.
     */
    @JvmField var lockDiscover = true

    /**
     * Drained on the next onBecomeVisible: appended to the end of the adapter list, then cleared.
     */
    @JvmField val pendingEntities = ArrayList<RecoVideoEntity>()

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowStatusUpdateEvent) {
        val tag = StringDecoder.decode("-videodq")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ndleFollow=ha"))
        val isFollow = event.isFollow
        BuilderAppends.appendBoolean(builder, isFollow, "ollowedUid=,f")
        val uid = event.uid
        StringLogAppender.appendAndLog(builder, uid, tag)
        // Logging happens even before the adapter exists; nothing after this needs the list before
        // it is created.
        val adapter = videoAdapter ?: return
        // The toast appears only for a follow, and only when the top activity is the host
        // activity.
        if (ActivityStack.currentActivity is HostActivity && isFollow) {
            ToastUtil.showShortRes(R.string.r67)
        }
        // Matches are collected first and changed afterwards, so the list is not touched while it
        // is being walked.
        val list = ArrayList<RecoVideoEntity>()
        val currentList = adapter.videos
        for (entity in currentList) {
            if (entity.uid == uid) {
                list.add(entity)
            }
        }
        for (entity in list) {
            entity.followStatus = if (isFollow) "->" else "--"
        }

        // Falls back to index 0 when the binding or pager is missing.
        val c = binding
        val currentItem = if (c?.pager != null) {
            c.pager.currentItem
        } else {
            DEFAULT_INDEX
        }
        // Bounds check before indexing, e.g. with 3 videos and currentItem 3 the rebind is
        // skipped.
        if (currentItem >= DEFAULT_INDEX && currentList.size > currentItem && currentList[currentItem].uid == uid) {
            adapter.notifyItemChanged(currentItem)
        }
    }

    override fun initViews() {
        LogHelper.logSplit(
            "itDatain", 6, 8, "itDatain".substring(0, 6),
            "deoTabFragmentVi".substring(14, 16).plus("deoTabFragmentVi".substring(0, 14))
        )
        loadingLayout = rootView?.findViewById(R.id.iyg)
        svgaImage = rootView?.findViewById(R.id.h1t)
        statusText = rootView?.findViewById(R.id.ic1)
        // Scoped to this fragment, so each instance has its own refresh view model, shared with
        // its adapter.
        videoViewModel = ViewModelProvider(this)[RecoVideoRefreshViewModel::class.java]
        val adapter = VideoWallAdapter(requireContext(), tabType, videoViewModel)
        videoAdapter = adapter
        var hideSocialElements = false
        // The list never contains 28, so the lookup below does not run.
        val codes = intArrayOf(20, 4, 2, 41, 44, 59, 46)
        for (code in codes) {
            if (28 == code) {
                if (KvStore.getBoolean("hi".plus("de_social_elements"), true)) {
                    hideSocialElements = true
                }
                break
            }
        }
        // Stays false here, since the loop above never finds its code; onReviewVersionEvent is the
        // only other writer.
        adapter.hideSocialElements = hideSocialElements
        tabViewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.l5u

    /**
     * Wires the listeners only when a binding exists; every call adds one more page-change
     * callback.
     */
    override fun onPrepare() {
        binding?.let { binding ->
            val listener = VideoPageChangeListener(this, binding)
            binding.pager.registerOnPageChangeCallback(listener)
            val refreshListener = aA_2(this, binding)
            binding.refreshLayout.setOnRefreshListener(refreshListener)
            val refreshText = binding.titleView
            refreshText.setOnClickListener(RefreshClickListener(refreshText, binding, this))
            val unlockAction = UnlockPayDialogAction(this)
            ClickUtils.setThrottledClickListener(binding.subtitleView, unlockAction)
        }
    }

    override fun onInitData() {
        userConfigLazy.value?.userConfig?.observe(
            this,
            ObserverWrapper { configData: UserConfigData? ->
                val locked = configData!!.isLockDiscover()
                val tag = StringDecoder.decode("deoTabFragmentVi")
                val builder = StringBuilder().append(StringDecoder.decode("LockDiscover=is"))
                    .append(lockDiscover)
                    .append(StringDecoder.decode("configData=, "))
                val switchConfig: GlobalSwitchConfig? = configData.switchConfig
                ValueLogAppender.appendAndLog(builder, switchConfig?.videoBrowseLimit, tag)
                // For example old true and new false gives refreshList(false) and stores false; a
                // later false config does nothing.
                if (lockDiscover && !locked) {
                    refreshList(false)
                }
                lockDiscover = locked
            }
        )
        // Any emitted value, null included, triggers a full refresh.
        tabViewModel.refreshResponse.observe(
            this,
            ObserverWrapper { wrapper: ResponseWrapper<*>? ->
                refreshList(true)
            }
        )
        // The list and error observers are added only when both binding and adapter exist;
        // otherwise loaded data never reaches the adapter.
        binding?.let { binding ->
            videoAdapter?.let { adapter ->
                videoViewModel.observable.observe(this, ObserverWrapper(RefreshHandler(adapter, binding, this)))
                videoViewModel.error.observe(this, ObserverWrapper(RefreshErrorHandler(binding)))
            }
        }

        // The first full load; the observers above are already in place to receive it.
        refreshList(true)
    }

    override fun bindData() {
        LogHelper.logSplit(
            "itViewin", 6, 8, "itViewin".substring(0, 6),
            "deoTabFragmentVi".substring(14, 16).plus("deoTabFragmentVi".substring(0, 14))
        )
        binding?.let { binding ->
            binding.pager.run {
                (getChildAt(0) as? RecyclerView)?.itemAnimator = null
                adapter = videoAdapter
            }
        }
        // Null when the parent is not a HomeFragment, and the container then gets a null parent
        // pager.
        val pager = (parentFragment as? HomeFragment)?.viewPager
        binding?.container?.let { container ->
            val innerPager = binding?.pager
            container.parentViewPager = pager
            container.viewPager2 = innerPager
        }
    }

    /**
     * Reports how long the current video was shown, stops playback, uploads the current item id
     * and posts hide-related bus events; the duration is taken first so later work does not
     * inflate it.
     */
    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        Logger2.log(StringDecoder.decode("deoTabFragmentVi"), StringDecoder.decode("Invisibleon"))
        val ts = (System.currentTimeMillis() - visibleStartTime).toString()
        var index = DEFAULT_INDEX
        videoAdapter?.let { adapter ->
            val c = binding
            val currentItem = if (c != null && c.pager != null) {
                c.pager.currentItem
            } else {
                DEFAULT_INDEX
            }
            // Guards against an empty list or a stale index before building the event.
            if (currentItem >= DEFAULT_INDEX && adapter.videos.size > currentItem) {
                val event = buildVideoEvent(adapter.videos[currentItem])
                TrackEvent.putPairs("avele", event, StringDecoder.decode("b_actionsu"), "ts", ts)
                event.send()
            }
            // Marked not visible before stopping, so the adapter knows the stop came from hiding.
            adapter.isVisibleToUser = false
            adapter.onVideoStop()
        }

        Logger2.log(StringDecoder.decode("s-logxh"), StringDecoder.decode("deo tab onInvisible ts=vi") + ts)

        // Index is recomputed here and defaults to 0 when binding or pager is missing.
        val c = binding
        if (c != null) {
            val vp = c.pager
            if (vp != null) {
                index = vp.currentItem
            }
        }
        val adapter = videoAdapter
        if (adapter != null) {
            val list = adapter.videos
            if (list.size > index && index >= DEFAULT_INDEX) {
                val videoEntity = list[index]
                // A null item id is sent as an empty string rather than skipped.
                PayFromParamModel().put(
                    "it".plus("emId"), videoEntity.itemId ?: ""
                ).upload()
            }
        }
        AppEventBus.post(ParamTag(4153, false))

        val svga = svgaImage
        // The sticky event is posted only while the SVGA image is showing; onBecomeVisible posts
        // the same code with false under the same check.
        if (svga != null && ViewUtils.isVisible(svga)) {
            AppEventBus.postSticky(AppMainEvent(16388, true))
        }
    }

    val binding: ViewPagerBaseBinding?
        get() = bindingLazy.value

    /**
     * true from the initial load, call end, block events and tab view-model responses; false only
     * from the unlock change.
     */
    fun refreshList(fullRefresh: Boolean) {
        videoViewModel.refresh(fullRefresh)
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        refreshList(true)
    }

    override fun onDestroy() {
        LogHelper.logSplit(
            "Destroyon", 7, 9, "Destroyon".substring(0, 7),
            "deoTabFragmentVi".substring(14, 16).plus("deoTabFragmentVi".substring(0, 14))
        )
        // Detaches the pager's adapter before the base teardown so the pager stops holding it.
        binding?.run { pager }?.adapter = null
        super.onDestroy()
        // Afterwards the player is destroyed and every pending callback on the adapter's handler
        // is removed, so none runs after destruction.
        videoAdapter?.run {
            VideoPlayerHelper.destroyPlayer(getPlayer())
            handler.removeCallbacksAndMessages(null)
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: MainTabSelectedEvent) {
        // Compares the selected main tab against the position of ImageWallMain in the tab list;
        // any other tab stops playback.
        if (event.tabIndex != HomeTabsComponent.TabAccess.indexOf(MusicRoomController.ImageWallMain)) {
            isTabSelected = false
            videoAdapter?.onVideoStop()
            if (pausedByTab) {
                pausedByTab = false
                AppEventBus.post(ParamTag(4153, pausedByTab))
            }
        } else {
            // Selecting this tab sets the flag even when playback is not resumed here;
            // onBecomeVisible then starts it.
            isTabSelected = true
            if (on) {
                pausedByTab = true
                AppEventBus.post(ParamTag(4153, pausedByTab))
                videoAdapter?.onVideoPlay()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogHelper.logSplit(
            "Pauseon", 5, 7, "Pauseon".substring(0, 5),
            "deoTabFragmentVi".substring(14, 16).plus("deoTabFragmentVi".substring(0, 14))
        )
        // Stops on every pause; onResume restarts it without checking isTabSelected.
        videoAdapter?.onVideoStop()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        // Only these two event types remove the given uid's entries; other types are ignored.
        if (event.type == 12290 || event.type == 12291) {
            val list = videoAdapter?.videos ?: return
            val tmpList = ArrayList<RecoVideoEntity>()
            for (entity in list) {
                if (entity.uid == event.data) {
                    tmpList.add(entity)
                }
            }
            if (tmpList.isNotEmpty()) {
                // Removes straight from the adapter's own list and redraws everything, since
                // removed positions are not tracked.
                list.removeAll(tmpList.toSet())
                videoAdapter?.notifyDataSetChanged()
                val tag = "-blockdq".substring(6, 8).plus("-blockdq".substring(0, 6))
                val builder = StringBuilder()
                BuilderAppends.appendSplit(
                    "deo list remove vi", 16, 18, "deo list remove vi".substring(0, 16), builder
                )
                Logger2.log(tag, builder.append(event.data).toString())
            }
            // A full refresh runs whether or not anything was removed.
            refreshList(true)
        }
    }

    override fun onResume() {
        super.onResume()
        LogHelper.logSplit(
            "Resumeon", 6, 8, "Resumeon".substring(0, 6),
            "deoTabFragmentVi".substring(14, 16).plus("deoTabFragmentVi".substring(0, 14))
        )
        // Playback resumes on every resume, including when another main tab is selected.
        videoAdapter?.onVideoPlay()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onReviewVersionEvent(event: ReviewVersionEvent) {
        // The list never contains 28, so the update below does not run.
        val codes = intArrayOf(20, 4, 2, 41, 44, 59, 46)
        for (code in codes) {
            if (28 == code) {
                val isReviewModel = event.reviewVersion.hideSocialElementsVersion()
                Logger2.log(
                    StringDecoder.decode("deoTabFragmentVi"),
                    StringBuilder()
                        .append(StringDecoder.decode("ReviewVersionEvent videoWallAdapter isReviewModel=on"))
                        .append(videoAdapter?.hideSocialElements)
                        .append(StringDecoder.decode("ideSocialElements= h"))
                        .append(isReviewModel)
                        .toString()
                )
                val adapter = videoAdapter
                if (adapter == null || adapter.hideSocialElements != isReviewModel) {
                    adapter?.hideSocialElements = isReviewModel
                    adapter?.notifyDataSetChanged()
                }
                return
            }
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Appends queued entries before playback starts, and clears the queue after copying so
        // they are added once.
        if (pendingEntities.isNotEmpty()) {
            videoAdapter?.apply {
                videos.addAll(pendingEntities)
                pendingEntities.clear()
                notifyDataSetChanged()
            }
        }
        BooleanLogAppender.appendAndLog(
            StringBuilder().append(StringDecoder.decode("Visible isSelectParentFragment=on")),
            isTabSelected,
            StringDecoder.decode("deoTabFragmentVi")
        )
        // Resetting the start time and starting playback only when selected keeps duration
        // reporting tied to actual viewing.
        if (isTabSelected) {
            visibleStartTime = System.currentTimeMillis()
            val adapter = videoAdapter
            adapter?.isVisibleToUser = true
            adapter?.onVideoPlay()
            AppEventBus.post(ParamTag(4153, isTabSelected))
        }

        //report video show
        val reportTag = StringDecoder.decode("s-logxh")
        BooleanLogAppender.appendAndLog(
            StringBuilder().append(StringDecoder.decode("deo tab onVisible,reportVideoShow isSelectParentFragment=vi")),
            isTabSelected,
            reportTag
        )
        videoAdapter?.let { adapter ->
            val c = binding
            val currentItem = if (c != null && c.pager != null) {
                c.pager.currentItem
            } else {
                DEFAULT_INDEX
            }
            if (currentItem >= DEFAULT_INDEX && adapter.videos.size > currentItem) {
                val entity = adapter.videos[currentItem]
                // The show report is sent only when the fragment is also resumed, so becoming
                // visible while paused does not count as a view.
                if (isResumed) {
                    VideoReporter.reportVideoShow(entity.uid ?: "", entity.itemId ?: "")
                }
            }
        }

        val svga = svgaImage
        if (svga != null && ViewUtils.isVisible(svga)) {
            AppEventBus.postSticky(AppMainEvent(16388, false))
        }

        // The list-show analytics event is sent on every visible change, whether or not the tab is
        // selected.
        val wallValue = WallType.VIDEO_WALL.value
        val tabValue = TabType.PHOTO_TAB.value
        val subWallValue = SubWallType.VIDEO_WALL.value
        val extraValue = StringDecoder.decode("")
        val event = TrackEvent(StringDecoder.decode("st_showli"))
        TrackEvent.putPairs("stli", event, wallValue, "rst_tabfi", tabValue)
        TrackEvent.putPairs("cond_tabse", event, subWallValue, "ird_tabth", extraValue)
        event.send()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: SingleState) {
        val tag = StringDecoder.decode("deoTabFragmentVi")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ySuccessEvent isLockDiscover=pa"))
        BuilderAppends.appendBoolean(builder, lockDiscover, "otalPurchaseTimes= t")
        NumberLogAppender.appendAndLog(builder, event.value, tag)
        if (lockDiscover) {
            ToastUtil.showShortRes(R.string.r45)
        }
    }
}
