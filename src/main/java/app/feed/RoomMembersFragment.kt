/*
 * Fragment that shows a room's members in a paged RecyclerView with pull-to-refresh and a shared
 * empty or error text. initListeners attaches spacing, the adapter and its load-state listener.
 * initData and bus events with code 4169 call reloadData, which cancels any running load before
 * launching FeedRefresher. Clicking a member opens a chat page, and viewModelLazy shares one
 * ViewModel with the parent fragment.
 */
package app.feed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import app.adapter.UserListAdapter
import app.base3.BaseFragment
import app.bus.AutoRegister
import app.ui.decoration.ListSpacingDecoration
import app.kv.ViewUtils.dpToPxInt
import app.kv.setGoneIfHidden
import live.party.ParamTag
import app.live.vm.BaseLiveViewModel
import com.jalsazo.lib.ralratia.ServiceLocator
import activityresult.DelegatingListener
import kotlinx.coroutines.CoroutineScope
import app.liveroom.audit.CallNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.bundleString

/**
 * 语聊房成员列表。
 */
@AutoRegister
class RoomMembersFragment : BaseFragment() {

    /**
     * Public and null until initView runs, or if the layout lacks the id, so every use goes
     * through a safe call.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    private var emptyView: TextView? = null

    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * The running load, kept so reloadData can cancel it before starting another.
     */
    private var loadJob: Job? = null

    override fun getLayoutId(): Int = R.layout.l2_
    override fun initView() {
        emptyView = rootView?.findViewById(R.id.il4)
        recyclerView = rootView?.findViewById(R.id.koi)
        refreshLayout = rootView?.findViewById(R.id.koj)
    }

    override fun initData() {
        reloadData()
    }

    override fun initListeners() {
        recyclerView?.addItemDecoration(
            ListSpacingDecoration(
                dpToPxInt(10),
                0,
                dpToPxInt(16),
                dpToPxInt(13),
                0,
                1
            )
        )

        recyclerView?.let { recycler ->
            val adapter = UserListAdapter(context) { member ->
                val destUserId = member.uid
                // Clicks on members with no uid do nothing.
                if (destUserId != null) {
                    ServiceLocator.get(CallNavigator::class.java)
                        .openChatPage(requireActivity(), destUserId)
                }
            }
            // Runs on every load-state change and recomputes the spinner, the visibility and the
            // text from scratch, so no earlier state carries over.
            adapter.addLoadStateListener { loadState ->
                val isLoading = loadState.refresh is LoadState.Loading
                refreshLayout?.isRefreshing = isLoading
                // Empty only when all three hold; for example, a finished refresh with the end
                // reached and 0 items counts as empty, while a finished refresh that still has
                // pages to append does not.
                val isEmpty =
                    loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount == 0
                val isError = loadState.refresh is LoadState.Error
                val showContent = !(isError || isEmpty)
                // The two views always get opposite flags, so error or empty puts one state on the
                // text and the other on the list.
                emptyView?.setGoneIfHidden(!showContent)
                recyclerView?.setGoneIfHidden(showContent)
                // Picks the error string only for a failed refresh and the empty string otherwise;
                // the text is set even while the list is shown.
                emptyView?.setText(
                    if (isError) R.string.rsf else R.string.spb
                )
            }

            recycler.adapter = adapter
        }
    }

    /** 与父 Fragment 共用同一 ViewModel */
    @JvmField
    val viewModelLazy: Lazy<BaseLiveViewModel?> = lazy {
        // Null when there is no parent fragment; otherwise it comes from the parent's store, so
        // both fragments get the same instance.
        parentFragment?.let { ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)[BaseLiveViewModel::class] }
    }

    /**
     * 取消上一次加载并重新拉取成员列表
     */
    private fun reloadData() {
        // Cancelling first stops two loads from racing to fill the adapter.
        loadJob?.cancel()
        // Runs in the view lifecycle scope, so the load stops when the view is destroyed; calling
        // it before a view exists makes viewLifecycleOwner throw.
        loadJob = viewLifecycleOwner.lifecycleScope.launch(block = FeedRefresher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** 房间 roomId */
    @JvmField
    val roomIdLazy: Lazy<String> = lazy {
        // Empty string when no arguments were set; it passes bundleString the same literal and cut
        // points that newInstance uses to build the key.
        arguments?.let { bundleString("ve_idli", 5, 7, "ve_idli".slice(0 until 5), it) } ?: ""
    }

    override fun initRecycler() {
        // Swipe-to-refresh is handed to a listener that wraps this fragment.
        refreshLayout?.setOnRefreshListener(DelegatingListener(this))
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(paramTag: ParamTag) {
        when (paramTag.code) {
            // Only code 4169 reloads the list, and it runs on the main thread; all other codes are
            // ignored.
            4169            -> {
               reloadData()
            }
            else -> {}
        }
    }

    companion object {

        const val MEMBER_FLAG = 0

        /** The member list of room roomId. */
        fun newInstance(roomId: String): RoomMembersFragment {
            return RoomMembersFragment().apply {
                arguments = android.os.Bundle().apply {
                    // The key puts the last two characters of the literal ahead of its first five,
                    // and it must stay in step with roomIdLazy.
                    putString("ve_idli".substring(5, 7) + "ve_idli".substring(0, 5), roomId)
                }
            }
        }
    }

}
