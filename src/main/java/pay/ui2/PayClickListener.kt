/*
 * Handles the pay button by logging the attempt and then picking the payment method selected in
 * the activity's adapter. It checks that method's required preset account and the view model's
 * order limit. On failure it shows a toast and sends an error event; on success it sends the
 * continue and checkout events, shows the loading dialog and asks PaymentViewModel to create a VIP
 * or coin order. All state it reads lives on the PaymentActivity, and the button stays unclickable
 * for 600 ms after each click.
 */
package pay.ui2

import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.billing6.GooglePayManager
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.event6.EventReporter
import metrics.BooleanParamStep
import app.flags.StringAppender
import app.gift7.PayScanHelper
import app.live.anchorcover.PipController
import app.media.EventParams
import app.phoneverify.PaymentActivity
import app.profile2.PaymentViewModel
import app.strings.StringDecoder
import com.google.gson.JsonObject
import jalsazo.camvideo.live.R

class PayClickListener(
    view: TextView,
    private val payActivity: PaymentActivity
) : View.OnClickListener {
    /**
     * Clicks are gated on this stored view, not on the v passed to onClick, so the disable and the
     * delayed re-enable always target the button given at construction.
     */
    private val view: View = view

    override fun onClick(v: View) {
        // Disabled first so repeated taps cannot start a second order; the postDelayed at the end
        // re-enables it on every path that returns normally, including when no method is selected.
        view.isClickable = false
        with(payActivity) {
            // Each helper returns the key that the following value is stored under, so these three
            // steps must stay in this order; the last put records whether the repository reports
            // the product as available, as the string true or false.
            EventLogger(StringDecoder.decode("tion_pay_skuac")).run {
                val actionKey = EventParams.putAndGetKey(
                    "eate_ordercr", this, StringDecoder.decode("b_actionsu"), "s_skuha"
                )
                val priceKey = BooleanParamStep.put(
                    GooglePayManager.isGooglePayEnabled, this, actionKey, "s_gpha"
                )
                put(priceKey, viewModel.getRepository().isProductAvailable(paymentParams!!.productsData).toString())
                EventLogger.sendDefault(
                    eventLogger = this@run,
                    toTracker = false,
                    mask = 3,
                )
            }

            Logger2.logInfo(
                tag = StringDecoder.decode("-PaymentActivitydq"),
                msg = StringDecoder.decode("eateOrdercr"),
            )

            // An index at or beyond the list size gives null, and a null selection skips all
            // checks, events and order creation, leaving only the re-enable; with two methods and
            // selectedIndex 2, nothing is ordered.
            val selected = payMethodAdapter!!.run {
                if (payMethods.size > selectedIndex) {
                    payMethods[selectedIndex]
                } else {
                    null
                }
            }
            if (selected != null) {
                var payAccount = StringDecoder.decode("")

                // a required preset account that fails the format check blocks the order
                var requiredPayMethodAccountPhone = false
                // Only a preset account marked required is checked and passed on as payAccount; an
                // optional preset never blocks. The check fails if the account lacks the decoded
                // prefix or is not exactly 11 characters long, so a 12-character account fails
                // whatever it starts with.
                selected.presetAccountModel?.run {
                    if (isRequired) {
                        payAccount = account
                        requiredPayMethodAccountPhone =
                            !payAccount.startsWith(StringDecoder.decode("03")) || payAccount.length != 11
                    }
                }

                // Evaluated even when the account check has already failed; the format failure
                // takes precedence in both the error text and the toast below.
                val createOrderAllow = viewModel.canCreateOrder(selected.value, selected.type)
                // Read only by the continue-error event in the final else branch; on the success
                // path it is never sent.
                val error: String
                if (requiredPayMethodAccountPhone) {
                    error = JsonObject().run {
                        addProperty(StringDecoder.decode("rorer"), StringDecoder.decode("terruptedin"))
                        addProperty(StringDecoder.decode("countac"), payAccount)
                        // If serialising the JSON throws, the error text becomes the exception
                        // appended to a fixed prefix, so the error event is still sent.
                        try {
                            toString()
                        } catch (e: Exception) {
                            StringAppender.append("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
                        }
                    }
                } else if (createOrderAllow.not()) {
                    error = JsonObject().run {
                        addProperty(StringDecoder.decode("rorer"), StringDecoder.decode("t_allowno"))
                        // Milliseconds since the last order's timestamp: with now at 10000 and
                        // lastOrder.second at 7500, this gives "2500".
                        addProperty(
                            StringDecoder.decode("ts"),
                            (System.currentTimeMillis() - viewModel.lastOrder.second).toString()
                        )
                        try {
                            this.toString()
                        } catch (e: Exception) {
                            StringAppender.append("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
                        }
                    }
                } else {
                    error = StringDecoder.decode("")
                }
                // The two toasts are exclusive, with the same precedence as error; when both
                // checks pass, no toast is shown.
                if (requiredPayMethodAccountPhone) {
                    ToastUtil.showShort(
                        text = this.getString(R.string.s4f)
                    )
                } else if (createOrderAllow.not()) {
                    // The interval shown falls back to 0 when no user config or client pay config
                    // is loaded.
                    ToastUtil.showShort(
                        text = ResourceUtils.getFormattedString(
                            R.string.s5v,
                            ConfigHolder.getUserConfig()?.clientPayConfig?.createOrderInterval ?: 0
                        )
                    )
                }

                // Orders are created only when both checks pass; otherwise the else branch sends
                // the continue-error event carrying the JSON error.
                if (requiredPayMethodAccountPhone.not() && createOrderAllow) {
                    EventReporter.sendPaymentEvent(
                        "p" + "ay_page",
                        "p" + "ay_page_continue",
                        paymentParams!!.payScene.name,
                        product!!.fromCache.toString(),
                        paymentParams!!.productType,
                        trackingInfo.name,
                        trackingInfo.description,
                        trackingInfo.imageUrl,
                        selected.value,
                        selected.type,
                        PipController.inPipMode.toString(),
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16775168
                    )
                    EventReporter.sendCheckoutEvent()
                    // create order
                    product!!.run {
                        startTime = System.currentTimeMillis()
                        loadingDialog!!.show()
                        // The order_create log is sent only when PayScanHelper reports payment
                        // ready; the order creation below does not depend on it.
                        if (PayScanHelper.isPaymentReady) {
                            EventLogger.sendDefault(
                                eventLogger = EventLogger("or" + "der_create"),
                                toTracker = false,
                                mask = 3,
                            )
                        }

                        // Only the exact productType type_vip takes the simple-order path; any
                        // other type creates a coin order, which also passes the pay channel,
                        // activity type and call channel id.
                        if (paymentParams!!.productType == "type_vip") {
                            Logger2.logInfo(
                                tag = "dq" + "-PaymentActivity",
                                msg = "ge" + "nerate vip order ${this.id}",
                            )
                            // Positional, in the order PaymentViewModel.createSimpleOrder takes
                            // them (as PayOrderClickListener passes them).
                            viewModel.createSimpleOrder(
                                viewModel,
                                this,
                                paymentParams!!.targetUid.orEmpty(),
                                selected.value,
                                paymentParams!!.productsData.reason,
                                selected.type,
                                trackingInfo.description,
                                trackingInfo.name,
                                paymentParams!!.payScene,
                                payAccount
                            )
                        } else {
                            Logger2.logInfo(
                                tag = "dq" + "-PaymentActivity",
                                msg = "ge" + "nerate coin order ${this.id}",
                            )
                            // Positional, in the order PaymentViewModel.createOrder takes them
                            // (as PayOrderClickListener passes them).
                            PaymentViewModel.createOrder(
                                viewModel,
                                this,
                                paymentParams!!.targetUid.orEmpty(),
                                selected.value,
                                paymentParams!!.payChannel,
                                paymentParams!!.productsData.reason,
                                selected.type,
                                trackingInfo.description,
                                trackingInfo.name,
                                paymentParams!!.payActType,
                                paymentParams!!.payScene,
                                paymentParams!!.callChannelId.orEmpty(),
                                payAccount
                            )
                        }
                        // Sent after the create call returns, in addition to the continue event
                        // sent earlier; this one adds the target uid and both pay amounts.
                        EventReporter.sendPaymentEvent(
                            "p" + "ay_page",
                            "p" + "ay_page_create_order",
                            paymentParams!!.payScene.name,
                            fromCache.toString(),
                            paymentParams!!.targetUid,
                            paymentParams!!.productType,
                            product!!.originPayAmount,
                            product!!.shortPayAmount,
                            trackingInfo.name,
                            trackingInfo.description,
                            trackingInfo.imageUrl,
                            selected.value,
                            selected.type,
                            PipController.inPipMode.toString(),
                            null, null, null, null, null, null, null, null, null, null,
                            16760832
                        )
                    }
                } else {
                    EventReporter.sendPaymentEvent(
                        "p" + "ay_page",
                        "p" + "ay_page_continue_e" + "rror",
                        paymentParams!!.payScene.name,
                        product!!.fromCache.toString(),
                        paymentParams!!.productType,
                        trackingInfo.name,
                        trackingInfo.description,
                        trackingInfo.imageUrl,
                        selected.value,
                        selected.type,
                        error,
                        PipController.inPipMode.toString(),
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        16773120
                    )
                }
            }
            // Runs after whichever branch above has finished.
            view.postDelayed({
                view.isClickable = true
            }, 600)
        }
    }
}
