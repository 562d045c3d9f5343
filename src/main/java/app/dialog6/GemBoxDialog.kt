/*
 * Shows a full-width, 350 dp high, centered gem box dialog whose layout is bound to a view model
 * shared at activity scope. getDataBinding must run before the other callbacks, because it assigns
 * the lateinit binding and view model they read. On inflation the dialog copies the view model's
 * box info and state into its own live data, picks the drawables, reports a show event and tries
 * to claim. A claim goes ahead only while claimResult is 2 and no claim has been made yet; the
 * countdown observer forces that value to 2 and tries again. Tapping the root layout sends the box
 * to the view model as the play request, and dismissal hands fromSource to onDismissCallback.
 */
package app.dialog6

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base3.BaseDialogFragment2
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import app.result.LiveDataWrapper
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.live.gembox.GemBoxViewModel
import app.live.model2.GemBoxInfo
import app.ui4.LoadingDialogHelper
import app.analytics4.EventLogger as ReportParams
import app.live3.RoomReporter
import app.stat.GemBoxReporter
import app.livedata.LiveScoreData
import app.text.StringDecoder
import app.analytics4.EventLogger as TrackEvent
import app.ui.binding2.GemBoxBaseBinding
import app.kv.DeviceUtils
import app.kv.KvStore
import app.kv.ViewUtils
import jalsazo.camvideo.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 宝石盒子奖励弹窗
 * 使用 GemBoxBaseBinding dataBinding 展示，由 GemBoxViewModel 的状态驱动 UI
 */
class GemBoxDialog : BaseDialogFragment2() {

    /**
     * Assigned in getDataBinding; every later callback reads it.
     */
    private lateinit var binding: GemBoxBaseBinding
    /**
     * Obtained with the activity as owner, so other users of GemBoxViewModel in the same activity
     * share this instance.
     */
    private lateinit var viewModel: GemBoxViewModel

    /**
     * Set to true before the request and never reset, so each dialog instance claims at most once.
     */
    private var claimed = false  // 防止重复领取

