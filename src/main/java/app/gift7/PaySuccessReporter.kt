/*
 * Sends purchase analytics after a successful charge. reportPaySuccess reads one PaySuccessCmd
 * and, gated by its per-platform flags, records revenue through PurchaseTracker, FirebaseReporter
 * and Adjust; any exception is turned into an error event. reportPurchaseMilestones sends one
 * event for each milestone the command meets. reportChargeSuccess reports a charge amount, then
 * sends either a first-purchase or a repurchase event based on the UserManager flag.
 * reportRequestError records a failed request. The only shared value is isTestMode, fixed when the
 * object is initialized.
 */
package app.gift7

import app.analytics3.PurchaseTracker
import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.core4.AppContext
import app.charmap.RecordInfo
import com.jalsazo.lib.ralratia.ServiceLocator
import java.math.BigDecimal
import java.util.Currency
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.msg.nimsdk.customcmd.PaySuccessCmd
import app.analytics4.EventLogger as TrackHelper
import app.call.GooglePlayRatingHelper
import text.StringDecoder
import textutil.SubstringAppender
import track.FirebaseReporter
import app.analytics4.EventLogger as TrackEvent
import app.config13.Logger2 as AppLog
import app.user3.UserManager

/**
 * 充值成功后转化上报器
 *
 * 充值成功后向 Facebook、Firebase、Adjust 上报收益数据，
 * 并按充值次数、首充、复充等里程碑上报打点事件。
 */
object PaySuccessReporter {
    /** GooglePlayRatingHelper 的检测结果，随充值成功事件一起上报 */
    @JvmField val isTestMode: Boolean = GooglePlayRatingHelper.isPlayServicesAvailable()

