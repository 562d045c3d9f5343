/*
 * Shows one swipe-refreshable user list (following, followers or friends) chosen by an integer in
 * the fragment arguments. initViews finds the views, gets the view model and registers its
 * listeners with the shared FollowCache lists. bindData creates the lateinit adapter, so it must
 * run before onPrepare, onInitData or any event handler that touches adapter. onInitData feeds the
 * view model's LiveData into the adapter and the refresh spinner. The first load starts on the
 * first onResume, and call-end and some profile events reload it through EventBus subscriptions.
 */
package app.profile3

import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics4.EventLogger
import app.im.sync.BaseFragment
import app.bus.AutoRegister
import app.follow5.FollowCache
import app.event4.CallEndEvent
import app.event4.ExtraEventA as ProfileEvent

import app.internal.SharedHelpers
import app.config13.Logger2 as AppLog
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.gift7.ChatSource
import app.callreport.FromPageTracker
import app.profile2.FollowViewModel
import app.layoutitem.SimpleLayoutItem

@AutoRegister
class FollowListFragment : BaseFragment() {

    companion object {
        const val NO_VALUE = 0

        @JvmStatic
        fun logEvent(key: String, targetUid: String) {
            val logger = EventLogger(key)
            logger.putParam("rget_uidta".substring(8, 10) + "rget_uidta".substring(0, 8), targetUid)
            logger.sendDefault()
        }
    }

    lateinit var viewModel: FollowViewModel
    @JvmField var fromMain: Boolean = false
    /**
     * Set in initViews; pageType reads it, so reading pageType before initViews throws.
     */
    lateinit var followType: ChatSource
    var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * 1 means following, 2 followers, anything else friends; it defaults to 1 when the key is
     * missing.
     */
    var argType: Int? = null
    lateinit var adapter: FollowListAdapter
    var recyclerView: RecyclerView? = null
    /**
     * lazy computes this once; if activity is null at first access, null is cached for the
     * fragment's lifetime.
     */
    val loadingDialog: Dialog? by lazy {
        activity?.let { SharedHelpers.g(it) }
    }
    /**
     * Makes the automatic first load in onResume happen once per fragment instance.
     */
    var exposed: Boolean = false

