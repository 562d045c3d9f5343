/*
 * Builds and shows two coupon dialogs and fetches the coupons that feed them. checkAndShowCoupon
 * calls fetchCoupons, which loads the coupons on the IO dispatcher, stamps each with a local
 * expiry time and caches the list. It then shows the expiry popup on the main thread for the first
 * coupon with time left. The expiry popup counts down to that local expiry and can open the pay
 * flow. The golden-egg popup wires six click handlers and hands an optional continuation to its
 * dismiss callback. The shared flags goldenEggShown and expiryPopupShown gate the expiry popup
 * across calls for as long as this object lives.
 */
package app.dialog4

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import api.coupon.GetUserCouponReq
import app.analytics4.EventLogger
import app.codec.StringDecoder
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.FlowUtils
import app.coupon2.CouponMapper
import app.coupon2.PageFetch
import app.coupon2.ServiceHolder
import api.coupon.GetUserCouponRsp
import app.paging.Result2
import app.flags.BooleanAppender
import app.flags.LogAppender
import app.gift7.PayLauncher
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.net6.RequestOptions
import app.paging.Failure
import app.paging.Success
import app.analytics4.EventLogger as EventTracker
import app.flags.StringAppender
import app.ui.binding.ConstraintItemBindingBase
import app.ui.binding.GoldenEggDialogBinding
import app.ui4.ViewUtils.applyGradient
import app.ui4.ViewUtils.setGone
import com.airbnb.lottie.LottieAnimationView
import com.jalsazo.lib.images.InflaterHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo

object GoldenEggPopup {
    fun showCouponExpiryPopup(
        activity: FragmentActivity,
        info: CouponInfo,
        isPayment: Boolean,
        onDismiss: (() -> Unit)? = null
    ) {
        // Integer division truncates toward zero, and the value goes negative once the coupon has
        // expired. For example, a localValidTs 120 500 ms ahead of now gives 120.
        val remainingSeconds = (info.localValidTs - System.currentTimeMillis()) / 1000
        // 非充值场景下已展示过或剩余时间不在 [0, 301) 秒内时不展示；金蛋弹窗展示过时也不展示
        if (!isPayment && (expiryPopupShown || 0L > remainingSeconds || remainingSeconds >= 301L) || goldenEggShown) {
            val tag = StringDecoder.decode("s-GoldenEggDialogxh")
            val builder = StringBuilder()
            StringAppender.appendFirst("omPayment:fr", builder, isPayment, "ggShow:,e")
            BooleanAppender.append(builder, goldenEggShown, "asShow:,h")
            LogAppender.appendAndLog(builder, expiryPopupShown, tag)
            return
        }
        // The layout is inflated with no parent. The binding below is cast to
        // ConstraintItemBindingBase, so the cast throws ClassCastException if the layout yields
        // another binding type.
        val view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n__, null)

