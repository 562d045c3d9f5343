/*
 * Runs one order of the MTP transaction type. onTranOdr posts the order through an ApiRequest and
 * checks the response in a ResultCallback; on success it builds NoSdkPayment once, stores the
 * response and order in it and calls the task's onFinish. The option, IPU and simple task handlers
 * then use that service and share the tranOdr and odrResponse fields. When that service exists,
 * each of them finishes by calling IpuOrderLauncher.launch if both fields are set.
 * onActivityResult sends the transaction parameters, and detach drops the activity and resets the
 * service, so onTranOdr has to succeed before the other handlers can do any work; until then they
 * report fail(6, ...).
 */
package app.mtp.nosdk

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.ads.ApiRequest
import app.ads.RequestParams
import app.ads.ResultCallback
import app.device6.AppLogger
import app.ipu.launch.IpuOrderLauncher
import app.nativecache.PayDispatcher
import app.nativecache.PayParamsBuilder
import app.payment.config.PaySdk
import app.payment.config.TranManager
import app.payment.order.OrderCallback
import app.payment.order2.OdrImpl
import app.payment.order2.TranTask
import app.payment.order2.TranTask.CardTask
import app.payment.order2.TranTask.IpuTask
import app.payment.order2.TranTask.OptionTask
import app.payment.order2.TranTask.SimpleTask
import app.payment.api.TranHandler
import app.payment.callback.TranTypeResolver
import app.payment.order.PayOrderSession.TranEventListener
import app.text.StringDecoder
import com.renvero.valnovo.network.ValnoVoOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.model.TranOption
import trans.TranCallback
import yap.request.SendTranParamRequest
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * Places MTP orders and hands the transaction over to the no-SDK payment service.
 */
