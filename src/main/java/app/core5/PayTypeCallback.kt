/*
 * Handles both results of a pay order callback by reporting a payment event and then starting
 * payment through PayManager for the held activity. Both paths send the same event name and
 * action, along with the order id and the pay state's description, name and image URL. They differ
 * only in which type name from the select config is reported and which order is paid.
 */
package app.core5

import android.app.Activity
import app.event6.EventReporter
import jalsazo.camvideo.live.lib_commons.services.pay.model.PayTypeSelectConfig
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo

class PayTypeCallback(val orderInfo: ServiceOrderInfo,
                      private val selectConfig: PayTypeSelectConfig,
                      private val payManager: PayManager,
                      private val activity: Activity) : PayOrderCallback {
    /**
     * Reports the second type name, but pays with the newly received order rather than the one
     * given at construction.
     */
    override fun onOrderReceived(result: ServiceOrderInfo) {

        EventReporter.sendPaymentEvent(
                "payn_".substring(3, 5) + "payn_".substring(0, 3),
                "pay_clickn_".substring(9, 11) + "pay_clickn_".substring(0, 9),
                orderInfo.mOderId ?: "",
                selectConfig.secondTypeName,
                payManager.payState.description,
                payManager.payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                payManager.payState.imageUrl,
                null, null, null, null,
                16252864
        )
        payManager.launchPayment(activity, result)
    }

    override fun onPaymentDone() {

        EventReporter.sendPaymentEvent(
                "payn_".substring(3, 5) + "payn_".substring(0, 3),
                "pay_clickn_".substring(9, 11) + "pay_clickn_".substring(0, 9),
                orderInfo.mOderId ?: "",
                selectConfig.firstTypeName,
                payManager.payState.description,
                payManager.payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                payManager.payState.imageUrl,
                null, null, null, null,
                16252864
        )
        // Pays with the order given at construction, after reporting the first type name.
        payManager.launchPayment(activity, orderInfo)
    }
}
