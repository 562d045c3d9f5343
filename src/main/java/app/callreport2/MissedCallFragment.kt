/*
 * Shows a centered dialog filled from a parcelable model and a match ID, both read lazily from its
 * arguments. onBeforeInit fills the profile views, starts a pulse on messageText and reports a
 * shown event. Tapping messageText sets payOpened, then shows a reward dialog or starts a call,
 * and onDestroyView sends the close event only while payOpened is false.
 */
package app.callreport2

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseDialogBinding
import app.image3.ImageLoader
import app.user3.UserManager
import app.base3.BaseDialogFragment2
import app.config11.CallScene
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.ui4.ViewUtils.startPulseAnimation
import live.room.ui.RechargeRewardController.RewardDialogs
import app.event6.EventReporter
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.call3.CallHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * 未接通弹窗
 */
class MissedCallFragment : BaseDialogFragment2() {

    override fun getDataBinding(): ViewDataBinding = BaseDialogBinding.inflate(layoutInflater, null, false).apply {
        // Must run before onBeforeInit and onViewReady, which read the lateinit binding; the
        // layout sees this fragment as viewModel.
        binding = this@apply
        viewModel = this@MissedCallFragment
    }

    override fun onBeforeInit() {
        // With no model, all view filling is skipped, but the pulse animation and the event report
        // below still run.
        model?.apply {
            ImageLoader.loadWithDefaultPlaceholder(binding.avatarImage.context, binding.avatarImage, avatarUrl)
            binding.subtitleText.text = nickname
            val realAge = age
            val realGender = gender
            binding.titleText.apply {
                text = realAge.toString()
                if (realGender == "") {
                    val drawable = ResourceUtils.getDrawable(R.mipmap.m7t)
                    if (drawable != null) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    }
                    setBackgroundResource(R.drawable.gja)
                } else if (realGender == "") {
                    val drawable = ResourceUtils.getDrawable(R.mipmap.m7m)
                    if (drawable != null) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    }
                    setBackgroundResource(R.drawable.gs8)
                } else {
                    // Any other gender removes the start drawable and leaves the background
                    // unchanged.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }

            val realCountry = country
            binding.confirmText.apply {
                // A null or empty country hides the view instead of showing blank text.
                if (realCountry.isNullOrEmpty()) {
                    this.setGone()
                } else {
                    this.setVisible()
                    text = realCountry
                }
            }

            ImageLoader.loadWithOptions(context = binding.iconImage.context, imageView = binding.iconImage, url = intimacyIcon)
        }

        binding.messageText.startPulseAnimation()

        // 事件上报
        val from = "owsh"
        val eventName = from.substring(2, 4) + from.substring(0, 2)
        // Uses the signed-in user's ID; the peer ID falls back to empty when the model is missing.
        val sourceUid: String = UserManager.getUid()

        EventReporter.sendCallSuccessPopupEvent(
            eventName, // 弹窗action名称
            sourceUid,      // 当前登录用户id
            model?.anchorUid.orEmpty(), // 对方id
            matchId            // 视频展示id
        )
    }

    override fun onDataLoaded() {}

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER // 弹窗位置

    override fun getDimAmount(): Float = 0.6f // 背景透明度

    override fun isCancelableOnTouchOutside(): Boolean = cancelable // 点击外部关闭

    override fun onViewReady() {
        binding.messageText.setThrottledClickListener {
            // Set before the reward check, so even when a reward dialog replaces the call,
            // onDestroyView sends no close event.
            payOpened = true
            activity?.let { activity ->
                if (RewardDialogs.tryShowRewardDialog(activity, jalsazo.camvideo.live.lib_commons.model.pay.EventScene.LiveRoomPay)) return@setThrottledClickListener
                // Rebate minutes fall back to DEFAULT_VALUE, 0, when the model or its value is
                // null.
                CallHelper.startNetCall(activity = activity, uid = model?.anchorUid.orEmpty(), eventScene = EventScene.MISSED_CALL,callScene = CallScene.Normal, callback = CallPopupReporter(this), callRebate = model?.callRebateMinute ?: DEFAULT_VALUE)
                // Dismisses only after the call request; with no activity attached, the tap only
                // sets payOpened.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any close without a messageText tap reports the close event here.
        if (!payOpened) {
            val from = "osecl"
            val eventName = from.substring(3, 5) + from.substring(0, 3)
            val sourceUid: String = UserManager.getUid()

            EventReporter.sendCallSuccessPopupEvent(
                eventName, // 弹窗action名称
                sourceUid,      // 当前登录用户id
                model?.anchorUid.orEmpty(), // 对方id
                matchId            // 视频展示id
            )
        }
    }

    /**
     * 弹窗数据
     */
    private val modelLazy = lazy {
        // Null when arguments are missing or hold no parcelable under this key, which makes
        // onBeforeInit skip its view setup.
        arguments?.getParcelable<ShowMissedOutboundCallModel>("ssed_datami".substring(9, 11) + "ssed_datami".substring(0, 9))
    }
    val model by modelLazy

    /**
     * Exposed as a plain Java field; resolves to an empty string when absent.
     */
    @JvmField val matchIdLazy: Lazy<String> = lazy {
        arguments?.getString("ll_match_idca".substring(11, 13) + "ll_match_idca".substring(0, 11)) ?: ""
    }
    private val matchId: String by matchIdLazy

    internal lateinit var binding: BaseDialogBinding

    /**
     * 是否选择付费
     */
    var payOpened = false

    /**
     * A constant, so isCancelableOnTouchOutside always returns true.
     */
    private val cancelable = true

    companion object {
        const val DEFAULT_VALUE = 0      // 通话返点时长默认值
    }
}
