/*
 * Handles the result of the transaction-config request; both outcomes first dismiss the loading
 * dialog. On success it checks the response, stores it as JSON in PrefStore under a key from
 * TranTypeResolver.buildTranTypeKey, and copies each config entry's sdkTranType and pMidGroup onto
 * the order. It then casts the resolver's registry to PayCallback and either starts payment
 * through TranManager.startPay or, when the response turns KYC on and no valid name and email are
 * found, parks the payment in AppState.INSTANCE.payState and opens KycEmailActivity. Invalid
 * responses and request errors end in PayDispatcher.reportConfigFailure and, when a registry
 * exists, an error toast.
 */
package app.payment.callback;

import app.flags.StringAppender;

import app.pay.kyc.KycEmailActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.TranOptionInfo;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ads.ResultCallback;

import app.device6.AppLogger;
import app.device6.AppState;

import app.nativecache.JsonUtils;
import app.nativecache.PayDispatcher;
import app.nativecache.PayKeys;

import app.payment.api.TranHandler;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import app.payment.trace.LogReporter;

import app.payment3.PayCallback;
import app.payment3.OrderState;

import prefs.PrefStore;

import app.dialog.LoadingDialog;

import app.util.StrCodec;

// ====================================================================
// ConfigResponseHandler — 配置响应处理器
// 核心职责：处理服务器返回的交易配置响应，关闭加载对话框，解析配置数据并继续支付或 KYC 流程
// ====================================================================
/** 配置响应处理器，处理服务器返回的交易配置 */
public final class ConfigResponseHandler implements ResultCallback<ConfigResponse> {

    /**
     * Supplies both the order (odr) and the registry. A null odr skips logging and every order
     * update; a null registry skips the toasts and the payment step.
     */
    public final TranTypeResolver resolver;

    /**
     * Dismissed first in onSuccess and onError, so the dialog is closed before any early return.
     */
    public final LoadingDialog loadingDialog;

    /**
     * Used for the success log and failure reports only; payment itself starts from the
     * PayCallback's own activity.
     */
    public final Activity activity;

    public ConfigResponseHandler(TranTypeResolver resolver, LoadingDialog loadingDialog, Activity activity) {
        this.resolver = resolver;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
    }

