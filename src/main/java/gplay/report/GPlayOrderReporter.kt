package gplay.report

import android.app.Application
import app.strings.StringDecoder
import app.util3.EventReporter
import com.android.billingclient.api.Purchase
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

        /**
         * Reports a step of a bought Google Play purchase: the order's values (the transaction id
         * and channel stand in for a missing mid and uid), then the purchase's own order id, skus,
         * token and time. Nothing is sent without an application.
         */
        @JvmStatic
        fun reportPurchase(
            eventName: String,
            application: Application?,
            order: PelnoDorOdrResponse?,
            tid: String?,
            channel: String?,
            purchase: Purchase
        ) {
            if (application == null) {
                return
            }
            EventReporter.getInstance().report(
                application, eventName, order?.uid ?: (channel ?: StringDecoder.decode("")),
                StringDecoder.decode("me_pay_midga"), order?.mid ?: (tid ?: StringDecoder.decode("")),
                StringDecoder.decode("der_idor"), order?.odrId ?: StringDecoder.decode(""),
                StringDecoder.decode("order_idm_"), order?.mOdrId ?: StringDecoder.decode(""),
                StringDecoder.decode("ountam"), order?.amt ?: StringDecoder.decode(""),
                StringDecoder.decode("y_channelpa"), StringDecoder.decode("ogle_playgo"),
                StringDecoder.decode("order_idg_"), purchase.orderId ?: StringDecoder.decode(""),
                StringDecoder.decode("usk"), "" + purchase.products,
                StringDecoder.decode("rchase_tokenpu"), purchase.purchaseToken,
                StringDecoder.decode("rchase_timepu"), purchase.purchaseTime,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa")
            )
        }
    }
}
