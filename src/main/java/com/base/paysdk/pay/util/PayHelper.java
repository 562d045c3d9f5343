/*
 * Sends analytics events about payment flows through EventReporter and maps finished pay tasks to
 * the pay-type descriptions those events carry. Most report methods return early when their order
 * or context is null. They read identity, amount and contact data from the PayOrder and pass
 * everything as string fields whose names come from StringDecoder. The transaction and failure
 * reports also take a PayTypeInfo and a PayTask; the task's payment option and remark let the
 * order resolve the channel name and group that are sent.
 */
package com.base.paysdk.pay.util;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;

import decoder.StringDecoder;
import PayLibrary.Logger;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.payment2.PayTask;
import app.util3.EventReporter;
import androidx.activity.ComponentActivity;

public class PayHelper {

    /**
     * Reports a tap on a native pay type. It looks the order up by id in PaymentManager and
     * silently sends nothing unless that order exists with a non-empty uid and mid. It must run on
     * the main thread; otherwise it logs an error and returns.
     */
    public static void reportNativePayClick(Activity context, String orderId, PayTypeName payTypeName) {
        if (TextUtils.isEmpty(orderId) || payTypeName == null || context == null) {
            return;
        }
        PayOrder order = PaymentManager.instance.getOrder(orderId);
        String uid = null, mid = null;
        if (order != null) {
            uid = order.getUid();
            mid = order.getMid();
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) {
            return;
        }
        // The thread check comes after the order lookup, so an off-thread call still reads the
        // order before it is rejected.
        if (!isMainThread()) {
            String message = "r -> Method must be called in UI thread.Er".substring(0, 40);
            Logger.error(logger, "r -> Method must be called in UI thread.Er".substring(40, 42).concat(message));
            return;
        }

        EventReporter reporter = EventReporter.getInstance();
        // The arguments after the user id alternate field name and value, so adding a field means
        // adding both. Here the channel and SDK values are fixed decoded constants, not taken from
        // the order, and the pay type comes from payTypeName.value.
        reporter.report(context, StringDecoder.decode("y_native_pay_type_clickpa"), uid,
                StringDecoder.decode("me_pay_midga"), mid,
                StringDecoder.decode("order_idm_"), orderId,
                StringDecoder.decode("dui"), uid,
                StringDecoder.decode("y_channelpa"), StringDecoder.decode("shfreeca"),
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                StringDecoder.decode("y_type_namepa"), payTypeName.value
        );

    }

    /**
     * Sends the order's mid, id, uid, amount, unit, phone, callback URL, channel id, name and
     * checksum together with reason. Only a null order or context stops it; the order's fields are
     * forwarded as returned by its getters.
     */
    public static void reportPayConfigFailed(Activity context, PayOrder order, String reason) {
        if (order == null || context == null) return;
        EventReporter reporter = EventReporter.getInstance();
        reporter.report(context, StringDecoder.decode("t_pay_config_failge"), order.getUid(),
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getOrderId(),
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getPayAmount(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), order.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOrderName(),
                StringDecoder.decode("ecksumch"), order.getChecksum(),
                StringDecoder.decode("gms"), reason,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa")
        );
    }

    /**
     * Sends the same order fields as reportPayConfigFailed under a different event, with reason as
     * the last pair. It takes a ComponentActivity rather than an Activity.
     */
    public static void reportLog(ComponentActivity ctx, PayOrder order, String reason) {
        if (order == null || ctx == null) return;
        EventReporter reporter = EventReporter.getInstance();
        reporter.report(ctx, StringDecoder.decode("y_order_home_configpa"), order.getUid(),
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getOrderId(),
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getPayAmount(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), order.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOrderName(),
                StringDecoder.decode("ecksumch"), order.getChecksum(),
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                StringDecoder.decode("sultre"), reason
        );
    }

