/*
 * Shows a bottom-anchored chat dialog whose child container holds the fragment from getTabInfo,
 * and stacks a chat screen fragment on top of it when a user id is asked for. Requests come from
 * arguments, on first setup, or from EventBus events received on the main thread. List events open
 * a screen. Screen events either pop it or open a user's profile. The backCallback and launchJob
 * fields hold the state of the screen that is open now, and ChatDialogFactory either reuses a
 * dialog that is already attached or creates one.
 */
package app.ui.live

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.attachment.ChatEvent
import app.attachment.ChatEvent.UidTypeChatEvent
import app.attachment.ChatScreenEvent
import app.attachment.ChatScreenEvent.BackPressEvent
import app.attachment.ChatScreenEvent.BlockedUser
import app.attachment.ChatScreenEvent.ReportedUser
import app.attachment.ChatScreenEvent.ShowUserInfoDetailChat
import app.attachment.ChatScreenEvent.ShowUserInfoDetailMessage
import app.base3.BaseDialogFragment2
import app.call12.ChatScreenHost
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.event4.CardInfoModel
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.liveroom.audit.CallNavigator
import app.analytics4.EventLogger as EventTracker
import androidx.activity.OnBackPressedCallback
import androidx.activity.ComponentDialog
import androidx.core.os.bundleOf as createBundle
import app.config13.setThrottledClickListener
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import androidx.core.view.ViewCompat
import compat.WindowStyle
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.CollectionAppender
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import message.MessageType
import org.greenrobot.eventbus.ThreadMode
import app.bus.AutoRegister
import strings.StringCodec
import app.util3.AppUtils

@AutoRegister
class ChatDialogFragment : BaseDialogFragment2() {

    /**
     * Both services are fetched from ServiceLocator when the fragment is constructed, not when its
     * view is created.
     */
    val chatNavigator: ChatScreenHost = ServiceLocator.get(ChatScreenHost::class.java)
    val userRepository: CallNavigator = ServiceLocator.get(CallNavigator::class.java)
    /**
     * Set each time a chat screen opens and cleared by removeChatScreen, so it only refers to the
     * screen that is open now.
     */
    var backCallback: OnBackPressedCallback? = null//用于控制chatScreen返回退出
    /**
     * Each openChatScreen call cancels the previous job, so only the latest request can add a
     * screen.
     */
    var launchJob: Job? = null

    override fun getLayoutId(): Int = R.layout.n40

