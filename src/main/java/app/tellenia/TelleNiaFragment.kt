/*
 * Shows RewardInfo items from FeedViewModel in a two-column grid, with pull-to-refresh, paging on
 * scroll, item taps that open a chat and in-place follow-state updates. bindData must assign the
 * lateinit binding before onPrepare, onInitData or the scroll listener use it, and initViews must
 * set viewModel before loads can start. Results that arrive while the page is hidden are stored in
 * waitLoadList and submitted by onBecomeVisible, which also sends a page-view event. The scroll
 * listener asks for the next page when the last item is visible, and the swipe spinner's
 * isRefreshing flag prevents overlapping requests until the observer clears it.
 */
package app.tellenia

import app.follow2.BindingItem
import analytics.PageSource as AnalyticsPage
import analytics.PageTab as AnalyticsTab
import analytics.WallType as AnchorListFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.im.sync.BaseFragment
import app.ui.binding.RecyclerRefreshBindingBase
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.draw.AppUtils.Companion.launchTracking
import app.event4.FollowUpdateEvent as FollowStatusUpdateEvent
import feed.FeedPageLoader
import feed.FeedViewModel
import app.config13.Logger2 as Log2
import app.config13.ToastUtil
import androidx.lifecycle.viewModelScope
import logging.LogBuilder
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.ThreadMode
import app.analytics4.EventLogger as EventParams
import app.base3.setOnItemClickListener
import app.bus.AutoRegister
import reward.RewardInfo
import app.gift7.ChatSource
import strings.StringHelper
import text.StringDecoder
import app.analytics4.EventLogger as EventTracker
import app.follow5.UserRepository
import app.kv.DeviceUtils
import dimen.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fragment showing the vibe list in a two-column grid
 */
@AutoRegister
class TelleNiaFragment : BaseFragment() {

    /**
     * Bindings
     */
    private lateinit var binding: RecyclerRefreshBindingBase

    /**
     * Created on first use in bindData and kept for the fragment's lifetime.
     */
    private val adapter: BindingItem by lazy {
        BindingItem().apply {
            // Downloads the item's image
            listener = ProfileClickHandler(this@TelleNiaFragment)
        }
    }

    /**
     * ViewModel
     */
    private var viewModel: FeedViewModel? = null

    override val pageType: Int
        get() = 0

    override fun getLayoutResId(): Int {
        return R.layout.l5n
    }

