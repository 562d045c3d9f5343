package app.photowall2

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.call.ChildFragmentSwitcher
import app.callbacks.MultiCallback
import app.dordario.ImageWallAdapter
import app.gift7.ChatSource
import app.im.sync.BaseFragment
import app.media2.LiveRoomInfo2
import app.profile2.LiveListViewModel
import app.ui3.ChannelCloseHandler
import app.ui3.ResultObserver
import com.opensource.svgaplayer.SVGAImageView
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.RandomMatchView
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The photo wall tab: a two-column wall of user pictures (pull to refresh, more pages on scroll),
 * the anchors' punish tips in a flipper above it, and the random match / experience call buttons.
 * A tap on either button fades the wall out and shows the random match scan page in the overlay
 * for the scene that was tapped; the scan page's close hides it again.
 */
class PhotoWallFragment2 : BaseFragment() {
    @JvmField var swipeRefreshLayout: SwipeRefreshLayout? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var viewFlipper: ViewFlipper? = null
    @JvmField var randomMatchView: RandomMatchView? = null
    @JvmField var matchSvgaView: SVGAImageView? = null
    @JvmField var overlayContainer: FrameLayout? = null

    /** The scene that the next random match page is opened for. */
    @JvmField var eventScene: EventScene = EventScene.RandomMatch

    /** The name of this source goes with the wall's reports and with the profiles opened from it. */
    @JvmField val photoSource: ChatSource = ChatSource.MatchWall
    @JvmField val pageSource: ChatSource = photoSource

    @JvmField val adapter: ImageWallAdapter = LayoutCreator.invoke()

    /** The wall's alpha while it fades out for the random match page (1 shown, 0 faded). */
    @JvmField val alphaObservable = MutableLiveData(1f)

