/*
 * Switches the live room's visible layout between solo and PK modes. Room info updates and
 * mode-change callbacks both end in applyRoomMode, which shows or hides the solo and PK views. Two
 * fields carry state between calls. lastRoomId records which room the last update came from.
 * pkViewWasShown remembers whether the PK view was on screen when PK mode hid it, so solo mode can
 * restore it.
 */
package app.veldavex

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.config13.Logger2 as Logger
import liveroom.controller.BaseRoomController
import helpers.StringHelper
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import strings.StringDecoder
import lat.ResultHolderRepository
import app.ui4.ViewUtils

class RoomModePresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var soloLiveView: View? = null
    var pkLiveView: View? = null
    var headerView: View? = null
    var lastRoomId: String? = null
    var pkViewWasShown = false

    override fun onInitView() {
        // Obtains the activity-scoped ResultHolderRepository, which ViewModelProvider creates on
        // the first request and returns again on later requests from the same activity.
        val activity = activity!!
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[ResultHolderRepository::class]
    }

    override fun bindView(view: View) {
        headerView = view.findViewById(R.id.k_v)
        soloLiveView = view.findViewById(R.id.ht4)
        pkLiveView = view.findViewById(R.id.ht6)
    }

    override fun onRelease() {
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        Logger.logInfo(
            StringDecoder.decode("omModeChangeControllerRo"),
            StringDecoder.decode("RoomInfoChanged RoomMode=on") + roomInfo.liveModelType + StringDecoder.decode("oomId= r") + roomInfo.roomId
        )
        // PK rooms reapply the mode on every update, but other rooms do so only when the room id
        // differs from a previous non-blank id. For example, ids null, then "A", then "A", then
        // "B" call applyRoomMode only on "B".
        if (roomInfo.isPkLive) {
            applyRoomMode(roomInfo.liveModelType)
        } else {
            val existingRoomId = lastRoomId
            if (existingRoomId != null && !existingRoomId.isBlank() && existingRoomId != roomInfo.roomId) {
                applyRoomMode(roomInfo.liveModelType)
            }
        }
        lastRoomId = roomInfo.roomId
    }

    override fun onModeChanged(pk: PkRoomInfo) {
        applyRoomMode(pk.getRoomMode())
    }

    fun applyRoomMode(mode: LiveMode) {
        val tagStart = "omModeChangeControllerRo".substring(0, 22)
        val tag = "omModeChangeControllerRo".substring(22, 24) + tagStart
        val builder = StringBuilder()
        StringHelper.appendSwapped("itchRoomMode sw", 13, 15, "itchRoomMode sw".substring(0, 13), builder)
        Logger.logInfo(tag, builder.append(mode).toString())
        when (mode) {
            LiveMode.SOLO_LIVE -> {
                with(ViewUtils) { soloLiveView.setVisible() }
                // The PK view comes back only if it was showing when PK mode last hid it.
                if (pkViewWasShown) with(ViewUtils) { pkLiveView.setVisible() }
            }

            LiveMode.PK_LIVE -> {
                // This is read before both views are hidden, because isShown is false once the
                // view is gone.
                pkViewWasShown = pkLiveView!!.isShown
                with(ViewUtils) { soloLiveView.setGone() }
                with(ViewUtils) { pkLiveView.setGone() }
            }

            else -> {
            }
        }
    }
}
