/*
 * Builds the live room screen on top of BasePrivateRoomFragment. Once the view is ready it
 * attaches chat, gift and call controls, choosing mic and call controls or a call card by
 * AppUtils.isAllowedInterviewee. Clicks on the background and cover images are wired from the view
 * binding that initListeners creates. reloadRoomInfo fetches the room detail again behind the
 * loading dialog. EventBus events on the main thread either trigger the gift action or, after a
 * delay, briefly show a container view through a WeakHandler whose pending messages are cleared in
 * onDestroy.
 */
package app.liveroom.follow

import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import app.bus.AutoRegister
import app.call.ui.CallAbilityController
import app.call.ui.LiveBottomBarHolder
import app.call.ui.MicToggleController
import app.call2.PrivateRoomBottomController
import app.config13.ClickUtils
import app.draw.AppUtils
import app.gameroom.viewmodel.GameViewModel
import app.kv.DeviceUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.kv.setGoneIfHidden
import app.live.anchorcover.CallButtonCard
import app.live.model.NotificationCmdMessage
import app.live.ui.BasePrivateRoomFragment
import app.model.EmptyHolder
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import app.ui.binding2.AbstractRoomBinding
import app.internal.SharedHelpers
import live.room.ui.ChatButtonPresenter
import live.room.ui.GiftButtonController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import live.room.api.LiveRoomApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.handler.WeakHandler

@AutoRegister
class LiveRoomFragment : BasePrivateRoomFragment() {
    var gameViewModel: GameViewModel? = null

    /** 礼物按钮 */
    private lateinit var liveController: GiftButtonController

    /**  是否自动播放 */
    private var hasAutoPlay = true
    var binding: AbstractRoomBinding? = null

    /** One-shot: the next bottom button click opens the rock-scissors invite instead of starting the game. */
    var inviteMode = false

    /**
     * Created on first access; if the fragment has no context then, lazy caches the null and no
     * dialog is ever shown.
     */
    val loadingDialog: Dialog? by lazy {
        context?.let { SharedHelpers.g(it, false, 58) }
    }

    /**初始化handler */
    private val uiHandler: WeakHandler<LiveRoomFragment> = WeakHandler({
        // Message 101 shows the container and schedules 100 ten seconds later to hide it; both do
        // nothing once the host activity is finishing.
        when (it.what) {
            100 -> {
                if (!DeviceUtils.isFinishing(hostActivity)) {
                    binding?.containerView.setGone()
                }
            }
            101 -> {
                if (!DeviceUtils.isFinishing(hostActivity)) {
                    binding?.containerView.setVisible()
                    // Stops onGuessGameSelectQuestionEvent from scheduling more shows, though
                    // events that arrived in the 3 seconds before this can still have queued extra
                    // 101 messages.
                    tickEnabled = false
                    uiHandler.sendEmptyMessageDelayed(100, 10000)
                }
            }
            else -> {}
        }
    }, this)
    private var tickEnabled = true

    override fun onViewReady() {
        val rootView = this.rootView ?: return
        //文字聊天按钮处理
        ChatButtonPresenter(rootView, this)
        //礼物按钮处理
        liveController = GiftButtonController(rootView, this)
        if (AppUtils.isAllowedInterviewee()) {
            MicToggleController(rootView, this)
            CallAbilityController(rootView, this)
            LiveBottomBarHolder(rootView, this, null, 12)
        } else {
            CallButtonCard(rootView, this)
        }
        // The more option is enabled by the same interviewee check that picked the controls above.
        PrivateRoomBottomController(rootView, this).moreEnabled = AppUtils.isAllowedInterviewee()
    }

    override fun initView() {
        gameViewModel = ViewModelProvider(this).get(GameViewModel::class.java)

        // Each emission of initiateResult closes the loading dialog, observed for this fragment's
        // lifecycle.
        gameViewModel?.initiateResult?.observe(this) {
            loadingDialog?.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.l2f
    }


    override fun initListeners() {
        binding = AbstractRoomBinding.bind(rootView)
        val isAnchorInChannel = AppUtils.isAllowedInterviewee()

        binding?.coverImage?.setGoneIfHidden(!isAnchorInChannel)
    }

    override fun initRecycler() {
        //背景点击
        var binding = this@LiveRoomFragment.binding
        // The clicks are wired only when initListeners has already bound the view; otherwise this
        // does nothing.
        if (binding != null) {
            ClickUtils.setThrottledClickListener(
                binding.backgroundImage,
                BottomButtonClickHandler(this@LiveRoomFragment)
            )
            //加载点击
            ClickUtils.setThrottledClickListener(
                binding.coverImage,
                ReloadRoomInfoClick(this@LiveRoomFragment)
            )
        }
    }

    /**
     * Fetches the room's detail again and puts it into the room view model while the loading
     * dialog shows; a failed fetch keeps the info the room already has.
     */
    suspend fun reloadRoomInfo() {
        // Prefers the liveId already in the view model, then the one from roomParams; with neither
        // it returns before the dialog shows.
        val liveId = viewModel.roomInfo.value?.liveId ?: roomParams?.getLiveId() ?: return
        loadingDialog?.show()
        try {
            val rsp = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                .liveDetail(liveId) as ApiResponse<LiveRoomInfo>?
            val info = rsp?.data
            if (rsp != null && rsp.isSuccess && info != null) {
                viewModel.roomInfo.value = info
            }
        } finally {
            // Runs even when the request throws, so the dialog closes while the exception still
            // reaches the caller.
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending 100 and 101 messages so they cannot touch views after the fragment is
        // destroyed.
        uiHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuessGameSelectQuestionEvent(event: EmptyHolder?) {
        if (tickEnabled) {
            uiHandler.sendEmptyMessageDelayed(101, 3000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage?) {
        // Only code 8207 acts; every other code is ignored.
        when (event!!.code) {
            //显示礼物面板
            8207 -> {
                liveController.sendGift()
            }

            else -> {}
        }
    }
}