    /** 向多个归因平台上报充值成功事件 */
    fun reportPaySuccess(event: PaySuccessCmd) {
        // isCurrency is true only when callbackType is the empty string; it selects callbackLabel
        // below and is also logged.
        val isCurrency = event.callbackType == ""
        val productId = event.productId
        val price = event.price
        val isFB = event.isFacebook
        val isFirebase = event.isFirebase
        val isAdjust = event.isAdjust
        val isFirstPay = event.isFirstPay
        // One try block covers all platforms. An exception in an earlier one, such as
        // Currency.getInstance rejecting its code, skips every later platform for this call.
        try {
            AppLog.info(
                StringDecoder.decode("-pay-reporterdq"),
                StringDecoder.decode("Vip=is") + isCurrency +
                    StringDecoder.decode("rice value=,p") + price +
                    StringDecoder.decode("roductId=,p") + productId +
                    StringDecoder.decode("sFirstPay= i") + isFirstPay
            )
            AppLog.debug(
                StringDecoder.decode("-pay-reporterdq"),
                StringDecoder.decode("y_success did=pa") +
                    ServiceLocator.get(RecordInfo::class.java)
                        .subtitle
            )
            val callbackLabel = if (isCurrency) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("msge")
            }
            if (isFB) {
                // The revenue value is price wrapped in a BigDecimal as passed, paired with the
                // currency returned by Currency.getInstance.
                PurchaseTracker
                    .Builder.build(AppContext.application)
                    .logPurchase(
                        BigDecimal(price),
                        Currency.getInstance(StringDecoder.decode(""))
                    )
                AppLog.info(
                    StringDecoder.decode("-pay-reporterdq"),
                    StringDecoder.decode("Facebook reportPriceis")
                )
            }
            if (isFirebase) {
                // Firebase receives event.firebasePrice rather than price, together with the
                // product id.
                FirebaseReporter.reportPurchase(
                    event.firebasePrice,
                    productId
                )
                AppLog.info(
                    StringDecoder.decode("-pay-reporterdq"),
                    StringDecoder.decode("Firebase reportPriceis")
                )
            }
            if (isAdjust) {
                var paySucToken =
                    StringDecoder.decode("")
                // The token is looked up by the app's package name; a package missing from
                // AdjustHelper.paySuccessTokens keeps the default token.
                val tokenAdjust =
                    AdjustHelper.paySuccessTokens[DatingApplication.appContext.packageName]
                if (tokenAdjust != null) {
                    paySucToken = tokenAdjust
                }
                AppLog.info(
                    StringDecoder.decode("-pay-reporterdq"),
                    StringDecoder.decode("-adjust paySucToken=dq") +
                        paySucToken
                )
                // With an empty token no Adjust event is tracked, although the token was still
                // logged above.
                if (!TextUtils.isEmpty(paySucToken)) {
                    val adjustEvent = AdjustEvent(paySucToken)
                    adjustEvent.setRevenue(
                        price,
                        StringDecoder.decode("")
                    )
                    adjustEvent.addCallbackParameter(
                        StringDecoder.decode("pety"),
                        callbackLabel
                    )
                    adjustEvent.addCallbackParameter(
                        StringDecoder.decode("oduct_idpr"),
                        productId
                    )
                    Adjust.trackEvent(adjustEvent)
                }
                // The first-pay event is sent in addition to the pay-success event, and only
                // inside the isAdjust branch, so isFirstPay alone sends nothing to Adjust.
                if (event.isFirstPay) {
                    var firstPaySuccessToken =
                        StringDecoder.decode("")
                    val firstPayTokenAdjust =
                        AdjustHelper.firstPayTokens[DatingApplication.appContext.packageName]
                    if (firstPayTokenAdjust != null) {
                        firstPaySuccessToken = firstPayTokenAdjust
                    }
                    AppLog.info(
                        StringDecoder.decode("-pay-reporterdq"),
                        StringDecoder.decode("just firstPaySuccessToken=ad") +
                            firstPaySuccessToken
                    )
                    // The same empty-token rule applies to the first-pay token from
                    // AdjustHelper.firstPayTokens.
                    if (!TextUtils.isEmpty(firstPaySuccessToken)) {
                        val adjustEvent = AdjustEvent(firstPaySuccessToken)
                        adjustEvent.setRevenue(
                            price,
                            StringDecoder.decode("")
                        )
                        adjustEvent.addCallbackParameter(
                            StringDecoder.decode("pety"),
                            callbackLabel
                        )
                        adjustEvent.addCallbackParameter(
                            StringDecoder.decode("oduct_idpr"),
                            productId
                        )
                        Adjust.trackEvent(adjustEvent)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.info(
                StringDecoder.decode("-pay-reporterdq"),
                StringDecoder.decode("port firebase exception re") +
                    e
            )
            // The exception text goes in as a parameter, so a failure shows up in tracking as well
            // as in the log.
            val errorEvent = TrackEvent(StringDecoder.decode("y_report_errorpa"))
            errorEvent.put(
                StringDecoder.decode("pety"),
                e.toString()
            )
            errorEvent.send()
        }
    }

    /** 按累计/首充等里程碑向打点上报不同事件（第 2、3、4 次充值、首充、D0 首充等） */
    fun reportPurchaseMilestones(
        event: PaySuccessCmd,
        data: Bundle
    ) {
        // These checks are independent, not else-if. A totalPurchaseTimes of 4 sends the 2nd, 3rd
        // and 4th purchase events together, and 3 sends two of them.
        if (event.totalPurchaseTimes >= 2) {
            // Only this event takes its platform flags from the command; every later event passes
            // the fixed values true, false, true.
            TrackEvent("_purchasere".substring(9, 11) + "_purchasere".substring(0, 9))
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    event.isKochava,
                    event.isFacebook,
                    event.isFirebase
                )
        }
        // isFirstPay is checked separately from totalPurchaseTimes, so it can fire in the same
        // call as the count-based events.
        if (event.isFirstPay) {
            TrackEvent("rst_purchasefi".substring(12, 14) + "rst_purchasefi".substring(0, 12))
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
        if (event.totalPurchaseTimes >= 3) {
            TrackEvent("purchase_3re".substring(10, 12) + "purchase_3re".substring(0, 10))
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
        if (event.totalPurchaseTimes >= 4) {
            TrackEvent("purchase_4re".substring(10, 12) + "purchase_4re".substring(0, 10))
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
        // The D0 and ROI flags are taken from the command as given, and each sends its own event.
        if (event.isFirstPurchaseD0) {
            TrackEvent("rstpurchase_d0fi".substring(14, 16) + "rstpurchase_d0fi".substring(0, 14))
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
        if (event.isRepurchaseD0) {
            TrackEvent("purchase_d0re".substring(11, 13) + "purchase_d0re".substring(0, 11))
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
        if (event.isNewRoiD0) {
            TrackEvent("" + "")
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
        if (event.isReRoiD0) {
            TrackEvent("" + "")
                .sendWithValues(
                    data,
                    event.facebookPrice,
                    event.firebasePrice,
                    event.kochavaPrice,
                    true,
                    false,
                    true
                )
        }
    }

    /** 请求接口出错上报 */
    @JvmStatic
    fun reportRequestError(url: String?, data: String?) {
        // The url and data go in as two parameters through TrackHelper.putParams, which is the
        // same EventLogger type under a second alias.
        val event = TrackEvent(StringDecoder.decode("quest_apire"))
        TrackHelper.putParams("", event, url, "rorer", data)
        event.send()
    }

    /**
     * 充值成功上报
     * @param msg 充值成功的金额
     */
    fun reportChargeSuccess(msg: String?) {
        // Failures anywhere below are only logged; no tracking event is sent for them.
        try {
            val event = TrackEvent(StringDecoder.decode("m_charge_suc_on_destroyge"))
            event.put(
                StringDecoder.decode("NTENTCO"),
                msg
            )
            // isTestMode is sent as the text "true" or "false".
            event.put(
                StringDecoder.decode("_availablegs"),
                isTestMode.toString()
            )
            // The first report flag is false here and for the repurchase event, and true only for
            // the first-purchase event.
            event.report(false, true, true, true)
            // The conversion truncates toward zero: "19.99" gives 19 and "-0.5" gives 0. Null or
            // non-numeric text gives null, which is then put as the price value.
            val money = msg?.toFloatOrNull()?.toInt()
            // The UserManager flag chooses between the repurchase event and the first-purchase
            // event; only the first-purchase event carries the price.
            if (UserManager.isFlagSet()) {
                TrackEvent("_user_repurchasemb".substring(16, 18) + "_user_repurchasemb".substring(0, 16))
                    .report(false, true, true, true)
            } else {
                val firstEvent = TrackEvent(
                    "_user_first_purchasemb".substring(20, 22) + "_user_first_purchasemb".substring(0, 20)
                )
                firstEvent.put("icepr".substring(3, 5) + "icepr".substring(0, 3), money?.toString())
                firstEvent.report(true, true, true, true)
            }
        } catch (e: Exception) {
            // The tag and message are assembled from substrings of literals before the exception
            // is appended and logged.
            val tag = "-pay-reporterdq".substring(13, 15) + "-pay-reporterdq".substring(0, 13)
            val builder = StringBuilder()
            SubstringAppender.append(
                "port firebase exception re",
                24,
                26,
                "port firebase exception re".substring(0, 24),
                builder
            )
            AppLog.info(tag, builder.append(e).toString())
        }
    }
}