class ValnoVoOdrImpl(
        activity: Activity, callback: OrderCallback
) : OdrImpl(activity, callback) {

    /**
     * Created lazily inside the order success callback. It is null before the first successful
     * response, and every task handler reports fail(6, ...) in that state.
     */
    @JvmField
    var serviceImpl: NoSdkPayment? = null

    /**
     * Assigned at the start of every onTranOdr, including a null order, so a null call clears the
     * previous order.
     */
    @JvmField
    var tranOdr: TranOdr? = null

    /**
     * Overwritten by every success callback, even with null, before the response is checked.
     */
    @JvmField
    var odrResponse: ValnoVoOdrResponse? = null

    override fun onTranOdr(odr: TranOdr?, callback: TranTask?) {
        // Stored before the null check, so a null order still replaces the earlier one and then
        // returns with no request and no failure report.
        tranOdr = odr

        if (odr == null) {
            return
        }

        // Changes the caller's order object in place, so the builder and later readers see the MTP
        // type.
        odr.tranType = TranOdr.TRAN_TYPE.MTP

        // Checks run in a fixed order, and the first failure ends the callback, so
        // callback.onFinish is reached only when the response passes every check and the service
        // and order are present.
        val callback1: ResultCallback<ValnoVoOdrResponse?> = object : ResultCallback<ValnoVoOdrResponse?> {
            override fun onSuccess(odrResponse: ValnoVoOdrResponse?) {
                // The tip is joined from two substrings of one literal, tail first. The same
                // pattern is used for every tip in this class.
                val serverErrorTip: String = "pNoSdkOdrImpl: server error, try it later.Mt".substring(42, 44) +
                        "pNoSdkOdrImpl: server error, try it later.Mt".substring(0, 42)
                this@ValnoVoOdrImpl.odrResponse = odrResponse
                if (odrResponse == null) {
                    fail(5, serverErrorTip)
                    return
                }

                // Error codes depend on the response. For example, isSuc false, isOdrError true
                // and msg "x" gives fail(8, "x"); with isOdrError false it gives fail(5, "x");
                // with an empty msg it gives fail(5, serverErrorTip).
                if (!odrResponse.isSuc) {
                    // is server error and has err msg
                    val errMsg = odrResponse.msg
                    if (odrResponse.isOdrError && !TextUtils.isEmpty(errMsg)) {
                        fail(8, errMsg)
                        return
                    }
                    if (!TextUtils.isEmpty(errMsg)) {
                        fail(5, errMsg)
                        return
                    }
                    fail(5, serverErrorTip)
                    return
                }

                // verify odrResponse uid
                if (TextUtils.isEmpty(odrResponse.jumpUrl) || TextUtils.isEmpty(odrResponse.sdkType)) {
                    val uidEmptyError = "pNoSdkOdrImpl: The uid of the odrResponse is empty.Mt".substring(51, 53) +
                            "pNoSdkOdrImpl: The uid of the odrResponse is empty.Mt".substring(0, 51)
                    if (TextUtils.isEmpty(odrResponse.uid)) {
                        fail(5, uidEmptyError)
                        return
                    }

                    // verify the tranOdr uid
                    if (!TextUtils.isEmpty(tranOdr?.uid)) {
                        val orderUidUnEqualErrorTip: String =
                                "pNoSdkOdrImpl: The uid of the tranOdr not equal response's uid.Mt".substring(63, 65) +
                                        "pNoSdkOdrImpl: The uid of the tranOdr not equal response's uid.Mt".substring(0, 63)
                        if (!(tranOdr?.uid == odrResponse.uid)) {
                            fail(6, orderUidUnEqualErrorTip)
                            return
                        }
                    } else {
                        val errorTip: String =
                                "pNoSdkOdrImpl: the tranOdr obj uid is empty.Mt".substring(44, 46) +
                                        "pNoSdkOdrImpl: the tranOdr obj uid is empty.Mt".substring(0, 44)
                        fail(6, errorTip)
                        return
                    }
                } else {
                    AppLogger.debug(logTag, "" + "")
                }

                // Built only on the first success. Later orders reuse the same instance and only
                // overwrite its odrResponse and tranOdr below.
                if (serviceImpl == null) {
                    val service = NoSdkPayment()
                    serviceImpl = service
                    service.activity = activity
                    service.listener = host
                    val tranService = TranTypeResolver.findTranTypeInfo(TranOdr.TRAN_TYPE.MTP)
                    // paymentCallback stays null unless the resolver returns a TranHandler. A null
                    // value makes the WALTS match in onOptionTran evaluate to false, which leads
                    // to the not-supported error.
                    if (tranService is TranHandler) {
                        service.paymentCallback = tranService
                    }
                }
                val service = serviceImpl
                if (service == null) {
                    val errorTip: String =
                            "pNoSdkOdrImpl: the tranServiceImpl obj is null.Mt".substring(47, 49) +
                                    "pNoSdkOdrImpl: the tranServiceImpl obj is null.Mt".substring(0, 47)
                    fail(6, errorTip)
                    return
                }

                val currentOdr = tranOdr
                if (currentOdr == null) {
                    val errorTip: String =
                            "pNoSdkOdrImpl: the tranOdr obj is nullMt".substring(38, 40) +
                                    "pNoSdkOdrImpl: the tranOdr obj is nullMt".substring(0, 38)
                    fail(6, errorTip)
                    return
                }

                service.odrResponse = odrResponse
                service.tranOdr = currentOdr
                // Copies the order's mid onto the response, because onActivityResult reads mMid
                // from the stored response when it sends the parameters.
                odrResponse.mMid = currentOdr.mid
                callback?.onFinish()
            }

            // A null exception or an empty message reports nothing, so the task never gets
            // onFinish or an error in that case.
            override fun onError(e: Exception?) {
                val errMsg = e?.message
                if (!TextUtils.isEmpty(errMsg)) {
                    fail(5, e?.message)
                }
            }
        }
        val options = RequestParams<ValnoVoOdrResponse?>()
        // set the options.

        val submitUrl = if (TranManager.instance.ready) ApiRequest.keyName else ApiRequest.keyVersion
        options.mimeType = submitUrl
        options.encoding = ApiRequest.keyVersionCode
        // The endpoint is set to the order uid, which is later checked against the response uid.
        options.endpoint = odr.uid
        options.callback = callback1

        val params = TreeMap<String, String>()
        // The builder fills a TreeMap, so the parameters iterate in sorted key order.
        PayParamsBuilder.fillOrderParams(odr, callback, TranOdr.TRAN_TYPE.MTP, params)
        // Only IPU tasks get the one extra parameter entry.
        if (callback is IpuTask) {
            params.put(StringDecoder.decode(""), StringDecoder.decode("1"))
        }
        options.params = params

        // start one order api request.
        val req: ApiRequest<ValnoVoOdrResponse?>? = ApiRequest(activity, options, ApiRequest.keyVersionCode)
        req?.execute()
    }

    /**
     * The branches inside let all end in Unit, so run below executes only when serviceImpl is
     * null.
     */
    override fun onOptionTran(callback: OptionTask?) {
        serviceImpl?.let { service ->
            if (TextUtils.isEmpty(callback?.tranTag)) {
                val errorTip: String =
                        "pNoSdkServiceImpl. err task code is null.:Mt".substring(42, 44) + "pNoSdkServiceImpl. err task code is null.:Mt".substring(0, 42)
                service.notifyError(callback?.tranOption.toString() + errorTip, service.odrResponse?.odrId)
                if (callback != null) {
                    callback.onError(callback.tranOption.toString() +
                            ("pNoSdkServiceImpl. err task code is null.Mt".substring(41, 43) +
                                    "pNoSdkServiceImpl. err task code is null.Mt".substring(0, 41)))
                }
            } else if (callback != null && callback.tranOption == TranOption.WALTS) {
                // The safe call combined with the comparison to true treats a null paymentCallback
                // as no match.
                if (service.paymentCallback?.matches(TranOption.WALTS, callback.tranTag) == true) {
                    if ("" + "" == callback.tranTag) {
                        service.startTransaction(callback)
                    }
                } else {
                    val errorTip: String =
                            "pNoSdkServiceImpl: err Walts is not support Mt".substring(44, 46) + "pNoSdkServiceImpl: err Walts is not support Mt".substring(0, 44)
                    service.notifyError(callback.optionType + errorTip, service.odrResponse?.odrId)
                    callback.onError(callback.optionType +
                            ("pNoSdkServiceImpl: err Walts is not support Mt".substring(44, 46) +
                                    "pNoSdkServiceImpl: err Walts is not support Mt".substring(0, 44)))
                }
            } else {
                val errorTip: String =
                        "pNoSdkServiceImpl: not support Mt".substring(31, 33) + "pNoSdkServiceImpl: not support Mt".substring(0, 31)
                service.notifyError(callback?.tranOption.toString() + errorTip, service.odrResponse?.odrId)
                if (callback != null) {
                    callback.onError(callback.tranOption.toString() +
                            ("pNoSdkServiceImpl: not support Mt".substring(31, 33) +
                                    "pNoSdkServiceImpl: not support Mt".substring(0, 31)))
                }
            }
            Unit
        } ?: run {
            fail(6, "pNoSdkOdrImpl the tranServiceImpl is null.Mt".substring(42, 44) + "pNoSdkOdrImpl the tranServiceImpl is null.Mt".substring(0, 42))
            return
        }

        // Reached after any branch above, including the error branches, whenever serviceImpl is
        // non-null.
        val tranStr = tranOdr
        val odrStr = odrResponse
        if (tranStr == null || odrStr == null) {
            return
        }

        IpuOrderLauncher.launch(activity, tranStr, odrStr,
                PayDispatcher.PayChannelConfig.fromRequest(callback), callback)
    }

    /**
     * The checks run in order: stored response, service activity, then deeplink. Each one reports
     * a type-6 TranError to the service listener and an error to the task, and ends the IPU
     * attempt.
     */
    override fun onIpuTran(callback: IpuTask?) {
        serviceImpl?.let { implStatus ->
            val odrResponse = implStatus.odrResponse
            if (odrResponse == null) {
                val errorTip = StringDecoder.decode("pNoSdkService: odrResp is nullMt")
                val odrId = StringDecoder.decode("")
                (implStatus.listener as TranEventListener?)?.onFailure(TranError(6, errorTip), odrId)
                callback?.onError(StringDecoder.decode("pNoSdkService: odrResp is nullMt"))
            } else if (implStatus.activity == null) {
                val activityErrorTip = "pNoSdkService: activity is nullMt".substring(31, 33) + "pNoSdkService: activity is nullMt".substring(0, 31)
                (implStatus.listener as TranEventListener?)?.onFailure(TranError(6, activityErrorTip), odrResponse.odrId)
                callback?.onError("pNoSdkService: activity is nullMt".substring(31, 33) +
                        "pNoSdkService: activity is nullMt".substring(0, 31))
            } else if (TextUtils.isEmpty(odrResponse.deeplink)) {
                val errorTip = "pNoSdkService: ipu link is null.Mt".substring(32, 34) + "pNoSdkService: ipu link is null.Mt".substring(0, 32)
                (implStatus.listener as TranEventListener?)?.onFailure(TranError(6, errorTip), implStatus.odrResponse?.odrId)
                callback?.onError("pNoSdkService: ipu link is null.Mt".substring(32, 34) +
                        "pNoSdkService: ipu link is null.Mt".substring(0, 32))
            } else {
                AppLogger.debug(NoSdkPayment.logTag, implStatus.odrResponse?.deeplink + StringDecoder.decode(""))
                // Below Android 11 the handler app is looked up and targeted explicitly. From
                // Android 11, package visibility limits queryIntentActivities, so the intent is
                // started directly and a missing handler shows up as an exception.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // look for the client app that matches the task tag
                    var resolveInfo: ResolveInfo? = null
                    val oldIpuReq = Intent()
                    oldIpuReq.action = StringDecoder.decode("droid.intent.action.VIEWan")
                    oldIpuReq.data = Uri.parse(implStatus.odrResponse?.deeplink)
                    var find = false
                    // Stops at the first resolved activity whose package equals the task's
                    // tranTag. Without a match, find stays false even though resolveInfo holds the
                    // last entry examined.
                    for (rl in PaySdk.application.packageManager.queryIntentActivities(oldIpuReq, 0)) {
                        resolveInfo = rl
                        AppLogger.debug(NoSdkPayment.logTag, rl.activityInfo.packageName)
                        if (rl.activityInfo.packageName == callback?.tranTag) {
                            find = true
                            break
                        }
                    }
                    if (find) {
                        if (resolveInfo?.let { resolveInfo1 ->
                                    val info: ActivityInfo = resolveInfo1.activityInfo
                                    // Setting the class name makes the intent explicit, so only
                                    // the matched package handles the deeplink and no chooser
                                    // appears.
                                    oldIpuReq.setClassName(info.packageName, info.name)
                                    AppLogger.debug(NoSdkPayment.logTag,
                                            PaySdk.application.packageManager.getApplicationLabel(resolveInfo1.activityInfo.applicationInfo).toString() +
                                                    ("e selected app package Pr".substring(23, 25) +
                                                            "e selected app package Pr".substring(0, 23)))
                                    // Request code 10005 identifies the returned result, which
                                    // arrives through onActivityResult.
                                    implStatus.activity?.startActivityForResult(oldIpuReq, 10005)
                                    callback?.onRequestFinish()
                                } == null) {
                            val errorTip = "pNoSdkService: ipu clientResolveInfo is null.Mt".substring(45, 47) +
                                    "pNoSdkService: ipu clientResolveInfo is null.Mt".substring(0, 45)
                            (implStatus.listener as TranEventListener?)?.onFailure(TranError(6, errorTip), implStatus.odrResponse?.odrId)
                            callback?.onError("pNoSdkService: ipu clientResolveInfo is null.Mt".substring(45, 47) +
                                    "pNoSdkService: ipu clientResolveInfo is null.Mt".substring(0, 45))
                        }
                    } else {
                        val errorTip = "pNoSdkService: ipu client not found.Mt".substring(36, 38) +
                                "pNoSdkService: ipu client not found.Mt".substring(0, 36)
                        (implStatus.listener as TranEventListener?)?.onFailure(TranError(6, errorTip), implStatus.odrResponse?.odrId)
                        callback?.onError("pNoSdkService: ipu client not found.Mt".substring(36, 38) +
                                "pNoSdkService: ipu client not found.Mt".substring(0, 36))
                    }
                } else {
                    AppLogger.debug(NoSdkPayment.logTag, StringDecoder.decode("art ipu tran directlyst"))
                    // An implicit intent, so the system picks whichever app handles the deeplink.
                    val ipuReq = Intent(
                        StringDecoder.decode("droid.intent.action.VIEWan"),
                        Uri.parse(implStatus.odrResponse?.deeplink)
                    )
                    // startActivityForResult throws when no activity can handle the intent. The
                    // catch turns that into the not-found failure for both the listener and the
                    // task.
                    try {
                        // check ipu app exist.
                        implStatus.activity?.startActivityForResult(ipuReq,
                                10005)
                        callback?.onRequestFinish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorTip = "pNoSdkService: not found ipu app!Mt".substring(33, 35) +
                                "pNoSdkService: not found ipu app!Mt".substring(0, 33)
                        (implStatus.listener as TranEventListener?)?.onFailure(TranError(6, errorTip), implStatus.odrResponse?.odrId)
                        callback?.onError("pNoSdkService: not found ipu app!Mt".substring(33, 35) +
                                "pNoSdkService: not found ipu app!Mt".substring(0, 33))
                    }
                }
            }
            Unit
        } ?: run {
            fail(6, "pNoSdkOdrImpl: the tranServiceImpl is nullMt".substring(42, 44) + "pNoSdkOdrImpl: the tranServiceImpl is nullMt".substring(0, 42))
            return
        }

        // As in onOptionTran, launch runs after any branch above, error or not, whenever the
        // service existed.
        val tranStr = tranOdr
        val odrStr = odrResponse
        if (tranStr == null || odrStr == null) {
            return
        }

        IpuOrderLauncher.launch(activity, tranStr, odrStr,
                PayDispatcher.PayChannelConfig.fromRequest(callback), callback)
    }

    /**
     * Hands the simple task straight to the service and then launches once both the order and the
     * response are stored.
     */
    override fun onSimpleTran(callback: SimpleTask?) {
        serviceImpl?.let { implStatus ->
            implStatus.startTransaction(callback)
            Unit
        } ?: run {
            fail(6, "pNoSdkOdrImpl the tranServiceImpl is null.Mt".substring(42, 44) + "pNoSdkOdrImpl the tranServiceImpl is null.Mt".substring(0, 42))
            return
        }

        val tranStr = tranOdr
        val odrStr = odrResponse
        if (tranStr == null || odrStr == null) {
            return
        }

        IpuOrderLauncher.launch(activity, tranStr, odrStr,
                PayDispatcher.PayChannelConfig.fromRequest(callback), callback)
    }

    /**
     * Card transactions are always rejected with code 6, whatever state the order is in.
     */
    override fun onCardTran(callback: CardTask?) {
        fail(6, "p NoSdk not support cardmt".substring(24, 26) + "p NoSdk not support cardmt".substring(0, 24))
    }

    /**
     * Does nothing when the service, its stored response or its activity is missing.
     */
    override fun onActivityResult() {
        serviceImpl?.let { implStatus ->
            val odrResponse = implStatus.odrResponse
            if (odrResponse == null) {
                return
            }
            if (implStatus.activity == null) {
                return
            }
            val odrId = odrResponse.odrId
            // An empty ordered map, so the request carries no extra parameters.
            val paramsMap: MutableMap<String, String?> = LinkedHashMap<String, String?>()

            // The response's odrId is passed twice, and mMid is the value copied from the order in
            // onTranOdr. NoSdkSendParamCallback gets the service so it can work with the stored
            // state.
            SendTranParamRequest.create(implStatus.activity, implStatus.odrResponse?.mMid,
                    implStatus.odrResponse?.odrId,
                    odrId,
                    TranOdr.TRAN_TYPE.MTP,
                    paramsMap,
                    implStatus.odrResponse?.uid,
                    NoSdkSendParamCallback(implStatus)).execute()
        }
    }

    /**
     * serviceImpl is reset but kept, so a later onTranOdr reuses the same instance instead of
     * building a new one.
     */
    override fun detach() {
        activity = null
        serviceImpl?.reset()
    }

    companion object {
        /**
         * Shared tag for this class's debug logs. The IPU code logs under NoSdkPayment's tag.
         */
        @JvmField
        val logTag = AppLogger.LogTag("" + "")
    }
}
