/*
 * Drives two PK masking overlays in a live room. anchorMaskView covers the room's own anchor and
 * targetMaskView covers the PK target, and each is switched between LIVING, CONNECTING and
 * ANCHOR_LEAVE through applyState. bindView looks up the views and sets the first mask states.
 * After that, changes come from three main-thread event handlers (room events, PK events, custom
 * command messages) and from onRoomInfoUpdated. The flags anchorLeave and targetLeave remember
 * leave reports, so later restores, including the delayed hideDelayAction, do not overwrite them.
 * bindView must run before any handler touches the lateinit views, or the access throws.
 */
package app.veldavex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.bus.AutoRegister
import app.dispatch.TagLog
import app.dispatch.TagLogDebug
import org.greenrobot.eventbus.Subscribe as EventHandler
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.image3.ImageLoader
import app.live.anchorcover.LiveStreamController
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.model.CustomCmdMessage
import live.party.ParamTag as PkEvent
import app.live3.RoomReporter
import app.logbuilder.BooleanLog
import app.event4.AppMainEvent
import app.pk.AnchorStatusCmd
import app.pkmask.PkMaskingState
import app.live.model2.PkRoomInfo
import app.reporthelp.IntParamHelper
import app.reporthelp.StringParamHelper
import liveroom.controller.BaseRoomController
import app.strings.StringDecoder
import lat.RoomStateViewModel
import app.ui.UiUtils
import usercard.UserCardHandler
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.PKPlayMaskingLayerView
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view field below is lateinit and is assigned only in bindView, so any event handled before
 * bindView throws UninitializedPropertyAccessException.
 */
@AutoRegister
class PkMaskingController(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner, false) {
    lateinit var anchorAvatar: ImageView
    lateinit var targetAvatar: ImageView
    lateinit var anchorMaskView: PKPlayMaskingLayerView
    lateinit var targetMaskView: PKPlayMaskingLayerView
    @JvmField
    var anchorLeave: Boolean = false
    /**
     * Set from leave reports about the room's own anchor and cleared by join and hangup events; it
     * gates every restore of anchorMaskView to LIVING that hideDelayAction, the network event and
     * the re-enter event perform.
     */
    @JvmField
    var targetLeave: Boolean = false
    lateinit var roomStateViewModel: RoomStateViewModel
    lateinit var anchorLayout: ConstraintLayout
    lateinit var anchorNameText: TextView
    lateinit var targetLayout: ConstraintLayout
    lateinit var targetNameText: TextView

    // Puts every mask that is not in the leave state back to living.
    val hideDelayAction: Runnable = Runnable {
        val logTag: String = StringDecoder.decode("omPKVideoMaskingControllerRo")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("-hide delay=dq"))
        StringAppender.appendBoolean(builder, anchorLeave, "sAnchorLeave= i")
        BooleanAppender.appendAndLog(builder, targetLeave, logTag)
        // The anchor mask is guarded by targetLeave and the target mask by anchorLeave, matching
        // how the status-change branch assigns those flags to the two uids.
        if (!targetLeave) {
            showAnchorMaskLiving()
        }

