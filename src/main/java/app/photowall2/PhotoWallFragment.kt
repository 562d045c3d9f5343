package app.photowall2

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dordario.ImageWallAdapter
import app.event4.ImageLoadRecord
import app.gift7.ChatSource
import app.im.sync.BaseFragment
import app.media2.LiveRoomInfo2
import app.profile2.LiveListViewModel
import app.ui.binding.RandomMatchBinding
import app.ui3.DispatchListener
import app.ui3.ListCallbackAdapter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.RandomMatchView
import jalsazo.camvideo.live.lib_commons.model.HotAndLiveSubTag
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One page of the photo wall under the hot tab (ImageWallFragment's pager makes one for each
 * topic, [subTag]): the users' pictures in two columns with pull to refresh and more pages on
 * scroll, the anchors' punish tips in the flipper, and the random match view, which slides aside
 * while the wall scrolls and shows the follow count.
 */
class PhotoWallFragment : BaseFragment() {
    @JvmField var binding: RandomMatchBinding? = null

    lateinit var refreshViewModel: LiveListViewModel

    /** The topic that this page shows; null for the page of the whole wall. */
    var subTag: HotAndLiveSubTag? = null

    /** The list's category: empty for the whole wall. */
    var tabType: String = ""

    @JvmField val sourceType: ChatSource = ChatSource.MatchWall
    val source: ChatSource get() = sourceType

    @JvmField var canExperienceCall = false
    var pageIndex = INITIAL_PAGE

    /** Pictures whose load report is pending (a job) or sent (null). */
    @JvmField val loadJobs = HashMap<Any, Job?>()

    private val wallAdapter: ImageWallAdapter = LayoutCreator.invoke()

    fun getWallAdapter(): ImageWallAdapter = wallAdapter

    /** The name of the topic that this page belongs to, for the reports. */
    val parentTagName: String? get() = subTag?.name

    override fun getLayoutResId(): Int = R.layout.fragment_photo_wall_tag

    override fun initViews() {
        subTag = arguments?.getSerializable(KEY_SUB_TAG) as HotAndLiveSubTag?
        binding = rootView?.let { DataBindingUtil.bind(it) }
        refreshViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(LiveListViewModel::class.java)
    }

    override fun onPrepare() {
        val binding = binding ?: return
        binding.refreshLayout.setOnRefreshListener(ListCallbackAdapter(this, 0))
        wallAdapter.setOnItemChildClickListener(DispatchListener(this, 0))
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        binding.recyclerView.adapter = wallAdapter
        binding.recyclerView.addOnScrollListener(PanelScrollListener(this))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                loadVisibleImages(this@PhotoWallFragment)
                // The next page is asked for once the last row is on screen.
                val last = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                if (wallAdapter.itemCount > 0 && last >= wallAdapter.itemCount - 1) {
                    pageIndex++
                    loadData(false)
                }
            }
        })
    }

    override fun onInitData() {
        refreshViewModel.allLiveData.observe(this, SwitchObserver(this, 0))
        refreshViewModel.errorLiveData.observe(this, RefreshObserver(this))
        refreshViewModel.punishTipLiveData.observe(this, PunishTipObserver(this, 0))
    }

    override fun bindData() {
        // The follow count reaches the random match view while the page is started.
        launchJob(StartedCollectorJob(this, null))
        refreshData()
    }

    /** Pull to refresh: the first page again, and the punish tips. */
    fun refreshData() {
        pageIndex = INITIAL_PAGE
        loadData(true)
        refreshViewModel.loadPunishTips()
    }

    fun loadData(refreshing: Boolean) {
        LiveListViewModel.requestRefreshList(
            refreshViewModel, pageIndex, CATEGORY, refreshing, 0, tabType, subTag?.tagEnum ?: "", ""
        )
    }

    /** A page of users: the first page replaces the wall, a later one is added to it. */
    fun applyRefreshInfo(info: RefreshInfo<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = (info.list ?: emptyList<UserInfo>()) as List<UserInfo>
        if (info.isRefreshing) {
            wallAdapter.setNewData(ArrayList(list))
        } else {
            wallAdapter.addData(list)
        }
        launchJob(ResumeAfterDelay(this, null))
    }

    /** Runs one of the wall's coroutine bodies (a Function2 of scope and continuation) in the lifecycle scope. */
    @Suppress("UNCHECKED_CAST")
    fun launchJob(body: Any): Job = lifecycle.coroutineScope.launch(block = body as suspend CoroutineScope.() -> Unit)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val STABLE = 0
        const val CATEGORY = "all"
        const val KEY_SUB_TAG = "sub_tag"

        @JvmStatic
        fun newInstance(subTag: HotAndLiveSubTag?): PhotoWallFragment {
            val fragment = PhotoWallFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_SUB_TAG, subTag)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reports each picture now on screen whose load has finished and that is not reported
         * yet: the report goes out two seconds later (TagReportTask).
         */
        @JvmStatic
        fun loadVisibleImages(fragment: PhotoWallFragment) {
            val list = fragment.binding?.recyclerView ?: return
            val manager = list.layoutManager as? GridLayoutManager ?: return
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first < 0 || last < first) return
            for (position in first..last) {
                val item = fragment.wallAdapter.getItem(position) as UserInfo? ?: continue
                val uid = item.uid
                val url = item.getImageWallPicUrl()
                if (uid.isNullOrEmpty() || url.isNullOrEmpty()) continue
                // The same key that ImageWallAdapter stores the load timing under.
                val key = LiveRoomInfo2(uid, url, requestId = item.callRebateMinute, liveId = item.reqId, modeType = "")
                val status = ImageWallAdapter.ageWallCache[key] ?: continue
                if (!status.isLoaded || fragment.loadJobs.containsKey(key)) continue
                val record = ImageLoadRecord(uid, url, fragment.tabType, status.endTime - status.startTime, status.isFromNet, item.reqId)
                fragment.loadJobs[key] = fragment.lifecycle.coroutineScope.launch {
                    TagReportTask(fragment, key, record).invoke(this)
                }
            }
        }

        /**
         * While the wall scrolls the random match view slides out to the side; when it stops the
         * view comes back.
         */
        @JvmStatic
        fun animateRandomMatch(fragment: PhotoWallFragment, view: RandomMatchView?, newState: Int) {
            if (view == null || fragment.view == null) return
            val shift = if (newState == RecyclerView.SCROLL_STATE_IDLE) 0f else view.width * 0.6f
            view.animate().translationX(shift).setDuration(200L).start()
        }
    }
}
