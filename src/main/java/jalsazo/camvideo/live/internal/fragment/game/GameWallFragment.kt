package jalsazo.camvideo.live.internal.fragment.game

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bus.EventBus
import app.callreport.FromPageTracker
import app.config13.ToastUtil
import app.dialog6.RankGuideDialog
import app.dordario.UserWallAdapter
import app.event4.ImageLoadRecord
import app.im.sync.BaseFragment
import app.kv.KvStore
import app.lists.ViewEventDispatcher
import app.media2.LiveRoomInfo2
import app.profile2.WallViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lat.GameRankGuideViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The wall of live rooms whose anchors play a game: a two-column list of the rooms
 * (live/list_game_room_paging through the wall service), refreshed by pulling and paged by
 * scrolling. A room that stays on screen for two seconds after its picture loaded is reported
 * as shown (ShowItemSuspend / ShowDelayedItemSuspend); the pending reports are kept in
 * combingAnimators and dropped when the page is hidden.
 */
class GameWallFragment : BaseFragment() {

    /** Where the wall was opened from. */
    enum class From {
        NewPage,
        GameGroup,
        MainAnchor
    }

    val from: From by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(KEY_FROM) as? From ?: GameWallFragmentGameGroupSupplier()
    }

    val wallAdapter: UserWallAdapter by lazy(LazyThreadSafetyMode.NONE, GameWallFragmentNewNpFactory)

    lateinit var wallViewModel: WallViewModel

    lateinit var rankGuideViewModel: GameRankGuideViewModel

    /** The pending "shown" report of each room on screen; null once it was sent. */
    val combingAnimators = HashMap<LiveRoomInfo2, Job?>()

    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    override fun getLayoutResId(): Int = R.layout.fragment_game_live_wall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.register(this)
    }

    override fun onDestroy() {
        EventBus.unregister(this)
        super.onDestroy()
    }

    override fun initViews() {
        wallViewModel = ViewModelProvider(this).get(WallViewModel::class.java)
        rankGuideViewModel = ViewModelProvider(this).get(GameRankGuideViewModel::class.java)
        recyclerView = rootView?.findViewById(R.id.game_wall_list)
        swipeRefresh = rootView?.findViewById(R.id.game_wall_refresh)
    }

    override fun bindData() {
        recyclerView?.layoutManager = GridLayoutManager(activity, 2)
        recyclerView?.adapter = wallAdapter
    }

    override fun onPrepare() {
        swipeRefresh?.setOnRefreshListener { loadWall(true) }
        wallAdapter.setOnLoadMoreListener({ loadWall(false) }, recyclerView)
        wallAdapter.setOnItemClickListener(ViewEventDispatcher(this, 5))
    }

    override fun onInitData() {
        val service = wallViewModel.wallService
        service.observeUserList().observe(viewLifecycleOwner) { info ->
            swipeRefresh?.isRefreshing = false
            val list = info?.list ?: return@observe
            // A refresh replaces the rooms; a further page is appended, and an empty page ends
            // the paging.
            if (info.isRefreshing) {
                wallAdapter.setNewData(list)
            } else if (list.isNotEmpty()) {
                wallAdapter.addData(list)
            }
            if (info.hasMore) {
                wallAdapter.loadMoreComplete()
            } else {
                wallAdapter.loadMoreEnd(false)
            }
        }
        service.observeNickname().observe(viewLifecycleOwner) { message ->
            // The wall service posts its load errors here.
            swipeRefresh?.isRefreshing = false
            wallAdapter.loadMoreFail()
            if (!message.isNullOrEmpty()) {
                ToastUtil.showShort(message)
            }
        }
        wallViewModel.clickedPosition.observe(viewLifecycleOwner) { position ->
            // The room opened last is rebound when the user comes back, so its state is fresh.
            if (position != null && position in 0 until wallAdapter.itemCount) {
                wallAdapter.notifyItemChanged(position)
            }
        }
        loadWall(true)
    }

    fun loadWall(refresh: Boolean) {
        if (refresh) {
            swipeRefresh?.isRefreshing = true
        }
        wallViewModel.wallService.removeUser(lifecycleScope, refresh)
    }

    override fun onResume() {
        super.onResume()
        FromPageTracker.update("li" + "ve_game", null, 2)
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Pictures that finished loading while the page was hidden are reported from the room's
        // own request id.
        for ((info, loaded) in UserWallAdapter.tagRequests) {
            if (loaded == true && combingAnimators[info] == null) {
                combingAnimators[info] = lifecycleScope.launch { ShowDelayedItemSuspend(info, this@GameWallFragment).invoke(this) }
            }
        }
        updateGameDialog()
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        // A room that did not stay two seconds is not reported.
        for (job in combingAnimators.values) {
            job?.cancel()
        }
        combingAnimators.clear()
    }

    /** A wall picture finished loading: report its room once it stayed on screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageLoadRecord(record: ImageLoadRecord) {
        if (!on || record.type != "ga" + "me") {
            return
        }
        for ((info, loaded) in UserWallAdapter.tagRequests) {
            if (loaded == true && info.uid == record.uid && combingAnimators[info] == null) {
                combingAnimators[info] = lifecycleScope.launch { ShowItemSuspend(info, record, this@GameWallFragment).invoke(this) }
            }
        }
    }

    /**
     * Offers the game rank guide once: it is asked for only while it was never shown, and shown
     * when the server says so.
     */
    fun updateGameDialog() {
        val host = activity ?: return
        if (!isAdded || KvStore.getBoolean("sh" + "owed_game_rank_guide", false)) {
            return
        }
        rankGuideViewModel.loadGameRankGuide().observeData(viewLifecycleOwner) { data: Any? ->
            val info = data as? GameRankGuideInfo
            if (info != null && info.isShow && !host.isFinishing) {
                RankGuideDialog.showRankGuide(host, info, "ga" + "me_wall")
                KvStore.putBoolean("sh" + "owed_game_rank_guide", true)
            }
        }
    }

    companion object Factory {
        private const val KEY_FROM = "from"

        @JvmStatic
        fun newInstance(from: From): GameWallFragment {
            val fragment = GameWallFragment()
            fragment.arguments = Bundle().apply { putSerializable(KEY_FROM, from) }
            return fragment
        }
    }
}
