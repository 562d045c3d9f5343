/*
 * Shows a paged list of moments in a RecyclerView and keeps it in step with EventBus events; the
 * list lives in MomentListViewModel.moments. Most setup waits for the first onVisible call, which
 * binds the layout, creates the video presenter and exposure counter, wires the adapter and the
 * scroll, refresh and click handlers, observes moments and loads the first page with
 * refreshData(true). Scrolling to the last item and stopping loads the next page. The @Subscribe
 * handlers run on the main thread. To add or remove moments, they post a modified copy of the
 * list; counts and follow state are changed in place. viewModel is created in initView, and while
 * it is null, loads and list edits do nothing.
 */
package app.mention.list

import app.moment.adapter.MomentDiffCallback
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseFragment
import app.base3.setOnItemClickListener
import app.bus.AutoRegister
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ScrollVisibilityListener
import app.config13.ViewShowCounter
import app.core4.AppContext
import app.moment.binding.SquareFragmentBinding
import debug.BuilderLog
import app.event4.FollowUpdateEvent
import app.event4.AddMomentEvent
import app.event4.ExtraEventA as ProfileEvent
import format.SplitAppender
import kotlinx.coroutines.launch
import logging.SplitLog
import media.upload.MediaState
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.MomentData
import app.moment.event2.MomentUpdate
import app.moment.event2.TagHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.moment.presenter.SquareVideoPresenter
import strings.StringDecoder
import app.ui3.CallbackDispatcher
import app.kv.KvStore
import app.kv.ViewUtils
import app.moment3.FunctionPredicate
import app.moment3.InvokePredicate
import app.moment3.MomentIdPredicate
import app.moment3.MomentKeywordPredicate
import app.moment3.MomentListLoader
import kotlinx.coroutines.CoroutineScope
import app.moment3.MomentListViewModel

@AutoRegister
class MentionListFragment : BaseFragment() {
    companion object {
        const val START_PAGE = 0

        private const val TAG = "mentListFragmentMo"
    }

    /**
     * Guards the one-time setup in onVisible. It is set before that setup runs, so later
     * visibility only resumes video.
     */
    var isInitialized = false
    /**
     * Created on the first onVisible. Until then the ?. pause and resume calls do nothing.
     */
    var loadingHelper: SquareVideoPresenter? = null
    var binding: SquareFragmentBinding? = null

    /**
     * Obtained from this fragment's own ViewModelStore, so each fragment instance has its own list
     * state.
     */
    @JvmField var viewModel: MomentListViewModel? = null
    /**
     * Read lazily from the arguments Bundle under the same key that Factory.newInstance writes. It
     * is null when no arguments were set.
     */
    val from: String? by lazy { arguments?.getString("omfr".substring(2, 4) + "omfr".substring(0, 2)) }
    /**
     * Passed to MomentListLoader on every load. It may be null, since newInstance accepts a null
     * userId.
     */
    private val userId: String? by lazy { arguments?.getString("dui".substring(1, 3) + "dui".substring(0, 1)) }
    /**
     * Built on first use with from and a MomentActionHandler callback. It is the RecyclerView
     * adapter, and its size() decides when the next page loads.
     */
    val adapter: MomentDiffCallback by lazy {
        val momentDiffCallback = MomentDiffCallback(from.orEmpty())
        val callback = MomentActionHandler(this)
        momentDiffCallback.callback = callback
        momentDiffCallback
    }