    override fun onBeforeInit() {
        // The window resizes for the soft keyboard, and the root view gets an insets listener, but
        // only once a view exists.
        view?.let { v ->
            dialog?.window?.let { fg ->
                fg.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                WindowStyle.update(fg, true)
            }
            val appender = CollectionAppender()
            ViewCompat.setOnApplyWindowInsetsListener(v, appender)
        }
        context?.let {
            view?.apply {
                // The root height is only valid after layout, so hvx is resized at once only when
                // layout is done, for example 1800px minus 540dp at density 3 (1620px) gives
                // 180px. Otherwise the work is handed to a LayoutHeightAdjuster layout listener.
                if (isLaidOut && !isLayoutRequested) {
                    val targetHeight = height - ViewUtils.dpToPxInt(540)
                    findViewById<View>(R.id.hvx).run {
                        layoutParams = layoutParams.apply {
                            height = targetHeight
                        }
                    }
                } else {
                    addOnLayoutChangeListener(LayoutHeightAdjuster())
                }
            }
        }
        // Clips kba to its outline so its corners are rounded with a 16dp radius.
        val radius = ViewUtils.intDpToPx(16)
        view?.findViewById<View>(R.id.kba)?.apply {
            clipToOutline = true
            outlineProvider = RoundedOutlineProvider(radius)
        }
        view?.findViewById<View>(R.id.kbd)?.apply {
            // The keyboard is hidden from the focused view of the dialog window before the dialog
            // is dismissed.
            setThrottledClickListener {
                dialog?.window?.run {//关闭软键盘
                    currentFocus?.let { v ->
                        (activity?.getSystemService("put_methodin".substring(10, 12) + "put_methodin".substring(0, 10)) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                dismiss()
            }
        }
        // The list fragment goes into kn6 and onto the back stack. commitAllowingStateLoss does
        // not throw if state has already been saved.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.kn6, chatNavigator.getTabInfo(chatType), StringCodec.decode("at_listch"))
            addToBackStack(StringCodec.decode("at_listch"))
            commitAllowingStateLoss()
        }
        childFragmentManager.addOnBackStackChangedListener(SingleChildFragmentListener(this@ChatDialogFragment))
        // The id is removed after it is read, so running setup again with the same arguments does
        // not reopen the chat screen.
        arguments?.getString(StringCodec.decode("dui"))?.let {
            arguments?.remove(StringCodec.decode("dui"))
            openChatScreen(it)
        }
        trackAction(StringCodec.decode("owsh"))
    }

    override fun getDialogHeight(): Int = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Returns -1 when there are no arguments or the key is missing.
     */
    val chatType: Int
        get() = arguments?.let {
            val split = 9 - 2 % 9
            it.getInt("om_typero".substring(split, 9) + "om_typero".substring(0, split), -1)
        } ?: -1

    /**
     * Opening is asynchronous: a user lookup may run first, and the screen is only added inside
     * the coroutine.
     */
    fun openChatScreen(spaceId: String) {
        launchJob?.cancel()
        backCallback?.remove()
        // With no view lifecycle, nothing is launched and launchJob becomes null.
        launchJob = viewLifecycleOwnerLiveData.value?.lifecycle?.coroutineScope?.launch {
            if (app.draw.AppUtils.isAllowedInterviewee()) {
                val userInfo = userRepository.queryUserInfo(spaceId)
                // An anchor target shows a toast and stops before any fragment or back callback is
                // created.
                if (userInfo?.isAnchor == true) {//目标用户是主播时提示并退出
                    ToastUtil.showShort(ResourceUtils.getString(R.string.sd6))
                    return@launch
                }
            }
            val extras = Bundle().apply {
                putString(StringCodec.decode("countac"), spaceId)
                putInt(StringCodec.decode("omfr"), MessageType.ChatList.ordinal)
                putSerializable(StringCodec.decode("pety"), SessionTypeEnum.P2P)
            }
            //创建fg
            val fragment = chatNavigator.createScreenFragment(
                extras, ChatScreenType.LiveDialog(chatType)
            )
            //添加返回拦截
            (dialog as? ComponentDialog)?.onBackPressedDispatcher?.also { dispatcher ->
                backCallback = BackPressCallback(fragment.second){
                    removeChatScreen()
                }.also {
                    // Because the callback is bound to viewLifecycleOwner, the dispatcher drops it
                    // when the view is destroyed.
                    dispatcher.addCallback(viewLifecycleOwner, it)
                }
            }
            //添加view到子tab上
            childFragmentManager.beginTransaction().apply {
                // add, not replace, keeps the list fragment underneath, so popping the screen
                // shows the list again.
                add(R.id.kn6, fragment.first, StringCodec.decode("at_screench"))
                addToBackStack(StringCodec.decode("at_screench"))
                commitAllowingStateLoss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(action: ChatScreenEvent) = action.run{
        // Only events whose type is LiveDialog are handled, so other hosts' chat screens do not
        // affect this dialog.
        if (type is ChatScreenType.LiveDialog) {
            when (this) {
                is BackPressEvent, is BlockedUser, is ReportedUser ->
                    removeChatScreen()//删除screenFg
                is ShowUserInfoDetailChat -> openUserProfile(targetUid)
                is ShowUserInfoDetailMessage -> openUserProfile(targetUid)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ChatEvent) = event.run {
        // A UidTypeChatEvent is logged as a click, then opens that uid's chat screen. Other event
        // kinds are ignored.
        if (event.type is ChatScreenType.LiveDialog) {
            when (this) {
                is UidTypeChatEvent -> {
                    val split = 5 - 2 % 5
                    trackAction("ickcl".substring(split, 5) + "ickcl".substring(0, split))
                    openChatScreen(uid)
                }
                else -> {}
            }
        }
    }


    /**
     * 打开个人详情页
     */
    fun openUserProfile(uid: String) {
        // Returns without doing anything unless the context is a FragmentActivity that is not
        // destroyed.
        val ctx = context as? FragmentActivity ?: return
        if (DeviceUtils.isActivityDestroyed(ctx)) return
        ServiceLocator.get(CallNavigator::class.java).showNotice(ctx, uid)
    }

    /**
     * 删除私聊页面
     */
    fun removeChatScreen() = childFragmentManager.run {
        // Does nothing if no fragment has the tag. Otherwise an inclusive pop removes that entry
        // and all entries above it, and the back callback is dropped so back presses reach the
        // dialog again.
        if (findFragmentByTag("at_screench".substring(9, 11) + "at_screench".substring(0, 9)) != null) {
            popBackStack("at_screench".substring(9, 11) + "at_screench".substring(0, 9), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            backCallback?.remove()//取消拦截
            backCallback = null
        }
    }

    /**
     * 上报触发事件
     */
    fun trackAction(name: String) {
        // The event is tracked with the name and origin first. The scene parameter is added
        // afterwards, right before send.
        val origin = AppUtils.rotateString()
        // chatType values 0, 1 and 2 each map to a module label. Any other value, such as -1 when
        // there are no arguments, uses the same label as 0.
        val module = when (chatType) {
            0 -> "veli".substring(2, 4) + "veli".substring(0, 2)
            1 -> "mega".substring(2, 4) + "mega".substring(0, 2)
            2 -> "rtypa".substring(3, 5) + "rtypa".substring(0, 3)
            else -> "veli".substring(2, 4) + "veli".substring(0, 2)
        }
        val event = EventLogger(StringCodec.decode("_room_listim"))
        EventTracker.track("ent_actionev", event, name, "lero", origin)
        val sceneKey = StringCodec.decode("enesc")
        event.putParam(sceneKey, module)
        event.send()
    }

    /**
     * 打开个人详情页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startUserInfoEvent(event: CardInfoModel) {
        // Events for other screen types, or with a null text, are ignored.
        if (event.screenType !is ChatScreenType.LiveDialog) return
        val userId = event.text ?: return
        openUserProfile(userId)
    }

    object ChatDialogFactory {

        @JvmStatic
        fun newInstance(
            manager: FragmentManager,
            chatType: Int,
            spaceId: String?
        ): ChatDialogFragment {
            // An existing dialog found by tag has its arguments replaced and is shown again in a
            // transaction. Otherwise a new one with the same arguments is shown under that tag.
            return (manager.findFragmentByTag(StringCodec.decode("atDialogCh")) as? ChatDialogFragment)?.also{
                it.arguments = createBundle(
                    StringCodec.decode("om_typero") to chatType,
                    StringCodec.decode("dui") to spaceId
                )
                manager.beginTransaction().apply {
                    show(it)
                    commitAllowingStateLoss()
                }
            } ?: ChatDialogFragment().apply {
                arguments = createBundle(
                    StringCodec.decode("om_typero") to chatType,
                    StringCodec.decode("dui") to spaceId
                )
                show(manager, StringCodec.decode("atDialogCh"))
            }
        }

    }

    /**
     * The callback is enabled from the start. It handles a back press only while it is still
     * registered with a dispatcher.
     */
    class BackPressCallback(
        val canHandleBack: () -> Boolean,
        val onBackAction: () -> Unit,
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A true result means the screen consumed the back press, so the callback stays
            // registered.
            if (canHandleBack?.invoke() == true) return//事件消费
            onBackAction()//把事件消费，并回调出去
            // Otherwise the action runs and the callback unregisters itself, so later back presses
            // go to the dispatcher's other handlers.
            remove()//删除拦截
        }
    }
}
