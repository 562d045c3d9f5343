package app.billing6

import PayLibrary.Logger
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.base3.LifecycleCallbacks
import app.billing5.CouponDetail
import app.billing5.PayEventListener
import app.event6.EventReporter
import app.strings.StringDecoder
import androidx.activity.ComponentActivity

/**
 * Bridges billing events from the pay library to the manager: forwards product lists, reports
 * failures as payment events and relays disconnects to the manager's pay listener.
 */
internal class BillingListener(
        private val activity: ComponentActivity,
        private val manager: GooglePayManager
    ) : PayEventListener() {
        override fun onProductsLoaded(productType: String, products: ArrayList<Any>, success: Boolean) {
            // A failed product query stops here, so neither the product callback nor the order
            // sync runs for it.
            if (!success) return
            // The product callback is nullable; when none is set the order sync below still runs.
            manager.getInAppSkusUpdate()?.invoke(productType, products, success)
            // Orders are synced only after a successful product load, once per such callback.
            manager.getGoogleService()
                .syncInAppOrders(activity)
        }

        override fun onPurchaseResult(productId: String, message: String, errCode: Boolean) {
            Logger.i(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode(" Sync Order Suc on")}$productId $message $errCode"
            )
        }

        override fun onPayResult(couponDetail: CouponDetail?, message: String?, errCode: Boolean) {
            // Only the error path reports a payment event; the log line below is written in both
            // cases.
            if (errCode) {
                val payAppId = manager.payParams().payAppId
                val payProductName = manager.payParams().payProductName
                val payChannel = manager.payParams().payChannel
                // Throws when an error arrives with a null coupon detail, before any event is
                // sent.
                val code = couponDetail!!.code()
                val payAmount = manager.payParams().payAmount
                EventReporter.sendPaymentEvent(
                    "${StringDecoder.decode("payg_")}${StringDecoder.decode("pay_other_errorg_")}",
                    null,
                    payChannel,
                    code,
                    payAmount,
                    payAppId,
                    payProductName,
                    message,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776962
                )
            }
            Logger.e(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode("Error=on")}${message}"
            )
        }

        override fun onStatusChanged(
            couponDetail: CouponDetail?,
            responseCode: Int,
            errCode: Boolean
        ) {
            // The event carries the billing response code as a string, unlike the pay-result path,
            // which sends the message.
            if (errCode) {
                EventReporter.sendPaymentEvent(
                    "${StringDecoder.decode("payg_")}${StringDecoder.decode("pay_billing_errorg_")}",
                    null,
                    manager.payParams().payChannel,
                    couponDetail!!.code(),
                    manager.payParams().payAmount,
                    manager.payParams().payAppId,
                    manager.payParams().payProductName,
                    responseCode.toString(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776962
                )
            }
            Logger.i(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode("g=ta")}${couponDetail!!.code()}${StringDecoder.decode("onBillingFailCode=  ")}$responseCode"
            )
        }

        override fun onServiceDisconnected() {
            Logger.w(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode("BillingServiceDisconnectedon")}"
            )
            // The analytics event is sent on every disconnect, whether or not a pay listener is
            // set.
            EventLogger(StringDecoder.decode("tion_gp_payac")).apply {
                putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("lling_disconnectbi"))
            }.sendDefault()
            manager.payListener()?.let {
                // The decoded string is discarded; only the listener call below has an effect.
                StringDecoder.decode("lling service disconnected!bi")
                it.onServiceDisconnected()
            }
        }

    }

    /**
     * Ties cleanup to the owner's lifecycle: on destroy the manager drops its reference to this
     * activity; the other callbacks do nothing.
     */
    internal class LifecycleCleanupObserver(
        private val activity: ComponentActivity,
        private val manager: GooglePayManager
    ) : LifecycleCallbacks {

        override fun onDestroy(owner: LifecycleOwner) {
            manager.removeActivity(activity)
        }

        override fun onCreate() {}

        override fun onStart() {}

        override fun onResume() {}

        override fun onPause() {}

        override fun onStop() {}
    }
