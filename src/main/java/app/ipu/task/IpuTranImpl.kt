/*
 * Places an IPU-type order with the server, checks the reply, then starts payment by opening the
 * reply's deeplink, or by falling back to launchPayment, and reports the transaction. onTranOdr
 * marks the order as IPU and sends its parameters. ResultCall checks the reply's success flag,
 * order id and amount, then stores the reply and the order in a lazily created IpuPaymentTask
 * before calling task.onFinish. onIpuTran depends on that stored state, so it must run after a
 * successful reply. onActivityResult sends the transaction parameters back, and the other
 * transaction kinds fail with code 6.
 */
package app.ipu.task

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.ads.ApiUrls
import app.ads.RequestParams
import app.ads.ResultCallback
import app.device6.AppLogger
import app.nativecache.PayDispatcher
import app.nativecache.PayParamsBuilder
import app.payment.trace.LogReporter
import app.payment.config.PaySdk
import app.payment.config.TranManager
import app.payment.order.OrderCallback
import app.payment.order.PayOrderSession.TranEventListener
import app.payment.order2.OdrImpl
import app.payment.order2.TranTask
import app.ads.ApiRequest
import app.text.StringDecoder
import com.renvero.ipu.network.IPUOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import java.util.TreeMap
import yap.request.SendTranParamRequest

class IpuTranImpl(activity: Activity?, host: OrderCallback?) : OdrImpl(activity, host) {
    /**
     * Created on the first reply that passes every check and then reused; detach resets it but
     * keeps the reference, and onIpuTran fails with code 6 while it is null.
     */
    var tranService: IpuPaymentTask? = null
    /**
     * Overwritten on every onTranOdr call, even with null; ResultCall compares the reply's order
     * id and amount against this value.
     */
    var tranOdr: TranOdr? = null
    /**
     * Holds the latest reply, stored before any check, so a null or failed reply replaces an
     * earlier good one.
     */
    var odrResponse: IPUOdrResponse? = null

    /**
     * A null order clears tranOdr and returns without sending a request or notifying the task.
     */
    override fun onTranOdr(odr: TranOdr?, task: TranTask?) {
        tranOdr = odr
        if (odr == null) {
            return
        }
        val tranType = TranOdr.TRAN_TYPE.IPU
        odr.setTranType(tranType)
        val params = RequestParams<IPUOdrResponse>()
        // Both branches set the same encoding; only the host changes, depending on whether
        // TranManager reports ready.
        if (TranManager.instance.ready) {
            params.mimeType = ApiUrls.PAY_APP_HOST
            params.encoding = ApiRequest.keyVersionCode
        } else {
            params.mimeType = ApiUrls.DEFAULT_HOST
            params.encoding = ApiRequest.keyVersionCode
        }
        params.endpoint = odr.uid
        params.callback = ResultCall(task)
        // A TreeMap keeps the parameters sorted by key; fillOrderParams fills it from the order,
        // the task and the IPU type.
        val map = TreeMap<String, String>()
        PayParamsBuilder.fillOrderParams(odr, task, tranType, map)
        params.params = map
        // The reply comes back through ResultCall, which carries the task so onFinish can be
        // called later.
        ApiRequest(activity, params, ApiRequest.keyVersionCode).execute()
    }

