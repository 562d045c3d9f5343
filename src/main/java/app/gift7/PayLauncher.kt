/*
 * Starts the coin recharge flow and picks the screen to show for it. awaitPayResult suspends the
 * caller with a PayResultListener registered on the event bus, then runs startPayFlow directly on
 * the main looper or posts it to DeviceUtils.handler. startRecharge reads a cloud config value to
 * choose between VipCardActivity and startPayDefault. startPayFlow first attaches a cached coupon,
 * then, by context type, launches PayRewardChecker, calls showPayFragment, starts PayGuideActivity
 * or only sends a tracking event; every branch restarts the shared CoinBalanceRepository refresh
 * job. showPayFragment replaces any fragment under the same tag with one of four pay fragments.
 */
package app.gift7

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base3.BaseActivity
import app.call.activity.CallActivity as CallRoomActivity
import app.call.activity.FakeCallActivity as CallScreenActivity
import app.call.activity.CallUiActivity
import app.telnerix.ui.PayGuideActivity
import app.phoneverify.PaymentActivity
import app.pay.result.PayResultActivity
import app.bus.EventBus as AppEventBus
import app.dialog4.GoldenEggPopup
import checks.InitChecks
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.kv.ViewUtils
import app.kv.DeviceUtils
import app.event4.ConfigEvent
import app.event4.PayType
import app.locale.CallMessageHelper
import app.debug.DebugUtils
import kotlinx.coroutines.Dispatchers
import bundles.BundleArgs as BundleHelper
import app.media.CrashReportUploader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.internal.activity.pay.HalfPaymentActivity
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import pay.dialog.CoinPayDialog
import pay.dialog.MonthlyCardRecommendDialog
import pay.dialog.PayDialog
import pay.dialog.PromotionFragment
import services.PayEnvironment
import text.StringDecoder
import app.analytics4.EventLogger as TrackEvent
import app.config13.ActivityStack
import app.config13.Logger2 as AppLog
import app.config13.ToastUtil
import app.config13.ConfigHolder
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob

/**
 * 支付启动与等待器
 *
 * 充值入口：挂起式等待（awaitPayResult）与直接拉起（startPayFlow / showPayFragment）。
 */
object PayLauncher {

    @JvmField val payInProgress = AtomicBoolean(false)

