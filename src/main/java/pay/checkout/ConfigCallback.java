/*
 * Handles the server's reply to a payment-configuration request for one order. On success it
 * dismisses the loading dialog, reports an event, validates the reply and caches it through
 * PayChannelHelper. It then writes per-option SDK pay types and pMidGroup values onto the order
 * and opens the pay UI. When the reply's KYC flag is 1 and no valid name and email are known, it
 * instead stores a PayAttempt in KycLauncherHolder and starts KycEmailActivity. On failure it
 * dismisses the dialog, reports the failure and shows the message through the helper's host.
 */
package pay.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

import app.flags.TextSlicer;
import app.network.ResponseCallback;
import app.pay.kyc.KycEmailActivity;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import app.payment.PayAttempt;
import app.payment.PaymentManager;
import app.payment.PayUiCallback;
import app.payment.SdkManager;
import app.util3.EventReporter;
import androidx.activity.ComponentActivity;

import app.support.KycLauncherHolder;
import PayLibrary.Logger;
import prefs.PrefStore;
import text.StringDecoder;

import com.base.paysdk.pay.model.OptionCodeKey;
import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.JsonUtils;
import com.base.paysdk.pay.util.PayHelper;

import java.lang.ref.SoftReference;
import java.util.List;

import pay.control.PayController;
import ui.dialog.LoadingDialogView;

/**
 * Receives the response for the order and host held by the given PayChannelHelper; the order
 * object is changed in place while the response is processed.
 */
public final class ConfigCallback implements ResponseCallback<PayConfigResponse> {
    public final PayChannelHelper helper;
    public final LoadingDialogView progress;
    public final Activity activity;

    /**
     * The activity is kept only for event and failure reporting; onSuccess checks it for null
     * before reporting.
     */
    public ConfigCallback(PayChannelHelper helper, LoadingDialogView progress, ComponentActivity activity) {
        this.helper = helper;
        this.progress = progress;
        this.activity = activity;
    }