    override fun bindData() {
        // This binds the already-inflated rootView rather than inflating the layout again, and
        // throws if rootView is null.
        binding = (DataBindingUtil.bind<ViewDataBinding>(rootView!!, null) as RecyclerRefreshBindingBase).apply {
            // Set RecyclerView
            val navHeight = cachedId + 40.dp.toInt()
            rootLayout.setPadding(0, navHeight, 0, 0)

            val gridColumn = 2
            val layoutManager = GridLayoutManager(
                context,
                gridColumn,
                GridLayoutManager.VERTICAL,
                false
            )
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // With no animator, resubmitted lists and rebound items change without animation.
            recyclerView.itemAnimator = null
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    override fun initViews() {
        // Scoped to this fragment's viewModelStore, so the ViewModel is not shared with the
        // activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[FeedViewModel::class]
    }

    override fun onPrepare() {
        with(binding) {

            // Listen to scroll event
            recyclerView.addOnScrollListener(scrollListener)

            // Listen to refresh event
            swipeRefresh.setOnRefreshListener {
                // Passes refresh = false, so the pagination reset in refreshData is skipped.
                refreshData(refresh = false)
            }

            // Listen to RecyclerView Item click
            recyclerView.setOnItemClickListener(true) { _, position ->
                viewModel?.refreshLiveData?.value?.list?.getOrNull(position)?.let { reward ->
                    if (!DeviceUtils.isActivityAlive(activity)) {
                        // A position past the end of the current list gives null and ignores the
                        // tap; a cached user marked deleted shows a toast instead of starting the
                        // chat.
                        val user = UserRepository.getCachedUser(reward.uid.toString())
                        if (user?.isDeleted == true) {
                            // Show toast
                            ToastUtil.showLong(getString(R.string.r9p))
                        } else {
                            launchTracking(
                                requireActivity(),
                                reward.uid.toString(),
                                ChatSource.VideoVibe
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onInitData() {
        viewModel?.apply {
            // Starts the first load from offset 0 before the observer is attached.
            refreshData(true)

            refreshLiveData.observeNonNull(this@TelleNiaFragment) { info ->
                // Stop refresh animation
                binding.swipeRefresh.isRefreshing = false
                // When on is true the list is shown at once; otherwise only the latest list is
                // kept for onBecomeVisible.
                if (on) {
                    waitLoadList = null
                    adapter.submitList(info.list)
                    // A failed load still submits its list and then shows a short toast.
                    if (!info.isSuccess) {
                        ToastUtil.showShortRes(R.string.rsf)
                    }
                } else {
                    waitLoadList = info.list
                    Log2.logInfo("" + "beFragment", "" + "b not visible")
                }
            }
        }
    }

    /**
     * Visible state handling
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // The stored list is submitted once and then cleared, so a later visibility change does
        // not submit it again.
        waitLoadList?.let {
            adapter.submitList(it)
            waitLoadList = null
            Log2.logInfo("" + "beFragment", "" + "eshItem waitLoadList")
        }
        val page = AnalyticsPage.VIBE_LIST.code()
        val tab = AnalyticsTab.PHOTO_TAB.value
        val wall = AnchorListFragment.VIBE_WALL.value
        // One event carrying the page code, tab value and wall value is built and sent every time
        // the page becomes visible.
        val trackEvent = EventTracker(StringDecoder.decode("st_showli"))
        EventParams.putPair("stli", trackEvent, page, "rst_tabfi", tab)
        EventParams.putPair("cond_tabse", trackEvent, wall, "ird_tabth", "")
        trackEvent.track()
    }

    /**
     * ViewModel
     */
    private fun refreshData(refresh: Boolean) {
        // Log tag and message are assembled from string pieces
        val tagHead = "beFragmentVi".substring(0, 10)
        // Example: "Vi" + "beFragment" gives the tag "VibeFragment".
        val tag = "beFragmentVi".substring(10, 12) + tagHead
        val builder = StringBuilder()
        StringHelper.appendSplit("freshData refresh=re", 18, 20, "freshData refresh=re".substring(0, 18), builder)
        LogBuilder.appendAndLog(builder, refresh, tag)
        viewModel?.apply {
            // Reset pagination when refreshing
            if (refresh) {
                // Resets paging before the launch so the loader starts from the first page with
                // more data allowed.
                pageState.offset = 0L
                hasMore = true
            }
            // The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared
            // rather than with the fragment view.
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(block = FeedPageLoader(this, refresh, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Follow status update event
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowStatusUpdateEvent) {
        // Runs on the main thread, so changing the item's binding below is allowed.
        val tagHead = "beFragmentVi".substring(0, 10)
        val tag = "beFragmentVi".substring(10, 12) + tagHead
        val builder = StringBuilder()
        StringHelper.appendSplit("llowUpdate event:fo", 17, 19, "llowUpdate event:fo".substring(0, 17), builder)
        Log2.logInfo(tag, builder.append(event).toString())
        val isFollow = event.isFollow
        var item: RewardInfo? = null
        val op = viewModel?.refreshLiveData?.value
        if (op != null) {
            val opList = op.list
            if (opList != null) {
                // Only the first item whose uid string matches is updated; if nothing matches, or
                // there is no list, nothing changes.
                for (data in opList) {
                    if (data.uid.toString() == event.uid) {
                        item = data
                        break
                    }
                }
            }
        }
        if (item != null) {
            val itemTagHead = "beFragmentVi".substring(0, 10)
            val itemTag = "beFragmentVi".substring(10, 12) + itemTagHead
            val itemBuilder = StringBuilder()
            StringHelper.appendSplit("date Follow item=up", 17, 19, "date Follow item=up".substring(0, 17), itemBuilder)
            Log2.logInfo(itemTag, itemBuilder.append(item).toString())
            // Changing the field and signaling property id 7 rebinds that item's views in place
            // without submitting a new list.
            item.followed = isFollow
            item.notifyPropertyChanged(7)
        }
    }

    /**
     * Set on every scroll by onScrolled and read when scrolling stops.
     */
    private var lastVisiblePosition = 0

    /**
     * Recycler Scroll Listening
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: with 20 items and position 19 last visible, 19 + 1 == 20, so the next
                // page loads if hasMore is true and no request is running.
                if (lastVisiblePosition + 1 == adapter.size() && viewModel?.hasMore == true) {
                    if (!binding.swipeRefresh.isRefreshing) {
                        refreshData(refresh = false)
                        binding.swipeRefresh.isRefreshing = true
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set
            // in bindData.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        }
    }

    /**
     * List received while the page was not visible
     */
    private var waitLoadList: List<RewardInfo>? = null

    /**
     * Reports this fragment as a container page to BaseFragment.
     */
    override fun isContainerPage(): Boolean {
        return true
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

}
