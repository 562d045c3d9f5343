package app.live.anchorcover

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bus.AutoRegister
import app.config13.ClickUtils
import app.config13.Logger2
import com.jalsazo.lib.ralratia.ServiceLocator
import app.draw.AppUtils
import app.live.model2.PkRoomInfo
import live.room.api.LiveRoomApi
import app.model.EmptyState as AnchorTaskUpdateEvent
import lat.AnchorTaskProgressLogger
import lat.RoomViewModel
import app.liveroom.audit.WebDialogHandler
import liveroom.controller.BaseRoomController
import app.logging.RotatedLogger
import app.net9.ApiServiceFactory
import app.api.model.PagedListResponse
import live.party.PkTaskItem
import app.ui4.ViewUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.web.CommonWebUrlKt.getAnchorTaskUrl
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.ScrollingAnchorTaskView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineStart

/**
 * Controller for the anchor task entry on the live room page.
 *
 * Fetches the anchor's task list and shows a scrolling banner; clicking it opens the task web page.
 * Supports event-driven refresh, and handles different display behavior in Pk vs. solo modes.
 */
@AutoRegister
class AnchorTaskCard(rootView: View, owner: androidx.lifecycle.LifecycleOwner) : BaseRoomController(rootView, owner) {

    var taskView: ScrollingAnchorTaskView? = null
    var anchorTaskViewModel: RoomViewModel? = null

    /** Whether task data has been loaded */
    var hasData = false

    /** Set by a task update event; suppresses the auto-scroll after loading */
    var hasScrolled = false

    /** Whether currently in Pk (two-anchor linked) mode */
    var inRoomTask = false

    /**
     * Forces the task banner to show even when "pick me" is active.
     */
    var forceShow: Boolean = false

    /**
     * Only defers to the base class; kept as an explicit override point.
     */
    override fun observeRoomInfo() {
        super.observeRoomInfo()
    }

    override fun onInitView() {
        anchorTaskViewModel = ViewModelProvider(activity)[RoomViewModel::class.java]
    }

    override fun bindView(rootView: View) {
        // The banner is clickable even before any data arrives; it stays hidden until loading
        // succeeds.
        taskView = rootView.findViewById(R.id.hxo)
        ClickUtils.setThrottledClickListener(taskView) {
            ServiceLocator.get(WebDialogHandler::class.java).openUrl(
                activity,
                getAnchorTaskUrl(viewModel.roomType.value ?: -1, viewModel.getRoomLabel())
            )
        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // Each room update hides the banner and clears the loaded flag first, so a task list from
        // a previous room never stays visible.
        with(ViewUtils) { taskView.setGone() }
        hasData = false
        inRoomTask = roomInfo.isPkLive
        // Tasks are only fetched when the interviewee flag allows it; otherwise the banner stays
        // hidden after the reset above.
        if (AppUtils.isAllowedInterviewee()) {
            loadAnchorTasks()
        }
    }

    /**
     * Refreshes the task list when an anchor task update event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomAnchorTaskUpdateEvent(event: AnchorTaskUpdateEvent) {
        val defaultTag = Logger2.tag
        val prefix = "omAnchorTaskControllerRo".substring(0, 22)
        val tag = "omAnchorTaskControllerRo".substring(22, 24) + prefix
        RotatedLogger.log("omAnchorTaskUpdateEventRo", 23, 25, "omAnchorTaskUpdateEventRo".substring(0, 23), tag)
        // Set before reloading so the reload after this event does not trigger the auto-scroll
        // again.
        hasScrolled = true
        loadAnchorTasks()
    }

    /**
     * Triggered when switching between Pk and solo modes.
     * Once task data is loaded, Pk hides the banner; exiting Pk shows it again.
     */
    override fun onModeChanged(pkRoomInfo: PkRoomInfo) {
        inRoomTask = pkRoomInfo.isPkLive()
        // Before data has loaded, only the mode is recorded; the visibility choice happens in the
        // load callback.
        if (!hasData) return
        if (inRoomTask) {
            with(ViewUtils) { taskView.setGone() }
        } else {
            // Showing again here does not re-check "pick me", unlike the load path.
            with(ViewUtils) { taskView.setVisible() }
        }
    }

    /**
     * Fetches the anchor's task list.
     * Hides the banner when there is no task data.
     * Schedules a scroll after loading unless a task update event has already arrived.
     */
    fun loadAnchorTasks() {
        // Does nothing until onInitView has created the view model; the request runs in that view
        // model's scope.
        anchorTaskViewModel?.also { vm ->
            val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getTaskProgressList(viewModel.roomName))
            resource.observeError(null, AnchorTaskProgressLogger.INSTANCE)
            resource.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
            resource.observeData(owner) { data: PagedListResponse<PkTaskItem>? ->
                    if (!data?.items.isNullOrEmpty()) {
                        hasData = true
                        taskView?.setData(data?.items)
                        // Priority: Pk hides, then "pick me" hides unless forceShow is set,
                        // otherwise the banner shows.
                        if (inRoomTask) {
                            // Entering Pk: hide the banner
                            with(ViewUtils) { taskView.setGone() }
                        } else if (viewModel.isMelraRaActive() && !forceShow) {
                            // "Pick me" in progress: hide the banner
                            with(ViewUtils) { taskView.setGone() }
                        } else {
                            with(ViewUtils) { taskView.setVisible() }
                        }
                        if (!hasScrolled) {
                            // Posted so the flip to the next task runs after the new data has
                            // been laid out.
                            taskView?.post {
                                taskView?.showNext()
                            }
                        }
                    } else {
                        // No task data: hide the banner
                        hasData = false
                        with(ViewUtils) { taskView.setGone() }
                    }
                }
        }
    }

    override fun onRelease() {

    }
}