    private var lastVisiblePosition = 0
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // Assumes the RecyclerView uses a LinearLayoutManager; any other layout manager makes
            // this cast throw.
            val layoutManager = view.layoutManager as LinearLayoutManager
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        }

        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            // Loads only when scrolling stops with the last item visible. For example, with 20
            // items a last visible position of 19 gives 19 + 1 == 20, which starts a load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val nz = viewModel ?: return
                if (!nz.hasMore) return
                // The isRefreshing == false test fails while a load is shown and also when binding
                // is null, so no second load starts.
                if (lastVisiblePosition + 1 == adapter.size() && binding?.refreshLayout?.isRefreshing == false) {
                    refreshData(false)
                    // Set after the call so the spinner shows during the page load, and the check
                    // above blocks repeated loads while it stays on.
                    binding?.refreshLayout?.isRefreshing = true
                }
            }
        }
    }


    override fun initView() {
        viewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            ).get(MomentListViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.l56
    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun onInvisible() {
        visible = false
        loadingHelper?.pauseVideo()
    }

    override fun initRecycler() {
    }

    override fun onVisible() {
        visible = true
        SplitLog.log("Visibleon", 7, 9, "Visibleon".substring(0, 7), TAG.substring(16, 18) + TAG.substring(0, 16))
        if (!isInitialized) {
            isInitialized = true
            binding = SquareFragmentBinding.bind(rootView)
            binding?.model = this@MentionListFragment
            loadingHelper = SquareVideoPresenter(rootView, this@MentionListFragment)

            // Kept in showCounter so scrollAndPlay can report visible items again. It is set up
            // with an 80dp bottomOffset and a target view id, and MomentExposureHandler gets its
            // callback.
            val helper = ViewShowCounter().also { showCounter = it }.apply {

                this.bottomOffset =
                    ViewUtils.intDpToPx(80).toInt()
                this.targetViewId = R.id.hpq
                this.onVisibleListener = MomentExposureHandler(this@MentionListFragment)
            }
            // The exposure listener is attached only if the RecyclerView is visible at this
            // moment.
            binding?.recyclerView?.let { recyclerView ->
                if (recyclerView.visibility == View.VISIBLE) {
                    recyclerView.addOnScrollListener(ScrollVisibilityListener(helper))
                }
            }

            // For this source, the top padding is 40dp plus the status bar height. For example, if
            // 40dp converts to 120px and statusBarHeight.value is 75, the list starts 195px down.
            if (from == "from_user_main") {
                val topViewSize = ViewUtils.intDpToPx(40)
                val topViewHeight = (topViewSize + statusBarHeight.value).toInt()

                binding?.rootLayout?.setPadding(0, topViewHeight, 0, 0)
            }
            // Every source except from_user_info gets bottom padding from a dimension resource.
            if (from != "from_user_info") {
                val res = AppContext.application.resources
                val size =
                    res.getDimensionPixelSize(R.dimen.fz9)
                binding?.recyclerView?.setPadding(0, 0, 0, size)
            }
            binding?.let { binding ->
                binding.emptyIcon?.let {
                    ViewUtils.setGoneIfHidden(it,
                        KvStore.getBooleanOrDefault("pu" + "blish_entrance", false))
                }
            }
            // With no item animator, list updates apply without change animations.
            binding?.recyclerView?.itemAnimator = null
            binding?.recyclerView?.adapter = adapter
            // Each non-null moments value goes to MomentRefreshHandler. It is registered before
            // refreshData(true), so the first page's result is observed.
            viewModel?.moments?.observeNonNull(
                this@MentionListFragment,
                MomentRefreshHandler(this@MentionListFragment)
            )
            binding?.let { binding ->
                binding.recyclerView.addOnScrollListener(scrollListener)
                // pull refresh
                binding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this@MentionListFragment, 9))
                binding.recyclerView.setOnItemClickListener(true, MomentClickHandler(this@MentionListFragment))
                // listen empty view click
                binding.emptyIcon.let {
                    ClickUtils.setThrottledClickListener(it, MomentEntranceClickHandler(this@MentionListFragment))
                }
            }
            // Starts from the first page and clears the pagination state.
            refreshData(true)
        } else {
            loadingHelper?.resumeVideo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(e: ProfileEvent) {
        when (e.code) {
            // Both codes carry a user id as payload, and that user's moments are taken out of the
            // shown list.
            12290, 12291 -> {
                val uid = e.payload as String?
                val nz = viewModel ?: return
                val qm = nz.moments.value ?: return
                val bannedUserList = qm.list ?: return
                // Works on a copy, so the previous list instance stays as it was, then assigns the
                // copy back.
                val newList = ArrayList(bannedUserList)
                // Collection.removeIf needs API 24. Older devices collect the matches first and
                // remove them afterwards, so the list is never changed while it is being iterated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    newList.removeIf(
                        InvokePredicate(
                            MomentKeywordPredicate(uid)
                        )
                    )
                } else {
                    val mutableList: MutableList<MomentData> = mutableListOf()
                    newList.forEach { m ->
                        if (m.uidString == uid) {
                            mutableList.add(m)
                        }
                    }
                    newList.removeAll(mutableList)
                }
                qm.also {
                    it.list = newList
                    it.isRefreshing = false
                }
                // setValue notifies observers even when the same holder object is passed, so
                // MomentRefreshHandler receives the shortened list.
                nz.moments.value = qm
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickFollowEvent(event: FollowUpdateEvent) {
        val uid = event.uid
        viewModel?.moments?.value?.list?.let {
            for (data in it) {
                // Changes followStatus in place on each moment by that user; moments.value is not
                // reassigned here.
                if (data.userInfo?.uidString == uid) {
                    var targetStatus = event.followStatus
                    // A null or blank status from the event falls back to one of two fixed
                    // markers, chosen by isFollow.
                    if (targetStatus.isNullOrBlank()) {
                        targetStatus = if (event.isFollow) "->" else "--"
                    }
                    data.followStatus = targetStatus
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared MediaState counter when this fragment is destroyed.
        MediaState.count = 0
    }

    var lastUpdateTime = 0L

    /** Counts the list's shown items; MomentExposureHandler plays the first one shown. */
    var showCounter: ViewShowCounter? = null

    /**
     * After a refresh: back to the top of the list, and the shown items are counted again so the
     * top item's video plays, even when it is the moment that played before the refresh.
     */
    fun scrollAndPlay() {
        val recyclerView = binding?.recyclerView ?: return
        recyclerView.scrollToPosition(0)
        lastUpdateTime = 0L
        showCounter?.reportVisibleItems(recyclerView)
    }


    /**
     * Here isInitialized is the parameter, not the field. True restarts from the first page; false
     * keeps the offset and hasMore, as the scroll listener's next-page load does.
     */
    fun refreshData(isInitialized: Boolean) {
        val builder = StringBuilder()
        SplitAppender.append("freshData refresh=re", 18, 20, "freshData refresh=re".substring(0, 18), builder)
        BuilderLog.log(builder, isInitialized, TAG.substring(16, 18) + TAG.substring(0, 16))
        val nz = viewModel ?: return

        // Resets offset, hasMore, the reported position and the seen ids before loading. Without
        // this, a refresh would keep the old offset.
        if (isInitialized) {
            nz.pagination.offset = 0L
            nz.hasMore = true
            nz.lastReportedPosition = 0
            nz.seenMomentIds.clear()
        }
        // The loader runs in viewModelScope, so it is cancelled when the ViewModel is cleared, not
        // when the view goes away. The cast passes MomentListLoader as the coroutine block.
        @Suppress("UNCHECKED_CAST")
        nz.viewModelScope.launch(block = MomentListLoader(userId, nz, isInitialized, null) as suspend CoroutineScope.() -> Unit)

    }

    /**
     * Set on every AddMomentEvent that passes the source check, even when viewModel is null.
     */
    var momentAdded = false
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMomentEvent(e: AddMomentEvent) {
        // Lists opened from user info ignore new moments.
        if (from == "from_user_info") return
        val nz = viewModel
        if (nz != null) {
            val av = nz.moments
            val qm = av.value
            val now = qm?.list ?: emptyList()
            val finalData = e.data
            // With no list or an empty one, the moment is only stored in selfMoment. Otherwise it
            // is put at index 0 of a copy and posted.
            if (qm == null || now.isEmpty()) {
                Logger2.logDebug("Mo" + "mentListViewModel", "ad" + "dMoment 1")
                nz.selfMoment = finalData
            } else {
                val newList = ArrayList(now)
                newList.add(0, finalData)
                qm.list = newList
                qm.isRefreshing = false
                Logger2.logDebug(StringDecoder.decode("mentListViewModelMo"), StringDecoder.decode("dMoment 2ad"))
                av.value = qm
                Logger2.logDebug(StringDecoder.decode("mentListViewModelMo"), StringDecoder.decode("dMoment 3ad"))
            }
        }
        momentAdded = true
    }

    //for comment update and moment delete of a list item
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(e: TagHolder) {
        val what = e.position
        val data = e.payload
        when (what) {
            90115 -> {//comment Change
                // The cast throws if this code arrives with any other payload type.
                val update = data as MomentUpdate
                val key = update.key
                val commentNum = update.count
                val commentId = update.momentId
                val nz = viewModel ?: return
                // Each key changes the matching moment in place: one adds 1 and ignores count, one
                // sets commentCount and views from the update, and one subtracts count (10
                // comments minus a count of 3 gives 7). No value is reassigned, and an unknown key
                // or missing moment changes nothing.
                when (key) {
                    "ad" + "d" -> {
                        val qm = nz.moments.value
                        val m = qm?.list?.find {
                            it.momentId == commentId
                        } ?: return
                        m.commentCount = m.commentCount + 1
                    }
                    "re" + "fresh" -> {
                        val moment = nz.moments
                        val qm = moment.value ?: return
                        val m = qm.list?.find {
                            it.momentId == commentId
                        } ?: return
                        m.commentCount = commentNum
                        m.views = update.views
                    }
                    "de" + "lete" -> {
                        val qm = nz.moments.value
                        val m = qm?.list?.find {
                            it.momentId == commentId
                        } ?: return
                        m.commentCount = m.commentCount - commentNum
                    }
                }
            }
            90114 -> {//moment delete
                // The payload must be the Long id of the moment to remove.
                val momentId = data as Long
                val nz = viewModel ?: return
                val mutableMoments = nz.moments
                val qm = mutableMoments.value ?: return
                val oldList = qm.list ?: return
                val newList = ArrayList(oldList)
                // Before API 24 only the first moment with that id is removed; on newer devices
                // the predicate decides which ones go.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    newList.removeIf(FunctionPredicate(MomentIdPredicate(momentId)))
                } else {
                    newList.find {
                        it.momentId == momentId
                    }?.let {
                        newList.remove(it)
                    }
                }
                qm.list = newList
                qm.isRefreshing = false
                mutableMoments.value = qm
            }
        }
    }


    object Factory {
        /**
         * Writes both arguments under the keys that the lazy from and userId properties read back.
         * userId may be null.
         */
        fun newInstance(from: String, userId: String?): MentionListFragment {
            val args = Bundle()
            args.putString("omfr".substring(2, 4) + "omfr".substring(0, 2), from)
            args.putString("dui".substring(1, 3) + "dui".substring(0, 1), userId)
            val fragment = MentionListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