    /**
     * Read lazily on first access; a missing bundle or key gives an empty string.
     */
    private val liveId by lazy { arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9)).orEmpty() }
    /**
     * Only a missing bundle gives -1; a bundle without the key gives 0, the Bundle.getInt default.
     */
    private val gameType by lazy { arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7)) ?: -1 }
    private val gameId by lazy { arguments?.getString("om_game_idro".substring(10, 12) + "om_game_idro".substring(0, 10)).orEmpty() }
    /**
     * Also compared with "active" in onViewInflated and passed to onDismissCallback.
     */
    private val fromSource by lazy { arguments?.getString("y_fromke".substring(6, 8) + "y_fromke".substring(0, 6)).orEmpty() }

    // 数据
    @JvmField val rewardLiveData = LiveDataWrapper<GemBoxInfo?>(null)  // the bindings read it as the box status
    /**
     * Gates claimReward: only the value 2 lets a claim proceed.
     */
    @JvmField val claimResult = LiveScoreData(null)  // the bindings read it as the stage

    /**
     * Called from onDismiss with fromSource.
     */
    var onDismissCallback: ((String) -> Unit)? = null

    override fun onBeforeInit() {}

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = ViewUtils.intDpToPx(350).toInt()

    override fun getGravity() = Gravity.CENTER

    override fun getDimAmount() = 0.7f

    /**
     * When the activity is invalid, the binding is still returned but the view model and lifecycle
     * owner stay unset; onViewInflated repeats the same check.
     */
    override fun getDataBinding(): ViewDataBinding {
        binding = GemBoxBaseBinding.inflate(layoutInflater)
        if (DeviceUtils.isInvalid(getActivity())) {
            dismiss()
            return binding
        }
        viewModel = ViewModelProvider(requireActivity())[GemBoxViewModel::class.java]
        // Lets LiveData expressions in the layout update while the dialog is active.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onViewReady() {
        // 开始玩：通知 ViewModel 并打点
        binding.rootLayout.setThrottledClickListener {
            // The shared view model receives the current box as the play request, then the click
            // is reported. View model state 2 reports with state "1" and every other state with
            // "0".
            viewModel.playGemBox.value = rewardLiveData.value
            if (viewModel.state.value != 2) {
                logClaimClick(rewardLiveData.value, "pl" + "ay_game", "0")
            } else {
                logClaimClick(rewardLiveData.value, "pl" + "ay_together", "1")
            }
            dismiss()
        }
        binding.infoContainer.setThrottledClickListener {
            dismiss()
        }
        binding.rootContainer.setThrottledClickListener {}
    }

    override fun onViewInflated() {
        // Without this return, the lateinit viewModel below would be read before it is assigned.
        if (DeviceUtils.isInvalid(getActivity())) return
        // 初始化数据观察
        val info = viewModel.gemBoxInfo.value
        val from = fromSource
        if (info != null) {
            rewardLiveData.value = info
            val state = viewModel.state.value
            // For example, state 2 here lets claimReward proceed as soon as it is called below.
            claimResult.value = state
            // Special and regular boxes use different drawable pairs; status 2 selects the same
            // icon the countdown observer sets later.
            if (info.isSpecial) {
                binding.progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.gor))
                binding.gemIcon.setImageResource(if (info.status == 2) R.mipmap.mfu else R.mipmap.mfx)
            } else {
                binding.progressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.gxp))
                binding.gemIcon.setImageResource(if (info.status == 2) R.mipmap.mm_ else R.mipmap.mm9)
            }
            // 加载完成后尝试领取，没有加载器时直接领取
            viewModel.loader()?.dataEvents?.observe(this) {
                claimReward()
            } ?: claimReward()
            // 展示打点
            val together = viewModel.state.value == 2
            GemBoxReporter.report(
                StringDecoder.decode("owsh"),
                if (together) StringDecoder.decode("ay_togetherpl") else if (info.isSpecial) StringDecoder.decode("ay_gamepl") else StringDecoder.decode(""),
                StringDecoder.decode(if (together) "1" else "0"),
                (info.getRound()?.reward ?: 0).toString(),
                info.getRound()?.boxType.toString(),
                gameType.toString(),
                liveId,
                gameId,
                RoomReporter.computeStayTime().toString(),
                info.getRound()?.roundId.toString(),
                from
            )
        }
        // 进度
        viewModel.progress.observe(this) { progress ->
            binding.progressBar.progress = progress
        }
        // 倒计时结束，切换图标并领取
        viewModel.countdownFinished.observe(this) {
            // Re-reads the view model's current info; null info or an earlier claim skips this
            // step.
            val current = viewModel.gemBoxInfo.value
            if (current != null && !claimed) {
                binding.gemIcon.setImageResource(if (current.isSpecial) R.mipmap.mfu else R.mipmap.mm_)
                // Forcing 2 passes the gate in claimReward.
                claimResult.value = 2
                claimReward()
            }
        }
        // Only source "active" records an open time, keyed by game type 2 or 1; any other type
        // stores nothing.
        if (from == "active") {
            if (gameType == 2) {
                KvStore.putLong(System.currentTimeMillis(), "pa" + "rty_room_gem_box_open_time")
            } else if (gameType == 1) {
                KvStore.putLong(System.currentTimeMillis(), "ga" + "me_room_gem_box_open_time")
            }
        }
    }

    // 领取宝石盒奖励
    private fun claimReward() {
        // Both the loader observer and the countdown observer can call this method; a second call
        // returns here.
        if (claimed) return  // 防止重复领取
        // Any value other than 2, including null, returns without setting claimed, so a later call
        // can still claim.
        when (claimResult.value) {
            2 -> {}
            else -> return  // 非开启状态不处理
        }
        // Set before the request, so calls made while it is in flight are ignored.
        claimed = true  // 防止重复领取
        val info = viewModel.gemBoxInfo.value
        // A missing round id falls back to DEFAULT_VALUE, which is 0.
        val container = viewModel.claim(liveId, info?.getRound()?.roundId ?: DEFAULT_VALUE)
        // Null data does nothing. Non-null data starts a coin refresh stored in
        // CoinBalanceRepository.scope and logs a success reward event.
        container.dataEvents.observe(this) {
            if (it != null) {
                // 刷新金币
                CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
                val reward = rewardLiveData.value
                logRewardEvent(StringDecoder.decode("ccesssu"), reward)
                // The extra reward-done event is sent only when the result's isClaimed is false.
                if (!it.isClaimed) {
                    val roomId = liveId
                    val type = gameType.toString()
                    val boxId = reward?.getRound()?.roundId.toString()
                    val duration = RoomReporter.computeStayTime().toString()
                    val event = TrackEvent(StringDecoder.decode("ve_treasure_reward_doneli"))
                    ReportParams.putPair("om_idro", event, roomId, "om_typero", type)
                    ReportParams.putPair("sk_timeta", event, boxId, "tch_timewa", duration)
                    ReportParams.putPair("ve_idli", event, liveId, "om_game_idro", gameId)
                    event.send()
                }
            }
        }

        // Each error event logs a failure reward event; claimed stays true, so this dialog never
        // retries.
        container.errorEvents.observe(this) {
            // 领取失败打点
            logRewardEvent("ilfa".substring(2, 4) + "ilfa".substring(0, 2), rewardLiveData.value)
        }

        // A failed claim also shows the error toast.
        LoadingDialogHelper.resetLoading(container)
    }

    /**
     * With no round, the reward becomes "0" and boxType and roundId become the text "null",
     * because Kotlin's toString on a null value returns that.
     */
    private fun logRewardEvent(result: String, info: GemBoxInfo?) {
        val gem = (info?.getRound()?.reward ?: 0).toString()
        val boxType = info?.getRound()?.boxType.toString()
        val type = gameType.toString()
        val boxId = info?.getRound()?.roundId.toString()
        val event = TrackEvent(StringDecoder.decode("ve_treasure_reward_get_gemsli"))
        ReportParams.putPair("sultre", event, result, "t_gemsge", gem)
        ReportParams.putPair("x_typebo", event, boxType, "om_typero", type)
        ReportParams.putPair("om_game_idro", event, gameId, "sk_timeta", boxId)
        ReportParams.putPair("omfr", event, fromSource, "ve_idli", liveId)
        event.send()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * super.onDismiss runs first, then the callback, if set, receives fromSource.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(fromSource)
    }

    // 点击打点
    private fun logClaimClick(
        info: GemBoxInfo?,
        type: String,
        state: String
    ) {
        // The click report uses the same argument order as the show report in onViewInflated, with
        // type and state supplied by the root click handler.
        val event = "ickcl".substring(3, 5) + "ickcl".substring(0, 3)
        GemBoxReporter.report(
            event,
            type,
            state,
            (info?.getRound()?.reward ?: 0).toString(),
            info?.getRound()?.boxType.toString(),
            gameType.toString(),
            liveId,
            gameId,
            RoomReporter.computeStayTime().toString(),
            info?.getRound()?.roundId.toString(),
            fromSource
        )
    }

    companion object {
        /**
         * Round id sent to viewModel.claim when the info or its round is missing.
         */
        private const val DEFAULT_VALUE = 0
    }
}
