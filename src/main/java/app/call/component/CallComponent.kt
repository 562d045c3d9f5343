package app.call.component

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.LifecycleDelegate2
import app.call8.CallViewModel2
import app.chat.adapter.AttachmentListItem
import app.chat.attach.ChatMsgAttachment
import app.config13.Logger2
import app.dordario.TitleAdapter
import app.finish.CallState
import app.ui.UiUtils
import app.user3.UserManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.RoomInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.MyChronometer
import textcodec.TextCodec
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the user side of a 1v1 video call screen (CallCoverFragment, VideoCallPayFragment): the
 * call timer, the in-call chat (input, message list, prompt list), the peer's card (avatar, name,
 * level, follow) and the gift overlay. Commands from the other call components arrive through
 * shouldIntercept and go to handleEvent; notifyComponents sends one into the chain, dispatchEvent
 * passes one on to the next component without handling it here.
 */
abstract class CallComponent : LifecycleDelegate2<CallState>() {
    /** The call as the host last delivered it (kept by LifecycleDelegate2 as lastData). */
    val callState: CallState?
        get() = lastData

    /** Set once the video is connected; guards the one-time connect work. */
    val connected = AtomicBoolean(false)

    var callViewModel: CallViewModel2? = null

    /** The peer's and this user's profiles, filled by UserInfoLoader. */
    var peerUserInfo: UserInfo? = null
    var localUserInfo: UserInfo? = null

    /** Call timer; counts from the moment the video connects. */
    var chronometer: MyChronometer? = null
    var callingView: View? = null
    var contentView: View? = null
    var switchCameraButton: View? = null
    var payGuideImage: ImageView? = null

    /** Chat input, its hint line (tapping it opens the keyboard panel) and the panel itself. */
    var messageInput: EditText? = null
    var textView: TextView? = null
    var keyboardPanel: View? = null
    var sendButton: ImageView? = null

    /** Peer card: avatar, nickname and level icon. */
    var speakerButton: ImageView? = null
    var durationView: TextView? = null
    var muteButton: ImageView? = null
    var followButton: ImageView? = null
    var followContainer: View? = null

    /** The gift effect layer (its id goes to the gift panel) and the collapsible bottom panel. */
    var overlayContainer: View? = null
    var fragmentContainer: View? = null
    var panelToggle: View? = null
    var chatList: RecyclerView? = null
    var promptList: RecyclerView? = null

    /** Calling prompts shown over the input. */
    val giftAdapter: Lazy<TitleAdapter> = lazy(PromptAdapterFactory)

    /** The call's chat messages. */
    val chatAdapter by lazy(ListAdapterFactory)

    /** 2 for an anchor, 1 otherwise. */
    val roleProvider: Lazy<Int> = lazy(AnchorRoleSupplier)

    /**
     * Looks up the shared views of the call screen in the subclass layout and wires the chat and
     * peer-card controls. Subclasses call super first and then look up their own views.
     */
    override fun onViewCreated() {
        val root = rootView ?: return
        chronometer = root.findViewById(R.id.call_chronometer)
        callingView = root.findViewById(R.id.call_calling_view)
        contentView = root.findViewById(R.id.call_content)
        switchCameraButton = root.findViewById(R.id.call_switch_camera)
        payGuideImage = root.findViewById(R.id.call_pay_guide)
        messageInput = root.findViewById(R.id.call_message_input)
        textView = root.findViewById(R.id.call_say_text)
        keyboardPanel = root.findViewById(R.id.call_keyboard_panel)
        sendButton = root.findViewById(R.id.call_send_button)
        speakerButton = root.findViewById(R.id.call_peer_avatar)
        durationView = root.findViewById(R.id.call_peer_name)
        muteButton = root.findViewById(R.id.call_peer_level)
        followButton = root.findViewById(R.id.call_follow_button)
        followContainer = root.findViewById(R.id.call_follow_container)
        overlayContainer = root.findViewById(R.id.call_overlay_container)
        fragmentContainer = root.findViewById(R.id.call_fragment_container)
        panelToggle = root.findViewById(R.id.call_panel_toggle)
        chatList = root.findViewById(R.id.call_chat_list)
        promptList = root.findViewById(R.id.call_prompt_list)

        chatList?.let {
            it.layoutManager = LinearLayoutManager(root.context)
            it.adapter = chatAdapter
        }
        promptList?.let {
            it.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = giftAdapter.value
        }
        textView?.let { it.setOnClickListener(ChatSayClickListener(it, this)) }
        sendButton?.let { it.setOnClickListener(SendTextClickListener(it, this)) }
        followButton?.let { it.setOnClickListener(FollowClickListener(it, this)) }
        panelToggle?.let { it.setOnClickListener(PanelToggleClickListener(it, this)) }
    }