    /** Fades the wall out; its duration is set by the job that starts it. */
    @JvmField val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)

    /** Shown when the wall has no users; made on first use. */
    @JvmField val emptyViewLazy: Lazy<View?> = lazy(LazyThreadSafetyMode.NONE) {
        view?.let { layoutInflater.inflate(R.layout.layout_live_wall_empty, it as FrameLayout, false) }
    }

    /** Pictures whose load report is pending (a job) or sent (null). */
    @JvmField val pendingLoads = HashMap<LiveRoomInfo2, Job?>()

    lateinit var listViewModel: LiveListViewModel
    var pageIndex = 1

    fun getWallAdapter(): ImageWallAdapter = adapter

    override fun getLayoutResId(): Int = R.layout.fragment_photo_wall

    override fun initViews() {
        val root = rootView ?: return
        swipeRefreshLayout = root.findViewById(R.id.photo_wall_refresh)
        recyclerView = root.findViewById(R.id.photo_wall_list)
        viewFlipper = root.findViewById(R.id.photo_wall_tips)
        randomMatchView = root.findViewById(R.id.photo_wall_random_match)
        matchSvgaView = root.findViewById(R.id.photo_wall_match_svga)
        overlayContainer = root.findViewById(R.id.photo_wall_overlay)
        listViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(LiveListViewModel::class.java)
    }

    override fun onPrepare() {
        val root = rootView ?: return
        root.findViewById<ImageView>(R.id.photo_wall_back)?.let {
            it.setOnClickListener(FinishActivityClickListener(it, this))
        }
        root.findViewById<ImageView>(R.id.photo_wall_search)?.let {
            it.setOnClickListener(ActivityLaunchClickListener(it, this))
        }
        matchSvgaView?.let { it.setOnClickListener(RandomMatchClickListener(it, this)) }
        randomMatchView?.let { it.setOnClickListener(ExperienceCallClickListener(it, this)) }
        fadeAnimator.addUpdateListener(AlphaAnimatorListener(this))
        swipeRefreshLayout?.setOnRefreshListener { refresh() }
        adapter.setOnItemClickListener(MultiCallback(this, 7))
        adapter.setOnItemChildClickListener(ChannelCloseHandler(this, 7))
        recyclerView?.let { list ->
            list.layoutManager = GridLayoutManager(list.context, 2)
            list.adapter = adapter
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadVisibleUserPics(this@PhotoWallFragment2)
                        // The next page is asked for once the last row is on screen.
                        val last = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                        if (last >= adapter.itemCount - 1 && adapter.itemCount > 0) {
                            pageIndex++
                            LiveListViewModel.requestRefreshList(listViewModel, pageIndex, CATEGORY, false, 0, "", "", "")
                        }
                    }
                }
            })
        }
    }

    override fun onInitData() {
        listViewModel.allLiveData.observe(this, Observer { info -> showPage(info) })
        listViewModel.errorLiveData.observe(this, ResultObserver(this, 1))
        listViewModel.punishTipLiveData.observe(this, TipListObserver(this))
        alphaObservable.observe(this, Observer { alpha -> swipeRefreshLayout?.alpha = alpha ?: 1f })
    }

    override fun bindData() {
        // The follow count reaches the random match view while the page is started.
        launchJob(CollectLifecycleJob(this, null))
        refresh()
    }

    /** Runs one of the wall's coroutine bodies (a Function2 of scope and continuation) in the lifecycle scope. */
    @Suppress("UNCHECKED_CAST")
    fun launchJob(body: Any): Job = lifecycle.coroutineScope.launch(block = body as suspend CoroutineScope.() -> Unit)

    /** Asks for the first page again; the spinner stops when it comes, or after two seconds. */
    fun refresh() {
        pageIndex = 1
        LiveListViewModel.requestRefreshList(listViewModel, pageIndex, CATEGORY, true, 0, "", "", "")
        listViewModel.loadPunishTips()
        launchJob(RefreshStopJob(this, null))
    }

    fun showPage(info: RefreshInfo<UserInfo>?) {
        swipeRefreshLayout?.isRefreshing = false
        if (info == null) return
        val list = info.list ?: emptyList()
        if (info.isRefreshing) {
            adapter.setNewData(ArrayList(list))
        } else {
            adapter.addData(list)
        }
        emptyViewLazy.value?.let { empty ->
            val root = view as? FrameLayout
            if (adapter.itemCount == 0) {
                if (empty.parent == null) root?.addView(empty, 1)
                empty.visibility = View.VISIBLE
            } else {
                empty.visibility = View.GONE
            }
        }
        launchJob(DelayedRefreshJob(this, null))
    }

    /**
     * Shows (true) or hides (false) the random match page over the wall. Shown, it is opened for
     * [eventScene]; hidden, the wall comes back at full alpha.
     */
    fun setUserVisible(visible: Boolean) {
        if (visible) {
            ChildFragmentSwitcher.showChildFragment(this, "faultde".substring(5, 7) + "faultde".substring(0, 5), eventScene)
            overlayContainer?.visibility = View.VISIBLE
            ChildFragmentSwitcher.shown = true
        } else {
            overlayContainer?.visibility = View.GONE
            ChildFragmentSwitcher.shown = false
            alphaObservable.value = 1f
            emptyViewLazy.value?.alpha = 1f
        }
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val CATEGORY = "all"

        /**
         * Reports each picture now on screen whose load has finished and that is not reported
         * yet: the report goes out two seconds later (ReportStatsJob).
         */
        @JvmStatic
        fun loadVisibleUserPics(fragment: PhotoWallFragment2) {
            val list = fragment.recyclerView ?: return
            val manager = list.layoutManager as? GridLayoutManager ?: return
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first < 0 || last < first) return
            for (position in first..last) {
                val item = fragment.adapter.getItem(position) as UserInfo? ?: continue
                val uid = item.uid
                val url = item.getImageWallPicUrl()
                if (uid.isNullOrEmpty() || url.isNullOrEmpty()) continue
                // The same key that ImageWallAdapter stores the load timing under.
                val key = LiveRoomInfo2(uid, url, requestId = item.callRebateMinute, liveId = item.reqId, modeType = "")
                val status = ImageWallAdapter.ageWallCache[key] ?: continue
                if (!status.isLoaded || fragment.pendingLoads.containsKey(key)) continue
                fragment.pendingLoads[key] = fragment.launchJob(ReportStatsJob(fragment, key, status, null))
            }
        }
    }
}
