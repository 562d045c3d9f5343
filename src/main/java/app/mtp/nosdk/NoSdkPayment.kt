/*
 * Starts a payment for an order already created on the server, using the mid, pOdrId, token and
 * amount in odrResponse. startTransaction is the entry point: after checking that odrResponse and
 * activity are set, it either reports the order and opens the server's jump URL in PayWebActivity,
 * or fills a Bundle and tries to launch the app in package PayKeys.KEY_K. Below Android 11 the
 * installed app's version picks which component is launched. Each failed launch falls back to
 * openPaymentPage, which builds a web payment URL from the same response fields.
 */
package app.mtp.nosdk

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.pay.webview.PayWebActivity
import com.renvero.valnovo.network.ValnoVoOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import app.payment.config.PaySdk
import app.device6.AppLogger
import app.nativecache.PayDispatcher
import app.nativecache.PayKeys
import strings.StringDecoder
import app.payment.order2.TranTask
import app.payment.trace.LogReporter
import app.payment.api.TranHandler
import app.payment.order.PayOrderSession.TranEventListener
import trans.TranCallback

/**
 * Payment route that hands an order to an external app or a web page; its state is set through the
 * public fields before startTransaction runs.
 */
class NoSdkPayment() : TranCallback() {

    @JvmField
    var paymentCallback: TranHandler? = null
    /**
     * Server answer for the order, supplying mid, pOdrId, token, yapAmt, jumpUrl and sdkType; when
     * it is null, startTransaction fails with error code 6.
     */
    @JvmField
    var odrResponse: ValnoVoOdrResponse? = null
    /**
     * Local order details; this must be non-null when the jump URL route runs, since it is
     * dereferenced with !! there, and it is passed to PayWebActivity on every web route.
     */
    @JvmField
    var tranOdr: TranOdr? = null

    /**
     * Web fallback used whenever the app cannot be launched; it hands the order and the built URL
     * to PayWebActivity and returns without reporting anything.
     */
    fun openPaymentPage() {
        val mid = odrResponse?.mid
        val pOdrId = odrResponse?.pOdrId
        val token = odrResponse?.token

        // The URL is decoded fragments joined with mid, pOdrId and token; a null field is written
        // into the string template as the text null rather than left out.
        val newUrl ="${StringDecoder.decode("tps://securegw.paytm.in/theia/api/v1/showPaymentPage?mid=ht")}"+
                "$mid${StringDecoder.decode("rderId=&o")}$pOdrId${StringDecoder.decode("xnToken=&t")}$token"
        PayWebActivity.start(activity, tranOdr, newUrl)
    }