        if (!anchorLeave) {
            hideTargetMask()
        }
    }

    public override fun onInitView() {
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public fun onLiveRoomEvent(eq: AppMainEvent) {
        // Only this event type is handled; all other AppMainEvent types fall through with no
        // effect.
        if (eq.type == 16385) {
            // pkLive comes from the base controller; when it is false the event is ignored, so
            // masks outside PK are left alone.
            if (!pkLive) {
                return
            }
            // A hard cast, so a null or non-Boolean payload for this type throws instead of being
            // skipped.
            val isActive: Boolean = eq.payload as Boolean
            // The tag is built by moving the last two characters of the literal to the front; the
            // same pattern recurs in every log call below.
            val logTag: String = "omPKVideoMaskingControllerRo".substring(26, 28) +
                "omPKVideoMaskingControllerRo".substring(0, 26)
            val builder = StringBuilder()
            StringAppender.appendRotated(
                "-EVENT_NETWORK_CHANGED dq", 23, 25,
                "-EVENT_NETWORK_CHANGED dq".substring(0, 23), builder
            )
            BooleanLog.appendAndLog(builder, isActive, logTag)
            if (isActive) {
                // Removing first keeps at most one pending hideDelayAction, and a zero delay runs
                // it on the handler's next pass instead of inline.
                handler.removeCallbacks(hideDelayAction)
                handler.postDelayed(hideDelayAction, 0L)
            } else {
                // When the anchor is already marked as left, its leave mask is kept as is rather
                // than redrawn with this text.
                if (!targetLeave) {
                    showAnchorLeaveUi(
                        ResourceUtils.getString(R.string.she)
                    )
                }

                // The target mask is put into the leave state unconditionally here, using the
                // avatar held in secondaryLiveData or an empty string when none is set.
                val anchorLeaveHint: String = ResourceUtils.getString(R.string.she)
                val pkMaskingLayerView: PKPlayMaskingLayerView = this.targetMaskView
                val pkMaskingState: PkMaskingState = PkMaskingState.ANCHOR_LEAVE
                val value: String? = roomStateViewModel.secondaryLiveData.value
                pkMaskingLayerView.applyState(pkMaskingState, value ?: "", anchorLeaveHint)
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public fun onLiveRoomEvent(o: PkEvent) {
        // The event's position field carries the event type that the branches below switch on.
        val type: Int = o.position
        val payload: Any? = o.payload
        when (type) {
            // Restores both masks only while targetLeave is false; if the anchor is still marked
            // as left, neither mask changes and only the log is written.
            4098 -> {
                if (!targetLeave) {
                    showAnchorMaskLiving()
                    hideTargetMask()
                }
                val logTag: String = "omPKVideoMaskingControllerRo".substring(26, 28) +
                    "omPKVideoMaskingControllerRo".substring(0, 26)
                val builder = StringBuilder()
                StringAppender.appendRotated(
                    "ENT_RE_ENTER_ROOM isAnchorLeave=EV", 32, 34,
                    "ENT_RE_ENTER_ROOM isAnchorLeave=EV".substring(0, 32), builder
                )
                BooleanAppender.appendAndLog(builder, targetLeave, logTag)
            }

            // Shows the leave mask on the anchor without touching targetLeave, so a later
            // hideDelayAction can still restore it.
            4100 -> showAnchorLeaveUi(ResourceUtils.getString(R.string.she))

            // Clearing targetLeave first lets later delayed hides restore the anchor mask again.
            4112 -> {
                targetLeave = false
                showAnchorMaskLiving()
                TagLog.log(
                    "ENT_ANCHOR_JOIN_CHAT_ROOMEV", 25, 27,
                    "ENT_ANCHOR_JOIN_CHAT_ROOMEV".substring(0, 25),
                    "omPKVideoMaskingControllerRo".substring(26, 28) +
                        "omPKVideoMaskingControllerRo".substring(0, 26)
                )
            }

            4114 -> {
                // A hard cast: the payload must be a non-null Boolean, and the flag takes it
                // before the UI is chosen, so true shows the leave text and false restores LIVING.
                targetLeave = payload as Boolean
                if (targetLeave) {
                    showAnchorLeaveUi(
                        ResourceUtils.getString(R.string.shg)
                    )
                } else {
                    showAnchorMaskLiving()
                }

                val logTag: String = "omPKVideoMaskingControllerRo".substring(26, 28) +
                    "omPKVideoMaskingControllerRo".substring(0, 26)
                val builder = StringBuilder()
                StringAppender.appendRotated(
                    "ENT_SHOW_ANCHOR_LEAVE EV", 22, 24,
                    "ENT_SHOW_ANCHOR_LEAVE EV".substring(0, 22), builder
                )
                BooleanAppender.appendAndLog(builder, targetLeave, logTag)
            }

            // Resets the leave flag and returns both masks to LIVING, but leaves anchorLeave as it
            // was.
            4124 -> {
                targetLeave = false
                TagLog.log(
                    "ENT_CALL_HANGUP_CLICKEDEV", 23, 25,
                    "ENT_CALL_HANGUP_CLICKEDEV".substring(0, 23),
                    "omPKVideoMaskingControllerRo".substring(26, 28) +
                        "omPKVideoMaskingControllerRo".substring(0, 26)
                )
                showAnchorMaskLiving()
                hideTargetMask()
            }

            4134 -> {
                Logger.info(
                    StringDecoder.decode("omPKVideoMaskingControllerRo"),
                    StringDecoder.decode("ENT_PK_ROOM_ANCHOR_STATUS_CHANGEEV")
                )
                // A safe cast, so a null or differently typed payload skips everything below after
                // the first log line.
                val anchorStatusCmd: AnchorStatusCmd? = payload as? AnchorStatusCmd
                if (anchorStatusCmd != null) {
                    val logTag: String = StringDecoder.decode("omPKVideoMaskingControllerRo")
                    val builder: StringBuilder = StringBuilder()
                        .append(StringDecoder.decode("ndleAnchorStatus anchorUid=ha"))
                        .append(anchorStatusCmd.getAnchorUid())
                        .append(StringDecoder.decode("argetAnchorUid= t"))
                    Logger.info(
                        logTag,
                        builder.append(viewModel.targetAnchorUid())
                            .append(StringDecoder.decode("tatus= s"))
                            .append(anchorStatusCmd.getStatus())
                            .toString()
                    )
                    // The uid is matched first against the PK target and then against the room's
                    // anchor; a uid matching neither changes no mask and no flag, but the event
                    // below is still sent.
                    if (anchorStatusCmd.getAnchorUid() == viewModel.targetAnchorUid()) {
                        // isStatusOne both sets the flag and picks the branch; for example status
                        // one for the target uid gives anchorLeave = true and the ANCHOR_LEAVE
                        // mask, any other status gives false and LIVING.
                        anchorLeave = anchorStatusCmd.isStatusOne()
                        if (anchorStatusCmd.isStatusOne()) {
                            val text: String = ResourceUtils.getString(R.string.shg)
                            val pkMaskingLayerView: PKPlayMaskingLayerView = this.targetMaskView
                            pkMaskingLayerView.applyState(
                                PkMaskingState.ANCHOR_LEAVE,
                                roomStateViewModel.secondaryLiveData.value ?: "",
                                text
                            )
                        } else {
                            hideTargetMask()
                        }
                    } else if (anchorStatusCmd.getAnchorUid() == viewModel.getAnchorUid()) {
                        targetLeave = anchorStatusCmd.isStatusOne()
                        if (anchorStatusCmd.isStatusOne()) {
                            // The anchor's leave mask uses the avatar from getTargetAvatarUrl,
                            // while the target mask uses the avatar cached in roomStateViewModel.
                            anchorMaskView.applyState(
                                PkMaskingState.ANCHOR_LEAVE,
                                getTargetAvatarUrl(),
                                ResourceUtils.getString(R.string.shg)
                            )
                        } else {
                            showAnchorMaskLiving()
                        }
                    }

                    // Reports the current anchorLeave value, which may be a value from an earlier
                    // event when this uid matched neither side.
                    val isAnchorLeave: Int = if (anchorLeave) 1 else 0
                    // Falls back to 0 when there is no room info, PK info or status.
                    val intValues: Int = viewModel.roomInfo.value?.pkInfo?.status ?: 0
                    val str: String = anchorStatusCmd.getStatus().toString()
                    val anchorUid: String? = anchorStatusCmd.getAnchorUid()
                    val eventLogger = EventLogger(StringDecoder.decode("_live_leavepk"))
                    // The string returned by IntParamHelper.put is used as the key for the PK
                    // status value.
                    eventLogger.putParam(
                        IntParamHelper.put(isAnchorLeave, eventLogger, StringDecoder.decode("lero"), "agest"),
                        intValues.toString()
                    )
                    eventLogger.putParam(StringDecoder.decode("atusst"), str)
                    // StringParamHelper.put likewise returns the key under which
                    // RoomReporter.anchorUid is stored.
                    val uidKey: String = StringParamHelper.put("rget_anchor_uidta", eventLogger, anchorUid, "chor_uidan")
                    eventLogger.putParam(uidKey, RoomReporter.anchorUid)
                    eventLogger.putParam(StringDecoder.decode("om_idro"), RoomReporter.currentRoomId)
                    eventLogger.putParam(StringDecoder.decode("ve_idli"), RoomReporter.liveId)
                    eventLogger.putParam(
                        StringDecoder.decode("de_typemo"),
                        RoomReporter.pageMode.toString()
                    )
                    eventLogger.send()
                }
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public fun onLiveRoomEvent(b: CustomCmdMessage) {
        val payload: Any? = b.payload
        when (b.code) {
            8203 -> {
                // A hard cast to Int; the uid is then compared as its decimal string with
                // targetAnchorUid.
                val uid: Int = payload as Int
                if (uid.toString() == viewModel.targetAnchorUid()) {
                    val text: String = ResourceUtils.getString(R.string.shg)
                    val pkMaskingLayerView: PKPlayMaskingLayerView = this.targetMaskView
                    pkMaskingLayerView.applyState(
                        PkMaskingState.ANCHOR_LEAVE,
                        roomStateViewModel.secondaryLiveData.value ?: "",
                        text
                    )
                    TagLog.log(
                        "-EVENT_LINKED_ANCHOR_OFFLINE targetdq", 35, 37,
                        "-EVENT_LINKED_ANCHOR_OFFLINE targetdq".substring(0, 35),
                        "omPKVideoMaskingControllerRo".substring(26, 28) +
                            "omPKVideoMaskingControllerRo".substring(0, 26)
                    )
                }
            }

            // Both codes are handled the same way: a target uid hides the target mask, the room
            // anchor's uid restores the anchor mask, and any other uid is ignored.
            8204, 8206 -> {
                val uid: Int = payload as Int
                if (uid.toString() == viewModel.targetAnchorUid()) {
                    hideTargetMask()
                    TagLog.log(
                        "-EVENT_LINKED_FIRST_VIDEO targetdq", 32, 34,
                        "-EVENT_LINKED_FIRST_VIDEO targetdq".substring(0, 32),
                        "omPKVideoMaskingControllerRo".substring(26, 28) +
                            "omPKVideoMaskingControllerRo".substring(0, 26)
                    )
                } else {
                    val params = roomParams
                    // roomParams may be null, in which case only a target match can have an
                    // effect.
                    if (params != null && uid == params.anchorUidAsInt) {
                        showAnchorMaskLiving()
                        TagLog.log(
                            "-EVENT_LINKED_FIRST_VIDEO anchordq", 32, 34,
                            "-EVENT_LINKED_FIRST_VIDEO anchordq".substring(0, 32),
                            "omPKVideoMaskingControllerRo".substring(26, 28) +
                                "omPKVideoMaskingControllerRo".substring(0, 26)
                        )
                    }
                }
            }

            69641 -> {
                TagLog.log(
                    "-EVENT_LINKED_START_MEDIA_RELAYdq", 31, 33,
                    "-EVENT_LINKED_START_MEDIA_RELAYdq".substring(0, 31),
                    "omPKVideoMaskingControllerRo".substring(26, 28) +
                        "omPKVideoMaskingControllerRo".substring(0, 26)
                )
                // The anchor mask goes to LIVING at once, and the full restore of both masks
                // follows after the delay.
                showAnchorMaskLiving()
                // With longHideDelay still true the restore waits 5000 ms, and after any mode
                // change it waits 2500 ms.
                val j: Long = if (longHideDelay) 5000L else 2500L
                // Removing any pending run first means repeated events restart the timer instead
                // of stacking restores.
                handler.removeCallbacks(hideDelayAction)
                handler.postDelayed(hideDelayAction, j)
            }
        }
    }

    public override fun onModeChanged(roomInfo: PkRoomInfo) {
        // longHideDelay lives in the companion object, so this change applies to every controller
        // instance in the process and is never set back to true in this class.
        longHideDelay = false
    }

    public override fun onPaused() {
        // Drops a pending hideDelayAction so that it does not change the masks while the
        // controller is paused.
        handler.removeCallbacks(hideDelayAction)
    }

    public override fun onRelease() {
    }

    /**
     * Prefers the avatar from roomParams and falls back to the room info's anchor avatar; for
     * example, with no roomParams and no room info it returns an empty string.
     */
    public fun getTargetAvatarUrl(): String {
        var anchorAvatar: String? = roomParams?.anchorInfo?.avatarUrl
        if (anchorAvatar == null) {
            val roomInfo: LiveRoomInfo? = viewModel.roomInfo.value
            anchorAvatar = roomInfo?.anchorInfo?.avatarUrl
        }

        return anchorAvatar ?: ""
    }

    public override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {
        val parseExtFrom: AnchorInfo? = liveRoomInfo.anchorInfo
        val anchorInfo2: AnchorInfo? = liveRoomInfo.pkInfo?.pkTargetInfo?.anchorInfo
        // The anchor name is always overwritten, with an empty string when the anchor info or
        // nickname is missing.
        anchorNameText.text = parseExtFrom?.nickname ?: ""
        // context!! throws if the controller has no context at this point.
        ImageLoader.loadWithDefaultPlaceholder(
            context!!,
            anchorAvatar,
            parseExtFrom?.avatarUrl,
            defaultPlaceHolder = R.mipmap.lip
        )
        val anchorInfoName: String? = anchorInfo2?.nickname
        // A null or blank target nickname leaves the previously shown name in place, for example
        // the one bindView took from primaryLiveData.
        if (anchorInfoName != null && !anchorInfoName.isBlank()) {
            targetNameText.text = anchorInfo2.nickname ?: ""
        }

        if (anchorInfo2 != null) {
            val avatarUrl: String? = anchorInfo2.avatarUrl
            // The target avatar is reloaded only when the PK info carries a URL, otherwise the
            // earlier image stays.
            if (avatarUrl != null) {
                ImageLoader.loadWithDefaultPlaceholder(context!!, targetAvatar, avatarUrl, defaultPlaceHolder = R.mipmap.lip)
            }
        }

        val ownAnchorInfo: AnchorInfo? = liveRoomInfo.anchorInfo
        // Only the room's own anchor's busy status is checked here, and it shows the leave mask
        // without setting targetLeave.
        if (ownAnchorInfo != null && ownAnchorInfo.isBusyStatus()) {
            showAnchorLeaveUi(ResourceUtils.getString(R.string.shg))
        }
    }

    public override fun bindView(view: View) {
        // Scoped to the activity, so every controller that asks the same activity's
        // ViewModelProvider gets the same RoomStateViewModel instance.
        roomStateViewModel = ViewModelProvider(activity).get(RoomStateViewModel::class.java)
        anchorMaskView = view.findViewById(R.id.jvz)
        targetMaskView = view.findViewById(R.id.hoq)
        anchorNameText = view.findViewById(R.id.jv1)
        targetNameText = view.findViewById(R.id.hot)
        anchorAvatar = view.findViewById(R.id.kx9)
        targetAvatar = view.findViewById(R.id.k1x)
        anchorLayout = view.findViewById(R.id.k4v)
        targetLayout = view.findViewById(R.id.k_p)
        Logger.info(
            StringDecoder.decode("omPKVideoMaskingControllerRo"),
            StringDecoder.decode(" initViewpk")
        )
        // The anchor mask starts as LIVING and is switched to CONNECTING right after if no remote
        // first frame has arrived yet.
        showAnchorMaskLiving()
        if (!LiveStreamController.firstFrameReceived.get()) {
            Logger.info(
                StringDecoder.decode("omPKVideoMaskingControllerRo"),
                StringDecoder.decode(" anchor notGetRemoteFirstFramepk")
            )
            anchorMaskView.applyState(PkMaskingState.CONNECTING, getTargetAvatarUrl(), null)
        }

        // The target's name and avatar are first taken from the values cached in
        // roomStateViewModel, before any room info update arrives.
        targetNameText.text = roomStateViewModel.primaryLiveData.value ?: ""
        ImageLoader.loadWithDefaultPlaceholder(
            context!!, targetAvatar, roomStateViewModel.secondaryLiveData.value,
            defaultPlaceHolder = R.mipmap.lip
        )
        val roomInfo: LiveRoomInfo? = viewModel.roomInfo.value
        // A null room info or missing PK target counts as not busy and leads to the CONNECTING
        // state.
        if (roomInfo?.pkInfo?.pkTargetInfo?.isBusy == true) {
            val text: String = ResourceUtils.getString(R.string.shg)
            targetMaskView.applyState(
                PkMaskingState.ANCHOR_LEAVE,
                roomStateViewModel.secondaryLiveData.value ?: "",
                text
            )
        } else {
            targetMaskView.applyState(
                PkMaskingState.CONNECTING,
                roomStateViewModel.secondaryLiveData.value ?: "",
                null
            )
            Logger.debug("Ro".plus("omPKVideoMaskingController"), "dq".plus("-pk target connecting"))
        }
        // Both listeners receive their layout and this controller.
        anchorLayout.setOnClickListener(ShowRoomClickListener(anchorLayout, this))
        targetLayout.setOnClickListener(SecondaryClickListener(targetLayout, this))
    }

    public fun showAnchorLeaveUi(str: String) {
        TagLog.log(
            "owAnchorLeaveUIsh", 15, 17,
            "owAnchorLeaveUIsh".substring(0, 15),
            "omPKVideoMaskingControllerRo".substring(26, 28) +
                "omPKVideoMaskingControllerRo".substring(0, 26)
        )
        // Always targets the anchor mask, whatever text is passed; callers choose between the two
        // leave strings.
        val pkMaskingLayerView: PKPlayMaskingLayerView = this.anchorMaskView
        pkMaskingLayerView.applyState(
            PkMaskingState.ANCHOR_LEAVE,
            getTargetAvatarUrl(),
            str
        )
    }

    public fun hideTargetMask() {
        // Passing null avatar and text with LIVING is how every caller here removes the mask from
        // the target video.
        targetMaskView.applyState(PkMaskingState.LIVING, null, null)
        TagLogDebug.log(
            "deTargetPkAnchorMaskinghi", 23, 25,
            "deTargetPkAnchorMaskinghi".substring(0, 23),
            "-pkdq".substring(3, 5) + "-pkdq".substring(0, 3)
        )
    }

    public fun showAnchorMaskLiving() {
        // The anchor mask counterpart of hideTargetMask, called by most event branches to restore
        // the anchor video.
        anchorMaskView.applyState(PkMaskingState.LIVING, null, null)
    }

    companion object {
        /**
         * Shared by all instances and starts true, so only the relay delays before the first
         * onModeChanged in the process use the 5000 ms wait.
         */
        @JvmField
        var longHideDelay: Boolean = true

        @JvmStatic
        public fun navigateToAnchor(controller: PkMaskingController, anchorUid: String?) {
            // The keyboard is hidden even when anchorUid is null and no card is shown.
            UiUtils.hideKeyboard(controller.activity)
            if (anchorUid != null) {
                // The card is opened from the PK mask, not from a chat message.
                ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(
                    controller.activity,
                    anchorUid,
                    true,
                    false
                )
            }
        }
    }
}