        // 来源标识：充值页触发 vs 其他
        val source = if (isPayment) "chargere".substring(6, 8) + "chargere".substring(0, 6) else "herot".substring(3, 5) + "herot".substring(0, 3)
        val binding = androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view, null) as ConstraintItemBindingBase
        val subtitle = info.currencySymbol + info.amount
        // The dialog is created before the activity check. The subtitle, click listeners and
        // countdown are set up even when it is never shown.
        val dialog = DialogHelper.showCenterDialog(activity, binding.root, false, false, false, false, false, false, 0f, 504)

        // Tapping outside closes the dialog without calling onDismiss, but the dismiss listener
        // set after the countdown still runs.
        dialog.setCanceledOnTouchOutside(true)

        if (!DeviceUtils.isActivityInvalid(activity)) {
            // 充值触发时不记录"已展示"
            if (!isPayment) {
                expiryPopupShown = true
            }
            dialog.show()
            val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
            val logger = EventLogger(StringDecoder.decode("piration_popupex"))
            EventTracker.putEventParams("ent_actionev", logger, action, "omfr", source)
            logger.safeLogEvent()
        }

        binding.subtitleText.text = subtitle

        // yield() suspends once, so the gradient is applied after the current main-thread work,
        // including the subtitle text assignment. The scope is tied to the activity lifecycle, so
        // the job is cancelled when the activity is destroyed.
        activity.lifecycle.coroutineScope.launch {
            yield()
            binding.subtitleText.applyGradient(R.color.cxo, R.color.cum, true)
        }

        ClickUtils.setThrottledClickListener(binding.iconView) {
            val action = "cl" + "ose"
            val logger = EventLogger(StringDecoder.decode("piration_popupex"))
            EventLogger.putAction("ent_actionev", logger, action, "omfr", source)
            logger.safeLogEvent()
            // onDismiss is invoked only from the close icon. Outside taps and the tag click
            // dismiss without calling it.
            onDismiss?.invoke()
            dialog.dismiss()
        }

        ClickUtils.setThrottledClickListener(binding.tagText) {
            val action = "cl" + "ick"
            val logger = EventLogger(StringDecoder.decode("piration_popupex"))
            EventLogger.putAction("ent_actionev", logger, action, "omfr", source)
            logger.safeLogEvent()
            dialog.dismiss()
            // A payment-triggered popup only closes here. Any other trigger opens the pay flow
            // with this coupon, autoSelect false and the LoseEggCouponAct scene.
            if (!isPayment) {
                val scene = EventScene.LoseEggCouponAct
                val extraInfo = PayExtraInfo(autoSelect = false, couponInfo = info)
                PayLauncher.startPayFlow(activity, null, extraInfo, scene)
            }
        }

        // The countdown starts from remainingSeconds cast to Int. Each tick writes the value into
        // the title as an h:m:s string unless it is negative. The returned countdown handle goes
        // to the dismiss listener together with the binding.
        FlowUtils.launchCountdown(
            remainingSeconds.toInt(),
            activity.lifecycle.coroutineScope,
            { remaining: Int -> if (remaining >= 0) binding.titleText.text = ViewUtils.formatTimeHms(remaining) },
            null, 24
        ).let { countdown ->
            dialog.setOnDismissListener(DismissCallback(0, binding, countdown))
        }
    }

    /**
     * Outside taps cannot close this dialog. A non-null continuation changes the source tag and is
     * passed to the dismiss callback. When the activity is invalid, nothing is shown and the
     * continuation is resumed with false at once.
     */
    @JvmStatic
    fun showGoldenEggPopup(activity: FragmentActivity, continuation: Continuation<Boolean>?, data: CouponInfo) {
        val view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_9, null)

        val binding = androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view, null) as GoldenEggDialogBinding

        val dialog = DialogHelper.showCenterDialog(activity, binding.root, false, false, false, false, false, false, 0f, 504)

        dialog.setCanceledOnTouchOutside(false)
        // The listener is registered before show(), so every dismissal path reaches
        // DismissCallback2.
        dialog.setOnDismissListener(DismissCallback2(binding, continuation))

        // All three Lottie views get the same animation resource, and each one is a separate click
        // target below.
        binding.goodsImgLottieView.setAnimation(R.raw.mql)
        binding.goodsNameImgLottieView.setAnimation(R.raw.mql)
        binding.goodsPriceImgLottieView.setAnimation(R.raw.mql)

        val source = if (continuation != null) "ap" + "plication" else "af" + "ter_consume"

        // The three dismissing handlers receive the dialog. The three Lottie handlers receive the
        // binding and coupon instead.
        ClickUtils.setThrottledClickListener(binding.goldenEggClose, EggCouponDismissClick(source, dialog, activity, data))
        ClickUtils.setThrottledClickListener(binding.stepsImage, EggCouponCloseClick(source, activity, dialog))
        ClickUtils.setThrottledClickListener(binding.goodsImage, CouponCloseClickHandler(source, activity, dialog))

        ClickUtils.setThrottledClickListener(binding.goodsImgLottieView, EggCouponUseClick(activity, source, binding, data))
        ClickUtils.setThrottledClickListener(binding.goodsNameImgLottieView, EggCouponBuyClick(activity, source, binding, data))
        ClickUtils.setThrottledClickListener(binding.goodsPriceImgLottieView, EggCouponConfirmClick(activity, source, binding, data))

        if (!DeviceUtils.isActivityInvalid(activity)) {
            val action = "sh" + "ow"
            val logger = EventLogger(StringDecoder.decode("lden_egg_popupgo"))
            EventTracker.putEventParams("ent_actionev", logger, action, "omfr", source)
            logger.safeLogEvent()

            // Once set, this flag makes every later showCouponExpiryPopup call return early,
            // including payment calls.
            goldenEggShown = true
            dialog.show()

            // DelayedAnimationCoroutine is cast to a suspend block and launched only after the
            // dialog is shown.
            activity.lifecycle.coroutineScope.launch(block = DelayedAnimationCoroutine(binding, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // This resumes the caller with false so that it is not left suspended when no dialog
            // appears.
            continuation?.resumeWith(Result.success(false))
        }
    }

    /**
     * setupAnimation hides the tag Lottie view and raises the given view's elevation to 1, so it
     * draws above siblings with lower elevation. It then starts playback and attaches
     * CouponRevealListener to react to the animation's events.
     */
    fun setupAnimation(
        view: LottieAnimationView,
        binding: GoldenEggDialogBinding,
        info: CouponInfo,
        activity: FragmentActivity,
        source: String
    ) {
        binding.goodsTagLottieView.setGone()
        view.setElevation(1f)
        view.playAnimation()

        val listener = CouponRevealListener(activity, source, binding, info)

        view.addAnimatorListener(listener)
    }

    /**
     * The fetch runs and refreshes cachedCoupons even when activity is null or fromForeground is
     * false. In those cases nothing is shown. Coupons with validSeconds of 0 or less are skipped,
     * and the expiry popup's own gate still applies.
     */
    suspend fun checkAndShowCoupon(activity: FragmentActivity?, fromForeground: Boolean) {
        val list = fetchCoupons()
        val info = list?.firstOrNull { it.validSeconds > 0 }
        if (info != null && activity != null) {
            withContext(Dispatchers.Main) {
                if (fromForeground) showCouponExpiryPopup(activity, info, false, null)
            }
        }
    }

    /**
     * The cache is replaced on every successful fetch and left unchanged on failure.
     */
    var cachedCoupons: ArrayList<CouponInfo>? = null

    @JvmField var goldenEggShown: Boolean = false

    var expiryPopupShown: Boolean = false

    suspend fun fetchCoupons(): List<CouponInfo>? {
        val holder = CouponMapper.couponLazy.value as ServiceHolder
        val flow = holder.service.fetchChatStream(GetUserCouponReq(), holder.reasonCode, null, null, RequestOptions.MIDDLE, "")
        // PageFetch collects the request flow into a Result2 on the IO dispatcher.
        val result = withContext(Dispatchers.IO, PageFetch(flow, null) as suspend CoroutineScope.() -> Result2<GetUserCouponRsp>)
        val mapped: Result2<List<CouponInfo>>? = when (result) {
            is Success -> {
                val list = result.value.coupon_detail_list.map { detail ->
                    CouponMapper.toCouponInfo(detail).apply {
                        // localValidTs is set only when valid_seconds is positive. Multiplying by
                        // 1000L does the math in Long, so 90 gives now plus 90 000 ms.
                        if (detail.valid_seconds > 0) localValidTs = System.currentTimeMillis() + detail.valid_seconds * 1000L
                    }
                } as ArrayList<CouponInfo>
                cachedCoupons = list
                Success(list, result.timestamp, result.headers)
            }
            is Failure -> Failure(result.error)
            else -> null
        }
        // A result that is neither Success nor Failure leaves mapped null, so the method returns
        // null.
        return mapped?.value
    }
}
