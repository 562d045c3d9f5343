/*
 * Runs the follow-up work for a pay-success command in order: it may refresh coin products,
 * refreshes user info, sets a boolean preference to true and may show a coupon popup.
 */
package max

import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.PaySuccessCmd
import app.pay.PayRequestParams
import app.dialog4.GoldenEggPopup
import app.call.UserRepository
import app.user3.UserManager

/**
 * Coroutine body for pay success handling.
 */
class PaySuccessCoroutine(private val cmd: NotificationCmd) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the command is not a PaySuccessCmd.
        val paySuccess = cmd as PaySuccessCmd

        if (paySuccess.productsChange) {
            UserRepository.fetchCoinProductsAsync(
                "ty" + "pe_coin", PayRequestParams(null, 0, null, 7)
            )
        }

        UserManager.fetchUserInfo("")

        UserManager.prefs.prefs.putBoolean(
            "" + "had_" + "consumed", true
        )

        // Only a useCoupon value of exactly 1 triggers the coupon check, and other values skip it.
        if (paySuccess.useCoupon == 1) {
            GoldenEggPopup.checkAndShowCoupon(null, false)
        }
    }
}
