/*
 * Hosts the chat screen for one target user: it finds the title bar and effect view in its root
 * view, puts a child ChatFragment into a container and reads all state from a fragment-scoped
 * ChatScreenViewModel. onInitData starts collectors on the view lifecycle scope that feed user
 * info, online status, item state and status flows into handler objects. Event-bus subscribers
 * refresh view-model data on heartbeats, extra events and intimacy updates. Title-bar actions and
 * report or block results are posted as ChatScreenEvent values. Back presses go to the child panel
 * first.
 */
package app.chat3

import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.TextPaint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.CallEventTracker
import app.analytics4.EventLogger
import app.attachment.ChatScreenEvent
import app.chat.cache.ChatSessionCache
import app.chat5.ChatScreenViewModel
import app.config13.DensityUtils
import app.config13.Logger2
import app.config13.ToastUtil
import app.dialog4.ReportHelper
import app.event4.HeartBeatEvent
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import app.follow5.UserRepository
import app.im.sync.BaseFragment
import app.event4.ExtraEventA
import app.msg.IntimacyUpdateCmd
import app.dialog2.StubClickListener
import app.kv.DeviceUtils
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.user3.UserManager
import app.util5.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@BindEventBus
class ChatFragment2 : BaseFragment() {

    /**
     * These views are looked up in bindData and stay null until then, so every use goes through a
     * safe call.
     */
    @JvmField var titleView: ChatTitleView? = null
    var headerView: View? = null
    private var intimacyEffectView: AnimEffectView? = null
    /**
     * The child ChatFragment created in bindData; the profile click and handleBackPress reach its
     * panels through this field and do nothing while it is null.
     */
    private var panelFragment: ChatFragment? = null
    /**
     * The viewModels() delegate creates the ViewModel on first access, which must not happen
     * before the fragment is attached.
     */
    val viewModelLazy: Lazy<ChatScreenViewModel> = viewModels()