    /** 挂起式拉起充值并等待支付完成结果；Activity 无效时只注销监听，不拉起充值，并返回 false */
    @JvmStatic
    suspend fun awaitPayResult(
        context: Context?,
        scene: EventScene?,
        targetUid: String?,
        extraInfo: PayExtraInfo = PayExtraInfo()
    ): Boolean = suspendCoroutine { continuation ->
        val receiver = PayResultListener(PayType.Coin)
        // The listener keeps the continuation, so the coroutine stays suspended until that stored
        // continuation is resumed; on the normal path nothing in this method resumes it.
        receiver.continuation = continuation
        AppEventBus.register(receiver)
        // Registration happens first, so this early exit has to unregister again; for a destroyed
        // Activity the caller gets false and no pay screen is opened.
        if (context is Activity && ActivityStack.isDestroyed(context)) {
            AppEventBus.unregister(receiver)
            continuation.resume(false)
            return@suspendCoroutine
        }
        val dispatchPay = Runnable {
            // This is set on the caller's extraInfo just before dispatch, so a flow started from
            // here always requests the interrupt event, whatever the caller passed.
            extraInfo.needPayInterruptEvent = true
            startPayFlow(context, targetUid, extraInfo, scene)
        }
        // startPayFlow starts Activities and runs fragment transactions; on the main looper it
        // runs inline, and from any other thread it is posted to DeviceUtils.handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatchPay.run()
        } else {
            DeviceUtils.handler.post(dispatchPay)
        }
    }

    /** 按云控配置决定打开 VIP 卡页面还是默认充值流程 */
    @JvmStatic
    fun startRecharge(context: Context?, source: String?, scene: EventScene?, targetUid: String?) {
        val group = StringDecoder.decode("p_uiap")
        val key = StringDecoder.decode("mp_to_vip_buy_pageju")
        val store = ConfigManager.appInfo
        var i = 0
        InitChecks.requireInitialized(
            "ease call init method firstpl",
            27,
            29,
            "ease call init method firstpl".substring(0, 27),
            store
        )
        // A missing jump type reads as 0, which leads to the default pay flow below.
        val vipType = ConfigManager.getConfig(group, key).getInt(StringDecoder.decode("mp_typeju"), 0)
        AppLog.debug(StringDecoder.decode(""), StringDecoder.decode("mpVipConfig=ju") + vipType)
        if (vipType != 0) {
            val codes = intArrayOf(54, 50, 57)
            // For any non-zero vipType, i steps from 0 to 3 because no entry of codes equals 28; i
            // < 3 then fails, and the loop prepares the pay environment and opens VipCardActivity
            // before returning.
            while (true) {
                if (i < 3) {
                    if (28 != codes[i]) {
                        i++
                        continue
                    }
                    if (CallMessageHelper.checkReviewVersion() || DebugUtils.isDebug()) {
                        break
                    }
                }
                PayEnvironment.prepare()
                VipCardActivity.IntentLauncher.start(context, source, scene, "", targetUid)
                return
            }
        }
        // Reached when vipType is 0.
        startPayDefault(context, scene, targetUid)
    }

    /** 使用场景与目标 uid 拉起充值 */
    @JvmStatic
    fun startPayFlow(
        context: Context?,
        targetUId: String?,
        extraInfo: PayExtraInfo,
        scene: EventScene?
    ) {
        // A coupon is attached automatically only when the caller gave none and the scene is not
        // FakeVideoCall; a null cache leaves couponInfo null.
        if (extraInfo.couponInfo == null && scene != EventScene.FakeVideoCall) {
            // 取第一张仍有剩余次数且未过期的优惠券
            val coupon = GoldenEggPopup.cachedCoupons?.firstOrNull {
                // Both limits must hold. A coupon with validSeconds 0 is skipped. One whose
                // localValidTs is 5000 ms in the future qualifies, while one at or past the
                // current time does not.
                it.validSeconds > 0 && it.localValidTs - System.currentTimeMillis() > 0L
            }
            extraInfo.couponInfo = coupon
        }
        PayEnvironment.prepare()
        // Branches are tried in order and the first match wins, so a BaseActivity never reaches
        // the FragmentActivity branch, and a null context falls to else.
        when {
            context is BaseActivity -> {
                extraInfo.windowType = ConfigHolder.getRechargeActType()
                if (extraInfo.directPay) {
                    // directPay shows no UI here. PayRewardChecker runs in a new IO scope that has
                    // no parent, so it is not cancelled along with the Activity.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = PayRewardChecker(context, scene, targetUId, extraInfo, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // The BaseActivity must also be a FragmentActivity, because the cast throws
                    // ClassCastException otherwise.
                    showPayFragment(
                        context as FragmentActivity,
                        scene,
                        targetUId,
                        extraInfo
                    )
                }
            }
            context is FragmentActivity -> {
                try {
                    extraInfo.windowType = ConfigHolder.getRechargeActType()
                    AppEventBus.post(ConfigEvent(true, 0))
                    // Uid, scene and extraInfo are sent under the same three keys that
                    // showPayFragment uses for its fragment arguments.
                    val intent = Intent(context, PayGuideActivity::class.java).apply {
                        putExtras(
                            Bundle().apply {
                                putString(
                                    StringDecoder.decode("y_target_uidpa"),
                                    targetUId
                                )
                                putSerializable(
                                    StringDecoder.decode("y_scenepa"),
                                    scene
                                )
                                putParcelable(
                                    StringDecoder.decode("y_extra_infopa"),
                                    extraInfo
                                )
                            }
                        )
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // A failed start is only logged; the method still goes on to the toast check
                    // and the refresh job below.
                    CrashReportUploader.appendAndLogException(
                        "",
                        "art PayActivity error =",
                        StringBuilder(),
                        e,
                        ""
                    )
                }
                // This check sits after the try block, so the DordaRio toast appears even when
                // starting PayGuideActivity failed.
                if (scene == EventScene.DordaRio) {
                    ToastUtil.showShort(context.getString(R.string.sks))
                }
            }
            else -> {
                // Contexts that are not FragmentActivity, including null, get no screen; this
                // branch only records a tracking event.
                val event = TrackEvent(StringDecoder.decode("ntext_is_not_fragment_activityco"))
                event.put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("artPayCoinst")
                )
                event.send()
            }
        }
        // This runs after every branch. The previous refresh job is cancelled before a new one is
        // stored, so repeated calls leave only the newest job referenced from
        // CoinBalanceRepository.scope.
        CoinBalanceRepository.scope?.cancel()
        CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
    }

    /** 按优惠券 / 浮层配置拉起对应的充值弹窗 fragment */
    @JvmStatic
    fun showPayFragment(
        activity: FragmentActivity,
        scene: EventScene?,
        targetUId: String?,
        extraInfo: PayExtraInfo
    ) {
        // ViewUtils.containsInt is given windowType and the values 1, 2 and 5.
        val windowTypeMatches =
            ViewUtils.containsInt(extraInfo.windowType, 1, 2, 5)
        // Example: windowType 2 with directPayAct true takes the promotion path even with no
        // coupon; windowType 3 takes it only when couponInfo is set.
        val usePromotionFragment =
            (windowTypeMatches && extraInfo.directPayAct) ||
                extraInfo.couponInfo != null

        // The tag depends only on usePromotionFragment, not on which fragment is chosen below, so
        // a PayDialog or MonthlyCardRecommendDialog is also added under one of these two tags.
        val tag = if (usePromotionFragment) {
            "yPromotionFragmentPa".substring(18, 20) + "yPromotionFragmentPa".substring(0, 18)
        } else {
            "lfScreenPayDialogFragmentHa".substring(25, 27) + "lfScreenPayDialogFragmentHa".substring(0, 25)
        }

        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // Any earlier fragment under this tag is removed in the same transaction that adds the new
        // one, so repeated calls replace it rather than stack copies.
        val existAny = manager.findFragmentByTag(tag)
        if (existAny != null) {
            transaction.remove(existAny)
        }

        // Priority order: showSevenPayGuide first, then showMonthlyPayGuide, then the promotion
        // path, with CoinPayDialog as the fallback.
        val fragment: Fragment = when {
            extraInfo.showSevenPayGuide -> {
                PayDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            StringDecoder.decode("y_scenepa"),
                            scene
                        )
                        putString(
                            StringDecoder.decode("y_target_uidpa"),
                            targetUId
                        )
                        putParcelable(
                            StringDecoder.decode("y_extra_infopa"),
                            extraInfo
                        )
                    }
                }
            }
            extraInfo.showMonthlyPayGuide -> {
                val jumpFrom = extraInfo.jumpFrom
                val cardType = extraInfo.cardType
                val ext = extraInfo.ext
                val vipCardRecharge = extraInfo.isVipCardRecharge
                MonthlyCardRecommendDialog().apply {
                    arguments = Bundle().apply {
                        BundleHelper.putStrings("omfr", this, jumpFrom, "rd_typeca", cardType)
                        putString(
                            StringDecoder.decode(""),
                            ext
                        )
                        putBoolean(
                            StringDecoder.decode("p_card_rechargevi"),
                            vipCardRecharge
                        )
                    }
                }
            }
            usePromotionFragment -> {
                PromotionFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            StringDecoder.decode("y_scenepa"),
                            scene
                        )
                        putString(
                            StringDecoder.decode("y_target_uidpa"),
                            targetUId
                        )
                        putParcelable(
                            StringDecoder.decode("y_extra_infopa"),
                            extraInfo
                        )
                    }
                }
            }
            else -> {
                CoinPayDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            StringDecoder.decode("y_scenepa"),
                            scene
                        )
                        putString(
                            StringDecoder.decode("y_target_uidpa"),
                            targetUId
                        )
                        putParcelable(
                            StringDecoder.decode("y_extra_infopa"),
                            extraInfo
                        )
                    }
                }
            }
        }

        // Container id 0 attaches the fragment without placing it in a view container.
        transaction.add(0, fragment, tag)
        // This commits even after the Activity has saved its state, instead of throwing
        // IllegalStateException; the fragment can then be lost if the Activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /** 根据场景与目标 uid 拉起默认支付流程 */
    @JvmStatic
    fun startPayDefault(context: Context?, scene: EventScene?, targetUId: String?) {
        // A fresh PayExtraInfo has no coupon, so startPayFlow tries the coupon cache unless the
        // scene is FakeVideoCall.
        startPayFlow(context, targetUId, PayExtraInfo(), scene)
    }

    /** 是否为支付相关的 Activity */
    fun isPayActivity(act: Activity?): Boolean {
        // A null Activity counts as not pay-related.
        if (act == null) return false
        // Call and private-room screens count here as well as the payment and pay-result screens.
        return act is PaymentActivity ||
            act is PayResultActivity ||
            act is CallRoomActivity ||
            act is CallUiActivity ||
            act is CallScreenActivity ||
            act is HalfPaymentActivity ||
            act is PayGuideActivity ||
            act is PrivateRoomActivity
    }
}
