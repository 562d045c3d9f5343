/*
 * Shows a pull-to-refresh, paged list of private rooms for one theme and starts calls from it.
 * bindData finds the views, onPrepare wires their listeners, and onInitData subscribes to the view
 * model's LiveData before the first load. List requests go through loadList, and their results
 * come back through the roomList observer; nextCursor and loadingMore are shared between these to
 * decide whether a response replaces or extends the adapter's data. While visible, a job from
 * handleListDelay refreshes attention for listed ids, and it is cancelled on hide, manual refresh
 * and view destruction. Calls go through handleCallDialog, either directly or after a price
 * dialog.
 */
package app.dalvolia

import analytics.WallType as TrackPage
import app.tabs.TabPageType as TrackTab
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.audio2.RingerSoundPlayer
import app.im.sync.BaseFragment
import bundle.BundleReader
import app.bus.AutoRegister
import app.callreport.ChatStateManager
import codec.StringCodec
import com.google.gson.JsonObject
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import app.kv.KvStore
import app.kv.setGoneIfHidden
import app.dialog4.PrivatePriceDialog
import app.event4.AppMainEvent
import app.analytics4.EventLogger
import flags.ErrorFormatter
import app.flags.StringAppender
import kotlinx.coroutines.Job
import app.dordario.PrivateRoomAdapter
import logging.LogHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics4.EventLogger as EventParams
import app.gift7.PayLauncher
import app.profile2.PrivateRoomViewModel
import calltrack.CallTracker
import notify.CallRole
import unnamed.BundleStringReader
import app.config13.Logger2 as Log2
import util.handleListDelay

@AutoRegister
class PrivateWallListFragment : BaseFragment() {

    private var refreshLayout: SwipeRefreshLayout? = null
    private var emptyView: TextView? = null
    /**
     * Job created in onBecomeVisible; cancelled in the refresh listener, onBecomeInvisible and
     * onDestroyView.
     */
    @JvmField var pollJob: Job? = null
    /**
     * Cursor sent with the next list request: reset to 0 on reload, then taken from the last
     * response's page limit.
     */
    private var nextCursor: Long = 0
    private var recyclerView: RecyclerView? = null

    // set while a call waits for the app event handled in onAppMainEvent
    var pendingCall = false
    /**
     * True from a load-more trigger until its response arrives; the roomList observer appends when
     * it is set and replaces data when it is clear.
     */
    @JvmField var loadingMore = false

    val adapter: PrivateRoomAdapter by lazy(LazyThreadSafetyMode.NONE) { PrivateRoomAdapter() }

    val viewModel: PrivateRoomViewModel by viewModels()

    /**
     * Passed to the pay screen, the price request and the direct call launch; empty unless
     * assigned from outside.
     */
    var sourceId: String = ""

    /**
     * Null when there are no arguments or the stored value is not a PrivateRoomThemeInfo; then
     * loadList sends a null theme type and the show event an empty theme name.
     */
    private val themeInfo: PrivateRoomThemeInfo? by lazy {
        arguments?.let {
            BundleReader.read("ivate_wall_list_paramspr", 22, 24, "ivate_wall_list_paramspr".substring(0, 22), it)
        } as? PrivateRoomThemeInfo
    }

    private val tabKey: String? by lazy {
        arguments?.let { BundleStringReader.read("omfr", 2, 4, "omfr".substring(0, 2), it) as? String }
    }

    override fun getLayoutResId(): Int = R.layout.l2o

    override fun initViews() {
        val tag = "ivateWallListFragmentPr".substring(21, 23) + "ivateWallListFragmentPr".substring(0, 21)
        val builder = StringBuilder()
        StringAppender.append("itData privateViewModel=in", 24, 26, "itData privateViewModel=in".substring(0, 24), builder)
        Log2.d(tag, builder.append(viewModel).toString())
    }

    override fun onPrepare() {

        // Cancels the polling job before reloading; only onBecomeVisible creates a new one, so
        // polling stays stopped until the fragment becomes visible again.
        refreshLayout?.setOnRefreshListener {
            pollJob?.cancel()
            loadList(true)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val info = adapter.getItem(position)
            // Only taps on the hyo child view act, and a null item at that position is skipped.
            if (view.id == R.id.hyo) {
                info?.let { viewModel.userAttentionPrivateRoom(it) }
            }
        }
        // The flag is set before the request so the response is appended rather than replacing the
        // list.
        adapter.setOnLoadMoreListener({
            loadingMore = true
            loadList(false)
        }, recyclerView)
        recyclerView?.addOnScrollListener(ScrollIdleListener(this))
    }

