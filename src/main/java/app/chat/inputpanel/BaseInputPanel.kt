/*
 * Abstract chat input bar that finds its widgets under rootView in init and attaches listeners to
 * them. A send click reads the input, runs deleted-peer, permission and unanswered-message checks,
 * builds a text IMMessage, lets otherGiftQueue fill its remote extension and hands it to
 * container.proxy.sendMessage. The keyboard and the emoji picker are opened by Runnables posted on
 * one main-thread Handler, and each hide method removes its pending show task first. On destroy
 * the unsent text becomes a draft through the same extension step; subclasses supply the "more"
 * click, the hide task and the extended panel.
 */
package app.chat.inputpanel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.chat.media.MediaPicker
import app.chat.media.AnchorViewHolder
import app.chat5.ScreenState
import app.config13.ToastUtil
import app.draw.AppUtils
import app.bus.EventBus
import app.follow5.UserRepository
import app.gift7.InputType
import app.kv.KvStore
import app.model.ResultWrapper
import app.text.StringDecoder
import app.user3.UserManager
import analytics.CallEventTracker
import com.netease.nim.base.common.util.StringUtil
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

abstract class BaseInputPanel(
    @JvmField val rootView: View,
    lifecycleOwner: LifecycleCoroutineScope,
    @JvmField val container: Container,
    @JvmField val userInfoProvider: Function0<UserInfo?>,
    @JvmField val permissionCheck: Function2<InputType, Boolean, Boolean>,
    @JvmField val otherGiftQueue: Function1<MutableMap<String, Any>, Unit>,
    @JvmField val sendCallback: Function0<Unit>,
    @JvmField val clickReporter: PanelAction,
    @JvmField val inputState: AnchorViewHolder,
    @JvmField val messageListPanel: MessageListPanelEx?,
    @JvmField val panelStateFlow: StateFlow<ScreenState?>
) : PanelCallbacks, View.OnClickListener, IEmoticonSelectedListener {
    /**
     * Read only by the send click: when AppUtils.isAllowedInterviewee() is true, any positive
     * value turns on the unanswered-message limit, and the default 0 skips it.
     */
    @JvmField
    var sendLimit: Long = 0
    /**
     * Main-looper Handler for showKeyboardTask, showPickerTask and delayed hide tasks;
     * removeCallbacks on this same Handler is what cancels a pending show.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * This and the other views are found by id in init and stay null when the layout lacks that
     * id, so every use goes through a null check.
     */
    @JvmField
    val editText: EditText?
    @JvmField
    val sendButton: View?
    @JvmField
    val moreButton: View?
    @JvmField
    val emojiButton: View?
    @JvmField
    val emoticonPicker: EmoticonPickerView?
    @JvmField
    val emojiPanel: View?
    @JvmField
    val animatedView: View?
    @JvmField
    val voiceButton: View?
    @JvmField
    val expandButton: View?
    @JvmField
    val toggleButton: View?
    @JvmField
    var isInputFocused: Boolean = true
    @JvmField
    var scope: CoroutineScope? = null
    /**
     * Passed as the second argument of container.proxy.sendMessage on each send click.
     */
    @JvmField
    var canSend: Boolean = false
    @JvmField
    val mediaPicker: MediaPicker

    /**
     * 各业务自行实现“更多”按钮点击逻辑。
     */
    abstract fun onMoreClicked()

    /**
     * 扩展面板，如果有需要。
     */
    abstract fun onExtendPanel()

    /**
     * Final and empty, like onStart and onStop, so subclasses cannot hook these calls.
     */
    final override fun onCreate() {
    }

    final override fun onStart() {
    }

    final override fun onStop() {
    }

    /**
     * Saves the current input as the session draft when the lifecycle owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val content = editText?.getText()?.toString()
        var msg: IMMessage? = null
        // Only null or empty text skips the message; whitespace-only text is still saved as a
        // draft, unlike the blank check in updateSendButton.
        if (content.isNullOrEmpty()) {
            msg = null
        } else {
            msg = MessageBuilder.createTextMessage(container.account, container.sessionType, content)
        }

        var remoteExtension: MutableMap<String, Any>? = null
        if (msg != null) {
            remoteExtension = msg.getRemoteExtension()
        }

        // otherGiftQueue always gets a map; with no message it fills a fresh map that is then
        // dropped.
        var extension = remoteExtension
        if (extension == null) {
            extension = HashMap<String, Any>()
        }
        otherGiftQueue.invoke(extension)
        if (msg != null) {
            msg.setRemoteExtension(extension)
        }
        // With no text this passes null to saveMessageDraft.
        container.proxy.saveMessageDraft(msg)
    }

    override fun setInputEnabled(enabled: Boolean) {
        // no-op
    }

    fun updateSendButton() {
        val editText = editText ?: return
        // The button follows the text after StringUtil.removeBlanks and is enabled only when that
        // result is non-empty.
        val text = StringUtil.removeBlanks(editText.getText().toString())
        val enable = !text.isNullOrEmpty()
        val sendButton = sendButton
        sendButton?.setEnabled(enable)
    }

    /**
     * Shows the peer's call tips (their private-call price) as the input's hint; focusing the
     * input clears it again (HintClearFocusListener).
     */
    fun updateTips(text: String?) {
        editText?.hint = text
    }

    /** Opens the text input: the input takes focus and the soft keyboard comes up (showKeyboardTask). */
    fun openChatInput() {
        // The flag is set before posting; the task runs on a later loop pass, so a hideKeyboard
        // call in between removes it before the keyboard opens.
        isInputFocused = true
        mainHandler.post(showKeyboardTask)
    }

    fun hideEmojiPicker() {
        // Removes a pending showPickerTask first; otherwise the 200 ms show posted by
        // showEmojiPanel could make the picker visible again after this hides it.
        mainHandler.removeCallbacks(showPickerTask)
        emoticonPicker?.setVisibility(View.GONE)
    }

    fun hideKeyboard() {
        isInputFocused = false
        // Cancels a show still pending from openChatInput, then hides the keyboard and drops
        // focus; with no input view a null window token is passed.
        mainHandler.removeCallbacks(showKeyboardTask)
        val activity = container.activity
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val editText = editText
        inputMethodManager.hideSoftInputFromWindow(editText?.getWindowToken(), 0)
        editText?.clearFocus()
    }

    /**
     * 由子类实现具体的 Runnable，可立即执行或延迟执行。
     */
    abstract fun createHideTask(): Runnable

    /**
     * createHideTask supplies a new Runnable on every call; immediate runs it on the caller's
     * thread now, otherwise it runs on the main thread after the double-tap timeout.
     */
    fun runHideTask(immediate: Boolean) {
        if (immediate) {
            createHideTask().run()
        } else {
            mainHandler.postDelayed(createHideTask(), ViewConfiguration.getDoubleTapTimeout().toLong())
        }
    }

    /**
     * Closes the emoji picker and whatever the hide task closes. Returns whether the picker was
     * open, so that a back press which only closed it counts as handled.
     */
    fun collapse(immediate: Boolean): Boolean {
        // Read before the hide task runs, because that task may change the picker's visibility.
        val wasOpen = emoticonPicker?.getVisibility() == View.VISIBLE
        runHideTask(immediate)
        return wasOpen
    }

    open fun showEmojiPanel() {
        val eventLogger = EventLogger("inbox_emoji")
        EventLogger.sendDefault(eventLogger, false, 3)

        // The hide task runs first and immediately, so whatever it closes is closed before the
        // picker is set visible below; showPickerTask sets it visible again 200 ms later.
        runHideTask(true)
        editText?.requestFocus()
        mainHandler.postDelayed(showPickerTask, 200)
        sendButton?.setVisibility(View.VISIBLE)
        emoticonPicker?.setVisibility(View.VISIBLE)
        emoticonPicker?.show(this)
        container.proxy.onInputPanelExpand()
    }

    // ---- 点击事件处理 ----
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.getId()
        val clickReporter = clickReporter

        val permissionCheck = permissionCheck


        if (id == R.id.k64) {
            val user = UserRepository.getCachedUser(
                container.account
            )
            // Sending to a cached user marked deleted stops here with a long toast.
            if (user != null && user.isDeleted) {
                ToastUtil.showLong(container.activity.getString(R.string.r9p))
                return
            }
            // A false result from permissionCheck ends the click with nothing sent.
            val allowed = permissionCheck.invoke(InputType.Text, false)
            if (!allowed) {
                return
            }

            // Walks the list newest first and counts my consecutive messages; a message from
            // anyone else ends the walk. Each own message that is not text, image or audio raises
            // limit by one, so it is not counted. Example with limit 2 and, newest first, my text,
            // my text, a peer message: after two steps index is 2, and the third step blocks with
            // a short toast before the sender check. With limit 0 every send is blocked, even on
            // an empty list.
            if (AppUtils.isAllowedInterviewee() && sendLimit > 0) {
                val key = "anchor_limit_send_msg"
                // 连续未被回复的消息数上限，非文本、图片、语音消息不计入
                var limit = KvStore.getInt(key)

                val msgList = messageListPanel?.getMsgList()
                if (msgList != null) {
                    var index = 0
                    for (o in msgList.asReversed()) {
                        val msg = o as IMMessage
                        if (index >= limit) {
                            ToastUtil.showShort(container.activity.getString(R.string.sf0))
                            return
                        }
                        val fromAccount = msg.getFromAccount()
                        if (!UserManager.isMySelf(fromAccount)) {
                            break
                        }
                        if (msg.getMsgType() != MsgTypeEnum.text && msg.getMsgType() != MsgTypeEnum.image && msg.getMsgType() != MsgTypeEnum.audio) {
                            limit++
                        }
                        index++
                    }
                    // Covers a list that ends before any peer message, e.g. limit 2 and a list of
                    // just two own texts: the loop ends with index 2, so the send is blocked.
                    if (index >= limit) {
                        ToastUtil.showShort(container.activity.getString(R.string.sf0))
                        return
                    }
                }
            }
            clickReporter.onAction(BuildState.CLICK_SEND)
            EventLogger.sendDefault(EventLogger(StringDecoder.decode("_send_msgmb")), false, 2)
            val eventLogger = EventLogger(StringDecoder.decode("box_send_textin"))
            val key = StringDecoder.decode("omfr")
            // getPendingCall may return null; the parameter then takes a fallback value from
            // StringDecoder instead.
            val entranceValue = CallEventTracker.getPendingCall(StringDecoder.decode("er_chatting_entranceus"))
            eventLogger.putParam(key, if (entranceValue != null) entranceValue else StringDecoder.decode(""))
            EventLogger.sendDefault(eventLogger, false, 3)

            val editText = editText
            val text = editText?.getText().toString()
            val message = MessageBuilder.createTextMessage(container.account, container.sessionType, text)
            // Same extension step as in onDestroy: a missing extension is replaced by a new map,
            // which otherGiftQueue fills before it is set back on the message.
            var extension = message.getRemoteExtension()
            if (extension == null) {
                extension = HashMap<String, Any>()
            }
            otherGiftQueue.invoke(extension)
            message.setRemoteExtension(extension)
            // The input is cleared and the send button refreshed only when sendMessage returns
            // true; on false the text stays for another try.
            if (container.proxy.sendMessage(message, canSend)) {
                editText?.setText("")
                updateSendButton()
            }
            return
        }

        if (id == R.id.k62) {
            val allowed = permissionCheck.invoke(InputType.Emoji, false)
            if (!allowed) {
                return
            }

            clickReporter.onAction(BuildState.CLICK_EXPRESSION)
            // Opens the picker only when it exists and is GONE; a visible, invisible or missing
            // picker takes the hide branch.
            if (emoticonPicker != null && emoticonPicker.getVisibility() == View.GONE) {
                showEmojiPanel()
            } else {
                hideEmojiPicker()
            }
            // Posted after either branch, whether the picker was opened or hidden.
            EventBus.post(ResultWrapper(32771, null))
            return
        }

        if (id == R.id.k5z) {
            onMoreClicked()
        }
    }

    // ---- IEmoticonSelectedListener ----
    final override fun onEmojiSelected(key: String?) {
        val input = editText
        val text = input?.getText()
        // "/DEL" becomes a delete key press on the input; any other key replaces the current
        // selection.
        if (key == "/DEL") {
            input?.dispatchKeyEvent(KeyEvent(0, KeyEvent.KEYCODE_DEL))
        } else {
            var start = input?.getSelectionStart() ?: 0
            val end = input?.getSelectionEnd() ?: 0
            // A negative selection start is clamped to 0; e.g. with "ab" and the cursor between
            // the letters, start and end are 1 and the key is inserted there.
            if (start < 0) {
                start = 0
            }
            text?.replace(start, end, key)
        }
    }

    final override fun onStickerSelected(category: String?, name: String?) {
        // no-op
    }

    /**
     * 延迟显示表情选择器。
     */
    @JvmField
    val showPickerTask = Runnable {
        // Only sets visibility; the show(this) call on the picker is made in showEmojiPanel.
        emoticonPicker?.setVisibility(View.VISIBLE)
    }

    /**
     * 为输入框弹出软键盘。
     */
    @JvmField
    val showKeyboardTask = Runnable {
        // Does nothing without an input view; focus is requested before showSoftInput because the
        // input method is shown for the focused view.
        val editText = editText ?: return@Runnable
        editText.requestFocus()
        val inputMethodManager = container.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }

    /**
     * Runs after every property initializer above, including mainHandler and both Runnables, which
     * read the views only when they run.
     */
    init {

        editText = rootView.findViewById<EditText?>(R.id.kh9)
        expandButton = rootView.findViewById<View?>(R.id.kct)
        voiceButton = rootView.findViewById<View?>(R.id.kwd)
        sendButton = rootView.findViewById<View?>(R.id.k64)
        moreButton = rootView.findViewById<View?>(R.id.k5z)
        emojiButton = rootView.findViewById<View?>(R.id.k62)
        emoticonPicker = rootView.findViewById<EmoticonPickerView?>(R.id.h7e)
        emojiPanel = rootView.findViewById<View?>(R.id.h7d)
        animatedView = rootView.findViewById<View?>(R.id.iwr)
        toggleButton = rootView.findViewById<View?>(R.id.kux)
        mediaPicker = MediaPicker(container, otherGiftQueue)
        // Plain text with the multi-line flag, so the input can hold line breaks.
        editText?.setInputType(android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        editText?.setOnTouchListener(TouchWakeListener(this))
        editText?.setOnFocusChangeListener(HintClearFocusListener(this))
        editText?.addTextChangedListener(MaxLengthTextWatcher(this))
        // Sets the initial state, so an empty input starts with the send button disabled.
        updateSendButton()

        if (toggleButton != null) {
            toggleButton.setOnClickListener(ReplyClickListener(toggleButton, this))
        }
        // Launched in the lifecycle's coroutine scope, so it is cancelled when that lifecycle is
        // destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleOwner.launch(block = PanelVisibilityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