    /**
     * An inner class, so it reads and writes the outer tranService, tranOdr and odrResponse fields
     * directly.
     */
    private inner class ResultCall(private val task: TranTask?) : ResultCallback<IPUOdrResponse> {
        override fun onSuccess(result: IPUOdrResponse?) {
            odrResponse = result
            val response = result
            if (response == null) {
                // The fixed message is built from two slices of one literal, with the tail slice
                // placed first; the other fixed messages here follow the same pattern.
                fail(5, "UOdrImpl: server error, try it later.IP".substring(37, 39)
                        + "UOdrImpl: server error, try it later.IP".substring(0, 37))
                return
            }
            if (!response.isSuc) {
                val error = response.msg
                // Code 8 is used only when the reply is flagged as an order error and has a
                // non-empty msg. For example, isOdrError true with an empty msg still gives code 5
                // with the fixed message.
                if (!response.isOdrError || error == null || error.isEmpty()) {
                    if (error == null || error.isEmpty()) {
                        fail(5, "UOdrImpl: server error, try it later.IP".substring(37, 39)
                                + "UOdrImpl: server error, try it later.IP".substring(0, 37))
                    } else {
                        fail(5, error)
                    }
                } else {
                    fail(8, error)
                }
                return
            }
            // If tranOdr was cleared, the right side is null, so any reply with a non-null mOdrId
            // fails here with code 6.
            if (response.mOdrId != tranOdr?.getmOdrId()) {
                fail(6, "UOdrImpl: the mOdrId not same in response and tranOdr.IP".substring(54, 56)
                        + "UOdrImpl: the mOdrId not same in response and tranOdr.IP".substring(0, 54))
                return
            }
            if (response.tranAmt != tranOdr?.tranAmt) {
                fail(6, "UOdrImpl: the tranAmt not sanme in response and tranOdr.IP".substring(56, 58)
                        + "UOdrImpl: the tranAmt not sanme in response and tranOdr.IP".substring(0, 56))
                return
            }
            // The payment task gets this object's activity, and the host becomes its listener.
            if (tranService == null) {
                tranService = IpuPaymentTask().apply {
                    this.activity = this@IpuTranImpl.activity
                    listener = this@IpuTranImpl.host
                }
            }

            // Local vals let Kotlin smart-cast the mutable properties for the assignments below.
            val tranService = tranService
            if (tranService == null) {
                fail(6, "UOdrImpl: the tranServiceImpl obj is null.IP".substring(42, 44)
                        + "UOdrImpl: the tranServiceImpl obj is null.IP".substring(0, 42))
                return
            }
            val tranOdr = tranOdr
            if (tranOdr == null) {
                fail(6, "UOdrImpl: the tranOder obj is nullIP".substring(34, 36)
                        + "UOdrImpl: the tranOder obj is nullIP".substring(0, 34))
                return
            }
            tranService.odrResponse = odrResponse
            tranService.odr = tranOdr
            // Only reached after every check has passed, so onFinish always sees a filled-in
            // payment task.
            task?.onFinish()
        }

        /**
         * A fail with code 5 is made only when the exception has a non-empty message; otherwise no
         * fail call is made and the task is not notified.
         */
        override fun onError(e: Exception?) {
            if (!TextUtils.isEmpty(e?.message)) fail(5, e?.message)
        }
    }

    /**
     * Only IPU transactions are handled; simple, card and option tasks fail with code 6.
     */
    override fun onSimpleTran(task: TranTask.SimpleTask) {
        fail(6, "u not support simpleip".substring(20, 22) + "u not support simpleip".substring(0, 20))
    }

    override fun onCardTran(task: TranTask.CardTask) {
        fail(6, "u not support cardip".substring(18, 20) + "u not support cardip".substring(0, 18))
    }