    suspend fun collectMessages() {
        val viewModel = getViewModel()
        val uid = viewModel.targetUid ?: ""
        val eventBus = ChatSessionCache.getSession(uid)

        // collect suspends until the flow completes or the coroutine is cancelled, so onInitData
        // runs this in its own child coroutine.
        eventBus.onlineStatusEvents.collect(OnlineStatusCollector<Any>(this@ChatFragment2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartBeatEvent(it: HeartBeatEvent) {
        // A fragment that is not resumed ignores heartbeats, so a hidden screen does not refresh.
        if (!isResumed) return

        val uid = getViewModel().targetUid
        // No refresh when the target is the current user.
        if (!UserManager.isMySelf(uid)) {
            getViewModel().refreshAdUserInfo(true)
            getViewModel().refreshAdUserStatus()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.o1x
    }

    override fun onInitData() {
        // Tied to the view lifecycle, so all four collectors are cancelled when the view is
        // destroyed; each gets its own launch because each collect suspends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Null user info never reaches the handler; collectLatest cancels a handler still
                // running when a newer value arrives.
                getViewModel()
                    .getUserInfoFlow()
                    .filterNotNull()
                    .collectLatest(UserInfoUpdateCoroutine(this@ChatFragment2, null) as suspend (UserInfo) -> Unit)
            }

            launch { collectMessages() }

            launch {
                getViewModel().itemsState.collectLatest(GiftTag(this@ChatFragment2))
            }

            launch {
                // The own avatar is read once when this coroutine starts, so later changes are not
                // seen until the view is recreated.
                val myAvatar = UserManager.getUserInfo2()?.avatarUrl
                getViewModel().imStatusFlow.collectLatest(IntimacyBannerUpdater(this@ChatFragment2, myAvatar))
            }
        }
    }

    override fun initViews() {
        getViewModel().chat.dismiss()
    }

    override fun bindData() {
        // If rootView is null, all three lookups give null and the title setup below is skipped.
        titleView = rootView?.findViewById(R.id.ixn)
        headerView = rootView?.findViewById(R.id.jzd)
        intimacyEffectView = rootView?.findViewById(R.id.j0a)
        context?.let {
            rootView?.setBackgroundColor(it.getColor(R.color.cxa))
        }
        rootView?.setOnClickListener(StubClickListener(2))
        titleView?.apply {
            // Only the Default screen type reserves the status bar height at the top; every other
            // type gets 0.
            setDefaultTitlePaddingTop(when (getViewModel().chatScreenType) {
                is ChatScreenType.Default -> DeviceUtils.getStatusBarHeight(context)
                else -> 0
            })
            setTipsListener(IntimacyClickHandler())
            onProfileClick = {
                val uid = getViewModel().targetUid
                if (uid != null) {
                    val properties = UserRepository.getUserProperties(uid)
                    // 已注销的用户只提示，不进入资料页
                    if (properties != null && properties.isDeleted) {
                        ToastUtil.show(getString(R.string.r9p))
                    } else {
                        panelFragment?.setCallFrom()
                        EventBusHelper.post(
                            ChatScreenEvent.ShowUserInfoDetailChat(uid, getViewModel().chatScreenType)
                        )
                    }
                }
            }
            onBackClick = {
                EventBusHelper.post(ChatScreenEvent.BackPressEvent(getViewModel().chatScreenType))
            }
            onReportClick = {
                val currentActivity = activity
                val uid = getViewModel().targetUid
                if (currentActivity != null && uid != null) {
                    // The pending-call value is logged as the report source and also passed to the
                    // CameraController given to the report flow.
                    val from = CallEventTracker.getPendingCall(StringDecoder.decode("er_chatting_entranceus"))
                        ?: StringDecoder.decode("")
                    val logger = EventLogger(StringDecoder.decode("box_report_clickin"))
                    logger.put(StringDecoder.decode("omfr"), from)
                    logger.send()
                    ReportHelper.launchReport(currentActivity, uid, CameraController(this@ChatFragment2, from))
                }
            }
        }

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChatFragment()
        // Bundle(Bundle) copies the arguments, so the child gets its own copy; it gets null when
        // this fragment has none.
        fragment.arguments = arguments?.let(::Bundle)
        panelFragment = fragment


        // replace swaps any fragment already in the container instead of stacking a second one;
        // commit runs the change asynchronously.
        transaction.replace(R.id.hg1, fragment, null)
        transaction.commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(it: ExtraEventA) {
        // Both codes only refresh the user status; other codes are ignored here, though
        // onProfileEvent receives the same events.
        when(it.code) {
            4109 -> getViewModel().refreshAdUserStatus()
            4142 -> getViewModel().refreshAdUserStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the session's listener from UserRepository when the view goes away; nothing is
        // removed when the uid is null.
        getViewModel().targetUid?.also {
            val eventBus = ChatSessionCache.getSession(it)
            UserRepository.listeners.remove(eventBus.userInfoListener)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(cmd: IntimacyUpdateCmd) {
        Logger2.debug(StringDecoder.decode("atScreenFragmentCh"), StringDecoder.decode("IntimacyUpdateon"))
        // Updates for other conversations are dropped before any refresh or animation.
        if (cmd.targetUid != getViewModel().targetUid) return

        getViewModel().refreshIntimacy()
        getViewModel().loadTopCopywriter()

        // add animation
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor(StringDecoder.decode("fFE5F9E#f"))
            // 10dp is converted to pixels as an Int, then stored as a float text size.
            textSize = DensityUtils.dpToPx(requireActivity(), 10f).toFloat()
        }

        // Without the effect view, the data still refreshes but no animation plays.
        intimacyEffectView?.let { effectView ->
            val path = StringDecoder.decode("im/anim_intimacy_score_im.svgaan")
            val url = AnimEffectView.AssetUrls.assetUrl(StringDecoder.decode("im/anim_intimacy_score_im.svgaan"))
            val effect = AnimEffectView.TextEffectItem(
                StringDecoder.decode("uzhish"),
                "+${cmd.addScore}",
                paint,
                Layout.Alignment.ALIGN_CENTER,
            )

            effectView.play(1, path, url, true, effect)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(it: ExtraEventA) {
        when (it.code) {
            12290,
            12291 -> {
                // A non-String payload becomes null, so only events whose payload equals the
                // target uid continue.
                if (getViewModel().targetUid != it.payload as? String) return

                EventBusHelper.post(
                    when (it.code) {
                        // 12290 posts ReportedUser; 12291 falls to the else branch and posts
                        // BlockedUser.
                        12290 -> {
                            ChatScreenEvent.ReportedUser(getViewModel().chatScreenType)
                        }

                        else -> ChatScreenEvent.BlockedUser(getViewModel().chatScreenType)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The session reloads on every resume, not only the first.
        getViewModel().targetUid?.let { getViewModel().loadSession(it) }
    }

    fun getViewModel(): ChatScreenViewModel = viewModelLazy.value

    // 返回键先交给输入面板，再交给消息列表处理
    fun handleBackPress(): Boolean {
        // With no child panel, false tells the caller the back press was not used.
        val panel = panelFragment ?: return false
        val inputPanel = panel.inputPanel
        // A collapse that returns true ends here with true; otherwise the message list gets the
        // press, and false comes only when neither panel uses it.
        if (inputPanel == null || !inputPanel.collapse(true)) {
            val messageListPanel = panel.messageListPanel
            if (messageListPanel == null || !messageListPanel.onBackPressed()) {
                return false
            }
        }
        return true
    }
}
