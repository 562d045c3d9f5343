package app.misc

import app.codec.StringCodec
import app.config13.Logger2 as Logger
import app.event6.EventReporter
import app.pay.result.PayResultActivity
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.vip.VipOrderResultData

/**
 * Handles the pay result page's VIP order query: status 2 settles it as paid (and stores the new
 * VIP state), 3 as failed, anything else polls again.
 */
class VipOrderCallback(private val activity: PayResultActivity) : (VipOrderResultData?) -> Unit {

    override fun invoke(data: VipOrderResultData?) {
        data?.let { result ->
            Logger.d(StringCodec.decode("lfPayResultActivityHa"), StringCodec.decode("y status pa") + result.payStatus)
            val payParam = activity.payParam
            when (result.payStatus) {
                2 -> if (activity.handled.compareAndSet(false, true)) {
                    activity.paySuccess = true
                    EventReporter.sendPaymentEvent(
                        StringCodec.decode("y_resultpa"),
                        StringCodec.decode("y_result_sucpa"),
                        payParam.scene().name,
                        payParam.payChannel(),
                        payParam.orderId(),
                        payParam.productId(),
                        payParam.payType(),
                        payParam.price(),
                        null,
                        payParam.sceneDetail(),
                        null, null, null, null, null, null, null, null, null, payParam.payScene(), null, null, null, null,
                        16252160
                    )
                    PayResultActivity.showPayResult(activity, true)
                    if (result.hasBecomeVip()) {
                        UserManager.prefs.repurchaseStore.write(true)
                        UserManager.prefs.isVip(result.isVip ?: StringCodec.decode(""))
                        val userInfo = UserManager.getUserInfo2()
                        userInfo?.vipExpire = result.vipExpire.toString()
                        userInfo?.isVip = result.isVip
                        if (result.vipLevel > 0) {
                            userInfo?.vipLevel = result.vipLevel.toString()
                        }
                    }
                }
                3 -> if (activity.handled.compareAndSet(false, true)) {
                    EventReporter.sendPaymentEvent(
                        StringCodec.decode("y_resultpa"),
                        StringCodec.decode("y_result_failpa"),
                        payParam.scene().name,
                        payParam.payChannel(),
                        payParam.orderId(),
                        payParam.productId(),
                        payParam.payType(),
                        payParam.price(),
                        null,
                        payParam.sceneDetail(),
                        null, null, null, null, null, null, null, null, null, payParam.payScene(), null, null, null, null,
                        16252160
                    )
                    PayResultActivity.showPayResult(activity, false)
                }
                else -> PayResultActivity.retryOrReportTimeout(activity)
            }
        }
    }
}