    override fun onIpuTran(task: TranTask.IpuTask?) {
        // Inside run, activity and odrResponse resolve to the payment task's own members, because
        // it is the implicit receiver.
        tranService?.run {

            // The label lets return@responseLet leave only this lambda. The let then yields Unit,
            // so the ?: branches below do not fire, and the report after the block still runs.
            odrResponse?.let responseLet@{ odrResponse ->

                if (activity == null) {
                    val msg = "UServiceImpl: activity is null.IP".substring(31, 33) + "UServiceImpl: activity is null.IP".substring(0, 31)
                    (host as TranEventListener?)?.onFailure(TranError(6, msg), odrResponse.odrId)
                    task?.onError(msg)
                    return@responseLet
                }

                // A deeplink takes priority over jumpUrl; with neither set, the failure goes to
                // the host and the task.
                if (!TextUtils.isEmpty(odrResponse.deeplink)) {
                    AppLogger.debug(IpuPaymentTask.TAG, StringDecoder.decode("eplink: de") + odrResponse.deeplink)
                    // On Android 11 and above, the intent is started without querying handlers; if
                    // starting it throws, the catch block falls back to launchPayment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android 11以上
                        AppLogger.debug(IpuPaymentTask.TAG, StringDecoder.decode("art ipu tran directlyst"))
                        val intent = Intent(StringDecoder.decode("droid.intent.action.VIEWan"), Uri.parse(odrResponse.deeplink))
                        try {
                            activity!!.startActivityForResult(intent, 10005)
                            task?.onRequestFinish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppLogger.error(IpuPaymentTask.TAG, "t found ipu app!no".substring(16, 18) + "t found ipu app!no".substring(0, 16))
                            launchPayment(task)
                        }
                    } else {
                        val browseIntent = Intent()
                        browseIntent.action = StringDecoder.decode("droid.intent.action.VIEWan")
                        browseIntent.data = Uri.parse(odrResponse.deeplink)
                        // Below Android 11, the package manager lists the handlers, and the loop
                        // looks for one whose package name equals task.tranTag. A null tranTag
                        // never matches, which leads to launchPayment.
                        val resolveList = PaySdk.application.packageManager.queryIntentActivities(browseIntent, 0)
                        var ipuResInfo: ResolveInfo? = null
                        var existApp = false
                        // ipuResInfo ends at the last listed entry even when nothing matches, so
                        // existApp, not ipuResInfo, decides whether the app is launched.
                        for (ri in resolveList) {
                            ipuResInfo = ri
                            AppLogger.debug(IpuPaymentTask.TAG, ipuResInfo.activityInfo.packageName)
                            if (ipuResInfo.activityInfo.packageName.equals(task?.tranTag)) {
                                existApp = true
                                break
                            }
                        }
                        if (existApp) {
                            if (ipuResInfo != null) {
                                val packageName = ipuResInfo.activityInfo.packageName
                                val activityCls = ipuResInfo.activityInfo.name
                                // Pins the intent to the matched activity, so only that app
                                // receives the deeplink.
                                browseIntent.setClassName(packageName, activityCls)
                                AppLogger.debug(IpuPaymentTask.TAG, ("e selected app package Pr".substring(23, 25)
                                        + "e selected app package Pr".substring(0, 23) + PaySdk.application.packageManager.getApplicationLabel(ipuResInfo.activityInfo.applicationInfo)))
                                activity!!.startActivityForResult(browseIntent, 10005)
                                // without a task the payment page is opened as well
                                if (task != null) {
                                    task.onRequestFinish()
                                } else {
                                    launchPayment(task)
                                }
                            } else {
                                launchPayment(task)
                            }
                        } else {
                            launchPayment(task)
                        }
                    }
                } else if (!TextUtils.isEmpty(odrResponse.jumpUrl)) {
                    // A jumpUrl is only logged, and then launchPayment is called.
                    AppLogger.debug(IpuPaymentTask.TAG, ("mpUrl: ju".substring(7, 9)
                            + "mpUrl: ju".substring(0, 7) + odrResponse.jumpUrl))
                    launchPayment(task)
                } else {
                    // Both the host, cast to TranEventListener, and the task get the same message,
                    // with code 6 and the reply's odrId.
                    val msg = "UServiceImpl: deeplink and url is null.IP".substring(39, 41) + "UServiceImpl: deeplink and url is null.IP".substring(0, 39)
                    (host as TranEventListener?)?.onFailure(TranError(6, msg), odrResponse.odrId)
                    task?.onError(msg)
                }
            } ?: run {
                // This branch is reached only when the payment task has no stored reply; the order
                // id passed to onFailure comes from StringDecoder.decode.
                val msg = StringDecoder.decode("UServiceImpl: odrResp is nullIP")
                (host as TranEventListener?)?.onFailure(TranError(6, msg), StringDecoder.decode(""))
                task?.onError(StringDecoder.decode("UServiceImpl: odrResp is nullIP"))
            }
        } ?: let {
            // Returning here skips the report below, so nothing is reported without a payment
            // task.
            fail(6, "UOdrImpl: the IPUServiceImpl is nullIP".substring(36, 38) + "UOdrImpl: the IPUServiceImpl is nullIP".substring(0, 36))
            return
        }

