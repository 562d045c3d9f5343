package app.core5

import android.app.Activity
import app.event6.EventReporter
import jalsazo.camvideo.live.lib_commons.services.pay.model.PayTypeSelectConfig
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo

class PayTypeCallback(val orderInfo: ServiceOrderInfo,
                      private val selectConfig: PayTypeSelectConfig,
                      private val payManager: PayManager,
                      private val activity: Activity) : PayOrderCallback {
    override fun onOrderReceived(result: ServiceOrderInfo) {

        EventReporter.paymentClick("payn_".substring(3, 5) + "payn_".substring(0, 3),
                "pay_clickn_".substring(9, 11) + "pay_clickn_".substring(0, 9),
                orderId = orderInfo.mOderId ?: "",
                payTypeName = selectConfig.secondTypeName,
                source = payManager.payState.source,
                tabPosition = payManager.payState.tabPosition,
                serverStrategy = payManager.payState.serverStrategy)
        payManager.launchPayment(activity, result)
    }

    override fun onPaymentDone() {

        EventReporter.paymentClick("payn_".substring(3, 5) + "payn_".substring(0, 3),
                "pay_clickn_".substring(9, 11) + "pay_clickn_".substring(0, 9),
                orderId = orderInfo.mOderId ?: "",
                payTypeName = selectConfig.firstTypeName,
                source = payManager.payState.source,
                tabPosition = payManager.payState.tabPosition,
                serverStrategy = payManager.payState.serverStrategy)
        payManager.launchPayment(activity, orderInfo)
    }
}
