package app.chat3

import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.TextPaint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.account.UserManagerHelper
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
import app.event4.ProfileEvent
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import app.follow5.UserRepository
import app.im.sync.BaseFragment
import app.event4.ExtraEventA
import app.msg.IntimacyUpdateCmd
import app.dialog2.StubClickListener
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

    var titleView: ChatTitleView? = null
    private var headerView: View? = null
    private var intimacyEffectView: AnimEffectView? = null
    private var panelFragment: ChatFragment? = null
    val viewModelLazy: Lazy<ChatScreenViewModel> = viewModels()

    private suspend fun collectMessages() {
        val viewModel = getViewModel()
        val uid = viewModel.getTargetUid() ?: ""
        val eventBus = viewModel.sessionCache.getSession(uid)

        eventBus.onlineStatusEvents.collect(OnlineStatusCollector(this@ChatFragment2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartBeatEvent(it: HeartBeatEvent) {
        // Heartbeats keep arriving while the screen is in the background. Refreshes happen only
        // while resumed, so hidden screens do not poll.
        if (!isResumed) return

        val uid = getViewModel().getTargetUid()
        // Looking at your own profile needs no status refresh.
        if (!UserManagerHelper.isSelf(UserManager, uid)) {
            getViewModel().refreshAdUserInfo(true)
            getViewModel().refreshUserStatus()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.o1x
    }

    override fun onInitData() {
        // Tied to the view lifecycle, so every collector stops when the view is destroyed and
        // starts again when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                getViewModel()
                    .userInfoFlow
                    .filterNotNull()
                    .collectLatest(AdIdResult(this@ChatFragment2))
            }

            launch { collectMessages() }

            launch {
                getViewModel().itemsState.collectLatest(GiftTag(this@ChatFragment2))
            }

            launch {
                // The avatar is read once when collection starts. Later changes to the current
                // user's avatar are not picked up here.
                val myAvatar = UserManager.getUserInfo2()?.avatarUrl
                getViewModel().chatInfoFlow.collectLatest(START_INDEX(this@ChatFragment2, myAvatar))
            }
        }
    }

    override fun initViews() {
        getViewModel().chatLazy.value.dismiss()
    }

    override fun bindData() {
        titleView = rootView?.findViewById(R.id.ixn)
        headerView = rootView?.findViewById(R.id.jzd)
        intimacyEffectView = rootView?.findViewById(R.id.j0a)
        context?.let {
            rootView?.setBackgroundColor(it.getColor(R.color.cxa))
        }
        rootView?.setOnClickListener(StubClickListener(2))
        titleView?.apply {
            setDefaultTitlePaddingTop(when (getViewModel().getChatScreenType()) {
                // The full-screen chat draws under the status bar and needs the title pushed down.
                // The live-room dialog does not, so it gets no padding.
                ChatScreenType.Default -> getStatusBarHeight()
                is ChatScreenType.LiveDialog -> 0
            })
            setTipsListener(IntimacyClickHandler())
            onProfileClick = {
                val uid = getViewModel().getTargetUid()
                if (uid != null) {
                    val properties = UserRepository.getUserProperties(uid)
                    // 已注销的用户只提示，不进入资料页
                    if (properties != null && properties.isDeleted) {
                        ToastUtil.show(getString(R.string.r9p))
                    } else {
                        // Marks the call source on the panel before navigating to the profile
                        // screen.
                        panelFragment?.setCallFrom()
                        EventBusHelper.post(
                            ChatScreenEvent.ProfileScreenEvent(uid, getViewModel().getChatScreenType())
                        )
                    }
                }
            }
            onBackClick = {
                EventBusHelper.post(ChatScreenEvent.BackScreenEvent(getViewModel().getChatScreenType()))
            }
            onReportClick = {
                val currentActivity = activity
                val uid = getViewModel().getTargetUid()
                if (currentActivity != null && uid != null) {
                    val from = CallEventTracker.getSource(StringDecoder.decode("er_chatting_entranceus"))
                        ?: StringDecoder.decode("")
                    val logger = EventLogger(StringDecoder.decode("box_report_clickin"))
                    logger.put(StringDecoder.decode("omfr"), from)
                    logger.send()
                    ReportHelper.showReportDialog(currentActivity, uid, ReportCallback(this@ChatFragment2, from))
                }
            }
        }

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = ChatFragment()
        // The Bundle copy constructor gives the child its own Bundle of the same arguments, so
        // later changes to the child's arguments do not touch this fragment's. If this fragment
        // has no arguments, the child gets none.
        fragment.arguments = arguments?.let(::Bundle)
        panelFragment = fragment


        // replace rather than add, so a repeated bindData leaves a single ChatFragment in the
        // container and not a stack of them.
        transaction.replace(R.id.hg1, fragment, null)
        transaction.commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(it: ExtraEventA) {
        when(it.code) {
            4109 -> getViewModel().refreshUserStatus()
            4142 -> getViewModel().refreshUserStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getViewModel().getTargetUid()?.also {
            val eventBus = ChatSessionCache.getSession(it)
            // Detaches the session's user-info listener when the view goes away, so the repository
            // does not keep calling back into a destroyed view.
            UserRepository.listeners.remove(eventBus.userInfoListener)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(cmd: IntimacyUpdateCmd) {
        Logger2.debug(StringDecoder.decode("atScreenFragmentCh"), StringDecoder.decode("IntimacyUpdateon"))
        // Intimacy updates are broadcast for every conversation. Only the one for the user shown
        // here refreshes the data and plays the effect.
        if (cmd.targetUid != getViewModel().getTargetUid()) return

        getViewModel().refreshIntimacy()
        getViewModel().loadTopCopywriter()

        // add animation
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor(StringDecoder.decode("fFE5F9E#f"))
            // Converts 10 dp to pixels for the current display density. requireActivity throws if
            // the fragment is detached, but events are delivered on the main thread while it is
            // still bound.
            textSize = DensityUtils.dpToPx(requireActivity(), 10f)
        }

        intimacyEffectView?.let { effectView ->
            val path = StringDecoder.decode("im/anim_intimacy_score_im.svgaan")
            val url = AnimEffectView.getAssetUrl(StringDecoder.decode("im/anim_intimacy_score_im.svgaan"))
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
    fun onProfileEvent(it: ProfileEvent) {
        when (it.code) {
            12290,
            12291 -> {
                // Reported or locked events about other users are ignored, so this screen only
                // leaves for its own target.
                if (getViewModel().getTargetUid() != it.targetUid) return

                EventBusHelper.post(
                    when (it.code) {
                        12290 -> {
                            ChatScreenEvent.ReportedUserScreenEvent(getViewModel().getChatScreenType())
                        }

                        else -> ChatScreenEvent.LockedUserScreenEvent(getViewModel().getChatScreenType())
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The session refresh starts on every resume, including each return from the background.
        getViewModel().startSessionRefresh()
    }

    fun getViewModel(): ChatScreenViewModel = viewModelLazy.value

    // 返回键先交给输入面板，再交给消息列表处理
    fun handleBackPress(): Boolean {
        // Before bindData has created the child fragment there is nothing to consume the press.
        val panel = panelFragment ?: return false
        val inputPanel = panel.inputPanel
        // The input panel gets the first chance: if it collapses, the press is consumed and the
        // message list never sees it. The list is asked only when the panel is absent or had
        // nothing to collapse.
        if (inputPanel == null || !inputPanel.collapse(true)) {
            val messageListPanel = panel.messageListPanel
            if (messageListPanel == null || !messageListPanel.onBackPressed()) {
                // Returning false lets the host handle the back press itself, for example by
                // leaving the screen.
                return false
            }
        }
        return true
    }
}
