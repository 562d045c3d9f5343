package app.misc

import app.bus.EventBus as AppEventBus
import app.codec.StringCodec
import app.config13.Logger2 as Logger
import app.event4.InUpdateEvent
import app.event6.EventReporter
import app.pay.result.PayResultActivity
import app.settings.PaymentSettings
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.pay.CoinResult

/**
 * Handles the pay result page's coin order query: a final success or failure settles the page
 * once, anything else polls again.
 */
class CoinOrderCallback(private val activity: PayResultActivity) : (CoinResult?) -> Unit {

    override fun invoke(it: CoinResult?) {
        it?.let { result ->
            val isPaid = result.isPaid()
            // The paid flag is stored only for users not yet marked paid, and only when true.
            if (UserManager.isPaid().not()) {
                if (isPaid) {
                    UserManager.prefs.prefs.putBoolean("ke".plus("y_is_paid"), isPaid)
                }
            }
            Logger.d(StringCodec.decode("lfPayResultActivityHa"), StringCodec.decode("y status pa") + result.payStatus)
            val payParam = activity.payParam
            if (result.isPaySuc()) {
                // Only the first final result is let through, so events and coin updates are not
                // repeated.
                if (activity.handled.compareAndSet(false, true)) {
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
                    // The balance is set from the server value and broadcast so other screens
                    // refresh.
                    val coins = result.displayCoins
                    UserManager.setDisplayCoins(coins)
                    AppEventBus.post(InUpdateEvent(coins))
                    PaymentSettings.savePayId(payParam.productId())
                }
            } else if (result.isPayFail()) {
                if (activity.handled.compareAndSet(false, true)) {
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
            } else {
                // Still pending: the order is queried again after the poll interval.
                PayResultActivity.retryOrReportTimeout(activity)
            }
        }
    }
}
