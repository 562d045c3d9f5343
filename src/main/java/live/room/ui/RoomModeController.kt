/*
 * Switches the room between PK and solo layouts and drives the room mask. Room info updates and
 * mode changes both lead into applyRoomMode. For PK_LIVE it adds a PkModeFragment into the
 * R.id.hom container, and for SOLO_LIVE it removes it; roomModeDialog tracks the one added
 * fragment. observeRoomInfo combines room type with canJoinState and passes each changed result to
 * MaskVisibilityCollector, which uses the views found in bindView. A main-thread event handler can
 * push a solo mode into pendingUser while pkLive is set.
 */
package live.room.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import app.base3.BaseActivity
import app.config13.Logger2.logInfo
import app.bus.AutoRegister
import lat.ResultHolderRepository
import app.flags.StringHelper
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.kv.FragmentUtils
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import app.live.model.NotificationCmdMessage
import app.liveroom.ui.PkModeFragment
import app.strings.StringUtils
import app.textparts.BuilderLog
import app.textparts.SwappedText
import app.ui4.ViewUtils.setVisible
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class RoomModeController(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(view, lifecycleOwner) {

    /**
     * The PK fragment currently attached, or null. A non-null value stops applyRoomMode from
     * adding a second one and tells SOLO_LIVE what to remove.
     */
    private var roomModeDialog: PkModeFragment? = null
    /**
     * Room id seen by the previous onRoomInfoUpdated call, used to detect a move to a different
     * room; it is null before the first update.
     */
    private var roomId6: String? = null

    /**
     * Set in bindView and read by MaskVisibilityCollector; each stays null until bindView runs or
     * if its id is not in the layout.
     */
    var maskView: View? = null
    var coverImage: ImageView? = null
    var closeButton: ImageView? = null

    override fun onInitView() {
        // Creates the activity-scoped view model up front
        ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[ResultHolderRepository::class.java]
    }

    override fun bindView(view: View) {
        maskView = view.findViewById(R.id.ht_)
        coverImage = view.findViewById(R.id.h2f)
        closeButton = view.findViewById(R.id.k1v)
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        owner.lifecycleScope.launch {
            // The mask flag is true only for roomType 0 with canJoinState false. combine waits
            // until both sources have emitted. distinctUntilChanged drops repeats, and
            // flowWithLifecycle pauses collection while the owner is below STARTED.
            viewModel.roomType.asFlow().combine(viewModel.mediaSwitch.canJoinState, RoomTypeCombiner()::invoke)
                .distinctUntilChanged()
                .flowWithLifecycle(owner.lifecycle)
                .collect(MaskVisibilityCollector(this@RoomModeController))
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        logInfo(
            StringHelper.decode("itchRoomModeControllerSw"),
            StringHelper.decode("RoomInfoChanged RoomMode=on") + info.liveModelType +
                StringHelper.decode("now roomMode=  ") + viewModel.pendingUser.value?.getRoomMode() +
                StringHelper.decode("oomId= r") + roomId6 +
                StringHelper.decode("oomInfo.roomId= r") + info.roomId
        )
        // PK rooms always reapply the mode. Otherwise it is reapplied only when an earlier
        // non-blank room id exists and differs: roomId6 "a" followed by info.roomId "b" applies
        // it, while a first update (roomId6 null) or the same id does not.
        if (info.isPkLive) {
            applyRoomMode(info.liveModelType)
        } else {
            val roomId = roomId6
            if (roomId != null && !StringUtils.isBlank(roomId) && roomId6 != info.roomId) {
                applyRoomMode(info.liveModelType)
            }
        }
        // Stored after the check so the next update compares against this room.
        roomId6 = info.roomId
    }

    override fun onModeChanged(mode: PkRoomInfo) {
        // Mode changes go straight to applyRoomMode without the room id check.
        applyRoomMode(mode.getRoomMode())
    }

    private fun applyRoomMode(roomMode: LiveMode) {
        val builder = StringBuilder()
        SwappedText.appendTo("itchRoomMode sw", 13, 15, "itchRoomMode sw".substring(0, 13), builder)
        logInfo(
            "itchRoomModeControllerSw".substring(22, 24) + "itchRoomModeControllerSw".substring(0, 22),
            builder.append(roomMode).toString()
        )
        // PK_LIVE does nothing if a fragment is already held, and SOLO_LIVE does nothing if none
        // is held. Every other mode leaves the layout untouched.
        when (roomMode) {
            LiveMode.PK_LIVE -> {
                if (roomModeDialog == null) {
                    val parties = PkModeFragment().apply {
                        arguments = Bundle().apply {
                            // roomParams is put under "room_data" only when it is non-null;
                            // otherwise the fragment gets an empty Bundle.
                            roomParams?.let { putParcelable("room_data", it) }
                        }
                    }
                    // The activity must be a BaseActivity and the owner a FragmentActivity, or the
                    // casts that follow throw ClassCastException. The container is made visible
                    // before the fragment is added into it.
                    roomModeDialog = parties
                    (activity as BaseActivity).rootView.findViewById<View>(
                        R.id.hom
                    )?.setVisible()
                    FragmentUtils.addFragment(
                        (this.owner as FragmentActivity).supportFragmentManager,
                        R.id.hom,
                        parties
                    )
                }
            }

            LiveMode.SOLO_LIVE -> {
                roomModeDialog?.let {
                    FragmentUtils.removeFragment((this.owner as FragmentActivity).supportFragmentManager, it)
                    // Clearing the reference lets a later PK_LIVE add a fresh fragment.
                    roomModeDialog = null
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {
        // Only events with code 8198 are handled; all others are ignored.
        if (event.code == 8198) {
            val builder = StringBuilder()
            SwappedText.appendTo(
                "ENT_RE_START_PUSH_ROOM switch SOLO_LIVE isAnchorPk=EV", 51, 53,
                "ENT_RE_START_PUSH_ROOM switch SOLO_LIVE isAnchorPk=EV".substring(0, 51), builder
            )
            BuilderLog.logWithFlag(
                builder,
                pkLive,
                "itchRoomModeControllerSw".substring(22, 24) + "itchRoomModeControllerSw".substring(0, 22)
            )
            // The switch to solo is requested by setting pendingUser rather than by calling
            // applyRoomMode directly, and only while pkLive is true.
            if (pkLive) {
                viewModel.pendingUser.value = PkRoomInfo(LiveMode.SOLO_LIVE, null, null, null)
            }
        }
    }

    /**
     * The flow collection is launched in the owner's lifecycleScope and ends with it, so nothing
     * is released here.
     */
    override fun onRelease() {

    }

}
