package gplay.report

import android.app.Application
import app.strings.StringDecoder
import app.util3.EventReporter
import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse

/**
 * Reports the steps of a Google Play order to the pay SDK's event log: each event carries the
 * order's user, mid, ids and amount under the pay-sdk keys, then the step's own values.
 */
object GPlayOrderReporter {

    object PurchaseReporter {

        /**
         * Nothing is sent without an application or an order response.
         */
        @JvmStatic
        fun reportOrder(
            eventName: String,
            application: Application?,
            order: PelnoDorOdrResponse?,
            result: String,
            message: String
        ) {
            if (application == null || order == null) {
                return
            }
            EventReporter.getInstance().report(
                application, eventName, order.uid ?: StringDecoder.decode(""),
                StringDecoder.decode("me_pay_midga"), order.mid ?: StringDecoder.decode(""),
                StringDecoder.decode("der_idor"), order.odrId ?: StringDecoder.decode(""),
                StringDecoder.decode("order_idm_"), order.mOdrId ?: StringDecoder.decode(""),
                StringDecoder.decode("ountam"), order.amt ?: StringDecoder.decode(""),
                StringDecoder.decode("usk"), order.productId ?: StringDecoder.decode(""),
                StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"),
                StringDecoder.decode("sultre"), result,
                StringDecoder.decode("gms"), message,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa")
            )
        }
    }
}