    /**
     * Reports the outcome of a transaction. result is sent as its decimal string, for example 0
     * becomes "0". error contributes its index and name when present, and the pay-type fields come
     * from payTypeInfo. txnId is sent next to the order id.
     */
    public static void reportTransactionResult(Activity context, PayOrder order, String txnId, int result,
                                               IndexedName error, PayTypeInfo payTypeInfo, PayTask task) {
        if (order == null || context == null) return;
        EventReporter reporter = EventReporter.getInstance();

        PaymentOption paymentType = null;
        String groupId = null;

        String payTypeName = null;
        String payTypeOrderName = null;
        String payTypeOrderCode = null;
        String payTypeLevel = null;

        // label becomes payTypeOrderName, hint becomes payTypeOrderCode, and mode becomes
        // payTypeLevel. String.valueOf uses PayModeFlag.toString, so singleMode yields "1" and
        // multiMode "2", while a null mode yields the text null.
        if (payTypeInfo != null) {
            payTypeName = payTypeInfo.getPayTypeName();
            payTypeOrderName = payTypeInfo.label;
            payTypeOrderCode = payTypeInfo.hint;
            payTypeLevel = String.valueOf(payTypeInfo.mode);
        } else {
            payTypeName = StringDecoder.decode("");
            payTypeOrderName = StringDecoder.decode("");
            payTypeOrderCode = StringDecoder.decode("");
            payTypeLevel = StringDecoder.decode("");
        }

        // The task's payType and remark select the channel name and group that the order reports.
        // When task is null, both lookups below run with null arguments.
        if (task != null) {
            paymentType = task.payType;
            groupId = task.remark;
        }

        String channelName = order.getPayTypeFor(paymentType, groupId);
        String e_gid = order.getPMidGroupFor(paymentType, groupId);
        // When error is null, its code and message fields are filled from decode on an empty
        // literal, so a success can be reported without an error object.
        reporter.report(context, StringDecoder.decode("y_order_transaction_resultpa"), order.getUid(),
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getOrderId(),
                StringDecoder.decode("der_idor"), txnId,
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getPayAmount(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), order.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("y_channelpa"), channelName,
                StringDecoder.decode("mid_groupp_"), e_gid,
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOrderName(),
                StringDecoder.decode("sultre"), String.valueOf(result),
                StringDecoder.decode("r_codeer"), error != null ? String.valueOf(error.index) : StringDecoder.decode(""),
                StringDecoder.decode("gms"), error != null ? error.name : StringDecoder.decode(""),
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                StringDecoder.decode("y_type_namepa"), payTypeName,
                StringDecoder.decode("y_order_namepa"), payTypeOrderName,
                StringDecoder.decode("y_order_codepa"), payTypeOrderCode,
                StringDecoder.decode("y_order_levelpa"), payTypeLevel
        );
    }

    /**
     * Reports a failed order with the same pay-type and channel handling as
     * reportTransactionResult. It sends no transaction id or result but does include the checksum.
     * error is read without a null check, so callers must pass one.
     */
    public static void reportOrderFailed(Activity context, PayOrder order, IndexedName error, PayTypeInfo payTypeInfo, PayTask task) {
        if (order == null || context == null) return;
        EventReporter reporter = EventReporter.getInstance();

        PaymentOption paymentType = null;
        String groupId = null;
        String phone = order.getPhoneNumber();
        // Only this report turns a null or empty phone into an empty string; the other reports
        // pass getPhoneNumber() unchanged.
        if (TextUtils.isEmpty(phone)) phone = "";

        String payTypeName = null;
        String payTypeOrderName = null;
        String payTypeOrderCode = null;
        String payTypeLevel = null;
        if (payTypeInfo != null) {
            payTypeName = payTypeInfo.getPayTypeName();
            payTypeOrderName = payTypeInfo.label;
            payTypeOrderCode = payTypeInfo.hint;
            payTypeLevel = String.valueOf(payTypeInfo.mode);
        } else {
            payTypeName = StringDecoder.decode("");
            payTypeOrderName = StringDecoder.decode("");
            payTypeOrderCode = StringDecoder.decode("");
            payTypeLevel = StringDecoder.decode("");
        }

        if (task != null) {
            paymentType = task.payType;
            groupId = task.remark;
        }

        String channelName = order.getPayTypeFor(paymentType, groupId);
        String e_gid = order.getPMidGroupFor(paymentType, groupId);
        reporter.report(context, StringDecoder.decode("y_order_failpa"), order.getUid(),
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getOrderId(),
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getPayAmount(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), phone,
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("y_channelpa"), channelName,
                StringDecoder.decode("mid_groupp_"), e_gid,
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOrderName(),
                StringDecoder.decode("ecksumch"), order.getChecksum(),
                StringDecoder.decode("r_codeer"), String.valueOf(error.index),
                StringDecoder.decode("gms"), error.name,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                StringDecoder.decode("y_type_namepa"), payTypeName,
                StringDecoder.decode("y_order_namepa"), payTypeOrderName,
                StringDecoder.decode("y_order_codepa"), payTypeOrderCode,
                StringDecoder.decode("y_order_levelpa"), payTypeLevel
        );
    }

