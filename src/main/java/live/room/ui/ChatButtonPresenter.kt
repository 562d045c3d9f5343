/*
 * Drives the live room's chat button and the bottom input dialog it opens. A click must pass
 * several gates before it shows one lazily built dialog, which is then kept and reused: owner and
 * config checks, the paid media switch and a device block. The dialog's send callback validates
 * the sender and posts the text as a ParamTag event. observeRoomInfo keeps the button icon in step
 * with the media switch flow and closes the dialog when chat is turned off, while bus subscribers
 * adjust the bottom bar layout and close the dialog on some room events. onRelease dismisses the
 * dialog and detaches the keyboard observer.
 */
package live.room.ui

import app.draw.AppUtils
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.dialog2.ClearInputClick
import app.dialog2.DismissOnClickListener
import app.dialog2.EmptyClick
import app.dialog2.EnabledTextWatcher
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.images.InflaterHelper
import app.config13.ClickUtils
import app.kv.ViewUtils as DisplayUtils
import app.config13.KeyboardVisibilityObserver
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import liveroom.controller.BaseRoomController
import app.live.ui2.DialogManager
import app.bus.AutoRegister
import app.bus.EventBus as EventPoster
import app.model.ToggleState
import guard.ConfigGuard
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import live.room.ui.RechargeRewardController.RewardDialogs
import live.party.ParamTag
import strings.StringDecoder
import tasks.VipManagerSendChatMsgRunnable
import app.user3.UserManager
import app.kv.DeviceUtils
import app.kv.setGoneIfHidden
import androidx.lifecycle.lifecycleScope

