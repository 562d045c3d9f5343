/*
 * Shows the settlement summary after a call, private call or live session ends, and decides what
 * the user can do next. Arguments from newInstance are read back in initView, which also inspects
 * the activity stack for live-room context; the observers set in initData then render
 * SettleViewModel's settleInfo and privateCallInfo results into cost rows, title, subtitle,
 * countdown and button visibility. Those observers read isFromLiveRoom, canReturnToLive and the
 * argument fields that initView fills, so they depend on initView having run first. For the
 * private-call scene, loading starts only from a settle-success lens event, and the EventBus
 * handlers close the host activity.
 */
package app.callend

import adapter.DetailAdapter
import adapter.DetailItem
import app.analytics4.EventLogger as TrackEvent
import app.live.stub.EmptyHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.base3.BaseFragment
import app.base3.LtrDialog
import buildlog.BuilderLog
import app.bus.AutoRegister
import app.bus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.callreport.ChatStateManager
import callback.CallbackPageEvent
import com.bumptech.glide.Glide
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.moment2.ListRecordContentScene
import counter.RoomCounter
import app.ui.binding2.ContentBaseBinding
import live.party.ParamTag
import feature.CallFeature
import initcheck.InitCheck
import kotlinx.coroutines.Job
import logtext.SplitLog
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import anchor.SpecieSettleInfoRsp as SettleInfo
import app.live.ui.LiveRoomActivity
import module.live.room.ui.privateroom.PrivateRoomSettleActivity
import app.lens.CallSettleLenses
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import app.user2.CurrencyType
import app.user2.SpecieSettleScene
import app.social.MomentPublishCallback
import notify.PrivateRoomStatus
import app.liveroom.audit.LiveRoomHost
import com.jalsazo.lib.ralratia.ServiceLocator
import settle.SettleViewModel
import text.TextCodec
import textjoin.LogLine
import imageblur.BlurTransform
import imagefx.ColorOverlay
import app.game3.ChatUtils
import app.user3.UserManager
import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.ui4.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AutoRegister
class CallEndFragment : BaseFragment() {

