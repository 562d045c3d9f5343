/*
 * Shows a paged, pull-to-refresh list of nearby users. Setup is spread over the base fragment
 * hooks: initViews fetches the two view models and the views, onPrepare wires the refresh and item
 * listeners, onInitData starts the first load and subscribes to view model results, and bindData
 * attaches the adapter. Requests go through loadData, which advances pageIndex. GreetingViewModel
 * answers through live data that this fragment turns into adapter updates, toasts or follow-up
 * loads. An event-bus handler removes a user from the list and reloads from the first page.
 */
package app.nearby

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics4.EventLogger
import app.gift7.ChatSource as AuditScene
import app.im.sync.BaseFragment
import app.lists.ViewEventDispatcher
import app.gift7.ChatSource
import app.codec.StringDecoder
import app.config13.Logger
import app.config13.ToastUtil
import app.kv.DeviceUtils
import app.kv.intDpToPx
import app.event4.ExtraEventA
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import app.callbacks5.RoomListenerHub
import app.dordario.NearbyUserAdapter
import app.profile2.BlockListViewModel
import app.profile2.GreetingViewModel
import app.bus.AutoRegister
import analytics.PageTab as TabType
import app.tabs.TabPageType as WallSource
import analytics.WallType
import app.text.StringParts
import app.callreport.FromPageTracker
import app.analytics4.EventLogger as EventParams
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AutoRegister
class NearByListFragment : BaseFragment() {

    /**
     * Last page number requested. loadData increments it before each request, so after a reset to
     * 0 the next request asks for page 1.
     */
    private var pageIndex = 0

    lateinit var listViewModel: GreetingViewModel
    lateinit var adapter: NearbyUserAdapter
    var lastRequestTime = 0L
    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private lateinit var nearbyViewModel: BlockListViewModel
    private var rootLayout: ConstraintLayout? = null
    @JvmField
    val sourceType: ChatSource = ChatSource.NearByList
    val pageSource: AuditScene = AuditScene.NearByList

    @JvmField var searchKey = ""

    override fun getLayoutResId(): Int = R.layout.l24

    override fun initViews() {
        FromPageTracker.update("arbyne".substring(4, 6) + "arbyne".substring(0, 4), null, 2)
        // Both view models are scoped to this fragment, so they live as long as it does and
        // survive configuration changes.
        listViewModel = ViewModelProvider(this).get(GreetingViewModel::class.javaObjectType)
        nearbyViewModel = ViewModelProvider(this).get(BlockListViewModel::class.javaObjectType)

        adapter = NearbyUserAdapter()

        rootLayout = rootView?.findViewById(R.id.kdi)
        recyclerView = rootView?.findViewById(R.id.hr1)
        swipeRefresh = rootView?.findViewById(R.id.hz_)
    }

    override fun onPrepare() {
        // A pull gesture reloads from page 1 with the spinner shown.
        swipeRefresh?.setOnRefreshListener { loadData(true) }

        adapter.setOnItemClickListener(ViewEventDispatcher(this, 7))
        adapter.setOnItemChildClickListener(RoomListenerHub(this, 7))
    }