    /**
     * Fills the intent with a fixed component and the order extras, then starts it for a result.
     * Any try block that throws opens the web page and returns, so exactly one of the app or the
     * web page is attempted per call.
     */
    fun launchPaytmApp(intent: Intent, bundle: Bundle?) {
        try {
            intent.component =
                ComponentName(PayKeys.KEY_K, StringDecoder.decode("t.one97.paytm.AJRRechargePaymentActivityne"))
            intent.putExtra(StringDecoder.decode("able_paytm_invokeen"), true)
            intent.putExtra(StringDecoder.decode("ytm_invokepa"), true)
        } catch (e: Exception) {
            e.printStackTrace()
            openPaymentPage()
            return
        }

        try {
            // yapAmt is added as it stands, while the Bundle built in startTransaction carries the
            // amount parsed to a Double.
            intent.putExtra(StringDecoder.decode("icepr"), odrResponse?.yapAmt)
            intent.putExtra(StringDecoder.decode("tiveSdkEnabledna"), true)
        } catch (e: Exception) {
            e.printStackTrace()
            openPaymentPage()
            return
        }

        try {
            intent.putExtra(StringDecoder.decode("deridor"), odrResponse?.pOdrId)
        } catch (e: Exception) {
            e.printStackTrace()
            openPaymentPage()
            return
        }

        try {
            intent.putExtra(StringDecoder.decode("nTokentx"), odrResponse?.token)
        } catch (e: Exception) {
            e.printStackTrace()
            openPaymentPage()
            return
        }

        try {
            intent.putExtra(StringDecoder.decode("dmi"), odrResponse?.mid)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.putExtra(StringDecoder.decode("FromAIOis"), true)
            intent.putExtra(StringDecoder.decode("ymentmodepa"), 2)
            // The Bundle prepared by startTransaction travels as one nested extra next to the flat
            // extras set above.
            intent.putExtra(StringDecoder.decode("llbi"), bundle)
            intent.putExtra(StringDecoder.decode("FromAIOis"), true)
            // Request code 10005 is what the activity's onActivityResult receives when the app
            // returns; a null activity throws here inside the try and so falls through to the web
            // page.
            activity!!.startActivityForResult(intent, 10005)
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when the last try block threw.
        openPaymentPage()
    }

    /**
     * Validates state, then chooses one of three routes: a server-supplied jump URL, a
     * version-dependent app launch, or the web page. Unless validation fails, the callback gets
     * onRequestFinish afterwards.
     */
    fun startTransaction(callback: TranTask?) {
        // Missing server data: the listener gets error code 6 and the callback gets onError, and
        // onRequestFinish is not called on this path. listener must be null or a
        // TranEventListener, or the cast throws.
        if (odrResponse == null) {
            val msg = StringDecoder.decode("pNoSdkServiceImpl: mOdrResponse error.Mt")
            val orderId = StringDecoder.decode("")
            (listener as TranEventListener?)?.onFailure(TranError(6, msg), orderId)
            callback?.onError(msg)
            return
        }

        // Same error code for a missing activity, but here the order id comes from odrResponse,
        // which is known to be non-null at this point.
        if (activity == null) {
            val msg = "pNoSdkServiceImpl: mActivity error.Mt".substring(35, 37) +
                    "pNoSdkServiceImpl: mActivity error.Mt".substring(0, 35)
            val orderId = odrResponse!!.odrId
            (listener as TranEventListener?)?.onFailure(TranError(6, msg), orderId)

            callback?.onError("pNoSdkServiceImpl: mActivity error.Mt".substring(35, 37) +
                    "pNoSdkServiceImpl: mActivity error.Mt".substring(0, 35))
            return
        }

        // The jump route needs both jumpUrl and sdkType to be non-empty; TextUtils.isEmpty treats
        // null as empty, so a missing field sends the flow on to the app route.
        if (!TextUtils.isEmpty(odrResponse?.jumpUrl)
            && !TextUtils.isEmpty(odrResponse?.sdkType)
        ) {
            AppLogger.debug(logTag, StringDecoder.decode("pNoSdkServiceImpl: jump to url to finish tran!Mt"))

            // Report the web transaction before opening the jump url
            val order = tranOdr
            val response = odrResponse
            // Channel details for the report; if fromRequest returns null, the four labels keep
            // their decoded defaults.
            val payItem = PayDispatcher.PayChannelConfig.fromRequest(callback)
            var typeLabel: String? = StringDecoder.decode("")
            var itemTitle: String? = StringDecoder.decode("")
            var itemCode: String? = StringDecoder.decode("")
            var itemRank: String? = StringDecoder.decode("")
            if (payItem != null) {
                typeLabel = payItem.getChannelName()
                itemRank = payItem.channelKind.toString()
                itemTitle = payItem.displayName
                itemCode = payItem.description
            }
            // Without a callback, option and tranKey stay null and are passed as null to
            // getTranType and getPMidGroup.
            val option: TranOption?
            val tranKey: String?
            if (callback == null) {
                tranKey = null
                option = null
            } else {
                option = callback.tranOption
                tranKey = callback.tranTag
            }
            val tracker = LogReporter.getInstance()
            // tranOdr and odrResponse are forced non-null here; a null tranOdr throws
            // NullPointerException before anything is reported or opened.
            val uid = order!!.getUid()
            // Flat key and value pairs in order, spread into report as varargs; keep each key next
            // to its value when adding or removing fields.
            val params = arrayOf<Any?>(
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getmOdrId(),
                StringDecoder.decode("der_idor"), response!!.odrId,
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getTranAmt(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), order.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("y_channelpa"), order.getTranType(option, tranKey),
                StringDecoder.decode("mid_groupp_"), order.getPMidGroup(option, tranKey),
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOdrName(),
                StringDecoder.decode("mp_urlju"), response.jumpUrl,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                StringDecoder.decode("y_type_namepa"), typeLabel,
                StringDecoder.decode("y_order_namepa"), itemTitle,
                StringDecoder.decode("y_order_codepa"), itemCode,
                StringDecoder.decode("y_order_levelpa"), itemRank
            )
            tracker.report(activity, StringDecoder.decode("y_order_web_transactionpa"), uid, *params)
            // The report is sent before the page opens, and onRequestFinish follows as soon as
            // start returns.
            PayWebActivity.start(activity, tranOdr, odrResponse?.jumpUrl)

            callback?.onRequestFinish()
            return
        }

        val intent = Intent()
        val bundle = Bundle()
        // A yapAmt that is not a number, such as 12,50, becomes 0.0 instead of stopping the
        // launch.
        val curretAmount = try {
            odrResponse?.yapAmt!!.toDouble()
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
            0.0
        }

        // The same order fields go into this Bundle, which launchPaytmApp or the branch below
        // nests inside the intent.
        bundle.putBoolean(StringDecoder.decode("tiveSdkEnabledna"), true)
        bundle.putString(StringDecoder.decode("deridor"), odrResponse?.pOdrId)
        bundle.putString(StringDecoder.decode("nTokentx"), odrResponse?.token)
        bundle.putString(StringDecoder.decode("dmi"), odrResponse?.mid)
        bundle.putDouble(StringDecoder.decode("tiveSdkForMerchantAmountna"), curretAmount)

        // Below API 30 (Android 11), the installed app's version picks the launch component; from
        // API 30 on, the version is not read and launchPaytmApp is used directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            var packageVersionName: String? = null
            try {
                val pManager = PaySdk.application.packageManager
                // NameNotFoundException is only logged, which leaves packageVersionName null and
                // leads to the web page below.
                val pInfo = pManager.getPackageInfo(PayKeys.KEY_K, PackageManager.GET_ACTIVITIES)
                packageVersionName = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.debug(logTag, "p app not installedmt".substring(19, 21) + "p app not installedmt".substring(0, 19))
            }

            if (packageVersionName != null) {
                // Dot-separated version parts are compared as numbers; the first unequal part
                // decides, and if all shared parts match, the longer list counts as the newer
                // version.
                val version1 = packageVersionName.split(StringDecoder.decode("\\.")).toTypedArray()
                val version2 = StringDecoder.decode("6.08.").split(StringDecoder.decode("\\.")).toTypedArray()

                var index = 0
                val minLen = Math.min(version1.size, version2.size)

                // Example: 8.1.2 against 8.2 stops at index 1, so result is signum(1 compared with
                // 2) = -1; 8.2 against 8.2.1 matches both shared parts and gives signum(2 - 3) =
                // -1. Equality is checked on the text, so parts such as 08 and 8 stop the loop but
                // then parse equal, giving 0.
                while (index < minLen && version1[index] == version2[index]) index++

                val result = if (index < version1.size && index < version2.size) {
                    Integer.signum(Integer.parseInt(version1[index]).compareTo(Integer.parseInt(version2[index])))
                } else {
                    Integer.signum(version1.size - version2.size)
                }

                // An installed version below the reference launches the splash component with only
                // the nested Bundle and the mode extras; any failure there opens the web page.
                if (result < 0) {
                    try {
                        intent.component = ComponentName(PayKeys.KEY_K, StringDecoder.decode("t.one97.paytm.AJRJarvisSplashne"))
                        intent.putExtra(StringDecoder.decode("FromAIOis"), true)
                        intent.putExtra(StringDecoder.decode("ymentmodepa"), 2)
                        intent.putExtra(StringDecoder.decode("llbi"), bundle)
                        intent.putExtra(StringDecoder.decode("FromAIOis"), true)
                        activity!!.startActivityForResult(intent, 10005)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        openPaymentPage()
                    }
                } else {
                    // Equal or newer versions take the same component and extras as API 30 and
                    // above.
                    launchPaytmApp(intent, bundle)
                }
            } else {
                openPaymentPage()
            }
        } else {
            launchPaytmApp(intent, bundle)
        }

        // Reached on every non-jump path, including web page fallbacks, so onRequestFinish is
        // signalled exactly once.
        callback?.onRequestFinish()
    }

    companion object {
        /**
         * Tag under which both methods of this class log.
         */
        @JvmField
        val logTag = AppLogger.LogTag("pNoSdkServiceImplMt".substring(19 - 2 % 19, 19) +
                "pNoSdkServiceImplMt".substring(0, 19 - 2 % 19))
    }
}
