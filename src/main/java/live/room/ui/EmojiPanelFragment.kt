/*
 * Drives a room's emoji panel: it fetches the emoji groups for the current room name, builds one
 * or two pager tabs, and pushes each group's items into the matching tab's adapter through
 * DiffUtil. bindView must run first, because it takes LiveRoomViewModel2 from the activity's
 * store; without that view model, loadEmojiList clears emojiListRequest instead of loading. Bus
 * events and room-info updates decide when the panel is shown, hidden or reloaded. They share
 * emojiTabs and emojiListRequest with the load callbacks. Each call to loadEmojiList first
 * detaches this owner's observers from the previous request, and results are reported through
 * itemEvent.
 */
package live.room.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager
import app.config13.Logger2 as Log2
import app.dispatch.StringHelper
import app.draw.AppUtils
import app.event6.EventReporter
import app.kv.ViewUtils
import app.lifecycle2.ResourceHolder
import app.live.binders.ItemDiffCallback
import app.live.binders.LiveAnchorAdapter
import app.live.model2.EmojiGroup
import app.live.model2.EmojiItem
import app.live.model2.MicUpdate
import app.live.model2.TypedValueWrapper
import app.net9.ApiServiceFactory
import app.typeface.TypefaceCache
import app.ui4.LoadingDialogHelper
import app.user3.UserManager
import app.bus.AutoRegister
import app.bus.EventBus as RoomEventBus
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineStart
import lat.LiveRoomViewModel2
import lat.MappedFlow
import live.party.ParamTag
import live.room.api.LiveRoomApi
import live.room.model.IntObjectHolderA
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@AutoRegister
class EmojiPanelFragment(rootView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(rootView, lifecycleOwner) {
    /**
     * Clickable panel container; every show or hide in this class goes through
     * ViewUtils.setVisibleOrGone on it.
     */
    var root: RelativeLayout? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var emojiViewModel: LiveRoomViewModel2? = null
    /**
     * Tabs from the last rebuild. Their count is compared with the number of groups to decide
     * whether the pager is rebuilt.
     */
    var emojiTabs: List<EmojiTab>? = null
    /**
     * Latest request made by loadEmojiList. It stays null until the first load, and is set back to
     * null when no view model is available.
     */
    var emojiListRequest: ResourceHolder<List<EmojiGroup>>? = null

    override fun bindView(view: View) {
        // Using the activity's store means the same LiveRoomViewModel2 instance is returned to
        // every caller in that activity, so its scope outlives this controller.
        val mViewModelProvider = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        emojiViewModel = mViewModelProvider.get(LiveRoomViewModel2::class.java)
        tabLayout = view.findViewById(R.id.i5e)
        viewPager = view.findViewById(R.id.iv6)
        val layout: RelativeLayout? = view.findViewById(R.id.hs0)
        root = layout
        if (layout != null) {
            // A tap hides the panel and calls load on the current request, if one exists. Only the
            // data observer in loadEmojiList or refreshEmojiState sets it visible again.
            layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    layout.isClickable = false
                    root?.let { ViewUtils.setVisibleOrGone(it, false) }
                    if (emojiListRequest != null) {
                        emojiListRequest?.load()
                    }
                    // Debounce: re-enable the entrance after a short delay
                    layout.postDelayed(object : Runnable {
                        override fun run() {
                            layout.isClickable = true
                        }
                    }, 600)
                }
            })
        }
    }

    override fun onRelease() {
    }

    override fun onResumed() {
    }

    /**
     * This only reloads an existing request, so the first load is never started from here. The
     * panel is hidden until new data arrives.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        if (emojiListRequest != null) {
            emojiListRequest?.load()
        }
        root?.let { ViewUtils.setVisibleOrGone(it, false) }
    }

    /**
     * EventBus dispatches by parameter type, so this overload receives ParamTag events and the one
     * below receives TypedValueWrapper events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: ParamTag) {
        when (event.code) {
            4152 -> refreshEmojiState()
            // Code 4169 reloads only while the panel is visible; when it is hidden, nothing is
            // fetched.
            4169 -> root?.let { if (ViewUtils.isVisible(it)) loadEmojiList() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        when (event.code) {
            77835 -> {
                val value = event.data
                // Only a MicUpdate payload is handled; any other data under this code is ignored.
                if (value is MicUpdate) {
                    val micUpdate = value
                    var self: LiveMicUserInfo? = null
                    val info = viewModel.roomInfo.value
                    // When roomInfo has no value, self stays null and the panel is hidden as well.
                    if (info != null) {
                        self = info.findMicUser(UserManager.getUid(), micUpdate.micList)
                    }
                    // Hide the panel once the current user is no longer on a mic
                    if (self == null) {
                        root?.let { ViewUtils.setVisibleOrGone(it, false) }
                    }
                }
            }
        }
    }

    /**
     * Shows the panel at once if any existing tab already holds items, then always starts a fresh
     * load. Before the first load emojiTabs is null, so the panel stays as it is until the data
     * observer runs.
     */
    fun refreshEmojiState() {
        var anyVisible = false
        emojiTabs?.let { tabs ->
            for (tab in tabs) {
                if (tab.adapter.data.isNotEmpty()) {
                    anyVisible = true
                    break
                }
            }
        }
        if (anyVisible) root?.let { ViewUtils.setVisibleOrGone(it, true) }
        Log2.logDebug("xw", "ge" + "tBigEmojiList")

        loadEmojiList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(obj: TypedValueWrapper) {
        when (obj.code) {
            81930 -> {
                // ParamTag 4143 is posted before the refresh starts.
                RoomEventBus.post(ParamTag(4143, null))
                refreshEmojiState()
            }
        }
    }

    fun loadEmojiList() {
        // Detaching this owner's observers from the old request keeps a late response from it from
        // touching the tabs once the new request is observed.
        emojiListRequest?.dataEvents?.removeObservers(lifecycleOwner)
        emojiListRequest?.errorEvents?.removeObservers(lifecycleOwner)
        val vm = emojiViewModel
        if (vm != null) {
            val roomId = viewModel.roomName
            val model = MappedFlow(
                ApiServiceFactory.create2(
                    LiveRoomApi::class.java,
                    true,
                    true
                ).getEmojiList(roomId)
            )
            val request = AppUtils.wrapFlow(model)
            LoadingDialogHelper.resetLoading(request)
            // The request runs in the activity-scoped view model's scope rather than this
            // controller's.
            request.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
            val lifecycleOwner1 = lifecycleOwner
            request.dataEvents.observe(lifecycleOwner1) { dataList ->
                // Rebuild the tabs only when the number of groups changed
                if (!(emojiTabs != null && dataList?.size == emojiTabs?.size)) {
                    val firstOrNull = dataList?.firstOrNull { it.getType() == 1 }
                    // The first tab always exists, with the EMPTY state. A second tab is added
                    // only when roomType is 2 and some group has type 1; its state takes that
                    // group's isCanUse and level.
                    val tabs = buildList<EmojiTab> {
                        val adapter = LiveAnchorAdapter()
                        adapter.onItemClickListener = EmojiAdapterCallback(this@EmojiPanelFragment)
                        add(
                            EmojiTab(
                                adapter,
                                BaseState.EmptyState.EMPTY
                            )
                        )
                        val type = viewModel.roomType.value
                        if (type == 2 && firstOrNull != null) {
                            val levelAdapter = LiveAnchorAdapter()
                            levelAdapter.onItemClickListener = EmojiAdapterCallback(this@EmojiPanelFragment)
                            val state = BaseState.MutableState(firstOrNull.isCanUse(), 1)
                            state.count = firstOrNull.getLevel()
                            add(
                                EmojiTab(
                                    levelAdapter,
                                    state
                                )
                            )
                        }
                    }
                    emojiTabs = tabs
                    // A new pager adapter and tab setup happen only on a rebuild; otherwise the
                    // existing pages are updated in place below.
                    viewPager?.setAdapter(EmojiPagerAdapter(context, tabs, ReportClickHandler(this@EmojiPanelFragment)))
                    tabLayout?.setupWithViewPager(viewPager)
                }
                if (dataList != null) {
                    for (item in dataList) {
                        val emojis = item.getItems()

                        // Each group is matched to the tab whose state type equals the group
                        // type. Groups without a matching tab are dropped.
                        val any = emojiTabs?.firstOrNull { it.state.type == item.getType() }

                        // The diff is computed against the adapter's current data before
                        // setNewData replaces it, so the dispatched updates describe the change
                        // from old to new.
                        any?.let {
                            it.state.enabled = item.isCanUse()
                            if (it.state is BaseState.MutableState) {
                                (it.state as BaseState.MutableState).count = item.getLevel()
                            }
                            val adapter = it.adapter
                            val diff = DiffUtil.calculateDiff(ItemDiffCallback(adapter.data as List<EmojiItem>, emojis))
                            diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                            adapter.setNewData(emojis)
                        }
                    }
                }

                // Every successful emission shows the panel and reports success, even when the
                // list is null or empty.
                root?.let { ViewUtils.setVisibleOrGone(it, true) }
                itemEvent("su" + "ccess")
                // Pager pages are refreshed so changed enabled or level states show up without a
                // rebuild.
                viewPager?.adapter?.notifyDataSetChanged()

                // Runs on every emission, so tabs recreated by setupWithViewPager also get the
                // asset font at 14sp on each of their TextView children.
                val tabLayoutView = tabLayout
                if (null != tabLayoutView) {
                    val tabCount = tabLayoutView.tabCount
                    for (index in 0 until tabCount) {
                        // A missing tab stops the loop for all later indexes.
                        val tab = tabLayoutView.getTabAt(index) ?: break
                        val childCount = tab.view.childCount
                        for (j in 0 until childCount) {
                            val tabView: View = tab.view.getChildAt(j)
                            if (tabView is TextView) {
                                tabView.typeface =
                                    TypefaceCache.loadTypeface(
                                        tabLayoutView.context.assets,
                                        "fo" + "nts/font_normal.ttf"
                                    )
                                tabView.setTextSize(14f)
                            }
                        }
                    }
                }
            }
            // A failure is only logged and reported with its message, so the panel's visibility is
            // left as it was.
            request.errorEvents.observe(lifecycleOwner1) { error ->
                val message = error.message
                Log2.logError("xw", "ge" + "tBigEmojiList error:" + message)
                itemEvent("fa" + "il:" + message)
            }
            // Stored so that onClick, onRoomInfoUpdated and the next loadEmojiList can reach this
            // request.
            this.emojiListRequest = request
        } else {
            // With no view model the field is cleared, so the reload paths in onClick and
            // onRoomInfoUpdated do nothing.
            this.emojiListRequest = null
        }
    }

    /**
     * Sends an event with the given type string, room type, live id and room mode; one argument is
     * picked by AppUtils.isAllowedInterviewee. If roomParams is null, Kotlin's toString on null
     * turns the room type and live id into the text "null".
     */
    fun itemEvent(type: String) {
        EventReporter.sendEmojiMessageEvent(
            StringHelper.transform("owsh"),
            type,
            "",
            roomParams?.getRoomType().toString(),
            StringHelper.transform(if (AppUtils.isAllowedInterviewee()) "choran" else "erus"),
            roomParams?.getLiveId().toString(),
            viewModel.getRoomMode().toString()
        )
    }

    companion object {
        const val ZERO = 0
    }
}
