package app.photowall2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.dordario.ImageWallAdapter
import app.im.sync.BaseFragment
import app.media2.LiveRoomInfo2
import app.profile2.LiveListViewModel
import app.ui.binding.SwipeListBinding
import app.ui.binding.SwipeRecyclerPageBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A pull-to-refresh list of anchors' pictures in two columns, filtered by [keyword] (empty for the
 * whole list): pages come from LiveListViewModel (ObserverDispatcher applies them, LiveDataObserver
 * shows a failure), a first page that arrives while the page is hidden waits in [pendingList], and
 * the discount report of a picture goes out once (DiscountEventJob, tagged with [personalTag]).
 */
class RefreshListFragment : BaseFragment() {
    @JvmField var binding: SwipeListBinding? = null

    lateinit var refreshViewModel: LiveListViewModel

    /** The search text of this list; empty for the whole list. */
    var keyword: String = ""

    /** The anchors' personal tag that this list shows, for the reports. */
    var personalTag: String? = null

    /** A first page received while the page was hidden, shown when it becomes visible. */
    var pendingList: List<UserInfo>? = null

    var pageIndex = INITIAL_PAGE

    val adapter: ImageWallAdapter = LayoutCreator.invoke()

    /** Pictures whose discount report is pending (a job) or sent (null). */
    @JvmField val pendingJobs = HashMap<LiveRoomInfo2, Job?>()

    val visible: Boolean get() = on

    override fun getLayoutResId(): Int = R.layout.fragment_refresh_list

    override fun initViews() {
        keyword = arguments?.getString(KEY_KEYWORD) ?: ""
        personalTag = arguments?.getString(KEY_PERSONAL_TAG)
        binding = rootView?.let { SwipeRecyclerPageBinding(it, null) }
        refreshViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(LiveListViewModel::class.java)
        val binding = binding ?: return
        binding.refreshLayout.setOnRefreshListener { reload(this) }
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        binding.recyclerView.adapter = adapter
    }

    override fun onInitData() {
        refreshViewModel.allLiveData.observe(this, ObserverDispatcher(this, 0))
        refreshViewModel.errorLiveData.observe(this, LiveDataObserver(this, 0))
    }

    override fun bindData() {
        reload(this)
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        pendingList?.let {
            pendingList = null
            adapter.setNewData(ArrayList(it))
        }
    }

    fun loadData(refreshing: Boolean) {
        LiveListViewModel.requestRefreshList(
            refreshViewModel, pageIndex, CATEGORY, refreshing, 0, keyword, personalTag ?: "", ""
        )
    }

    /** Runs one of the list's coroutine bodies (a Function2 of scope and continuation) in the lifecycle scope. */
    @Suppress("UNCHECKED_CAST")
    fun launchJob(body: Any): Job = lifecycle.coroutineScope.launch(block = body as suspend CoroutineScope.() -> Unit)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val CATEGORY = "all"
        const val KEY_KEYWORD = "keyword"
        const val KEY_PERSONAL_TAG = "personal_tag"

        /** The first page again. */
        @JvmStatic
        fun reload(owner: RefreshListFragment) {
            owner.pageIndex = INITIAL_PAGE
            owner.loadData(true)
        }
    }
}