    @Override
    public final void onSuccess(PayConfigResponse response) {
        // The dialog is dismissed before any check, so it closes on the invalid path and on the
        // early returns as well.
        progress.dismiss();

        PayOrder payOrder = helper.order;
        String result = JsonUtils.toJson(response);
        // The success event is sent only when both an order and an activity exist, and it carries
        // the whole response serialized as JSON.
        if (payOrder != null && activity != null) {
            EventReporter.getInstance().report(activity,
                    StringDecoder.decode("t_pay_config_sucge"),
                    payOrder.getUid(),
                    StringDecoder.decode("me_pay_midga"),
                    payOrder.getMid(),
                    StringDecoder.decode("order_idm_"),
                    payOrder.getOrderId(),
                    StringDecoder.decode("dui"),
                    payOrder.getUid(),
                    StringDecoder.decode("ountam"),
                    payOrder.getPayAmount(),
                    StringDecoder.decode("itun"),
                    payOrder.getUnit(),
                    StringDecoder.decode("oneph"),
                    payOrder.getPhoneNumber(),
                    StringDecoder.decode("llback_urlca"),
                    payOrder.getCallbackUrl(),
                    StringDecoder.decode("annel_idch"),
                    payOrder.getChannelId(),
                    StringDecoder.decode("der_nameor"),
                    payOrder.getOrderName(),
                    StringDecoder.decode("ecksumch"),
                    payOrder.getChecksum(),
                    StringDecoder.decode("sultre"),
                    result,
                    StringDecoder.decode("y_sdk_anmpa"),
                    StringDecoder.decode("y_sdkpa"));
        }

        // A reply is accepted only if status is exactly 1, uiType, the default SDK pay type and
        // the default pMidGroup are all non-empty, and some controller is registered for that pay
        // type. For example, status 1 with a default pay type that no adapter registers is
        // rejected: the failure is reported, the host shows the error, and nothing is cached.
        if (response == null
                || response.getStatus() == null
                || response.getStatus().intValue() != 1
                || TextUtils.isEmpty(response.getUiType())
                || TextUtils.isEmpty(response.getDefaultSdkPayType())
                || TextUtils.isEmpty(response.getDefaultPMidGroup())
                || !PayChannelHelper.hasHandler(response.getDefaultSdkPayType())) { // adapter not found
            // config invalid
            PayHelper.reportPayConfigFailed(activity, helper.order, "pa" + "y config is invalid.");
            helper.reportError("pa" + "y config is invalid.");
            return;
        }

        // cache the config
        final PayOrder order = helper.order;
        // Caching comes after validation, so only accepted replies are stored, under a key built
        // from the order's mid, country and channel id.
        PayChannelHelper.cacheConfig(order, response);

        // Cache sdkPayType and set ExtPayType
        if (response.getDefaultSdkPayType() != null && response.getConfigList() != null) {
            List<PayChannelItem> itemList = response.getConfigList();
            if (itemList != null && itemList.size() > 0) {
                for (PayChannelItem item : itemList) {
                    // Each item's numeric type becomes a PaymentOption, and its sdkPayType is
                    // looked up among the registered controllers; items with no controller, or
                    // whose controller refuses the option, are skipped.
                    PaymentOption optType = PayChannelHelper.channelForType(item.type);
                    String sdkPayType = item.sdkPayType;
                    PayController controller = PayChannelHelper.findHandler(sdkPayType);
                    if (controller != null && controller.canPay(optType)) {
                        // Non-wallet options record the item's pay type on the order under the
                        // option and item code. For the wallet option the matching controller is
                        // started instead, and nothing is recorded.
                        if (optType != PaymentOption.WALLETS) {
                            order.putExtPayType(new OptionCodeKey(optType, item.code), sdkPayType);
                        } else {
                            controller.start();
                        }
                    }
                }
            }
        }

        // Cache pMidGroup and set extPMidGroup
        if (response.getDefaultPMidGroup() != null && response.getConfigList() != null) {
            List<PayChannelItem> itemList = response.getConfigList();
            if (itemList != null && itemList.size() > 0) {
                for (PayChannelItem item : itemList) {
                    PaymentOption optType = PayChannelHelper.channelForType(item.type);
                    if (TextUtils.isEmpty(item.code)) {
                        // An item with an empty code is stored under the code "all" for its
                        // option.
                        order.putExtPMidGroup(new OptionCodeKey(optType, "al" + "l"), item.pMidGroup);
                    } else {
                        order.putExtPMidGroup(new OptionCodeKey(optType, item.code), item.pMidGroup);
                    }
                }
            }
        }

        // The UI step needs a host; without one the response is only validated, cached and written
        // to the order.
        if (helper.host != null) {
            final PayUiCallback host = (PayUiCallback) helper.host;
            // The host keeps its activity in a reference that may already be cleared; in that case
            // an error is shown and nothing is launched.
            final Activity activity = (Activity) host.activityRef.get();
            final PaymentManager manager = host.manager;

            if (activity == null) {
                manager.showError("ac" + "t is null");
                return;
            }

            // After the earlier validation both values are non-empty, so this branch only runs if
            // that check changes.
            if (response.getDefaultSdkPayType() == null || response.getDefaultPMidGroup() == null) {
                PayHelper.reportPayConfigFailed(host.activity, host.order, "Lo" + "gic error, pay config is not correct!");
                manager.showError("Ne" + "tWork Error");
                return;
            }

            String sdkCode = response.getDefaultSdkPayType();
            PayOrder order1 = host.order;

            Activity activity1 = host.activity;
            // KYC is required only when the reply has an ext object whose kyc value is 1; any
            // other value goes straight to the pay UI.
            if (response.getExtObj() != null && response.getExtObj().getKyc() == 1) {
                Logger.log(PaymentManager.logKey, StringDecoder.decode("C is openKY"));

                int requestCode = host.requestCode;
                // Use the order's name and email, or the saved ones, when the email is valid
                if (!TextUtils.isEmpty(order1.getUserName()) && !TextUtils.isEmpty(order1.getEmail())) {
                    String email = order1.getEmail();
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        manager.startPayUi(response, activity1, order1, requestCode);
                        return;
                    }
                }
                // Saved values are read from PrefStore under session keys that
                // PaymentManager.buildSessionKey derives from this order.
                String savedName = PrefStore.getInstance(SdkManager.getApplication())
                        .getString(PaymentManager.buildSessionKey(order1, StringDecoder.decode("c_name_keyky")));
                String savedEmail = PrefStore.getInstance(SdkManager.getApplication())
                        .getString(PaymentManager.buildSessionKey(order1, StringDecoder.decode("c_email_keyky")));
                if (!TextUtils.isEmpty(savedName) && !TextUtils.isEmpty(savedEmail)
                        && Patterns.EMAIL_ADDRESS.matcher(savedEmail).matches()) {
                    // The saved values are copied onto the order before the UI opens, so the pay
                    // UI receives them.
                    order1.setUserName(savedName);
                    order1.setEmail(savedEmail);
                    manager.startPayUi(response, activity1, order1, requestCode);
                } else {
                    // Register the KYC callback to KycLauncherHolder
                    SoftReference<Activity> activityRef1 = new SoftReference<>(activity1);
                    KycLauncherHolder.INSTANCE.fetcher = new PayAttempt(manager, activityRef1, order1, sdkCode, response, requestCode);

                    // Start the KycEmailActivity
                    Logger.log(PaymentManager.logKey, StringDecoder.decode("unch kyc activityla"));
                    // The launch event uses the application context, and a null or empty phone
                    // number is replaced by an empty string.
                    Context context = SdkManager.getApplication().getApplicationContext();
                    if (context != null) {
                        String pNumber = order1.getPhoneNumber();
                        if (TextUtils.isEmpty(pNumber)) {
                            pNumber = "";
                        }
                        EventReporter.getInstance().report(context,
                                StringDecoder.decode("c_launchky"),
                                order1.getUid(),
                                StringDecoder.decode("me_pay_midga"),
                                order1.getMid(),
                                StringDecoder.decode("order_idm_"),
                                order1.getOrderId(),
                                StringDecoder.decode("dui"),
                                order1.getUid(),
                                StringDecoder.decode("ountam"),
                                order1.getPayAmount(),
                                StringDecoder.decode("itun"),
                                order1.getUnit(),
                                StringDecoder.decode("oneph"),
                                pNumber,
                                StringDecoder.decode("llback_urlca"),
                                order1.getCallbackUrl(),
                                StringDecoder.decode("y_channelpa"),
                                sdkCode,
                                StringDecoder.decode("annel_idch"),
                                order1.getChannelId(),
                                StringDecoder.decode("der_nameor"),
                                order1.getOrderName(),
                                StringDecoder.decode("y_sdk_anmpa"),
                                StringDecoder.decode("y_sdkpa"));
                    }
                    KycEmailActivity.logTag.getClass();
                    activity1.startActivity(new Intent(activity1, KycEmailActivity.class));
                }
            } else {
                Logger.log(PaymentManager.logKey, "KY" + "C is close");
                manager.startPayUi(response, activity1, order1, host.requestCode);
            }
        }
    }

    /**
     * Dismisses the dialog, reports the failure with the error message, and shows that message
     * through the host.
     */
    @Override
    public final void onFailure(Exception e) {
        progress.dismiss();

        // The exception's message is used when there is one; it may be null if the exception
        // carries no message. A fixed text is used only when the exception itself is null.
        String msg = e != null ? e.getMessage() : "twork errorne".substring(11, 13) + "twork errorne".substring(0, 11);
        PayOrder order1 = helper.order;
        StringBuilder builder = new StringBuilder();
        // The report text is a fixed prefix built by TextSlicer followed by the message, while the
        // user is shown only the message itself.
        TextSlicer.appendSlices("t config from server fail. ge", 27, 29, "t config from server fail. ge".substring(0, 27), builder);
        PayHelper.reportPayConfigFailed(activity, order1, builder.append(msg).toString());

        helper.reportError(msg);
    }
}
