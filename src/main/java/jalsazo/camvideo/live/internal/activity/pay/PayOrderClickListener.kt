package jalsazo.camvideo.live.internal.activity.pay

import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.billing6.GooglePayManager
import app.call.TextResHelper
import app.codec.StringDecoder
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ToastUtil
import app.event6.EventReporter
import metrics.BooleanParamStep
import app.flags.ListJoiner
import app.gift7.PayScanHelper
import app.live.anchorcover.PipController
import app.media.CrashShieldReporter
import app.profile2.PaymentViewModel
import com.google.gson.JsonObject
import jalsazo.camvideo.live.R

/**
 * Handles the order button. It checks the selected pay method, validates any required preset
 * account and the order rate limit, reports events, then creates either a vip or a coin order.
 */
class PayOrderClickListener(private val view: TextView, private val dialog: PayDialogFragment) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        // The button is disabled at once and always re-enabled 600 ms later, including on the
        // early return for trader methods.
        view.isClickable = false
        val adapter = dialog.payMethodAdapter
        run checkout@{
            if (adapter != null) {
                val items = adapter.payMethods
                val size = items.size
                val selected = adapter.selectedIndex
                // A stale selectedIndex that is past the end of the list gives null instead of an
                // out-of-range access.
                val method = if (size > selected) items[selected] else null
                // trader methods skip order creation
                if (method != null && method.type == "trader") {
                    val fragment = dialog
                    fragment.showPayMethods(false)
                    val actionTail = "ickcl".substring(0, 3)
                    val action = "ickcl".substring(3, 5) + actionTail
                    val labelTail = "sellerre".substring(0, 6)
                    EventReporter.sendSellerInletEvent(action, "sellerre".substring(6, 8) + labelTail)
                    // Leaves only the checkout block, so the re-enable at the end still runs.
                    return@checkout
                }
            }
            val fragment = dialog
            val event = EventLogger(StringDecoder.decode("tion_pay_skuac"))
            val putAndGet = CrashShieldReporter.putAndGet(
                "eate_ordercr",
                event,
                StringDecoder.decode("b_actionsu"),
                "s_skuha"
            )
            val resolveKey = BooleanParamStep.put(
                GooglePayManager.isGooglePayEnabled,
                event,
                putAndGet,
                "s_gpha"
            )
            val viewModel = fragment.viewModel
            val paymentParam = fragment.paymentParam
            // These non-null assertions throw if the fragment has no payment param or view model
            // yet.
            val productsData = paymentParam!!.productsData
            event.putParam(resolveKey, viewModel!!.getRepository().isProductAvailable(productsData).toString())
            EventLogger.sendDefault(event, false, 3)
            val logTag = Logger2.logTag
            Logger2.logInfo(StringDecoder.decode("lf_paymentha"), StringDecoder.decode("eateOrdercr"))
            val methodAdapter = fragment.payMethodAdapter
            if (methodAdapter != null) {
                val items = methodAdapter.payMethods
                val size = items.size
                val selected = methodAdapter.selectedIndex
                val method = if (size > selected) items[selected] else null
                if (method != null) {
                    // account is only overwritten when the preset account is required, so order
                    // creation gets this default otherwise.
                    var account = StringDecoder.decode("")
                    val presetAccountModel = method.presetAccountModel
                    val invalidAccount: Int
                    // A missing preset account, or one that is not required, counts as valid.
                    if (presetAccountModel == null || !presetAccountModel.isRequired) {
                        invalidAccount = 0
                    } else {
                        account = presetAccountModel.account

                        // a required preset account must have the expected prefix and be 11 characters long
                        invalidAccount = if (account.startsWith(StringDecoder.decode("03")) && account.length == 11) {
                            0
                        } else {
                            1
                        }
                    }
                    val viewModel1 = fragment.viewModel
                    // Evaluated even when the account is invalid, so it feeds the error toast
                    // below. The account error takes precedence over this result.
                    val canCreate = viewModel1!!.canCreateOrder(method.value, method.type)
                    val errorInfo: String
                    // errorInfo is only built for the failure branches. The account failure is
                    // checked before the rate-limit failure.
                    if (invalidAccount != 0) {
                        val obj = JsonObject()
                        obj.addProperty(StringDecoder.decode("rorer"), StringDecoder.decode("terruptedin"))
                        obj.addProperty(StringDecoder.decode("countac"), account)
                        errorInfo = try {
                            obj.toString()
                        } catch (e: Exception) {
                            val tag = Logger2.logTag
                            val label = StringDecoder.decode("s-jsonxh")
                            ListJoiner.joinWithError("e:", StringBuilder(), e, label, "")
                        }
                    } else {
                        // The event records the time since the last order. lastOrder must be set,
                        // otherwise the assertion throws.
                        if (!canCreate) {
                            val obj = JsonObject()
                            obj.addProperty(
                                StringDecoder.decode("rorer"),
                                StringDecoder.decode("t_allowno")
                            )
                            val key = StringDecoder.decode("ts")
                            val currentTimeMillis = System.currentTimeMillis()
                            val viewModel2 = fragment.viewModel
                            obj.addProperty(
                                key,
                                (currentTimeMillis - viewModel2!!.lastOrder.second).toString()
                            )
                            errorInfo = try {
                                obj.toString()
                            } catch (e: Exception) {
                                val tag = Logger2.logTag
                                val label = StringDecoder.decode("s-jsonxh")
                                ListJoiner.joinWithError("e:", StringBuilder(), e, label, "")
                            }
                        } else {
                            errorInfo = StringDecoder.decode("")
                        }
                    }
                    // Only one toast is shown, and the account error wins over the rate limit.
                    if (invalidAccount != 0) {
                        val toastLooper = ToastUtil.mainLooper
                        ToastUtil.showShort(fragment.getString(R.string.s4f))
                    } else if (!canCreate) {
                        val toastLooper = ToastUtil.mainLooper
                        val args = arrayOfNulls<Any>(1)
                        val data = ConfigHolder.getUserConfig()
                        // If there is no user config, the toast shows an interval of 0.
                        val createOrderInterval = data?.clientPayConfig?.createOrderInterval ?: 0
                        args[0] = createOrderInterval
                        ToastUtil.showShort(TextResHelper.getFormattedString(R.string.s5v, args))
                    }
                    // The order proceeds only when both checks passed. Any other result goes to
                    // the continue_error event.
                    if (invalidAccount == 0 && canCreate) {
                        val paymentParam1 = fragment.paymentParam
                        val sceneName = paymentParam1!!.payScene.name
                        val product = fragment.product
                        val fromCache = product!!.fromCache.toString()
                        val paymentParam2 = fragment.paymentParam
                        val productType = paymentParam2!!.productType
                        val tracking = fragment.trackingInfo
                        val trackName = tracking.name
                        val trackDescription = tracking.description
                        val trackImage = tracking.imageUrl
                        val value = method.value
                        val type = method.type
                        val pipMode = PipController.inPipMode.toString()
                        EventReporter.sendPaymentEvent(
                            "pa" + "y_page",
                            "pa" + "y_page_continue",
                            sceneName,
                            fromCache,
                            null,
                            null,
                            null,
                            value,
                            trackImage,
                            productType,
                            null,
                            null,
                            trackName,
                            null,
                            null,
                            trackDescription,
                            type,
                            null,
                            null,
                            null,
                            null,
                            null,
                            pipMode,
                            null,
                            12479600
                        )
                        EventReporter.sendCheckoutEvent()
                        val selectedProduct = fragment.product
                        val methodValue = method.value
                        val methodType = method.type
                        // The pay start time is recorded and the loading dialog shown before order
                        // creation starts.
                        fragment.payStartTime = System.currentTimeMillis()
                        fragment.loadingDialog!!.show()
                        if (PayScanHelper.isPaymentReady()) {
                            EventLogger.sendDefault(EventLogger("or" + "der_create"), false, 3)
                        }
                        val param = fragment.paymentParam
                        // vip products use createSimpleOrder. Every other product type goes
                        // through createOrder, which also takes gift-bag, activity and
                        // call-channel fields.
                        if (param!!.productType == "type_vip") {
                            val tag = Logger2.logTag
                            Logger2.logInfo(
                                "ha" + "lf_payment",
                                "ge" + "nerate vip order " + selectedProduct!!.id
                            )
                            val model = fragment.viewModel
                            val targetUid = param.targetUid
                            val reason = param.productsData.reason
                            val orderTracking = fragment.trackingInfo
                            val orderDescription = orderTracking.description
                            val orderName = orderTracking.name
                            model.createSimpleOrder(
                                model,
                                selectedProduct!!,
                                targetUid.orEmpty(),
                                methodValue,
                                reason,
                                methodType,
                                orderDescription,
                                orderName,
                                param.payScene,
                                account
                            )
                        } else {
                            val tag = Logger2.logTag
                            Logger2.logInfo(
                                "ha" + "lf_payment",
                                "ge" + "nerate coin order " + selectedProduct!!.id
                            )
                            val model = fragment.viewModel
                            val targetUid = param.targetUid
                            val reason = param.productsData.reason
                            val orderTracking = fragment.trackingInfo
                            val orderDescription = orderTracking.description
                            val orderName = orderTracking.name
                            val payScene = param.payScene
                            val liveGiftBagType = param.liveGiftBagType
                            val payActType = param.payActType
                            PaymentViewModel.createOrder(
                                model,
                                selectedProduct!!,
                                targetUid.orEmpty(),
                                methodValue,
                                liveGiftBagType,
                                reason,
                                methodType,
                                orderDescription,
                                orderName,
                                payActType,
                                payScene,
                                param.callChannelId.orEmpty(),
                                account
                            )
                        }
                        // The create_order event is sent right after the create call returns,
                        // using the same method value and type as the order.
                        val paramAfter = fragment.paymentParam
                        val orderScene = paramAfter!!.payScene.name
                        val orderFromCache = selectedProduct!!.fromCache.toString()
                        val targetUid2 = paramAfter.targetUid
                        val productType2 = paramAfter.productType
                        val originProduct = fragment.product
                        val originPayAmount = originProduct!!.originPayAmount
                        val shortProduct = fragment.product
                        val shortPayAmount = shortProduct!!.shortPayAmount
                        val createTracking = fragment.trackingInfo
                        val createName = createTracking.name
                        val createDescription = createTracking.description
                        val createImage = createTracking.imageUrl
                        val createPipMode = PipController.inPipMode.toString()
                        EventReporter.sendPaymentEvent(
                            "pa" + "y_page",
                            "pa" + "y_page_create_order",
                            orderScene,
                            orderFromCache,
                            targetUid2,
                            null,
                            null,
                            methodValue,
                            createImage,
                            productType2,
                            originPayAmount,
                            shortPayAmount,
                            createName,
                            null,
                            null,
                            createDescription,
                            methodType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            createPipMode,
                            null,
                            12476512
                        )
                    } else {
                        val paymentParam1 = fragment.paymentParam
                        val sceneName = paymentParam1!!.payScene.name
                        val product = fragment.product
                        val fromCache = product!!.fromCache.toString()
                        val paymentParam2 = fragment.paymentParam
                        val productType = paymentParam2!!.productType
                        val tracking = fragment.trackingInfo
                        val trackName = tracking.name
                        val trackDescription = tracking.description
                        val trackImage = tracking.imageUrl
                        val value = method.value
                        val type = method.type
                        val pipMode = PipController.inPipMode.toString()
                        EventReporter.sendPaymentEvent(
                            "pa" + "y_page",
                            "pa" + "y_page_continue_error",
                            sceneName,
                            fromCache,
                            null,
                            null,
                            errorInfo,
                            value,
                            trackImage,
                            productType,
                            null,
                            null,
                            trackName,
                            null,
                            null,
                            trackDescription,
                            type,
                            null,
                            null,
                            null,
                            null,
                            null,
                            pipMode,
                            null,
                            12479536
                        )
                    }
                }
            }
        }
        // Always posted, whichever branch ran above, so the button never stays disabled.
        view.postDelayed(ReEnablePayViewRunnable(view), 600)
    }
}