    override fun onInitData() {
        loadData(true)
        // When BlockListViewModel posts a refresh response, the list restarts at page 1 without
        // turning the spinner on. The payload itself is ignored.
        nearbyViewModel.refreshResponse.observe(
            this,
            Observer { data: ResponseWrapper<*> ->
                pageIndex = 0
                loadData(false)
            }
        )
        // 刷新列表
        listViewModel.refreshInfo.observe(this, Observer { dataResponse: RefreshInfo<UserInfo> ->
            swipeRefresh?.isRefreshing = false
            // A refreshing result replaces the whole adapter list and logs a list-shown event.
            // Otherwise the result is a further page: a non-empty list is appended, an empty list
            // marks loading as ended, and a null list changes nothing.
            if (dataResponse.isRefreshing) {
                adapter.setNewData(dataResponse.list)
                val event = EventLogger("ne" + "arby_list_show")
                event.sendDefault()
            } else {
                val list = dataResponse.list
                if (list != null) {
                    if (list.isNotEmpty()) {
                        adapter.addData(list)
                        adapter.loadMoreComplete()
                    } else {
                        adapter.loadMoreEnd(false)
                    }
                }
            }
        })
        listViewModel.errorMessage.observe(this, Observer { msg: String? ->
            swipeRefresh?.isRefreshing = false
            // A null or empty message only stops the spinner, with no toast.
            if (!msg.isNullOrEmpty()) {
                ToastUtil.showShort(msg)
            }
        })
        listViewModel.reloadEvent.observe(this, Observer { go: Boolean? ->
            if (go == true) {
                ToastUtil.showShortRes(R.string.rp3)
                loadData(true)
            }
        })
        listViewModel.redirectEvent.observe(this, Observer { redirect: Boolean ->
            if (redirect) {
                // The greeting coroutine runs only when an activity is attached. It is launched on
                // the fragment lifecycle scope, so it is cancelled when the fragment is destroyed.
                this@NearByListFragment.activity?.let { activity ->
                    this@NearByListFragment.lifecycle.coroutineScope.launch(
                        block = NearbyGreetingCoroutine(activity, this@NearByListFragment, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        })
        // 打招呼
        listViewModel.greetedPosition.observe(this, Observer {
            val position = it
            position?.let {
                // The cast assumes the adapter holds a UserInfo at the greeted position. The item
                // is marked as greeted and rebound with itself as the change payload.
                val data = adapter.getItem(position) as UserInfo
                data.hasGreeted = 1
                adapter.notifyItemChanged(position, data)
            }
        })
    }

    override fun bindData() {
        // Keeps content below the status bar plus a 45dp strip. For example, a 24px status bar at
        // density 2 gives 24 + 90 = 114px of top padding.
        rootLayout?.setPadding(0, DeviceUtils.getStatusBarHeight(context) + 45.intDpToPx().toInt(), 0, 0)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
    }

    private fun loadData(isRefresh: Boolean) {
        // With isRefresh true, the spinner turns on and pageIndex resets, so a refresh always
        // requests page 1. With false, paging continues, so after page 2 the next request is page
        // 3. The page number is also written to the debug log under cacheKey's tag.
        if (isRefresh) {
            swipeRefresh?.isRefreshing = true
            pageIndex = 0
        }
        pageIndex++
        val builder = StringBuilder()
        StringParts.appendParts("ge pa", 3, 5, "ge pa".substring(0, 3), builder)
        Logger.debug(cacheKey.tag, builder.append(pageIndex).toString())
        listViewModel.loadNearbyList(
            pageIndex,
            true
        )
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        // Only these two event codes are handled. The list is reloaded from page 1 afterwards even
        // if no entry matched event.data.
        if (event.code == 12290 || event.code == 12291
        ) {
            val data = adapter.data

            val blackUser = data
                .filter { it.uid == event.data }

            if (blackUser.isNotEmpty()) {
                // Converting to a set removes every entry for that uid in one pass.
                // notifyDataSetChanged redraws everything because positions have shifted.
                data.removeAll(blackUser.toSet())
                adapter.notifyDataSetChanged()
                val builder = StringBuilder()
                StringParts.appendParts(
                    "ageFragment remove Im",
                    19,
                    21,
                    "ageFragment remove Im".substring(0, 19),
                    builder
                )
                Logger.debug(
                    "-blockdq".substring(6, 8) + "-blockdq".substring(0, 6),
                    builder.append(event.data).toString()
                )
            }

            pageIndex = 0
            loadData(false)
        }
    }

    /**
     * Each time the fragment becomes visible, a show event is sent with the wall type, tab type
     * and wall source values, plus an empty third tab value.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        val wallType = WallType.NEARYBY_WALL.value
        val tabType = TabType.PHOTO_TAB.value
        val wallSource = WallSource.NEARYBY_WALL.value
        val event = EventLogger(StringDecoder.decode("st_showli"))
        EventParams.putPair("stli", event, wallType, "rst_tabfi", tabType)
        EventParams.putPair("cond_tabse", event, wallSource, "ird_tabth", "")
        event.sendDefault()
    }

    companion object {
        /**
         * Log tag shared by loadData's page-number debug message.
         */
        @JvmField
        val cacheKey = PayLibrary.Logger.LogTag("arByFrmNe".substring(7, 9) + "arByFrmNe".substring(0, 7))
    }
}