    /**
     * 12 for the following list; followers and friends both give 13.
     */
    override val pageType: Int
        get() = if (followType == ChatSource.Following) 12 else 13


    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.hwq)
        swipeRefresh = rootView?.findViewById(R.id.h0i)

        viewModel = ViewModelProvider(this)[FollowViewModel::class.java]
        // With arguments but no key, listType becomes 1; with no arguments, the view model keeps
        // its own default.
        arguments?.getInt("fo" + "llow_type", 1)?.let { viewModel.listType = it }

        // The contains checks stop a repeated initViews from adding the same listener twice and
        // delivering duplicate callbacks.
        if (!FollowCache.updateListeners.contains(viewModel.eventListener)) {
            FollowCache.updateListeners.add(viewModel.eventListener)
        }
        if (!FollowCache.errorListeners.contains(viewModel.eventListener)) {
            FollowCache.errorListeners.add(viewModel.eventListener)
        }

        // listListener joins the FollowCache list for this type: 1 following, 2 followed, anything
        // else (such as 3) friends.
        when (viewModel.listType) {
            1 -> {
                if (!FollowCache.followingListeners.contains(viewModel.listListener)) {
                    FollowCache.followingListeners.add(viewModel.listListener)
                }
            }

            2 -> {
                if (!FollowCache.followedListeners.contains(viewModel.listListener)) {
                    FollowCache.followedListeners.add(viewModel.listListener)
                }
            }

            else -> {
                if (!FollowCache.friendListeners.contains(viewModel.listListener)) {
                    FollowCache.friendListeners.add(viewModel.listListener)
                }
            }
        }
        argType = arguments?.getInt("llow_typefo".substring(9, 11) + "llow_typefo".substring(0, 9), 1)
        // This is false unless arguments exist and hold true.
        fromMain = arguments?.getBoolean("_from_mainis".substring(10, 12) + "_from_mainis".substring(0, 10), false) == true
        followType = when (argType) {
            1 -> ChatSource.Following
            2 -> ChatSource.Follower
            else -> ChatSource.Friend
        }
    }

    override fun getLayoutResId(): Int = R.layout.ozo

    override fun onPrepare() {
        swipeRefresh?.setOnRefreshListener {
            viewModel.loadFollowList(true, false)
        }
        adapter.setOnLoadMoreListener({
            // This read defaults to 1, as elsewhere, so a missing argument makes load-more
            // fetch the following list.
            arguments?.getInt("llow_typefo".substring(9, 11) + "llow_typefo".substring(0, 9), 1).let {
                if (it == 1) viewModel.loadMoreFollowingList()
                else viewModel.loadMoreFollowedList()
            }
        }, recyclerView)
        // A null item is ignored; the navigator runs in the lifecycle scope, so it is cancelled
        // when the lifecycle is destroyed.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            activity?.let {
                @Suppress("UNCHECKED_CAST")
                lifecycle.coroutineScope.launch(block = FollowChatNavigator(this, it, item, null) as suspend CoroutineScope.() -> Unit)
            }
        }

    }

    override fun onInitData() {
        // hasMore true re-arms load-more; otherwise loadMoreEnd(false) stops further load-more
        // calls.
        viewModel.observable.observe(this) {
            swipeRefresh?.isRefreshing = it.isRefreshing
            adapter.setNewData(it.list)
            if (it.hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd(false)
        }
        // A failed refresh only hides the spinner; a failed load-more marks the adapter's
        // load-more as failed.
        viewModel.requestFailure.observe(this) {
            if (it.isRefresh) {
                swipeRefresh?.isRefreshing = false
            } else {
                adapter.loadMoreFail()
            }
        }
        viewModel.toastMessage.observe(this) {
            loadingDialog?.dismiss()
        }
        // A second path that replaces the adapter data without touching the spinner or load-more
        // state.
        viewModel.followList.observe(this) {
            loadingDialog?.dismiss()
            adapter.setNewData(it)
        }
    }

    override fun bindData() {
        // The elvis covers null arguments, so the adapter always gets a type, defaulting to 1.
        adapter = FollowListAdapter(arguments?.getInt("llow_typefo".substring(9, 11) + "llow_typefo".substring(0, 9), 1) ?: 1)
        adapter.layoutItem = SimpleLayoutItem()
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        activity?.let {
            adapter.setEmptyView(it.layoutInflater.inflate(R.layout.ldp, null))
        }
    }

    /**
     * From the main page, Following maps to I_LIKE and Follower to LIKE_ME; for example, argType 2
     * with fromMain gives LIKE_ME. Otherwise the plain followType is returned.
     */
    fun resolveFollowType(): ChatSource {
        return if (fromMain) {
            when (followType) {
                ChatSource.Following -> ChatSource.I_LIKE
                ChatSource.Follower -> ChatSource.LIKE_ME
                else -> ChatSource.Friend
            }
        } else followType
    }

    override fun isContainerPage(): Boolean {
        return true
    }

    /**
     * MAIN thread mode lets the handler touch the view model and adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        viewModel.loadFollowList(true, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        // Only these two type values act; the uid match removes rows at once, and the reload runs
        // even when nothing matched.
        if (event.type == 12290 || event.type == 12291) {
            // Drop every entry of the affected user, then reload the list
            val remove = adapter.data.filter {
                it.uid == event.data
            }
            if (remove.isNotEmpty()) {
                adapter.data.removeAll(remove)
                adapter.notifyDataSetChanged()
                AppLog.d(
                    "-blockdq".substring(6, 8) + "-blockdq".substring(0, 6),
                    "llow list remove fo".substring(17, 19) + "llow list remove fo".substring(0, 17) + event.data
                )
            }
            viewModel.loadFollowList(true, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // exposed is set only inside the swipeRefresh block, so a missing refresh layout leaves it
        // false and skips the auto-load.
        if (!exposed && view != null) {
            swipeRefresh?.let { refreshLayout ->
                exposed = true
                // After a 200 ms delay the spinner is shown and the same refresh that
                // pull-to-refresh uses starts.
                refreshLayout.postDelayed({
                    swipeRefresh?.isRefreshing = true
                    viewModel.loadFollowList(true, false)
                }, 200L)
                // These show events are logged only when the list was opened from the main page.
                if (fromMain) when (followType) {
                    ChatSource.Following -> EventLogger("m_i_like_showfr".substring(13, 15) + "m_i_like_showfr".substring(0, 13)).sendDefault()
                    ChatSource.Follower -> EventLogger("m_like_me_showfr".substring(14, 16) + "m_like_me_showfr".substring(0, 14)).sendDefault()
                    ChatSource.Friend -> EventLogger("m_friends_showfr".substring(14, 16) + "m_friends_showfr".substring(0, 14)).sendDefault()
                    else -> Unit
                }
            }
        }

        // This runs on every resume, not just the first; the friends type leaves the tracker
        // unchanged.
        when (argType) {
            1 -> FromPageTracker.update("il" + "ike", null, 2)
            2 -> FromPageTracker.update("li" + "keme", null, 2)
            else -> Unit
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // A page event is logged on each visibility change for types 1 and 2 only.
        when (argType) {
            1 -> {
                EventLogger("ge_me_i_likepa".substring(12, 14) + "ge_me_i_likepa".substring(0, 12)).sendDefault()
            }

            2 -> {
                EventLogger("ge_me_like_mepa".substring(13, 15) + "ge_me_like_mepa".substring(0, 13)).sendDefault()
            }

            else -> Unit
        }
    }
}