    // 处理交易配置接口成功的接口返回处理方法
    @Override
    public final void onSuccess(ConfigResponse response) {
        // 关闭加载框
        loadingDialog.dismiss();

        // May be null; every later use of mOdr is guarded.
        TranOdr mOdr = resolver.odr;
        // The response is serialized here for the success log and again before it is stored.
        String result = JsonUtils.toJson(response);
        AppLogger.LogTag dispatcherTag = PayDispatcher.LOG_TAG;
        // Logging needs both an order and an activity; it records order fields as key/value pairs
        // plus the raw response JSON.
        if (mOdr != null && activity != null) {
            LogReporter.getInstance()
                    .report(activity, StrCodec.decode("t_pay_config_sucge"), mOdr.getUid(), PayKeys.MID_KEY,
                    mOdr.getMid(), PayKeys.ORDER_ID_KEY, mOdr.getmOdrId(), StrCodec.decode("dui"), mOdr.getUid(),
                    StrCodec.decode("ountam"), mOdr.getTranAmt(), StrCodec.decode("itun"), mOdr.getUnit(),
                    StrCodec.decode("oneph"), mOdr.getPhoneNumber(), StrCodec.decode("llback_urlca"),
                    mOdr.getCallbackUrl(), StrCodec.decode("annel_idch"), mOdr.getChannelId(),
                    PayKeys.ORDER_NAME_KEY, mOdr.getOdrName(), StrCodec.decode("ecksumch"), mOdr.getChecksum(),
                    StrCodec.decode("sultre"), result, PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE);
        }

        // A null registry still lets the config be validated, stored and copied onto the order,
        // but nothing else happens after that.
        TranTypeResolver.TranTypeRegistry mTranTypeMap = resolver.registry;

        // 验证配置是否有效
        if (response == null || response.getStatus() == null
                || response.getStatus() != 1
                || TextUtils.isEmpty(response.getUiType())
                || TextUtils.isEmpty(response.getDefaultSdkTranType())
                || TextUtils.isEmpty(response.getDefaultPMidGroup())) {

            // 配置无效，显示错误提示
            String errStr = ("nfig is invalid.co".substring(16, 18)
                    + "nfig is invalid.co".substring(0, 16));
            
            // Reached when the response is null, its status is anything but 1, or uiType, the
            // default sdkTranType or the default pMidGroup is empty; for example status 0 or a
            // blank uiType both end here.
            PayDispatcher.reportConfigFailure(activity, mOdr, errStr);
            // 弹出错误提示
            if (mTranTypeMap != null) {
                // Only callers with a registry see a toast; the failure is reported either way.
                TranManager.showErrorToast(errStr);
            }
            
            // Returning here leaves the order untouched and stores nothing.
            return;
        }

        // 处理sdkTranType
        String defaultSdkTranType = response.getDefaultSdkTranType();
        // The default type must also be registered with one of PaySdk's adapters; a non-empty name
        // that no adapter's extras contains fails here.
        boolean sdkTranTypeValid = !TextUtils.isEmpty(defaultSdkTranType)
                && TranTypeResolver.findTranTypeInfo(defaultSdkTranType) != null;

        if (!sdkTranTypeValid) {
            // sdkTranType无效，提示用户
            String errStr = ("nfig is invalid.co".substring(16, 18)
                    + "nfig is invalid.co".substring(0, 16));

            PayDispatcher.reportConfigFailure(activity, mOdr, errStr);
            // 弹出错误提示
            if (mTranTypeMap != null) {
                TranManager.showErrorToast(errStr);
            }

            return;
        }

        // 持久化配置到 PrefStore
        if (mOdr != null) {
            // Nulls become empty parts, so each mid/country/channel combination caches its own
            // config.
            String storyKey = TranTypeResolver.buildTranTypeKey(mOdr.getMid(), mOdr.getCountry(), mOdr.getChannelId());
            String orderJson = JsonUtils.toJson(response);
            // Replaces any config stored earlier under the same key.
            PrefStore.getInstance(PaySdk.application).putString(storyKey, orderJson);
        }

        // 1. 从Config中获取所有sdkTranType，写入订单的扩展交易类型
        if (mOdr != null && response.getDefaultSdkTranType() != null) {
            // Pass one: each entry's viewType becomes a TranOption, and its sdkTranType is kept
            // only if that type is registered and supports the option; other entries are skipped
            // silently.
            if (response.getConfigList() != null) {
                List<NativeListData> configList = response.getConfigList();
                if (configList != null && configList.size() > 0) {
                    for (NativeListData config : configList) {
                        TranOption paymentType = TranTypeResolver.tranOptionOf(config.viewType);
                        String configSdkTranType = config.sdkTranType;

                        TranHandler tranTypeEntity = TranTypeResolver.findTranTypeInfo(configSdkTranType);
                        if (tranTypeEntity != null && tranTypeEntity.supportsOption(paymentType)) {
                            // 非 WALTS 直接写入；WALTS 需要先确认与服务器的 code 字段匹配
                            if (paymentType != TranOption.WALTS) {
                                mOdr.putExtTranType(new TranOptionInfo(paymentType, config.code),
                                        configSdkTranType);
                            } else {
                                // The entry's code is passed where supportsOption passes a channel
                                // id, so a WALTS entry is kept only when its handler matches that
                                // code.
                                if (tranTypeEntity.matches(paymentType, config.code)) {
                                    mOdr.putExtTranType(new TranOptionInfo(paymentType, config.code),
                                            configSdkTranType);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 2. 从Config中获取所有pMidGroup，写入订单的扩展 pMidGroup
        if (mOdr != null && response.getDefaultPMidGroup() != null) {
            // Pass two skips the registration check: every entry's pMidGroup is recorded under its
            // option and code.
            if (response.getConfigList() != null) {
                List<NativeListData> configList = response.getConfigList();
                if (configList != null && configList.size() > 0) {
                    for (NativeListData config : configList) {
                        TranOption paymentType = TranTypeResolver.tranOptionOf(config.viewType);
                        if (TextUtils.isEmpty(config.code)) {
                            // An entry with no code is keyed with a fixed fallback code built from
                            // a literal, so it still gets a group.
                            mOdr.putExtPMidGroup(new TranOptionInfo(paymentType, "lal".substring(1, 3) + "lal".substring(0, 1)), config.pMidGroup);
                        } else {
                            mOdr.putExtPMidGroup(new TranOptionInfo(paymentType, config.code), config.pMidGroup);
                        }
                    }
                }
            }
        }

        // Without a registry the work ends here; the stored config and the order's maps remain.
        if (mTranTypeMap == null) {
            return;
        }

        // The registry is only ever set from TranTypeResolver's constructor, which takes a
        // PayCallback, so this cast matches it.
        PayCallback callback = ((PayCallback) mTranTypeMap);

        // activityRef is weak; null means the paying screen is gone, so payment is abandoned with
        // a toast.
        Activity mActivity = (Activity) callback.activityRef.get();
        TranManager manager = callback.listener;

        if (mActivity == null) {
            // 页面已不存在，弹出提示框提示
            String stringBuilder = ("t is nullac".substring(9, 11)
                    + "t is nullac".substring(0, 9));

            TranManager.showErrorToast(stringBuilder);
            return;
        }

        // Payment uses the callback's order and activity, not resolver.odr and this.activity.
        TranOdr order = callback.order;
        Activity payActivity = callback.activity;

        // The report and the toast carry different texts: one message is reported, another is
        // shown to the user.
        if (defaultSdkTranType == null || response.getDefaultPMidGroup() == null) {
            // 配置错误
            String stringBuilder = ("gic error, config is not correct!Lo".substring(33, 35)
                    + "gic error, config is not correct!Lo".substring(0, 33));

            // 上报
            PayDispatcher.reportConfigFailure(payActivity, order, stringBuilder);

            // 配置数据，加载失败,弹出提示框提示
            stringBuilder = ("tWork ErrorNe".substring(11, 13)
                    + "tWork ErrorNe".substring(0, 11));
            TranManager.showErrorToast(stringBuilder);
            return;
        } else {

            // 判断 kyc 检测配置
            if (response.getExtObj() != null
                    && response.getExtObj().getKyc() == 1) {
                // kyc open
                AppLogger.LogTag logTag = TranManager.logger;
                // KYC applies only when extObj exists and its kyc value is 1; any other value goes
                // straight to payment below.
                AppLogger.debug(logTag, StrCodec.decode("C is openKY"));
                int requestCode = callback.requestCode;
                if (!TextUtils.isEmpty(order.getUserName()) && !TextUtils.isEmpty(order.getEmail())) {
                    String email = order.getEmail();
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        TranManager.startPay(response, payActivity, order, requestCode);
                        return;
                    }
                }
                // 订单缺少有效的用户信息时，读取本地保存的信息
                String savedName = PrefStore.getInstance(PaySdk.application)
                        .getString(TranManager.makeKey(order, StrCodec.decode("c_name_keyky")));
                // Fallback values are read from PrefStore under order-specific keys from
                // TranManager.makeKey.
                String savedEmail = PrefStore.getInstance(PaySdk.application)
                        .getString(TranManager.makeKey(order, StrCodec.decode("c_email_keyky")));
                if (!TextUtils.isEmpty(savedName) && !TextUtils.isEmpty(savedEmail)
                        && Patterns.EMAIL_ADDRESS.matcher(savedEmail).matches()) {
                    // The saved values are copied onto the order so startPay sees them.
                    order.setUserName(savedName);
                    order.setEmail(savedEmail);
                    TranManager.startPay(response, payActivity, order, requestCode);
                } else {
                    // 挂起当前支付，打开 KYC 页面补全信息
                    String pendingTranType = response.getDefaultSdkTranType();
                    WeakReference<Activity> reference = new WeakReference<>(payActivity);
                    // The KYC screen is started with a plain Intent that carries no extras, so the
                    // manager, order, default type, response and request code are kept in
                    // AppState.INSTANCE.payState; the activity is held only through a
                    // WeakReference.
                    AppState.INSTANCE.payState = new OrderState(manager, reference, order, pendingTranType,
                            response, requestCode);
                    AppLogger.debug(logTag, StrCodec.decode("unch kyc activityla"));
                    Context applicationContext = PaySdk.application.getApplicationContext();
                    if (applicationContext != null) {
                        String phoneNumber = order.getPhoneNumber();
                        // A null or empty phone number is logged as "".
                        String phone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
                        LogReporter reporter = LogReporter.getInstance();
                        String uid = order.getUid();
                        Object[] params = {PayKeys.MID_KEY, order.getMid(), PayKeys.ORDER_ID_KEY, order.getmOdrId(),
                                StrCodec.decode("dui"), order.getUid(), StrCodec.decode("ountam"),
                                order.getTranAmt(), StrCodec.decode("itun"), order.getUnit(),
                                StrCodec.decode("oneph"), phone, StrCodec.decode("llback_urlca"),
                                order.getCallbackUrl(), StrCodec.decode("y_channelpa"), pendingTranType,
                                StrCodec.decode("annel_idch"), order.getChannelId(), PayKeys.ORDER_NAME_KEY,
                                order.getOdrName(), PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE};
                        // The KYC launch is logged with the order's fields and the pending default
                        // sdkTranType.
                        reporter.report(applicationContext, StrCodec.decode("c_launchky"), uid, params);
                    }
                    PayLibrary.Logger.LogTag activityTag = KycEmailActivity.logTag;
                    StrCodec.decode("tivityac");
                    // Started from the callback's activity, not the one given to this handler.
                    payActivity.startActivity(new Intent(payActivity, KycEmailActivity.class));
                }

            } else {
                AppLogger.debug(TranManager.logger, "C is closeKY".substring(10, 12)
                        + "C is closeKY".substring(0, 10));
                // With KYC off, payment starts at once with the callback's request code.
                TranManager.startPay(response, payActivity, order, callback.requestCode);
            }
        }
    }

    // 处理交易配置接口失败的接口返回处理方法
    @Override
    public final void onError(Exception e) {
        loadingDialog.dismiss();
        // e.getMessage() can itself be null, which StringBuilder then appends as the text "null".
        String errStr = (e != null) ? e.getMessage()
                : ("twork errorne".substring(11, 13)
                + "twork errorne".substring(0, 11));
        
        TranOdr mOdr = resolver.odr;
        
        StringBuilder errBuilder = new StringBuilder();
        // The reported text is a fixed prefix built by StringAppender.appendSplit, followed by
        // errStr.
        StringAppender.appendSplit("t config from server fail. ge", 27, 29,
                "t config from server fail. ge".substring(0, 27), errBuilder);
        errBuilder.append(errStr);
        
        PayDispatcher.reportConfigFailure(activity, mOdr, errBuilder.toString());

        // The user sees a fixed message, never the exception text.
        String json = ("twork error.ne".substring(12, 14)
                + "twork error.ne".substring(0, 12));

        // 失败，提示Toast
        TranTypeResolver.TranTypeRegistry mTranTypeMap = resolver.registry;
        // As in onSuccess, the toast appears only when a registry exists.
        if (mTranTypeMap != null) {
            TranManager.showErrorToast(json);
        }
    }
}