    /**
     * Set in initView when a LiveRoomActivity or PrivateRoomSettleActivity on the stack has
     * roomType 2; when true it selects the back-to-live subtitle and hides the time button.
     */
    @JvmField
    var isFromLiveRoom = false
    /**
     * Replaced by each startCountdown and cancelled in onDestroyView and on a LiveFinish result,
     * so at most one countdown runs.
     */
    @JvmField
    var countdownAnimator: ValueAnimator? = null
    @JvmField
    var pendingRequest: LtrDialog? = null
    /**
     * Dismissed in onDestroy, and only if it is still showing.
     */
    @JvmField
    var dialog: LtrDialog? = null
    /**
     * Copied from PrivateRoomSettleActivity's room state; onBackToLiveClick reopens the live room
     * directly only when this is true.
     */
    @JvmField
    var canReturnToLive = false
    @JvmField
    var hasTicket = false
    /**
     * The default NONE value makes initData skip the initial settle load.
     */
    @JvmField
    var settleScene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
    /**
     * An empty channel id also makes initData skip the initial settle load.
     */
    @JvmField
    var channelId: String = TextCodec.decode("")
    @JvmField
    var finishFrom: FinishFrom = FinishFrom.VideoFinish
    @JvmField
    var countdownJob: Job? = null
    /**
     * Set only by the privateCallInfo observer and never cleared; once set, it forces the
     * established subtitle and hides the time button in the private-room case.
     */
    @JvmField
    var isPrivateCallEstablished = false
    /**
     * Read once at construction, after InitCheck.requireInit, from cloud config, with 30 passed to
     * getInt as the fallback.
     */
    @JvmField
    val countdownSeconds: Int = run {
        val section = TextCodec.decode("seba")
        val name = TextCodec.decode("n_livefu")
        InitCheck.requireInit(
            "ease call init method firstpl", 27, 29,
            "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo
        )
        ConfigManager.getConfig(section, name).getInt(TextCodec.decode("turn_live_room_countdownre"), 30)
    }
    /**
     * Same lookup as countdownSeconds, but with 5 as the fallback; used for the shorter
     * private-call countdowns.
     */
    @JvmField
    val privateCallCountdownSeconds: Int = run {
        val section = TextCodec.decode("seba")
        val name = TextCodec.decode("n_livefu")
        InitCheck.requireInit(
            "ease call init method firstpl", 27, 29,
            "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo
        )
        ConfigManager.getConfig(section, name).getInt(TextCodec.decode("turn_private_call_countdownre"), 5)
    }
    /**
     * Bound from rootView on first access, so it must not be touched before the view exists; NONE
     * skips locking, so access stays on the main thread.
     */
    val binding: ContentBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ContentBaseBinding.bind(rootView)
    }
    val viewModel: SettleViewModel by viewModels()
    /**
     * Becomes true after the first non-null privateCallInfo, and lets refreshButtonVisibility
     * update the time button in the private-room case.
     */
    @JvmField
    var isStatusLoaded: Boolean = false

    companion object Factory {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Packs the four values under the same decoded keys initView reads back, so a key changed
         * here must also change there.
         */
        fun newInstance(
            settleScene: SpecieSettleScene,
            channelId: String,
            finishFrom: FinishFrom,
            hasTicket: Boolean,
        ): CallEndFragment {
            val fragment = CallEndFragment()
            val args = Bundle().apply {
                putSerializable(TextCodec.decode("ttle_scenese"), settleScene)
                putString(TextCodec.decode("annel_idch"), channelId)
                putSerializable(TextCodec.decode("nish_fromfi"), finishFrom)
                putBoolean(TextCodec.decode("y_ticketke"), hasTicket)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.ozu
    }

    override fun initView() {
        Logger.log(TextCodec.decode("veCallEndV2FragmentLi"), TextCodec.decode("itDatain"))
        // The safe cast plus elvis falls back to a default when arguments are missing or hold the
        // wrong type, instead of throwing.
        settleScene = arguments?.getSerializable(TextCodec.decode("ttle_scenese")) as? SpecieSettleScene
            ?: SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
        channelId = arguments?.getString(TextCodec.decode("annel_idch")) ?: TextCodec.decode("")
        finishFrom = arguments?.getSerializable(TextCodec.decode("nish_fromfi")) as? FinishFrom
            ?: FinishFrom.VideoFinish
        hasTicket = arguments?.getBoolean(TextCodec.decode("y_ticketke"), false) ?: false

        val avatarView = binding.iconImage
        val avatarUrl = UserManager.getUserProperties()?.avatarUrl ?: TextCodec.decode("")
        // The user's avatar, or an empty url when no properties exist, is loaded blurred and
        // overlaid with a translucent dark colour into a custom target.
        Glide.with(avatarView.context).load(avatarUrl)
            .transform(
                BlurTransform(15, 3),
                ColorOverlay(Color.parseColor("#99000000")),
            )
            .into(BlurredAvatarTarget(avatarView))

        ActivityStack.findActivity(LiveRoomActivity::class.java)?.let {
            val liveParams = (it as LiveRoomActivity).roomParams
            isFromLiveRoom = liveParams?.roomType == 2
        }

        // Runs after the LiveRoomActivity check, so when both activities are on the stack this
        // one's roomType decides isFromLiveRoom.
        ActivityStack.findActivity(PrivateRoomSettleActivity::class.java)?.let {
            it as PrivateRoomSettleActivity
            val liveParams = it.roomParams
            isFromLiveRoom = liveParams.roomType == 2
            canReturnToLive = it.roomState.canBackToLive()
        }

        // Renders the rows once from a SettleInfo built with 0, so the list is filled before the
        // fetch returns.
        showSettleDetails(SettleInfo(0))
    }

    override fun initListeners() {
        if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
            // The job lives in the view's lifecycle scope, so it ends with the view; the
            // settleInfo observer cancels it when data arrives first.
            countdownJob = viewLifecycleOwner.lifecycleScope.launch {
                // delay takes milliseconds, so the timeout subtitle appears 30 seconds after
                // listeners are set if no settle result has arrived.
                delay(30000L)
                binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_private_timeout)
                ViewUtils.setVisible(binding.subtitleText)
                ViewUtils.setGone(binding.timeText)
                countdownJob?.cancel()
            }
        }
    }

    override fun initData() {
        viewModel.settleInfo.observe(viewLifecycleOwner) {
            // A result arrived, so the private-call timeout must not overwrite the subtitle later.
            if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
                countdownJob?.cancel()
            }
            showSettleDetails(it)

            // For example, CALL_FREE_CALL picks the free-call title, the three ROOM live scenes
            // share the live title, and NONE or any other scene falls to the call title.
            binding.titleText.text = getText(
                when (settleScene) {
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_FREE_CALL -> R.string.settle_title_free_call
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM -> R.string.settle_title_private_room
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE,
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE,
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE -> R.string.settle_title_live
                    else -> R.string.settle_title_call
                }
            )
            // Subtitle branches are checked in order and only the first match applies; for
            // example, a private call that is not established while the chat state is busy shows
            // the done text and a privateCallCountdownSeconds countdown, 5 seconds by default.
            if (isPrivateCallEstablished) {
                binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_private_established)
            } else if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL
                && ChatStateManager.getInstance().isBusy.get()) {
                binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_done)
                startCountdown(privateCallCountdownSeconds)
            } else if (isFromLiveRoom) {
                binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_back_to_live)
                startCountdown(countdownSeconds)
            } else if (RoomCounter.count >= 2) {
                binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_back_to_room)
                startCountdown(countdownSeconds)
            } else {
                binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_done)
                ViewUtils.setGone(binding.countText)
            }

            refreshButtonVisibility()

            // The subtitle is hidden for LiveFinish regardless of which text the branches above
            // set.
            ViewUtils.setVisible(binding.subtitleText, finishFrom != FinishFrom.LiveFinish)

            // For a finished live session, the publish prompt is opened with the channel id, and
            // any countdown started above is cancelled and hidden, so LiveFinish never counts
            // down.
            if (finishFrom == FinishFrom.LiveFinish) {
                activity?.let { activity ->
                    ServiceLocator.get(MomentPublishCallback::class.java).onPublishWithImages(
                        activity,
                        ListRecordContentScene.LIST_RECORD_CONTENT_SCENE_LIVE_END,
                        channelId,
                        false,
                        BannerSetupHandler(this, activity)
                    )
                }
                ViewUtils.setVisible(binding.actionRow)
                countdownAnimator?.cancel()
                ViewUtils.setGone(binding.countText)
            } else {
                ViewUtils.setGone(binding.dividerView)
                ViewUtils.setGone(binding.actionRow)
            }
        }

        // A null value is ignored; statuses other than ESTABLISHED and END change no text but
        // still mark the status as loaded.
        viewModel.privateCallInfo.observe(viewLifecycleOwner) {
            it?.let { info ->
                when (info.getStatusInfo()?.status) {
                    PrivateRoomStatus.PRIVATE_ROOM_STATUS_ESTABLISHED -> {
                        isPrivateCallEstablished = true
                        binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_private_established)
                        // Restarts any running countdown with the shorter private-call duration.
                        startCountdown(privateCallCountdownSeconds)
                    }
                    PrivateRoomStatus.PRIVATE_ROOM_STATUS_END -> {
                        binding.subtitleText.text = ResourceUtils.getString3(R.string.call_end_done)
                        ViewUtils.setGone(binding.countText)
                    }
                    else -> {

                    }
                }

                isStatusLoaded = true
                refreshButtonVisibility()
            }
        }

        // Collected on the fragment's lifecycle scope rather than the view's; this is the only
        // path that loads settle info for the private-call scene, using the notice's own scene and
        // id.
        CallSettleLenses.callSpecieSettleSuccessLens.collectEvents(lifecycle.coroutineScope) { notice, _ ->
            if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
                loadSettleInfo(notice.scene, notice.id)
            }
        }

        val tag = TextCodec.decode("veCallEndV2FragmentLi")
        BuilderLog.appendAndLog(
            StringBuilder().append(TextCodec.decode("ene=sc")).append(settleScene)
                .append(TextCodec.decode("hannelId=,c")),
            channelId,
            tag
        )
        // The initial load runs only with a real scene and a non-empty channel; the private-call
        // scene waits for the lens event instead.
        if (settleScene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
            && settleScene != SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL
            && channelId.isNotEmpty()) {
            loadSettleInfo(settleScene, channelId)
        }
    }

    /**
     * Always fetches settle info; also fetches private-call info when a PrivateRoomActivity is on
     * the stack and the scene is not the private room, using ChatStateManager's default scene.
     */
    fun loadSettleInfo(
        settleScene: SpecieSettleScene,
        channelId: String,
    ) {
        Logger.log(
            TextCodec.decode("veCallEndV2FragmentLi"),
            TextCodec.decode("tSpecieSettleInfo scene=ge") + settleScene +
                TextCodec.decode("hannelId=,c") + channelId
        )
        viewModel.fetchSettleInfo(settleScene, channelId)
        if (ActivityStack.hasActivity(PrivateRoomActivity::class.java)
            && settleScene != SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM) {
            viewModel.fetchPrivateCallInfo(ChatStateManager.getInstance().defaultScene)
        }
    }

    /**
     * Builds the rows in a fixed order: duration, call cost, gift cost, reward, optional ticket,
     * highlighted total, then either anchor income or user bonus; for example, without a ticket
     * and for a non-host there are six rows, and with a ticket and a host there are seven.
     */
    fun showSettleDetails(settleInfo: SettleInfo) {
        val detailItems = arrayListOf<DetailItem>()
        detailItems.add(
            DetailItem(
                ResourceUtils.getString3(R.string.settle_duration),
                ChatUtils.formatDuration(settleInfo.duration),
                0
            )
        )
        detailItems.add(
            DetailItem(
                ResourceUtils.getString3(R.string.settle_call_cost),
                "${settleInfo.time_specie}",
                R.mipmap.ic_currency_default
            )
        )
        detailItems.add(
            DetailItem(
                ResourceUtils.getString3(R.string.settle_gift_cost),
                "${settleInfo.gift_specie}",
                R.mipmap.ic_currency_default
            )
        )
        // Shows "0" when game_info or gameSpecie is null; the gold icon is used only for
        // CURRENCY_TYPE_GOLD.
        detailItems.add(
            DetailItem(
                ResourceUtils.getString3(R.string.settle_reward),
                settleInfo.game_info?.gameSpecie?.toString() ?: "0",
                if (settleInfo.game_info?.currencyType == CurrencyType.CURRENCY_TYPE_GOLD) {
                    R.mipmap.ic_currency_gold
                } else {
                    R.mipmap.ic_currency_default
                }
            )
        )
        if (hasTicket) {
            detailItems.add(
                DetailItem(
                    ResourceUtils.getString3(R.string.settle_ticket_cost),
                    "${settleInfo.live_ticket_specie}",
                    R.mipmap.ic_currency_default
                )
            )
        }
        detailItems.add(
            DetailItem(
                ResourceUtils.getString3(R.string.settle_total_cost),
                "${settleInfo.total_specie}",
                R.mipmap.ic_currency_default,
                R.color.settle_total_highlight
            )
        )
        // Missing user properties are treated as not being a host.
        val isHost = UserManager.getUserProperties()?.isLiveShowAnchor ?: false
        if (isHost) {
            detailItems.add(
                DetailItem(
                    ResourceUtils.getString3(R.string.settle_anchor_income),
                    "${settleInfo.total_silver_beans}",
                    R.mipmap.ic_currency_default
                )
            )
        } else {
            detailItems.add(
                DetailItem(
                    ResourceUtils.getString3(R.string.settle_user_bonus),
                    "${settleInfo.gift_extra_specie}",
                    R.mipmap.ic_settle_bonus
                )
            )
        }
        // A new adapter replaces the old one on each call, so repeated results never append rows.
        binding.itemList.adapter = DetailAdapter(hostActivity, detailItems)
    }

    /**
     * Every tappable view gets a throttled listener, so rapid repeated taps are filtered before
     * reaching the handlers.
     */
    override fun initRecycler() {
        ClickUtils.setThrottledClickListener(binding.arrowImage, CloseClickHandler(this))
        ClickUtils.setThrottledClickListener(binding.actionRow, EmptyViewClickHandler)
        ClickUtils.setThrottledClickListener(binding.subtitleText, BottomButtonHandler(this))
        ClickUtils.setThrottledClickListener(binding.timeText, ExitClickHandler(this))
    }

    /**
     * Taps are logged, then ignored while a call is in progress.
     */
    fun onBackToLiveClick(eventAction: String) {
        val tag = TextCodec.decode("veCallEndV2FragmentLi")
        val builder = StringBuilder()
        LogLine.appendPair("ckToLive eventAction=ba", builder, eventAction, "hannelId= c")
        BuilderLog.appendAndLog(builder, channelId, tag)
        if (ChatStateManager.getInstance().isInCall.get()) {
            Logger.log(TextCodec.decode("veCallEndV2FragmentLi"), TextCodec.decode("ck to live ignoredba"))
            return
        }
        if (canReturnToLive) {
            // The mark depends on the scene and is sent both in the ParamTag event and to
            // openLiveRoom.
            val mark = if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM) {
                TextCodec.decode("om_private_call_endfr")
            } else {
                TextCodec.decode("om_call_live_endfr")
            }
            EventBus.post(ParamTag(4098, mark))
            // The activity is finished first and still serves as the context for openLiveRoom.
            activity?.let {
                it.finish()
                ServiceLocator.get(LiveRoomHost::class.java).openLiveRoom(it, mark, false)
            }

            // The tracking event records the tap's action and the current user's uid.
            val anchorUid = UserManager.getUid()
            val event = TrackEvent(TextCodec.decode("ve_back_liveli"))
            TrackEvent.putParams("ent_actionev", event, eventAction, "chor_uidan", anchorUid)
            event.send()
        } else {
            returnToLiveRoom()
        }
    }

    /**
     * Does nothing without a host activity; when a LiveRoomActivity is on the stack, only the host
     * activity is finished; otherwise it looks up a LiveRoomActivity and reopens its room by
     * roomId.
     */
    fun returnToLiveRoom() {
        val liveActivity = activity
        if (liveActivity != null) {
            if (ActivityStack.hasActivity(LiveRoomActivity::class.java)) {
                liveActivity.finish()
            } else {
                ActivityStack.findActivity(LiveRoomActivity::class.java)
                    ?.let {
                        (it as LiveRoomActivity).roomParams?.roomId
                            ?.let { roomId ->
                                val router = ServiceLocator.get(LiveRoomHost::class.java)
                                router.openLiveRoom(requireActivity(), roomId, false)
                            }
                    }
            }
        }
    }

    /**
     * Delivered on the main thread; only the private-call scene reacts, by logging, tracking and
     * closing the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorConnectSucEvent(event: EmptyHolder) {
        if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
            Logger.log(
                TextCodec.decode("veCallEndV2FragmentLi"),
                TextCodec.decode("AnchorConnectSucEvent finishon")
            )
            TrackEvent(TextCodec.decode("_anchor_connecton")).send()
            activity?.finish()
        }
    }

    /**
     * Same private-call-only handling as onAnchorConnectSucEvent, with its own tracking event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallbackPage(event: CallbackPageEvent) {
        if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL) {
            TrackEvent(TextCodec.decode("_callback_pageon")).send()
            Logger.log(
                TextCodec.decode("veCallEndV2FragmentLi"),
                TextCodec.decode("llBackPageEvent finishCa")
            )
            activity?.finish()
        }
    }

    /**
     * Checking isShowing first avoids dismissing a dialog that is already gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Cancelling the animator stops its update listener from reaching the binding after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countdownAnimator?.cancel()
        val head = "veCallEndV2FragmentLi".substring(0, 19)
        val tag = "veCallEndV2FragmentLi".substring(19, 21) + head
        SplitLog.log("DestroyViewon", 11, 13, "DestroyViewon".substring(0, 11), tag)
    }

    /**
     * Shows the initial "Ns" text, cancels any earlier countdown, then animates an int from second
     * down to 0 linearly over second×1000 ms; for example, 5 gives "5s" and a 5000 ms animation,
     * roughly one step per second.
     */
    fun startCountdown(second: Int) {
        ViewUtils.setVisible(binding.countText)
        binding.countText.text = "${second}s"
        countdownAnimator?.cancel()
        countdownAnimator = ValueAnimator.ofInt(second, 0)
        countdownAnimator?.apply {
            interpolator = LinearInterpolator()
            duration = second * 1000L
            addUpdateListener(CountdownListener(this@CallEndFragment))
            start()
        }
    }

    /**
     * The time button needs callbacks enabled, a source other than a live room and a chat state
     * that is not busy; the private-room branch also requires the call not to be established.
     */
    fun refreshButtonVisibility() {
        // Inside a private room during a private call, the button is only updated once the room status is known.
        if (settleScene == SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL
            && ActivityStack.hasActivity(PrivateRoomActivity::class.java)) {
            if (isStatusLoaded) {
                ViewUtils.setVisible(
                    binding.timeText,
                    CallFeature.isCallBackEnabled() && !isFromLiveRoom &&
                        !ChatStateManager.getInstance().isBusy.get() && !isPrivateCallEstablished
                )
            }
            return
        }
        ViewUtils.setVisible(
            binding.timeText,
            CallFeature.isCallBackEnabled() && !isFromLiveRoom && !ChatStateManager.getInstance().isBusy.get()
        )
    }
}
