/*
 * Runs one payment from product selection to result, implementing PayOrderCallback. startPayment
 * stores the product details in payState and reports a start event. It then either shows a bottom
 * dialog for choosing between two payment types or calls launchPayment directly. launchPayment
 * copies the ServiceOrderInfo into a TranOdr, validates it and reports device and install details.
 * It then either requests payment configuration or opens TransactionActivity with request code
 * 153. onPayActivityResult accepts only that code; it matches the returned order id against
 * orderInfo and hands the outcome to resultListener, which reports an event and forwards it to
 * payCallback. The state shared across calls is payCallback, set by onProductSelected, orderInfo,
 * set by launchPayment, and payState, set by startPayment.
 */
package app.core5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import app.event2.DataListener

import app.payment.ui.TransactionActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.ResourceImages
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr

import app.dialog.DialogButtonListener
import dialog.LivingInfoRequest

import java.lang.ref.WeakReference

import app.pay.PayOrderCallback
import app.pay.ProductDetails

import app.payview.PayViewCallback

import app.config13.ActivityStack
import app.config13.DialogHelper
import app.config13.Logger2

import app.device6.AppLogger
import app.device6.AppState
import app.device6.ConfigPrefs

import paysdk.PayCallback
import app.payment.config.PaySdk
import app.payment.config.TranManager

import app.payment3.PayCallback as OrderConfigCallback
import app.payment2.PayTask

import yap.request.ConfigRequest
import app.payment.callback.TranTypeResolver
import app.payment.api.TranHandler
import app.payment.callback.ConfigResponseHandler

import app.payment.trace.LogReporter

import app.nativecache.PayDispatcher
import app.nativecache.PayKeys
import app.nativecache.StoryUtil

import app.event6.EventReporter

import app.core4.AppContext

import app.config12.SessionProvider

import app.dialog.LoadingDialog

import androidx.activity.ComponentActivity

import com.jalsazo.lib.ralratia.ServiceLocator


import prefs.PrefStore

import app.game3.ChatUtils

import decoder.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager

import text.BuilderAppend

import format.ConcatText

import unnamed.ConcatAppend
import unnamed.ConcatAppendInt
import unnamed.ConcatLog

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.services.pay.model.PayTypeSelectConfig
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo

/**
 * Keeps the state of the payment in progress: the order, the UI callback and the product details
 * that every analytics event repeats.
 */
class PayManager : PayOrderCallback {

    /** 当前支付订单信息 */
    var orderInfo: ServiceOrderInfo? = null

    @Volatile
    var cancelled = false

    /** 支付结果回调接口 */
    var payCallback: PayViewCallback? = null

    /**
     * Starts with null description, image URL and name. startPayment replaces it and onOrderFailed
     * blanks its fields, and each reported event reads those three fields. The annotation makes a
     * write on one thread visible to result callbacks running on another.
     */
    @Volatile
    var payState = ProductDetails(null, null, null, 15)

    /** 支付结果监听器 */
    val resultListener: PayCallback = object : PayCallback {

        // Reached from onPayActivityResult when the transaction returns result code 10005 and its
        // order id matches the stored order.
        override fun onSuccess(orderId: String?) {
            ConcatLog.logConcat("", StringBuilder(), orderId, StringDecoder.decode("ayModuleNP"))
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payn_"),
                StringDecoder.decode(""),
                orderId ?: StringDecoder.decode(""),
                payState.description,
                payState.imageUrl,
                payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )
            // The UI is told the id stored by launchPayment in orderInfo, not the orderId
            // argument. Nothing happens when no callback was registered through onProductSelected.
            payCallback?.onPayDone(orderInfo?.mOderId ?: StringDecoder.decode(""))
        }

        // Reached for result code 10001, with the error code and message read from the result
        // extras.
        override fun onFailure(error: TranError, orderId: String?) {
            val builder = StringBuilder()
            ConcatAppend.appendAll("", builder, orderId, "")
            BuilderAppend.appendPair(builder, error.mMsg, "")
            // The log detail is the order id, then the message, then the numeric code appended
            // last.
            val detail = builder.append(error.mCode).toString()
            ConcatLog.logConcat("sult error= re", StringBuilder(), detail, StringDecoder.decode("ayModuleNP"))
            // Unlike the success event, this one also carries the error message and the error code
            // converted to a string, ahead of the product fields.
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payn_"),
                StringDecoder.decode("pay_tran_errorn_"),
                orderId ?: StringDecoder.decode(""),
                error.mMsg ?: StringDecoder.decode(""),
                payState.description,
                payState.imageUrl,
                payState.name,
                error.mCode.toString(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16776960
            )
            // onPayError is called only when a callback is registered. The decoded string is
            // computed and discarded.
            payCallback?.let { callback ->
                StringDecoder.decode("yment ErrorPa")
                callback.onPayError()
            }
        }

