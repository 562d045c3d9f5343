/*
 * Processes one coin-order status response for PayResultDialog. A non-null result first stores the
 * paid flag when the user was not yet marked paid, logs the status, then branches. Success and
 * failure are terminal and go through the dialog's shared resultHandled guard, so only one of them
 * reports and updates the dialog. Any other status counts as still pending and asks the dialog to
 * query again through pollPayResult.
 */
package app.chat2

import app.codec.StringCodec
import app.bus.EventBus as AppEventBus
import app.event4.InUpdateEvent
import app.event6.EventReporter
import app.settings.PaymentSettings
import app.user3.UserManager
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.lib_commons.model.pay.CoinResult

class CoinResultCallback(private val dialog: PayResultDialog) : (CoinResult?) -> Unit {

    override fun invoke(it: CoinResult?) {
        it?.let { result ->
            val isPaid = result.isPaid()
            // The stored flag is only written when it is not already set and this result says
            // paid; a false result never clears it.
            if (UserManager.isPaid().not()) {
                if (isPaid) {
                    UserManager.prefs.prefs
                        .putBoolean("ke".plus("y_is_paid"), isPaid)
                }
            }
            Logger.d(
                StringCodec.decode("lfPayResultActivityHa"),
                StringCodec.decode("y status pa") + result.payStatus
            )

            if (result.isPaySuc()) {
                // Only the first terminal result flips the flag from false to true, so a late
                // response from a re-query cannot report or show the outcome a second time.
                if (dialog.resultHandled.compareAndSet(false, true)) {
                    // onDestroy reads this to choose between purchase tracking and the cancel
                    // request.
                    dialog.paid = true
                    EventReporter.sendPaymentEvent(
                        StringCodec.decode("y_resultpa"),
                        StringCodec.decode("y_result_sucpa"),
                        dialog.payParam.scene().name,
                        dialog.payParam.payChannel(),
                        dialog.payParam.orderId(),
                        dialog.payParam.productId(),
                        dialog.payParam.payType(),
                        dialog.payParam.price(),
                        null,
                        dialog.payParam.sceneDetail(),
                        null, null, null, null, null, null, null, null, null, dialog.payParam.payScene(), null, null, null, null,
                        16252160
                    )
                    dialog.showResultState(true)

                    val coins = result.displayCoins
                    UserManager.setDisplayCoins(coins)
                    AppEventBus.post(InUpdateEvent(coins))

                    PaymentSettings.savePayId(dialog.payParam.productId())
                }
            } else if (result.isPayFail()) {
                if (dialog.resultHandled.compareAndSet(false, true)) {
                    EventReporter.sendPaymentEvent(
                        StringCodec.decode("y_resultpa"),
                        StringCodec.decode("y_result_failpa"),
                        dialog.payParam.scene().name,
                        dialog.payParam.payChannel(),
                        dialog.payParam.orderId(),
                        dialog.payParam.productId(),
                        dialog.payParam.payType(),
                        dialog.payParam.price(),
                        null,
                        dialog.payParam.sceneDetail(),
                        null, null, null, null, null, null, null, null, null, dialog.payParam.payScene(), null, null, null, null,
                        16252160
                    )
                    dialog.showResultState(false)
                }
            } else {
                // Neither success nor failure: the dialog schedules another query, and
                // pollPayResult stops after its retry limit.
                dialog.pollPayResult()
            }

        }
    }
}