        // The report runs after any launch attempt, whether it succeeded or not, as long as the
        // outer order and reply fields are both set.
        val tranOdr = tranOdr
        if (tranOdr != null) {
            val odrResponse = odrResponse
            if (odrResponse != null) {
                val info = PayDispatcher.PayChannelConfig.fromRequest(task)
                // These stay at their decoded defaults when the task gives no channel config.
                var typeName: String? = StringDecoder.decode("")
                var name: String? = StringDecoder.decode("")
                var code: String? = StringDecoder.decode("")
                var level: String? = StringDecoder.decode("")
                if (info != null) {
                    typeName = info.getChannelName()
                    level = info.channelKind.toString()
                    name = info.displayName
                    code = info.description
                }
                // The option and the tag select the pay-channel and mid-group values through
                // getTranType and getPMidGroup.
                val option: TranOption? = task?.tranOption
                val tranTag = task?.tranTag
                val reporter = LogReporter.getInstance()
                val uid = tranOdr.uid
                // A flat array of 17 key and value pairs, with each key coming from
                // StringDecoder.decode and followed by its value.
                val params = arrayOf<Any?>(StringDecoder.decode("me_pay_midga"), tranOdr.mid,
                        StringDecoder.decode("order_idm_"), tranOdr.getmOdrId(),
                        StringDecoder.decode("der_idor"), odrResponse.odrId,
                        StringDecoder.decode("dui"), tranOdr.uid,
                        StringDecoder.decode("ountam"), tranOdr.tranAmt,
                        StringDecoder.decode("itun"), tranOdr.unit,
                        StringDecoder.decode("oneph"), tranOdr.phoneNumber,
                        StringDecoder.decode("llback_urlca"), tranOdr.callbackUrl,
                        StringDecoder.decode("y_channelpa"), tranOdr.getTranType(option, tranTag),
                        StringDecoder.decode("mid_groupp_"), tranOdr.getPMidGroup(option, tranTag),
                        StringDecoder.decode("annel_idch"), tranOdr.channelId,
                        StringDecoder.decode("der_nameor"), tranOdr.odrName,
                        StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                        StringDecoder.decode("y_type_namepa"), typeName,
                        StringDecoder.decode("y_order_namepa"), name,
                        StringDecoder.decode("y_order_codepa"), code,
                        StringDecoder.decode("y_order_levelpa"), level)
                reporter.report(activity, StringDecoder.decode("y_order_transactionpa"), uid, params)
            }
        }
    }

    override fun onOptionTran(task: TranTask.OptionTask) {
        fail(6, "u not support optionip".substring(20, 22) + "u not support optionip".substring(0, 20))
    }

    /**
     * The parameters are sent back only when the payment task has both a stored reply and an
     * activity; the map passed is empty.
     */
    override fun onActivityResult() {
        val impl = tranService
        if (impl?.odrResponse != null && impl.activity != null) {
            // The same reply odrId is passed twice, once through the safe call and once through
            // this local value.
            val odrId = impl.odrResponse!!.odrId
            val map = LinkedHashMap<String, String>()
            SendTranParamRequest.create(impl.activity, impl.odrResponse?.mid, impl.odrResponse?.odrId, odrId, TranOdr.TRAN_TYPE.IPU, map,
                    impl.odrResponse?.uid,
                    SendParamCallback(impl)).execute()
        }
    }

    /**
     * The stored order and reply are kept, so only the activity and the payment task's own state
     * are cleared.
     */
    override fun detach() {
        activity = null
        tranService?.reset()
    }
}