        // Reached for result code 10002, and also for any result code that onPayActivityResult
        // does not recognise.
        override fun onCancel(orderId: String?) {
            ConcatLog.logConcat("sult cancel re", StringBuilder(), orderId, StringDecoder.decode("ayModuleNP"))
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payn_"),
                StringDecoder.decode("pay_tran_canceln_"),
                orderId ?: StringDecoder.decode(""),
                payState.description,
                payState.imageUrl,
                payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )
            // onPayCancel is called whenever a callback is registered, whether or not orderInfo
            // still holds an order id.
            payCallback?.let { callback ->
                if (orderInfo?.mOderId == null) {
                    StringDecoder.decode("")
                }
                callback.onPayCancel()
            }
        }

        // Reached when the payment activity ends with RESULT_CANCELED and no data. It reports its
        // own event type, but the UI sees it as an ordinary cancel.
        override fun onBackPressed(orderId: String?) {
            ConcatLog.logConcat("sult back press cancel re", StringBuilder(), orderId, StringDecoder.decode("ayModuleNP"))
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payn_"),
                StringDecoder.decode("pay_pressn_"),
                orderId ?: StringDecoder.decode(""),
                payState.description,
                payState.imageUrl,
                payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )
            payCallback?.let { callback ->
                if (orderInfo?.mOderId == null) {
                    StringDecoder.decode("")
                }
                callback.onPayCancel()
            }
        }
    }

    /**
     * Order creation needs no action here; state is set up later by startPayment.
     */
    override fun onOrderCreated(activityRef: ComponentActivity?) {}

    /**
     * Drops the UI callback, so results that arrive afterwards are reported but not forwarded. It
     * also blanks the product fields that later events would carry.
     */
    override fun onOrderFailed(activityRef: ComponentActivity?) {
        payCallback = null
        payState.name = StringDecoder.decode("")
        payState.imageUrl = StringDecoder.decode("")
        payState.description = StringDecoder.decode("")
    }

    /**
     * Must run before a result arrives, or resultListener has no callback to notify.
     */
    override fun onProductSelected(payViewCallback: PayViewCallback) {
        payCallback = payViewCallback
    }

    /**
     * The channel value comes from the session id of the SessionProvider in ServiceLocator. The
     * report is sent only when both orderId and midId are non-empty; otherwise only an error is
     * logged.
     */
    override fun onPaymentResult(orderId: String?, midId: String?, isShow: Boolean) {
        val channel = ServiceLocator.get(SessionProvider::class.java).getSessionId()
        AppLogger.info(TranManager.logger, StringDecoder.decode(""))
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(midId)) {
            LogReporter.getInstance().report(
                PaySdk.application, StringDecoder.decode("gin_suclo"), midId,
                PayKeys.MID_KEY, orderId, StringDecoder.decode(""), midId,
                StringDecoder.decode("annel_idch"), channel, PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE
            )
        } else {
            AppLogger.error(PayDispatcher.LOG_TAG, "" + "gin suc report mid uid is empty.")
        }
    }

    /** 发起支付流程 */
    override fun startPayment(
        info: ServiceOrderInfo,
        requestUrl: String?,
        productName: String?,
        amount: String?,
        payType: Int,
        details: ProductDetails
    ) {
        // payState is replaced first, so the start event and every later event for this payment
        // carry the new product details.
        this.payState = details
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("payn_"),
            StringDecoder.decode("pay_startn_"),
            info.mOderId ?: "",
            payState.description,
            payState.imageUrl,
            payState.name,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )

        // Clears the ready flag, which launchPayment later reads and passes into the configuration
        // request.
        TranManager.instance.ready = false
        Logger2.logInfo(StringDecoder.decode("ayModuleNP"), StringDecoder.decode("art payst"))

        // Without a foreground activity, an error event is reported and the method returns.
        // Neither a dialog nor the SDK is started, and payCallback is not told.
        val currentActivity = ActivityStack.currentActivity ?: run {
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payn_"),
                StringDecoder.decode("pay_errorn_"),
                info.mOderId ?: StringDecoder.decode(""),
                StringDecoder.decode("ror_act_nuller"),
                payState.description,
                payState.imageUrl,
                payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777088
            )
            return
        }

        // 读取支付方式选择弹窗配置
        val payTypeConfig = PayTypeSelectConfig(
            ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("y_type_select_dialogpa")
            ).getString(StringDecoder.decode("annel_listch"), StringDecoder.decode("")),
            ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("y_type_select_dialogpa")
            ).getBoolean(StringDecoder.decode("alog_enabledi"), false),
            ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("y_type_select_dialogpa")
            ).getString(StringDecoder.decode(""), StringDecoder.decode("")),
            ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("y_type_select_dialogpa")
            ).getString(
                StringDecoder.decode("rst_type_namefi"),
                AppContext.application.getString(R.string.r1y)
            ),
            ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("y_type_select_dialogpa")
            ).getString(StringDecoder.decode("cond_pic_urlse"), StringDecoder.decode("")),
            ConfigManager.getConfig(
                StringDecoder.decode("seba"),
                StringDecoder.decode("y_type_select_dialogpa")
            ).getString(
                StringDecoder.decode("cond_type_namese"),
                AppContext.application.getString(R.string.rz2)
            )
        )

        // 订单渠道在配置的渠道列表中且弹窗开启时才显示选择弹窗
        val isEnabled = info.channelId?.let { channelId ->
            if (channelId.isNotEmpty() && try {
                    payTypeConfig.channelList.let { channels ->
                        if (channels.isNotEmpty()) {
                            // The channel list is comma-separated and compared without regard to
                            // case. With list "a,B" and channelId "b", the split gives "a" and
                            // "B", and "B" matches. Empty entries are skipped.
                            channels.split(COMMA).any { channel ->
                                channel.isNotEmpty() && channelId.equals(channel, true)
                            }
                        } else false
                    }
                } catch (e: Exception) {
                    // A failure while parsing the list counts as no match, so the dialog is not
                    // shown.
                    e.printStackTrace()
                    false
                }) payTypeConfig.dialogEnable else false
        } ?: false

        // The dialog is shown only when the order's channel is in the list and the dialog flag is
        // enabled. A null or empty channelId always goes straight to launchPayment.
        if (isEnabled) {
            EventReporter.sendPaymentEvent(
                "payn_".substring(3, 5) + "payn_".substring(0, 3),
                "pay_dialogn_".substring(10, 12) + "pay_dialogn_".substring(0, 10),
                info.mOderId ?: "",
                payState.description,
                payState.imageUrl,
                payState.name,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )
            // One PayTypeCallback carries the order, the config, this manager and the activity,
            // and both row listeners share it.
            val callback = PayTypeCallback(info, payTypeConfig, this, currentActivity)
            // The layout is inflated with no parent and handed to DialogHelper, which returns the
            // dialog that the rows later dismiss or use.
            val root = InflaterHelper.inflateWithAssets(currentActivity).inflate(R.layout.n_1, null)
            val dialog = DialogHelper.showBottomDialog(currentActivity, root, false, 28)

            val txtTitle = root.findViewById<TextView>(R.id.hpy)
            val img = root.findViewById<ImageView>(R.id.itf)
            val txtDesc = root.findViewById<TextView>(R.id.hm_)
            val layMobile = root.findViewById<View>(R.id.kp4)
            val txtTypeCh = root.findViewById<TextView>(R.id.kp7)
            val canTld = root.findViewById<ImageView>(R.id.kp_)
            val layBank = root.findViewById<View>(R.id.hu6)
            val txtTypeEn = root.findViewById<TextView>(R.id.hu4)
            val canGbr = root.findViewById<ImageView>(R.id.hu3)

            // Every view lookup uses safe calls, so a view missing from the layout is skipped
            // rather than crashing.
            txtTitle?.text = productName

            // payType 0 shows the amount as given, and 1 formats it into a string resource. Any
            // other value leaves the image and description at their layout defaults.
            when (payType) {
                0 -> {
                    img?.setImageResource(R.mipmap.m9g)
                    txtDesc?.text = amount
                }

                1 -> {
                    img?.setImageResource(R.mipmap.m9b)
                    txtDesc?.text = currentActivity.getString(R.string.r11, amount)
                }
            }

            // With a URL, Glide loads the first type's icon using m9d as placeholder; without one,
            // m9d is set directly.
            if (payTypeConfig.firstPicUrl.isNotEmpty() && canTld != null) {
                (ResourceImages.withPlaceholder(
                    Glide.with(currentActivity).load(payTypeConfig.firstPicUrl), R.mipmap.m9d
                ) as RequestBuilder<*>).into(canTld)
            } else canTld?.setImageResource(R.mipmap.m9d)
            txtTypeCh?.text = payTypeConfig.firstTypeName

            // The second icon also uses m9d as its Glide placeholder, but falls back to m98 when
            // no URL is configured.
            if (payTypeConfig.secondPicUrl.isNotEmpty() && canGbr != null) {
                (ResourceImages.withPlaceholder(
                    Glide.with(currentActivity).load(payTypeConfig.secondPicUrl), R.mipmap.m9d
                ) as RequestBuilder<*>).into(canGbr)
            } else canGbr?.setImageResource(R.mipmap.m98)
            txtTypeEn?.text = payTypeConfig.secondTypeName

            // The first row gets a LivingInfoRequest and the second a DialogButtonListener. Each
            // receives the shared callback and the dialog, and the second also receives the order.
            layMobile?.setOnClickListener(LivingInfoRequest(SWIPE_INDEX, callback, dialog))
            layBank?.setOnClickListener(DialogButtonListener(callback, info, dialog, SCROLL_STATE_SETTLING))
            // The dialog is shown only after both listeners are bound. Until a row is tapped, the
            // SDK is not started from here.
            dialog.show()
        } else {
            // Without the dialog, the SDK flow starts at once with the current activity.
            launchPayment(currentActivity, info)
        }
    }

    /** 启动实际支付SDK */
    fun launchPayment(activity: Activity?, info: ServiceOrderInfo) {
        // Called directly by startPayment, or with an activity and order from elsewhere. It stores
        // the order that onPayActivityResult later checks before handling any result.
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("payn_"),
            StringDecoder.decode("pay_start_payn_"),
            info.mOderId ?: "",
            payState.description,
            payState.imageUrl,
            payState.name,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )
        // orderInfo must be set before TransactionActivity returns, because onPayActivityResult
        // ignores results while it is null.
        orderInfo = info
        val tManager: TranManager = TranManager.instance
        val reportMid = info.mid
        val reportUid = info.uid
        val logger = TranManager.logger
        AppLogger.info(logger, "" + "anBtnClickReport")
        // The click report is sent only on the main thread. Off the main thread an error is
        // logged, but the payment flow still continues.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            AppLogger.error(PayDispatcher.LOG_TAG, "" + "r -> Method must be called in UI thread.")
        } else {
            if (!TextUtils.isEmpty(reportMid) && !TextUtils.isEmpty(reportUid) && activity != null) {
                LogReporter.getInstance().report(
                    activity, "" + "y_game_btn_click", reportUid,
                    PayKeys.MID_KEY, reportMid, "" + "", reportUid,
                    PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE
                )
            } else {
                AppLogger.error(PayDispatcher.LOG_TAG, "" + "me btn click report mid uid or activity is empty.")
            }
        }
        // Registers a DataListener built around this manager as the callback held by AppState.
        AppState.INSTANCE.callback = DataListener(this, 8)

        // Each null field in the order info becomes an empty string, except channelId, which is
        // passed through unchanged.
        val orderBuilder: TranOdr = TranOdr().apply {
            mOdrId = info.mOderId ?: ""
            mid = info.mid ?: ""
            uid = info.uid ?: ""
            // The amount string wins when it is non-empty. For example, payAmountStr "" with
            // payAmount "9.99" gives "9.99", and both null give "".
            tranAmt = if (!info.payAmountStr.isNullOrEmpty()) info.payAmountStr else info.payAmount ?: ""
            isRealPhone = info.phoneNum != ""
            phoneNumber = info.phoneNum ?: ""
            checksum = info.checksum ?: ""
            clientType = info.clientType ?: ""
            unit = info.unit ?: ""
            odrName = info.orderName ?: ""
            tranType = info.payType ?: ""
            channelId = info.channelId
            callbackUrl = info.callBackUrl ?: ""
            returnUrl = info.returnUrl ?: ""
            userName = info.userName ?: ""
            email = info.email ?: ""
            country = info.country?.let { orderCountry ->
                if (("" + "").contains(orderCountry, true)) orderCountry else "" + ""
            } ?: ("" + "")
        }

        Logger2.logInfo("" + "ayModule", "" + "ild payOrder tranType=" + orderBuilder.tranType)
        AppLogger.info(logger, StringDecoder.decode("") + tManager.ready)

        // Requires the SDK application to be set and at least one adapter registered. Otherwise an
        // error is logged and a long toast is shown, and nothing else runs.
        if (PaySdk.application != null && PaySdk.getAdapters().size >= 1) {
            AppLogger.info(logger, StringDecoder.decode("") + orderBuilder.printString())

            // 版本号低于 30 时清空旧缓存
            val savedVersion = ChatUtils.versionCode
            // When the in-memory version parses below 30, the history and PrefStore are cleared
            // and the new version is saved in ConfigPrefs and in memory. For example, "12" gives
            // 12, which is below 30, so everything is cleared. A non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            if (!savedVersion.isNullOrEmpty()) {
                if (Integer.parseInt(ChatUtils.versionCode) < 30) {
                    StoryUtil.clearHistory(PaySdk.application)
                    PrefStore.getInstance(PaySdk.application).clear()
                    ConfigPrefs.putValue(
                        PaySdk.application,
                        StringDecoder.decode("230"),
                        StringDecoder.decode("rsion_codeve")
                    )
                    ChatUtils.versionCode = StringDecoder.decode("230")
                }
            } else {
                // With no in-memory version, the stored one is loaded. A missing or empty stored
                // value also triggers the clear and the save.
                val storedVersion = ConfigPrefs.getValue(PaySdk.application, StringDecoder.decode("rsion_codeve"), null)
                ChatUtils.versionCode = storedVersion
                if (storedVersion.isNullOrEmpty() || Integer.parseInt(ChatUtils.versionCode) < 30) {
                    StoryUtil.clearHistory(PaySdk.application)
                    PrefStore.getInstance(PaySdk.application).clear()
                    ConfigPrefs.putValue(
                        PaySdk.application,
                        StringDecoder.decode("230"),
                        StringDecoder.decode("rsion_codeve")
                    )
                    ChatUtils.versionCode = StringDecoder.decode("230")
                }
            }

            // The first empty required field shows its toast and ends the method. No request is
            // sent and payCallback is not notified.
            if (TextUtils.isEmpty(orderBuilder.getMid())) {
                TranManager.showErrorToast(StringDecoder.decode("e mid can not be empty.Th"))
            } else if (TextUtils.isEmpty(orderBuilder.getmOdrId())) {
                TranManager.showErrorToast(StringDecoder.decode("e m_odr_id can not be empty.Th"))
            } else if (TextUtils.isEmpty(orderBuilder.getUid())) {
                TranManager.showErrorToast(StringDecoder.decode("e uid can not be empty.Th"))
            } else if (TextUtils.isEmpty(orderBuilder.getTranAmt())) {
                TranManager.showErrorToast(StringDecoder.decode("e amount can not be empty.Th"))
            } else if (TextUtils.isEmpty(orderBuilder.getCountry())) {
                TranManager.showErrorToast(StringDecoder.decode("e country can not be empty.Th"))
            } else if (TextUtils.isEmpty(orderBuilder.getPhoneNumber())) {
                TranManager.showErrorToast(StringDecoder.decode("e phone number can not be emptyTh"))
            } else if (TextUtils.isEmpty(orderBuilder.getUnit())) {
                TranManager.showErrorToast(StringDecoder.decode("e unit can not be emptyTh"))
            } else {
                if (activity != null) {
                    StringDecoder.decode("p_session_timeap")
                    StringDecoder.decode("")
                    // The stored value is divided by 1000 using integer division. For example,
                    // 5,400,750 gives 5400, and a missing key gives 0.
                    val sessionTime = PaySdk.application.getSharedPreferences(
                        StringDecoder.decode("p_sp_fileap"), Context.MODE_PRIVATE
                    ).getLong(StringDecoder.decode("p_session_timeap"), 0L) / 1000L

                    var updateTime = -1L
                    // If the package lookup throws, -1 is used for the install time. The update
                    // time below keeps -1 on failure in the same way.
                    val installTime = try {
                        PaySdk.application.applicationContext.packageManager.getPackageInfo(
                            PaySdk.application.getPackageName(), 0
                        ).firstInstallTime
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1L
                    }
                    val installTimeText = installTime.toString()
                    try {
                        updateTime = PaySdk.application.getPackageManager()
                            .getPackageInfo(PaySdk.application.getPackageName(), 0).lastUpdateTime
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    val updateTimeText = updateTime.toString()

                    // The VIEW intent targets the URI in PayKeys.KEY_P. The package names of the
                    // activities that can handle it are collected and reported as a list.
                    val data = Intent().apply {
                        setAction("" + "droid.intent.action.VIEW")
                        setData(Uri.parse(PayKeys.KEY_P))
                    }
                    val hasResolvers: MutableList<ResolveInfo> =
                        PaySdk.application.getPackageManager().queryIntentActivities(data, 0)
                    val browserList: ArrayList<String> = ArrayList<String>()

                    // 遍历获取包名
                    for (resolveInfo in hasResolvers) {
                        val packageName: String = resolveInfo.activityInfo.packageName
                        browserList.add(packageName)
                    }

                    AppLogger.debug(PayDispatcher.LOG_TAG, "" + "g list: " + browserList)

                    // Gives "1" as soon as an installed package name equals PayKeys.KEY_K, since
                    // return@run leaves the block at the first match; otherwise it gives "0".
                    val hasTargetApp = run {
                        val pkgs: MutableList<PackageInfo> = PaySdk.application.getPackageManager().getInstalledPackages(0)
                        for (pkgInfo in pkgs) {
                            if (PayKeys.KEY_K.equals(pkgInfo.packageName)) {
                                return@run "1"
                            }
                        }
                        "0"
                    }

                    // The order fields and the collected device details are reported only when an
                    // activity was passed.
                    LogReporter.getInstance().report(
                        activity,
                        StringDecoder.decode("y_activepa"),
                        orderBuilder.getUid(),
                        PayKeys.MID_KEY, orderBuilder.getMid(),
                        PayKeys.ORDER_ID_KEY, orderBuilder.getmOdrId(),
                        StringDecoder.decode(""), orderBuilder.getUid(),
                        StringDecoder.decode("ountam"), orderBuilder.getTranAmt(),
                        StringDecoder.decode("itun"), orderBuilder.getUnit(),
                        StringDecoder.decode("oneph"), orderBuilder.getPhoneNumber(),
                        StringDecoder.decode(""), orderBuilder.getCallbackUrl(),
                        StringDecoder.decode("annel_idch"), orderBuilder.getChannelId(),
                        PayKeys.ORDER_NAME_KEY, orderBuilder.getOdrName(),
                        StringDecoder.decode("ecksumch"), orderBuilder.getChecksum(),
                        StringDecoder.decode("p_installedmt"), hasTargetApp,
                        StringDecoder.decode("u_listip"), browserList.toString(),
                        StringDecoder.decode("ssionse"), sessionTime.toString(),
                        StringDecoder.decode("rst_install_timefi"), installTimeText,
                        StringDecoder.decode("st_update_timela"), updateTimeText,
                        PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE
                    )
                }

                // 检查支付通道与 SDK 实现是否可用
                var configErr: String? = null
                // The first adapter handler reporting itself unavailable sets a message naming
                // that adapter's label, and return@check skips the rest. Otherwise two
                // Class.forName probes run, and the message depends on which one throws
                // ClassNotFoundException; if neither throws it stays null.
                run check@{
                    if (PaySdk.application != null) {
                        for (adapter in PaySdk.getAdapters()) {
                            for (entry in (adapter.extras as Map<*, TranHandler>).entries) {
                                if (!entry.value.isAvailable()) {
                                    configErr = BuilderAppend.appendPairToString(
                                        ", ", "please contact us",
                                        StringBuilder().append("" + "t support ").append(adapter.label)
                                    )
                                    return@check
                                }
                            }
                        }
                        var unsupported = "t support Simple, please contact us"
                        configErr = try {
                            Class.forName("" + "")
                            unsupported = "t support Native, please contact us"
                            Class.forName("" + "")
                            null
                        } catch (e: ClassNotFoundException) {
                            "" + unsupported
                        }
                    } else {
                        configErr = "" + "ease init first"
                    }
                }

                // A configuration error only shows a toast; the request below is still built and
                // sent.
                if (!TextUtils.isEmpty(configErr)) {
                    TranManager.showErrorToast(configErr)
                }

                // Only the direct launch path reads this reference, and it refuses to start when
                // the activity is already gone.
                val reference = WeakReference(activity)
                // The resolver wraps the order together with an OrderConfigCallback. That callback
                // holds the manager, the weak and strong activity references and the order, for
                // use when the configuration response arrives.
                val configRequest = TranTypeResolver(
                    orderBuilder,
                    OrderConfigCallback(tManager, reference, activity, orderBuilder)
                )

                if (activity != null) {
                    LogReporter.getInstance().report(
                        activity,
                        StringDecoder.decode("t_pay_configge"),
                        orderBuilder.getUid(),
                        PayKeys.MID_KEY, orderBuilder.getMid(),
                        PayKeys.ORDER_ID_KEY, orderBuilder.getmOdrId(),
                        StringDecoder.decode(""), orderBuilder.getUid(),
                        StringDecoder.decode("ountam"), orderBuilder.getTranAmt(),
                        StringDecoder.decode("itun"), orderBuilder.getUnit(),
                        StringDecoder.decode("oneph"), orderBuilder.getPhoneNumber(),
                        StringDecoder.decode(""), orderBuilder.getCallbackUrl(),
                        StringDecoder.decode("annel_idch"), orderBuilder.getChannelId(),
                        PayKeys.ORDER_NAME_KEY, orderBuilder.getOdrName(),
                        StringDecoder.decode("ecksumch"), orderBuilder.getChecksum(),
                        PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE
                    )
                }

                // This is the flag that startPayment set to false, captured before the request is
                // built.
                val ready = tManager.ready
                val orderMid = orderBuilder.getMid()
                val orderCountry = orderBuilder.getCountry()
                val selectTranType = orderBuilder.getSelectTranType()
                if (TextUtils.isEmpty(orderCountry)) {
                    TranManager.showErrorToast("" + "anOptionLogic: country empty")
                } else if (TextUtils.isEmpty(orderMid)) {
                    TranManager.showErrorToast("" + "anOptionLogic: mid null")
                } else {
                    // A preselected transaction type is also stored in the order's extra info, so
                    // it travels with the configuration request.
                    if (!TextUtils.isEmpty(selectTranType)) {
                        orderBuilder.putExtInfo("" + "r_tran_type", selectTranType)
                    }
                    val handler = TranTypeResolver.findTranTypeInfo(selectTranType)
                    // Configuration is fetched whenever no type was selected, or the selected type
                    // has no handler, or its handler is unavailable.
                    if (handler == null || !handler.isAvailable() || TextUtils.isEmpty(selectTranType)
                        || TranTypeResolver.findTranTypeInfo(selectTranType) == null
                    ) {
                        // 未指定可用支付方式时先请求支付配置
                        val loading = LoadingDialog(activity)
                        // The loading dialog is shown only if LoadingDialog allows it and its
                        // dialog is not already showing. The dialog is passed to
                        // ConfigResponseHandler along with the resolver.
                        if (loading.canShow()) {
                            val dialog = loading.dialog
                            if (dialog != null && !dialog.isShowing) {
                                dialog.show()
                            }
                        }
                        ConfigRequest.ConfigRequestBuilder.build(
                            activity, orderBuilder, ready,
                            ConfigResponseHandler(configRequest, loading, activity)
                        ).execute()
                    } else {
                        // Direct path: the selected type is usable, so TransactionActivity starts
                        // without a configuration round trip.
                        val targetActivity = reference.get()
                        if (targetActivity == null) {
                            TranManager.showErrorToast("" + "t is null")
                        } else {
                            if (activity != null) {
                                LogReporter.getInstance().report(
                                    activity,
                                    StringDecoder.decode("t_pay_config_by_outsidege"),
                                    orderBuilder.getUid(),
                                    PayKeys.MID_KEY, orderBuilder.getMid(),
                                    PayKeys.ORDER_ID_KEY, orderBuilder.getmOdrId(),
                                    StringDecoder.decode(""), orderBuilder.getUid(),
                                    StringDecoder.decode("ountam"), orderBuilder.getTranAmt(),
                                    StringDecoder.decode("itun"), orderBuilder.getUnit(),
                                    StringDecoder.decode("oneph"), orderBuilder.getPhoneNumber(),
                                    StringDecoder.decode(""), orderBuilder.getCallbackUrl(),
                                    StringDecoder.decode("annel_idch"), orderBuilder.getChannelId(),
                                    PayKeys.ORDER_NAME_KEY, orderBuilder.getOdrName(),
                                    StringDecoder.decode("ecksumch"), orderBuilder.getChecksum(),
                                    StringDecoder.decode("sultre"), selectTranType,
                                    PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE
                                )
                            }
                            orderBuilder.setTranType(selectTranType)
                            if (TranTypeResolver.findTranTypeInfo(selectTranType) != null) {
                                // Request code 153 is the only code onPayActivityResult accepts,
                                // so the two values must stay in step.
                                TransactionActivity.start(targetActivity, orderBuilder, 153)
                            } else {
                                TranManager.showErrorToast("" + "ranType is null")
                            }
                        }
                    }
                }
            }
        } else {
            Log.e(logger.name, StringDecoder.decode("owErrorToast : The sdk is not initializedsh").toString())
            Toast.makeText(activity, StringDecoder.decode("e sdk is not initializedTh"), Toast.LENGTH_LONG).show()
        }
    }

    /** Activity结果处理 */
    override fun onPayActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, or results arriving before launchPayment has stored an
        // order, are ignored.
        if (orderInfo == null || requestCode != 153) return
        Logger2.logInfo(StringDecoder.decode("ayModuleNP"), StringDecoder.decode("tivity resultac"))
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("payn_"),
            StringDecoder.decode("pay_act_resultn_"),
            payState.description,
            payState.imageUrl,
            payState.name,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777184
        )
        val orderId: String? = orderInfo?.mOderId
        val callback: PayCallback = resultListener
        val logger = TranManager.logger

        val builder = StringBuilder()
        ConcatAppendInt.appendAll("ActivityResult odrId:on", builder, orderId, "requestCode:, ", requestCode)
        AppLogger.info(logger, builder.append(StringDecoder.decode("resultCode:, ")).append(resultCode).toString())

        // With no order id, there is nothing to match the result against, so it is dropped without
        // notifying anyone.
        if (orderId.isNullOrEmpty()) return
        // A plain cancel without data, such as leaving the screen, goes to onBackPressed before
        // any TranManager record is read.
        if (resultCode == Activity.RESULT_CANCELED && data == null) {
            AppLogger.debug(logger, StringDecoder.decode(""))
            callback.onBackPressed(orderId)
            return
        }
        val tranManager = TranManager.instance
        // Without a stored record, the result is dropped. With one, any callback registered for
        // the order is released, and the record is removed under the TranManager lock so
        // concurrent readers do not see it half removed.
        val tran = tranManager.records.get(orderId) ?: return
        TranManager.getCallback(orderId)?.let { cb ->
            cb.release()
            synchronized(tranManager) { tranManager.records.remove(orderId) }
        }
        // The record's request code must equal the incoming one, and data is required to read the
        // extras.
        if (requestCode == -1 || tran.requestCode != requestCode || data == null) return

        val extras = data.getExtras()
        if (extras != null) {
            val erId = extras.getString(StringDecoder.decode("rIdod"))
            // The order id in the extras must equal the stored one; a result for a different order
            // is ignored.
            if (erId.isNullOrEmpty() || erId != orderId) return
            // 10001 is a failure and 10002 a cancel. 10004 is reported as pending but shown to the
            // UI as done, bypassing resultListener. 10005 is success, and any other code counts as
            // a cancel.
            when (resultCode) {
                10001 -> {
                    val msg = extras.getString(StringDecoder.decode("rMsger"))
                    val code = extras.getInt(StringDecoder.decode("rCodeer"))
                    callback.onFailure(TranError(code, msg), erId)
                    val logMsg = ConcatText.concat("", StringBuilder(), msg)
                    Log.e(logger.name, logMsg.toString())
                }

                10002 -> callback.onCancel(erId)
                10004 -> {
                    extras.getString(StringDecoder.decode("rMsger"))
                    EventReporter.sendPaymentEvent(
                        StringDecoder.decode("payn_"),
                        StringDecoder.decode("pay_pendingn_"),
                        erId,
                        payState.description,
                        payState.imageUrl,
                        payState.name,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16777152
                    )
                    payCallback?.onPayDone(orderInfo?.mOderId ?: StringDecoder.decode(""))
                }

                10005 -> callback.onSuccess(erId)
                else -> callback.onCancel(erId)
            }
        }
    }

    /**
     * COMMA splits the configured channel list. SWIPE_INDEX and SCROLL_STATE_SETTLING are both 1
     * and are handed to the two dialog row listeners.
     */
    companion object {
        const val SWIPE_INDEX = 1
        const val SCROLL_STATE_SETTLING = 1
        const val COMMA = ","
    }
}
