/*
 * Drives the mic-request controls of a live room: a mic icon, a badge with the pending applicant
 * count, and a confirm dialog for invites to take the mic. Room info updates and event-bus
 * messages set the count, the icon's visibility and a suppressed flag. Tapping the icon or the
 * badge opens a tabbed fragment. An invite for the current room is shown only while resumed;
 * otherwise it waits in pendingRequest until onResumed replays it. Accepting checks audio
 * permission and then either submits at once or waits for the permission-result event, after which
 * submitMicRequest sends the accept call and clears state on success.
 */
package party.micreward

import app.analytics4.EventLogger
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.tabs.MicTabsFragment
import bundles.BundleArgs
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import decoder.StringDecoder
import dialogs.DialogHelper
import app.bus.AutoRegister
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.TakeMic
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live.model2.InviteNotice
import app.live.model2.MicRedDot
import app.live.model2.MicResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live3.RoomReporter
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import live.party.ParamTagV2
import lat.LiveRoomViewModel
import app.util3.AppUtils.rotateString
import strings.StringRotation
import app.live.action2.EmptyState
import app.ui4.LoadingDialogHelper
import app.draw.AppUtils
import app.net9.ApiServiceFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.kv.DeviceUtils
import app.kv.ViewUtils

@AutoRegister
class MicApplyController(view: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(view, lifecycleOwner) {

    /**
     * Comes from the activity's ViewModelProvider, and its viewModelScope runs the accept request,
     * so bindView must have run before submitMicRequest.
     */
    private lateinit var applyViewModel: EmptyState

    /**
     * Holds confirm dialogs created by showConfirmTakeMicDialog; each removes itself when
     * dismissed, and dismissDialogs closes any that are still showing.
     */
    @JvmField
    var dialogs = ArrayList<Dialog>()

    private var micIcon: ImageView? = null
    private var countText: TextView? = null

    /**
     * Last known applicant count; it drives the badge and the tab position that showApplyDialog
     * passes to the fragment.
     */
    private var pendingCount = 0
    @JvmField
    var pendingRequest: InviteNotice? = null

    /**
     * Set by event 4167. While true, badge refreshes from red-dot events and new invite dialogs
     * are skipped, until onRoomInfoUpdated resets it.
     */
    private var suppressed = false

    override fun bindView(view: View) {
        applyViewModel = ViewModelProvider(activity).get(EmptyState::class.java)
        micIcon = view.findViewById(R.id.kq0)
        countText = view.findViewById(R.id.jy2)
        micIcon?.let {
            // Initial visibility: only admins or owners see the icon; later room info and events
            // can change this.
            ViewUtils.setVisibleOrGone(it, viewModel.isAdminOrOwner())
        }
        countText?.let {
            ClickUtils.setThrottledClickListener(it) { showApplyDialog() }
        }
        micIcon?.let {
            ClickUtils.setThrottledClickListener(it) { showApplyDialog() }
        }
    }

    override fun onResumed() {
        resumed = true
        // Replays a parked invite only if it belongs to the room now shown. Clearing it first
        // matters, because resumed is already true and showConfirmTakeMicDialog will display it
        // rather than park it again.
        if (pendingRequest?.liveId == viewModel.roomName) {
            pendingRequest?.let {
                pendingRequest = null
                Logger2.logDebug(TAG, "onResume showConfirmTakeMicDialog ${it.inviteId}-${it.nickname}")
                showConfirmTakeMicDialog(it)
            }
        }
    }

    override fun onPaused() {}

    override fun onRelease() {
        dismissDialogs()
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // A new room info discards any parked invite and lifts suppression, so a changed room
        // starts clean.
        pendingRequest = null
        suppressed = false
        // The scene type falls back to an empty string when profile info is absent.
        RoomReporter.sceneType = info.profileInfo?.takeMicWayKey ?: ""
        // Only the host or a manager gets count updates here; the icon shows only when
        // isTakeMicWayTwo is true.
        if (isHost || info.isManager) {
            micIcon?.let {
                ViewUtils.setVisibleOrGone(it, info.profileInfo?.isTakeMicWayTwo == true)
            }
            pendingCount = info.micApplicantCount
            refreshCountBadge()
        }
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // Hosts also follow later LiveRoomViewModel room info changes, so the badge tracks
        // micApplicantCount without waiting for a full room update.
        if (isHost) {
            val vm = ViewModelProvider(activity).get(LiveRoomViewModel::class.java)
            vm.roomInfo.observe(owner) { info ->
                pendingCount = info.micApplicantCount
                refreshCountBadge()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.type) {
            4137 -> {
                // A non-Int payload becomes null, so nothing is submitted.
                val requestCode = event.data as? Int
                val builder = StringBuilder()
                StringRotation.appendRotated(
                    "RequestPermissionsResult EVENT_LIVE_ROOM_PERMISSIONS_RESULT requestCode=on", 72, 74,
                    "RequestPermissionsResult EVENT_LIVE_ROOM_PERMISSIONS_RESULT requestCode=on".substring(0, 72),
                    builder
                )
                Logger2.logInfo(TAG, builder.append(requestCode).toString())
                // 5006 is the request code of the audio permission request made from the confirm dialog
                if (requestCode != null && requestCode == 5006) {
                    submitMicRequest()
                }
            }
            4167 -> {
                // Hides both views and zeroes the count; the flag stays set until the next room
                // info update.
                suppressed = true
                pendingCount = 0
                refreshCountBadge()
                setApplyVisible(false)
            }
            4168 -> {
                // Hosts ignore role changes. Any value other than "manager", null included, hides
                // the icon and reports the audience role.
                if (isHost) return
                val why = event.data as? String
                setApplyVisible(why == "manager" && viewModel.roomInfo.value?.profileInfo?.isTakeMicWayTwo == true)
                if (why == "manager") {
                    RoomReporter.userRole = "admin"
                } else {
                    RoomReporter.userRole = "audience"
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: ParamTagV2) {
        when (event.position) {
            86017 -> {
                // The invite is dropped if the payload has the wrong type, is for another room, or
                // arrives while suppressed.
                val request = event.payload as? InviteNotice ?: return
                if (request.liveId != viewModel.roomName) {
                    return
                }
                if (suppressed) {
                    return
                }
                showConfirmTakeMicDialog(request)
            }
            86018 -> {
                val redDot = event.payload as? MicRedDot ?: return
                if (redDot.liveId != viewModel.roomName) {
                    return
                }
                // The count is also written into the current room info so later reads of
                // micApplicantCount agree, even while the badge is not redrawn.
                pendingCount = redDot.count()
                viewModel.roomInfo.value?.micApplicantCount = pendingCount
                if (!suppressed) {
                    refreshCountBadge()
                }
            }
            86019 -> {
                val result = event.payload as? MicResult ?: return
                if (result.liveId != viewModel.roomName) {
                    return
                }
                val message = result.message
                // The toast appears only when the result carries a message.
                message?.let { ToastUtil.showShort(it) }
            }
            86021 -> {
                val takeMic = event.payload as? TakeMic ?: return
                // The take-mic way and report label are stored for every user, but only the host
                // or a manager sees the icon change.
                viewModel.roomInfo.value?.profileInfo?.takeMicWay = takeMic.takeMicWay
                RoomReporter.sceneType = takeMic.wayLabel
                if (!isHost && !viewModel.isManager()) {
                    return
                }
                setApplyVisible(takeMic.isApplyWay())
            }
        }
    }

    private fun setApplyVisible(visible: Boolean) {
        // Showing the icon re-evaluates the badge, so the count appears only when pendingCount is
        // above zero; hiding clears both views.
        if (visible) {
            micIcon.setVisible()
            refreshCountBadge()
        } else {
            countText.setGone()
            micIcon.setGone()
        }
    }

    private fun refreshCountBadge() {
        if (pendingCount > 0) {
            // For example, 42 shows "42" and 120 shows "99+"; zero or a negative count hides the
            // badge.
            countText?.text = if ((pendingCount > 99)) "99+" else pendingCount.toString()
            countText.setVisible()
        } else {
            countText.setGone()
            countText.setGone()
        }
    }

    private fun showApplyDialog() {
        val activity = activity
        val liveId = viewModel.roomName
        // Position is 1 when applicants are pending and 0 otherwise, e.g. pendingCount 3 gives 1.
        val position = if (pendingCount > 0) 1 else 0
        val roomLabel = viewModel.getRoomLabel()
        val gameId = getGameId()
        val roomMode = viewModel.getRoomMode()
        // Nothing opens when the activity is no longer valid.
        if (!DeviceUtils.isActivityInvalid(activity)) {
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // An already added fragment under this tag is shown again rather than duplicated; its
            // arguments are not rebuilt, so it keeps the liveId and position it was created with.
            val existing = fragmentManager.findFragmentByTag(StringDecoder.decode("omApplyMicDialogRo"))
            if (existing != null) {
                transaction.show(existing)
            } else {
                val fragment: Fragment = MicTabsFragment()
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("y_live_idke"), liveId)
                bundle.putInt(StringDecoder.decode("y_positionke"), position)
                BundleArgs.putStrings("pe_room_rolety", bundle, roomLabel, "pe_room_themety", gameId)
                bundle.putInt(StringDecoder.decode("y_mode_typeke"), roomMode)
                fragment.arguments = bundle
                transaction.add(fragment, StringDecoder.decode("omApplyMicDialogRo"))
            }
            // Commits even after the activity has saved its state, at the risk of the change being
            // lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun showConfirmTakeMicDialog(request: InviteNotice) {
        // When not in the foreground, the invite replaces any earlier parked one and is shown
        // later from onResumed.
        if (!resumed) {
            val builder = StringBuilder()
            StringRotation.appendRotated(
                "owConfirmTakeMicDialog not foreground item=sh", 43, 45,
                "owConfirmTakeMicDialog not foreground item=sh".substring(0, 43), builder
            )
            Logger2.logDebug(TAG, builder.append(request).toString())
            pendingRequest = request
            return
        }
        // The first callback only reports an "ignore" action; the second is the accept path.
        val dialog = DialogHelper.showTakeMicDialog(activity,
            ResourceUtils.getFormattedString(R.string.rew, request.nickname ?: ""), null,
            R.string.s35, R.string.r5w, R.drawable.gxd, false, false,
            {
                val roomLabel = rotateString()
                val gameId = getGameId()
                val roomMode = viewModel.getRoomMode().toString()
                val logger = EventLogger(StringDecoder.decode("er_Invited_take_mic_pageus"))
                EventLogger.putPair("ent_actionev", logger, "ignore", "lero", roomLabel)
                EventLogger.putPair("om_themero", logger, gameId, "de_typemo", roomMode)
                EventLogger.sendDefault(logger, false, 3)
            },
            {
                // Parked before the permission check so that, if a permission prompt is needed,
                // the later permission-result event can still find the request in
                // submitMicRequest.
                pendingRequest = request
                if (ContextCompat.checkSelfPermission(activity,
                        StringDecoder.decode("droid.permission.RECORD_AUDIOan")) ==
                    PackageManager.PERMISSION_GRANTED) {
                    Logger2.logDebug(StringDecoder.decode("omApplyMicControllerRo"),
                        StringDecoder.decode("ndleMicStatusEmpty user take micha"))
                    submitMicRequest()
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.sd7))
                    ActivityCompat.requestPermissions(activity,
                        arrayOf(StringDecoder.decode("droid.permission.RECORD_AUDIOan")), 5006)
                }
                val action = StringDecoder.decode("reeag")
                val roomLabel = rotateString()
                val gameId = getGameId()
                val roomMode = viewModel.getRoomMode().toString()
                val logger = EventLogger(StringDecoder.decode("er_Invited_take_mic_pageus"))
                EventLogger.putPair("ent_actionev", logger, action, "lero", roomLabel)
                EventLogger.putPair("om_themero", logger, gameId, "de_typemo", roomMode)
                EventLogger.sendDefault(logger, false, 3)
            })
        // Only a non-null dialog is tracked. Its dismiss listener keeps the list limited to
        // dialogs that may still be open.
        if (dialog != null) {
            dialog.setOnDismissListener { dialogs.remove(dialog) }
            dialogs.add(dialog)
        }
        // A "show" event is logged whenever this point is reached, even if no dialog was returned.
        val roomLabel = rotateString()
        val gameId = getGameId()
        val roomMode = viewModel.getRoomMode().toString()
        val logger = EventLogger(StringDecoder.decode("er_Invited_take_mic_pageus"))
        EventLogger.putPair("ent_actionev", logger, "show", "lero", roomLabel)
        EventLogger.putPair("om_themero", logger, gameId, "de_typemo", roomMode)
        EventLogger.sendDefault(logger, false, 3)
    }

    private fun dismissDialogs() {
        for (dialog in dialogs) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    private fun submitMicRequest() {
        // With nothing parked, for example after a room change cleared it, the call does nothing.
        val request = pendingRequest ?: return
        // Missing fields are sent as empty strings.
        val cubeId = request.liveId ?: ""
        val roomName = request.uid ?: ""
        val inviter = request.inviteId ?: ""
        val channel = RoomReporter.fromSource
        val result = AppUtils.wrapFlow(
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).acceptMicAction(cubeId, roomName, inviter, channel)
        )
        // The request runs in applyViewModel's scope, and both outcomes are observed with the
        // activity as lifecycle owner.
        result.startIn(applyViewModel.viewModelScope, CoroutineStart.DEFAULT)
        result.dataEvents.observe(activity) {
            // On success the parked invite is consumed, the scene is reported as "Invited", and
            // every tracked dialog is closed.
            pendingRequest = null
            ToastUtil.showShortRes(R.string.r46)
            RoomReporter.sceneType = "Invited"
            dismissDialogs()
        }
        result.errorEvents.observe(activity) { error ->
            if (error.code != "400") {
                pendingRequest = null
                dismissDialogs()
            }
        }
        // The loading indicator is driven by the same result object.
        LoadingDialogHelper.showLoadingIfNeeded(result, activity)
    }

    private fun getGameId(): String {
        // Falls back to "chat" when there is no game info or the id is blank, so the result is
        // never blank.
        var gameId: String? = viewModel.roomInfo.value?.gameInfo?.gameId
        if (gameId.isNullOrBlank()) {
            gameId = "chat"
        }
        return gameId
    }

    companion object {
        private const val TAG = "RoomApplyMicController"
    }
}