    override fun onInitData() {
        viewModel.priceSetting.observe(viewLifecycleOwner) { setting ->
            setting?.let {
                // Each non-null price setting shows a new dialog whose handler holds this
                // fragment.
                val dialog = PrivatePriceDialog.buildPriceDialog(requireActivity(), setting, PrivateCallHandler(this@PrivateWallListFragment))
                dialog.show()
            }
        }
        viewModel.callInfo.observe(viewLifecycleOwner) { info ->
            info?.let {
                val jsonObject = JsonObject()
                jsonObject.addProperty("link_id", info.getLinkId())
                // If serializing throws, the tracked extra becomes the formatted error text
                // instead.
                val extra = try {
                    jsonObject.toString()
                } catch (e: Exception) {
                    ErrorFormatter.format("e:", StringBuilder(), e, StringCodec.decode("s-jsonxh"), "")
                }
                CallTracker.track(StringCodec.decode("art_successst"), extra, info.getRoomCallId(), info.getPeerUidString(), StringCodec.decode("om_listfr"), info.getRole().name)
                RingerSoundPlayer.playRinger(info.getRoomCallId(), AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
                ChatStateManager.ChatStateHolder.getInstance().updatePrivateState(StringCodec.decode("itiate_callin"), StringCodec.decode(""), true)
                PrivateRoomActivity.Launcher.start(requireActivity(), info, false)
            }
        }
        viewModel.errorCode.observe(viewLifecycleOwner) { code ->
            if (code == 20101L) {
                PayLauncher.startPayDefault(requireActivity(), EventScene.PrivateRoomCall, sourceId)
            }
        }
        viewModel.roomList.observe(viewLifecycleOwner) { rsp ->
            refreshLayout?.isRefreshing = false
            // For example, a response whose page limit is 40 makes the next load-more request send
            // 40; a missing page gives 0, the same cursor as a reload.
            nextCursor = rsp.page?.limit ?: 0L
            // Reload path: replaces the data, finishes the load-more state and shows or hides the
            // empty view by whether the list is empty.
            if (!loadingMore) {
                adapter.setNewData(rsp.roomInfoList)
                adapter.loadMoreComplete()
                emptyView?.setGoneIfHidden(rsp.roomInfoList.isEmpty())
            } else {
                // An empty load-more page ends loading more; a non-empty one is appended.
                // loadingMore is cleared in both cases.
                if (rsp.roomInfoList.isEmpty()) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.addData(rsp.roomInfoList)
                    adapter.loadMoreComplete()
                }
                loadingMore = false
            }
        }
        viewModel.requestSuccess.observe(this) { success ->
            if (!success) {
                refreshLayout?.isRefreshing = false
            }
        }
        // The initial load runs after all observers are registered.
        loadList(true)
    }

    override fun bindData() {
        // onPrepare's listeners use these fields; if a view is not found, the safe calls skip that
        // wiring.
        emptyView = rootView?.findViewById(R.id.i7l) as TextView?
        refreshLayout = rootView?.findViewById(R.id.hz_) as SwipeRefreshLayout?
        recyclerView = rootView?.findViewById(R.id.hw9) as RecyclerView?
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView?.adapter = adapter
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Scheduled with 60000 ms on the lifecycle scope and sends the ids of all items currently
        // in the adapter.
        pollJob = handleListDelay(60000L, lifecycle.coroutineScope) {
            viewModel.attentionBatchGetPrivateRoon(adapter.getAllIdList())
        }
        val page = TrackPage.INTIMATE_LIST.value
        // Source falls back to an empty string when tabKey is missing or maps to no tab.
        val source = PrivateWallFragment.tabForKey(tabKey ?: "")?.value ?: ""
        val tab = TrackTab.INTIMATE_LIST.value
        val themeName = themeInfo?.themeName ?: ""
        val event = EventLogger(StringCodec.decode("st_showli"))
        EventParams.putPair("stli", event, page, "rst_tabfi", source)
        EventParams.putPair("cond_tabse", event, tab, "ird_tabth", themeName)
        event.send()
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        pollJob?.cancel()
    }

    /**
     * 展示呼叫弹窗
     */
    fun handleCallDialog() {
        // When the stored flag is true, the call state is marked in-call and the call starts at
        // once as caller; otherwise the price request leads to the dialog shown by the
        // priceSetting observer.
        if (KvStore.getBoolean("ivate_call_dialog_showpr".substring(22, 24) + "ivate_call_dialog_showpr".substring(0, 22))) {
            ChatStateManager.getInstance().isInCall.set(true)
            PrivateRoomViewModel.launchCallFromList(viewModel, sourceId, CallRole.CALL_ROLE_CALLER)
        } else {
            viewModel.getPrivateRoomPrice(sourceId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        when (event.code) {
            16386 -> {
                // Acts only on code 16386 carrying the Int 5007 while pendingCall is set; the flag
                // is cleared before the call so a repeated event starts no second call.
                if (event.data as? Int == 5007) {
                    if (pendingCall) {
                        pendingCall = false
                        handleCallDialog()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pollJob?.cancel()
        val tag = "ivateWallListFragmentPr".substring(21, 23) + "ivateWallListFragmentPr".substring(0, 21)
        LogHelper.log("DestroyViewon", 11, 13, "DestroyViewon".substring(0, 11), tag)
    }

    fun loadList(reload: Boolean) {
        // A reload starts from cursor 0 and clears loadingMore so the observer replaces the list.
        if (reload) {
            nextCursor = 0
            loadingMore = false
        }
        // Theme type is null when no theme info was passed.
        viewModel.attentionListPrivateRoon(nextCursor, themeInfo?.themeType)
    }

    companion object {
        const val STABLE = 0
    }
}