    override fun onCreate() {
        super.onCreate()
        registerCallEndObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /** Hook for the screens that act when the call ends; the base watches nothing. */
    open fun registerCallEndObserver() {
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<String?>?, grantResults: IntArray?) {
        super.onPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            permissions?.filterNotNull()?.toTypedArray() ?: emptyArray(),
            grantResults ?: IntArray(0)
        )
    }

    /** Permission results in the platform's form; the base asks for no permission itself. */
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    /** Commands reaching this component; returns true when one was handled here. */
    open fun handleEvent(group: String, event: String, data: Any?): Boolean {
        return false
    }

    override fun shouldIntercept(type: String?, key: String?, value: Any?): Boolean {
        logCommand(type, key, value)
        return handleEvent(type ?: "", key ?: "", value)
    }

    /** Sends a command into the component chain. */
    fun notifyComponents(type: String?, key: String?, value: Any?) {
        trackEvent(type, key, value)
    }

    /** Passes a command on to the next component, without handling it here. */
    fun dispatchEvent(type: String?, key: String?, value: Any?) {
        chainListener?.trackEvent(type, key, value)
    }

    /** Stops the call timer where it stands. */
    fun stopTimer() {
        chronometer?.apply {
            started = false
            refreshRunning()
        }
    }

    /** A long press on the call screen asks for the audio pay page, as the pay button does. */
    fun sendAudioPayEvent() {
        reportEvent(TextCodec.decode("ypa"), TextCodec.decode("deoAudioPayvi"), true)
    }

    /**
     * Logs the bottom panel opening or closing with the call time so far. No caller names an
     * analytics event for it, so it goes to the log only.
     */
    fun trackCallDuration(show: Boolean) {
        Logger2.logInfo(logTag, "panel show=" + show + " call_time=" + (chronometer?.second ?: 0L) + " chat_id=" + callState?.channelName)
    }

    /** Sends the typed text and clears the input. */
    fun sendChatMessage(text: String, animate: Boolean) {
        messageInput?.setText("")
        performAutoSend(text, animate)
    }

    /** Sends a text message to the peer and shows it on this side. */
    open fun performAutoSend(text: String, animate: Boolean) {
        val userInfo = UserManager.getUserInfo2()
        val attachment = ChatMsgAttachment()
        val user = CallUser(userInfo?.uid, userInfo?.nickName, userInfo?.avatarUrl, 0, userInfo?.gender)
        attachment.update(10, text, user, RoomInfo(callState?.channelName), callState?.extraInfo)
        val peer = callState?.userId
        if (!peer.isNullOrEmpty()) {
            val message = MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, attachment)
            NIMClient.getService(MsgService::class.java).sendMessage(message, false)
        }
        addMessage(attachment, "", animate, true)
    }

    /** Adds a message to the chat list and scrolls to it. */
    fun addMessage(attachment: ChatMsgAttachment?, uuid: String?, animate: Boolean, rightMsg: Boolean) {
        if (attachment == null) return
        chatAdapter.addData(AttachmentListItem(attachment))
        val last = chatAdapter.itemCount - 1
        if (last < 0) return
        if (animate) chatList?.smoothScrollToPosition(last) else chatList?.scrollToPosition(last)
    }

    /** Closes the keyboard and its panel. */
    fun hideKeyboard() {
        UiUtils.toggleKeyboard(false, activity, messageInput)
        keyboardPanel?.visibility = View.GONE
    }
}