    /**
     * Reports SDK activation for a channel using the application from SdkManager, so no activity
     * is needed. An empty channel id is only logged; the event is still sent with it.
     */
    public static void reportActivation(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            String message = "annel id is empty.ch".substring(0, 18);
            Logger.error(logger, "annel id is empty.ch".substring(18, 20).concat(message));
        }

        // Math.random() is in [0,1), so the product lies in [100000, 1000000) and the cast gives a
        // six-digit id. For example, 0.5 gives 5.5 × 100000 = 550000. A new id is drawn on every
        // call.
        String id = String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
        EventReporter reporter = EventReporter.getInstance();
        reporter.report(SdkManager.getApplication(), StringDecoder.decode("p_activeap"), id,
                StringDecoder.decode("annel_idch"), channelId,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"));
    }

    /**
     * @return {@code true}: in main thread<br> {@code false}: in other thread
     */
    public static boolean isMainThread() {
        // Compares thread objects, so this is true only on the thread that owns the main Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * The tag is joined from two substrings of one literal, like the other log tags in this
     * package.
     */
    public static final Logger.LogTag logger = new Logger.LogTag("yReportUtilPa".substring(11, 13).concat("yReportUtilPa".substring(0, 11)));


    /**
     * Wraps the string sent as the pay-type value in reports. The shared constants are built once
     * at class load, each from StringDecoder.decode, and any other name can be wrapped through the
     * public constructor.
     */
    public static final class PayTypeName {
        public PayTypeName(String name) {
            value = name;
        }

        public final String value;
        public static final PayTypeName samplePay = new PayTypeName(StringDecoder.decode("mplePaysi"));
        public static final PayTypeName cardAdd = new PayTypeName(StringDecoder.decode("d_cardad"));
        public static final PayTypeName cardSave = new PayTypeName(StringDecoder.decode("ve_cardsa"));

        public static final PayTypeName upPay = new PayTypeName(StringDecoder.decode("iup"));
        public static final PayTypeName walletPay = new PayTypeName(StringDecoder.decode("lletswa"));
        public static final PayTypeName netBankingPay = new PayTypeName(StringDecoder.decode("t_bankingne"));
        public static final PayTypeName cardPay = new PayTypeName(StringDecoder.decode("rdca"));
        public static final PayTypeName walletBalancePay = new PayTypeName(StringDecoder.decode("bPaywe"));

    }



    /**
     * Describes the pay type sent with transaction and failure reports. label, hint and mode fill
     * the order-name, order-code and level values in the report methods.
     */
    public static class PayTypeInfo {
        public final PayTypeName payType;
        public final String label;
        public final String hint;
        public final PayModeFlag mode;

        public PayTypeInfo(PayTypeName payType, String label, String hint, PayModeFlag mode) {
            this.payType = payType;
            this.label = label;
            this.hint = hint;
            this.mode = mode;
        }

        /**
         * Wraps the integer sent as the level value. Only singleMode (1) and multiMode (2) are
         * predefined here.
         */
        public static final class PayModeFlag {
            public final int value;
            public PayModeFlag(int v) {
                value = v;
            }

            public static final PayModeFlag singleMode = new PayModeFlag(1);
            public static final PayModeFlag multiMode = new PayModeFlag(2);

            @Override
            public final String toString() {
                return String.valueOf(value);
            }
        }

        /**
         * These subclasses add no fields or behaviour; they only let code tell the kinds apart
         * with instanceof.
         */
        public static final class CardPayInfo extends PayTypeInfo {
            public CardPayInfo(PayTypeName payType, String label, String hint, PayModeFlag mode) {
                super(payType, label, hint, mode);
            }
        }

        public static final class QuickPayInfo extends PayTypeInfo {
            public QuickPayInfo(PayTypeName payType, String label, String hint, PayModeFlag mode) {
                super(payType, label, hint, mode);
            }
        }

        public static final class WalletPayInfo extends PayTypeInfo {
            public WalletPayInfo(PayTypeName payType, String label, String hint, PayModeFlag mode) {
                super(payType, label, hint, mode);
            }
        }

        public static final class NetBankingPayInfo extends PayTypeInfo {
            public NetBankingPayInfo(PayTypeName payType, String label, String hint, PayModeFlag mode) {
                super(payType, label, hint, mode);
            }
        }

        public static final class BalancePayInfo extends PayTypeInfo {
            public BalancePayInfo(PayTypeName payType, String label, String hint, PayModeFlag mode) {
                super(payType, label, hint, mode);
            }
        }

        /**
         * Fixed infos for card tasks. Both use multiMode and an empty hint, and differ only in pay
         * type and label.
         */
        public static final PayTypeInfo defaultInfo = new PayTypeInfo(PayTypeName.cardAdd, StringDecoder.decode("d_cardad"), StringDecoder.decode(""), PayModeFlag.multiMode);
        public static final PayTypeInfo cardInfo = new PayTypeInfo(PayTypeName.cardSave, StringDecoder.decode("ve_cardsa"), StringDecoder.decode(""), PayModeFlag.multiMode);

        /**
         * Maps a finished task to the info used in reports. UPI tasks use remark as label and
         * payParams as mode. Option tasks give wallet or net-banking info with txnId as label and
         * remark as hint; any other option type falls through to null. Simple and web tasks get
         * fixed single-mode info with empty texts. A null task, or a task of any type not tested
         * here, yields null, and the report methods then send empty pay-type values.
         */
        public static PayTypeInfo fromResult(PayTask task) {
            if (task != null) {
                if (task instanceof PayTask.CardPayTask) {
                    PayTask.CardPayTask cardPayTask = (PayTask.CardPayTask) task;
                    if (!TextUtils.isEmpty(null)) {
                        return cardInfo;
                    } else {
                        return defaultInfo;
                    }
                } else if (task instanceof PayTask.UpiPayTask) {
                    PayTask.UpiPayTask upiPayTask = (PayTask.UpiPayTask) task;
                    return new QuickPayInfo(PayTypeName.upPay, upiPayTask.remark, "", upiPayTask.payParams);
                } else if (task instanceof PayTask.OptionPayTask) {
                    PayTask.OptionPayTask optionPayTask = (PayTask.OptionPayTask) task;
                    if (optionPayTask.payType == PaymentOption.WALLETS) {
                        return new WalletPayInfo(PayTypeName.walletPay, optionPayTask.txnId, optionPayTask.remark, optionPayTask.payParams);
                    } else if (optionPayTask.payType == PaymentOption.NET_BANKING) {
                        return new NetBankingPayInfo(PayTypeName.netBankingPay, optionPayTask.txnId, optionPayTask.remark, optionPayTask.payParams);
                    }
                } else if (task instanceof PayTask.SimplePayTask) {
                    return new CardPayInfo(PayTypeName.samplePay, "", "", PayModeFlag.singleMode);
                } else if (task instanceof PayTask.WebPayTask) {
                    return new BalancePayInfo(PayTypeName.walletBalancePay, "", "", PayModeFlag.singleMode);
                }
            }
            return null;
        }

        /**
         * Returns an empty string when payType is null, so the report methods never get a null
         * name from this method.
         */
        public final String getPayTypeName() {
            if (payType != null) {
                return payType.value;
            }
            return "";
        }
    }
}
