/*
 * Runs once a payment order has been created. It stores the order id, hides the loading dialog and
 * builds a payment callback from the method selected in the adapter. If that callback is a
 * PayManager and the order has a jump URL, payment continues on a web page, either in the system
 * browser or in an in-app page depending on jumpBrowser. Otherwise the callback starts the payment
 * directly with the product data. Each path sends a payment analytics event. Every call then
 * reports an order-success event to Adjust when a token is set for the app's package.
 */
package pay.ui2

import app.telnerix.ui.WebPageActivity
import app.phoneverify.PaymentActivity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.core5.PayManager
import app.pay.PayOrderCallback
import app.event6.EventReporter
import app.gift7.AdjustHelper
import app.config13.Logger2
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import strings.StringDecoder
import unnamed.StringHelper

internal class PaymentOrderResultHandler(private val activity: PaymentActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The cast throws for null or for any type other than ServiceOrderInfo.
        val orderInfo = data as ServiceOrderInfo
        // A missing order id is stored as an empty string.
        activity.trackingInfo.category = orderInfo.mOderId ?: ""
        activity.loadingDialog.dismiss()

        Logger2.debug(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("art payst"))

        // 判断支付方式
        val adapter = activity.payMethodAdapter
        val selectedIndex = adapter.selectedIndex
        // An out-of-range index or a missing type gives an empty type, which counts as not "gp"
        // and so turns useNpay on.
        val selectedType = adapter.payMethods.getOrNull(selectedIndex)?.type ?: ""
        val isHuliWallet2 = selectedType != "gp"

        // 创建支付回调
        val payManagerBuilder = app.flags2.PayManager()
        payManagerBuilder.useNpay = isHuliWallet2
        // The built callback may be null; it is stored on the activity and told about the new
        // order, and both calls are skipped when it is null.
        val paymentManager: PayOrderCallback? = payManagerBuilder.initPayService()
        activity.paymentCallback = paymentManager
        activity.paymentCallback?.onOrderCreated(activity)

        // 处理第三方支付跳转
        if (activity.paymentCallback is PayManager && !TextUtils.isEmpty(orderInfo.jumpUrl)) {
            // Web path: taken only when the callback is a PayManager and jumpUrl is non-empty.
            Logger2.info(
                StringHelper.combine("art web payst", StringDecoder.decode("-PaymentActivitydq"), "-PaymentActivitydq"),
                StringDecoder.decode("mpUrl=ju").plus(orderInfo.jumpUrl)
            )

            // 上报支付网页打开事件
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_pagepa"),
                StringDecoder.decode("y_page_pay_webpa"),
                activity.paymentParams.payScene.name,
                activity.product.fromCache.toString(),
                activity.paymentParams.targetUid,
                orderInfo.mOderId ?: StringDecoder.decode(""),
                orderInfo.payValue,
                activity.trackingInfo.imageUrl,
                activity.paymentParams.productType,
                activity.product.originPayAmount,
                activity.product.shortPayAmount,
                activity.trackingInfo.description,
                activity.trackingInfo.name,
                orderInfo.payType,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                16760832
            )

            // 根据参数选择打开方式
            if (orderInfo.jumpBrowser == "system") {
                // Set before starting the browser; cleared again if no activity can handle the URL.
                activity.waitingForWebResult = true
                try {
                    val action = StringDecoder.decode("droid.intent.action.VIEWan")
                    val uri = Uri.parse(orderInfo.jumpUrl ?: StringDecoder.decode(""))
                    activity.startActivity(Intent(action, uri))
                } catch (e: Exception) {
                    // Any exception while parsing the URI or starting the intent sends a page
                    // error event that carries the jump URL.
                    EventReporter.sendPaymentEvent(
                        StringDecoder.decode("y_pagepa"),
                        StringDecoder.decode("y_page_pay_errorpa"),
                        activity.paymentParams.payScene.name,
                        activity.product.fromCache.toString(),
                        StringDecoder.decode("mpUrl=ju") + orderInfo.jumpUrl,
                        activity.paymentParams.productType,
                        activity.product.originPayAmount,
                        activity.product.shortPayAmount,
                        activity.trackingInfo.description,
                        activity.trackingInfo.name,
                        activity.trackingInfo.imageUrl,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        16775168
                    )
                    activity.waitingForWebResult = false
                }
            } else {
                // Any other jumpBrowser value, including null, opens the URL in the in-app web
                // page, with the tracking description and name passed as type and tag.
                WebPageActivity.start(
                    activity,
                    orderInfo.jumpUrl ?: StringDecoder.decode(""),
                    sceneName = StringDecoder.decode("b_paywe"),
                    type = activity.trackingInfo.description,
                    tagId = activity.trackingInfo.name
                )
            }
        } else {
            // 服务端支付
            Logger2.debug(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("art serverst"))

            // Also taken when the callback is not a PayManager, even if a jump URL exists; after
            // this event the callback starts the payment, passing 0 for VIP products and 1
            // otherwise.
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_pagepa"),
                StringDecoder.decode("y_page_pay_serverpa"),
                activity.paymentParams.payScene.name,
                activity.product.fromCache.toString(),
                activity.paymentParams.targetUid,
                orderInfo.mOderId ?: StringDecoder.decode(""),
                orderInfo.payValue,
                activity.trackingInfo.imageUrl,
                activity.paymentParams.productType,
                activity.product.originPayAmount,
                activity.product.shortPayAmount,
                activity.trackingInfo.description,
                activity.trackingInfo.name,
                orderInfo.payType,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                16760832
            )

            // 调用支付回调
            activity.paymentCallback?.startPayment(
                orderInfo,
                activity.product.productId ?: StringDecoder.decode(""),
                activity.product.formatPriceText(),
                activity.product.displayCoins.toString(),
                if (activity.paymentParams.productType == "type_vip") 0 else 1,
                activity.trackingInfo
            )
        }
        // The token is looked up by the app's package name; no entry gives an empty token, which
        // skips the Adjust event below.
        val orderSuccessToken =
            AdjustHelper.paySuccessTokens[DatingApplication.instance.packageName] ?: ""

        // 打印日志
        Logger2.debug("dq".plus("-pay-reporter"), "ad".plus("just reportOrderSuccess orderSuccessToken=") + orderSuccessToken)

        // 调用 Adjust SDK 上报事件
        if (!TextUtils.isEmpty(orderSuccessToken)) {
            // Reached on both the web and the direct path whenever a token exists.
            val adjustEvent = AdjustEvent(orderSuccessToken)
            Adjust.trackEvent(adjustEvent)
        }
    }
}