@AutoRegister
class ChatButtonPresenter(view: View, owner: LifecycleOwner) :
    BaseRoomController(view, owner) {
    var dialog: Dialog? = null
    var chatButton: ImageView? = null
    var btmBarLayout: ConstraintLayout? = null
    var keyboardDetector: KeyboardVisibilityObserver? = null
    /**
     * Read once in init from cloud config, with false passed as the fallback; onChatButtonClick
     * uses it to let non-owners open chat.
     */
    val publicChatEnabled: Boolean

    init {
        val namespace = StringDecoder.decode("seba")
        val configKey = StringDecoder.decode("n_anchor_room_chatfu")
        ConfigGuard.check(
            "ease call init method firstpl", 27, 29,
            "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo
        )
        publicChatEnabled = ConfigManager.getConfig(namespace, configKey)
            .getBoolean(StringDecoder.decode("y_anchor_room_chat_enableke"), false)
    }

    override fun bindView(view: View) {
        // Detached and dropped again in onRelease.
        keyboardDetector = KeyboardVisibilityObserver(activity, KeyboardStateHandler(this))
        btmBarLayout = view.findViewById(R.id.hql)
        chatButton = view.findViewById(R.id.h2a)
        chatButton?.setGoneIfHidden(true)
        chatButton?.apply {
            setOnClickListener {
                // The button stays unclickable for 600 ms after each tap, so a fast double tap
                // cannot run onChatButtonClick twice.
                isClickable = false
                onChatButtonClick()
                postDelayed({ isClickable = true }, 600.toLong())
            }
        }

    }

    override fun onRelease() {
        dialog?.dismiss()
        // Clearing the reference makes the next onChatButtonClick build a new dialog instead of
        // reusing the dismissed one.
        dialog = null
        keyboardDetector?.detach()
        keyboardDetector = null
    }

    override fun onRoomInfoUpdated(
        roomInfo: LiveRoomInfo,
    ) {
    }

    fun openPayment() {
        ToastUtil.showShort(activity.getString(R.string.s46))
        val roomType = viewModel.roomType.value
        // Party rooms (roomType 2) get PartyPartOpen, while a null or any other room type falls
        // back to LiveRoomPay.
        val eventScene = if (roomType != null && roomType == 2) {
            EventScene.PartyPartOpen
        } else {
            EventScene.LiveRoomPay
        }
        RewardDialogs.tryShowRewardDialog(activity, eventScene)
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // The collector runs in the owner's lifecycle scope, so it stops when that lifecycle is
        // destroyed; each call to observeRoomInfo starts another collector.
        owner.lifecycleScope.launch {
            viewModel.mediaSwitch.enabledFlow.collect { isPublicChatAllowed: Boolean ->
                Logger.logDebug("Ro" + "omChatBtnController", "en" + "able public chat $isPublicChatAllowed")
                chatButton?.setImageResource(
                    if (isPublicChatAllowed) {
                        R.mipmap.m5o
                    } else {
                        R.mipmap.lz9
                    }
                )
                // Turning public chat off closes an open input dialog, so no message can be sent
                // while the switch blocks chat.
                if (!isPublicChatAllowed) {
                    dialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(gameStatusEvent: ToggleState) {
        val expanded = gameStatusEvent.expanded
        chatButton?.setGoneIfHidden(!expanded)
        // Expects bindView to have run, because the cast to a non-null LayoutParams throws when
        // btmBarLayout is null. Expanded uses a 10 dp bottom margin and collapsed uses 16 dp.
        val lp = btmBarLayout?.layoutParams as ConstraintLayout.LayoutParams
        if (expanded) {
            lp.bottomMargin = DisplayUtils.dpToPxInt(10)
        } else {
            lp.bottomMargin = DisplayUtils.dpToPxInt(16)
        }
        // Reassigning layoutParams makes the view pick up the changed margin.
        btmBarLayout?.layoutParams = lp
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun roomEvent(event: ParamTag) {
        when (event.code) {
            // These event codes close the input dialog if it exists, while 4171 schedules a
            // VipManagerSendChatMsgRunnable 500 ms later on the controller's handler.
            4109, 4117 -> {
                dialog?.dismiss()
            }
            4171 -> {
                handler.postDelayed(VipManagerSendChatMsgRunnable(this, 9), 500L)
            }
        }
    }

    fun onChatButtonClick() {
        if (AppUtils.isAllowedInterviewee()) {
            val user = UserManager.getUid()
            val ownerId = viewModel.ownerId.value
            // When the interviewee check passes, a user other than the room owner may open chat
            // only if public chat is configured on or the room is locked; otherwise a toast is
            // shown and nothing opens.
            if (user != ownerId && (!publicChatEnabled && !isLocked)) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.sd6))
                return
            }
        }
        // With the media switch on but its flow false, the payment path runs instead of chat.
        if (viewModel.isSwitchOn()) {
            if (!viewModel.mediaSwitch.enabledFlow.value) {
                openPayment()
                return
            }
        }
        // A blocked device returns silently, with no toast.
        val shortArtist = DeviceUtils.isBlocked(activity)
        if (shortArtist) return
        if (dialog == null) {
            // Send callback for the dialog. It returns false for admins, for game-room users below
            // the room's message level and for blank text. It stays true when room info is still
            // null, in which case nothing is posted, and when the payment path interrupts.
            val sendOnSoftInputText: (String) -> Boolean = lambda@{ content: String ->
                val roomInfo = viewModel.roomInfo.value
                var accepted = true
                if (roomInfo != null) {
                    val properties = UserManager.getUserProperties()
                    if (properties != null && properties.isAdmin) {
                        Logger.logDebug("Ro" + "omChatBtnController", "Ad" + "min not allow room chatting.")
                        ToastUtil.showShortRes(R.string.mxu)
                        accepted = false
                    } else if (isGameRoom2 && !AppUtils.isAllowedInterviewee() &&
                        !roomInfo.isAllowedForLevel(UserManager.getLevel())
                    ) {
                        Logger.logInfo(
                            "Ro" + "omChatBtnController",
                            "no" + "t enough user level roomMsgLevel=" + roomInfo.switchConfig?.roomMsgLevel
                        )
                        ToastUtil.showShort(
                            ResourceUtils.getFormattedString(
                                R.string.s5n,
                                roomInfo.switchConfig?.roomMsgLevel ?: 0
                            )
                        )
                        accepted = false
                    } else if (!content.isBlank()) {
                        // The media switch is checked again here because its flow can change after
                        // the dialog opened.
                        if (viewModel.isSwitchOn()) {
                            if (!viewModel.mediaSwitch.enabledFlow.value) {
                                openPayment()
                                return@lambda accepted
                            }
                        }
                        // Locked rooms post the text under code 4189 and all other rooms under
                        // 4101.
                        if (isLocked) {
                            EventPoster.post(ParamTag(4189, content))
                        } else {
                            EventPoster.post(ParamTag(4101, content))
                        }
                    } else {
                        accepted = false
                    }
                }
                accepted
            }

            val layout = InflaterHelper.inflateWithAssets(activity)
                .inflate(R.layout.n7y, null)
            val tvComplete = layout.findViewById<View>(R.id.k4d)
            val etInput = layout.findViewById<EditText>(R.id.k48)
            val llInput = layout.findViewById<View>(R.id.k47)
            val dlg = Dialog(activity, R.style.sun)
            // The send button starts disabled, and EnabledTextWatcher is handed the button to
            // update as the text changes.
            tvComplete.setEnabled(false)
            etInput.requestFocus()
            etInput.addTextChangedListener(EnabledTextWatcher(tvComplete))
            // Send taps go through a throttled listener that wraps the input field and the send
            // callback.
            ClickUtils.setThrottledClickListener(tvComplete, ClearInputClick(etInput, sendOnSoftInputText))
            ClickUtils.setThrottledClickListener(llInput, EmptyClick)
            dlg.setContentView(layout)
            dlg.setCanceledOnTouchOutside(true)
            dlg.window?.apply {
                // A transparent background and zero dim keep the room visible behind the
                // bottom-anchored input bar, and the soft input mode asks for the keyboard when
                // the dialog shows.
                setBackgroundDrawable(ColorDrawable(0))
                val attrs = attributes
                // A full-width bar sits at the bottom with the keyboard shown.
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attrs.dimAmount = 0.0f
                attrs.gravity = Gravity.BOTTOM
                attributes = attrs
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
            layout.findViewById<View>(R.id.kdl).setOnClickListener(DismissOnClickListener(dlg, 0))
            dialog = dlg
        }
        // Runs on every click and shows, through DialogManager, either the newly built dialog or
        // the cached one.
        DialogManager.showDialog(dialog, null)
    }
}
