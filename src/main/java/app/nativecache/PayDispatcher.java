/*
 * Sends payment analytics events through LogReporter. Each static report method gathers fields
 * from a TranOdr, and in some cases from an optional PayChannelConfig and TranTask. It then passes
 * an event name, an id argument and key/value arguments to LogReporter.report. Keys and event
 * names come from decode calls or from PayKeys constants, and every event carries the
 * EXTRA_KEY/EXTRA_VALUE pair. PayChannelConfig.fromRequest turns a TranTask into the config that
 * reportPayResult and reportPayFailure read for channel name, kind, display name and description.
 * The nativePay methods look the order up in TranManager by id and send nothing when called off
 * the main thread.
 */
package app.nativecache;

import static app.nativecache.PayKeys.EXTRA_KEY;
import static app.nativecache.PayKeys.EXTRA_VALUE;
import static app.nativecache.PayKeys.MID_KEY;
import static app.nativecache.PayKeys.ORDER_ID_KEY;
import static app.nativecache.PayKeys.ORDER_NAME_KEY;
import static text.StringCodec.decode;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import app.pay.webview.PayWebActivity;
import app.device6.AppLogger;
import app.payment.order2.TranTask;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import app.payment.trace.LogReporter;
import androidx.activity.ComponentActivity;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

/**
 * Stateless apart from LOG_TAG, so each report method stands alone and the methods can be called
 * in any order.
 */
public class PayDispatcher {

    /**
     * Tag for the AppLogger.error calls made when reportActivation gets an empty id and when a
     * nativePay method runs off the main thread.
     */
    public static final AppLogger.LogTag LOG_TAG;

    static {
        // The tag text is stored rotated and put back together here
        int split = 10 - 2 % 10;
        // The split is 10 - (2 % 10) = 8, because % binds tighter than -. head takes the first 8
        // of the 10 characters, and the next line puts the remaining two in front of them.
        String head = "portUtilRe".substring(0, split);
        LOG_TAG = new AppLogger.LogTag("portUtilRe".substring(split, 10).concat(head));
    }

    /**
     * Reports a configuration failure for an order, sending hint as the message field and
     * including the checksum. It returns without reporting when the order or activity is null, and
     * it has no channel or result fields.
     */
    public static void reportConfigFailure(Activity activity, TranOdr odr, String hint) {
        if (odr == null || activity == null) return;

        // The uid goes in twice: once as the report's own id argument, right after the event name,
        // and once as a key/value field.
        LogReporter.getInstance().report(activity, decode("t_pay_config_failge"),
                odr.getUid(),
                MID_KEY, odr.getMid(),
                ORDER_ID_KEY, odr.getmOdrId(),
                decode("dui"), odr.getUid(),
                decode("ountam"), odr.getTranAmt(),
                decode("itun"), odr.getUnit(),
                decode("oneph"), odr.getPhoneNumber(),
                decode("llback_urlca"), odr.getCallbackUrl(),
                decode("annel_idch"), odr.getChannelId(),
                ORDER_NAME_KEY, odr.getOdrName(),
                decode("ecksumch"), odr.getChecksum(),
                decode("gms"), hint,
                EXTRA_KEY, EXTRA_VALUE
        );
    }

    /**
     * Reports a transaction outcome and sends result as its decimal string. The error code and
     * message come from tranError only when it is non-null; otherwise decoded empty literals take
     * their place. odrId is sent under its own key, beside the odr.getmOdrId() value under
     * ORDER_ID_KEY.
     */
    public static void reportPayResult(
            Activity activity,
            TranOdr odr,
            String odrId, int result,
            TranError tranError,
            PayChannelConfig cfg,
            TranTask task
    ) {
        if (odr == null || activity == null) return;

        String name, aName, oCode, level;
        // level is the ChannelKind code as text through ChannelKind.toString, so ORIGIN gives "1"
        // and ALTERNATE gives "2". A null channelKind would make String.valueOf produce "null".
        if (cfg != null) {
            name = cfg.getChannelName();
            level = String.valueOf(cfg.channelKind);
            aName = cfg.displayName;
            oCode = cfg.description;
        } else {
            // Without a config, all four channel fields fall back to decode of an empty literal,
            // so the event still carries every key.
            name = decode("");
            aName = decode("");
            oCode = decode("");
            level = decode("");
        }

        // With no task, getTranType and getPMidGroup receive a null option and tag, the same
        // inputs that reportWebError always passes.
        TranOption to = task != null ? task.tranOption : null;
        String tag = task != null ? task.tranTag : null;

        LogReporter.getInstance().report(activity, decode("y_order_transaction_resultpa"),
                odr.getUid(),
                MID_KEY, odr.getMid(),
                ORDER_ID_KEY, odr.getmOdrId(),
                decode("der_idor"), odrId,
                decode("dui"), odr.getUid(),
                decode("ountam"), odr.getTranAmt(),
                decode("itun"), odr.getUnit(),
                decode("oneph"), odr.getPhoneNumber(),
                decode("llback_urlca"), odr.getCallbackUrl(),
                decode("y_channelpa"), odr.getTranType(to, tag),
                decode("mid_groupp_"), odr.getPMidGroup(to, tag),
                decode("annel_idch"), odr.getChannelId(),
                ORDER_NAME_KEY, odr.getOdrName(),
                decode("sultre"), String.valueOf(result),
                decode("r_codeer"), tranError != null ? String.valueOf(tranError.getCode()) : decode(""),
                decode("gms"), tranError != null ? tranError.getMsg() : decode(""),
                EXTRA_KEY, EXTRA_VALUE,
                decode("y_type_namepa"), name,
                decode("y_order_namepa"), aName,
                decode("y_order_codepa"), oCode,
                decode("y_order_levelpa"), level
        );
    }

    /**
     * Reports the home config event for an order, sending channelId under the same key that
     * reportPayResult uses for its numeric result. It returns early on a null order or activity.
     */
    public static void showHomeConfig(ComponentActivity activityRef, TranOdr odr, String channelId) {
        if (odr == null || activityRef == null) return;

        LogReporter.getInstance().report(activityRef, decode("y_order_home_configpa"),
                odr.getUid(),
                MID_KEY, odr.getMid(),
                ORDER_ID_KEY, odr.getmOdrId(),
                decode("dui"), odr.getUid(),
                decode("ountam"), odr.getTranAmt(),
                decode("itun"), odr.getUnit(),
                decode("oneph"), odr.getPhoneNumber(),
                decode("llback_urlca"), odr.getCallbackUrl(),
                decode("annel_idch"), odr.getChannelId(),
                ORDER_NAME_KEY, odr.getOdrName(),
                decode("ecksumch"), odr.getChecksum(),
                EXTRA_KEY, EXTRA_VALUE,
                decode("sultre"), channelId
        );
    }

    /**
     * Reports an activation against PaySdk.application rather than an activity, so no activity
     * argument is needed. An empty channelId is logged as an error, but the event is still sent
     * with it.
     */
    public static void reportActivation(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            // The message is rebuilt by taking the last two characters (18..20) and appending the
            // first eighteen.
            String head = "annel id is empty.ch".substring(0, 18);
            AppLogger.error(LOG_TAG, "annel id is empty.ch".substring(18, 20).concat(head));
        }

        // The event name and key are rebuilt the same way: characters 8..10 are placed before the
        // first eight.
        String eventHead = "p_activeap".substring(0, 8);
        String keyHead = "annel_idch".substring(0, 8);
        // A random six-digit number takes the place of a user id. Math.random() lies in [0,1), so
        // (r*9+1)*100000 lies in [100000, 1000000), and the int cast gives 100000..999999; for
        // example, r = 0.5 gives 550000.
        LogReporter.getInstance().report(
                PaySdk.application,
                "p_activeap".substring(8, 10).concat(eventHead),
                String.valueOf((int) ((Math.random() * 9 + 1) * 100_000)),
                "annel_idch".substring(8, 10).concat(keyHead), channelId,
                EXTRA_KEY, EXTRA_VALUE
        );
    }

    /**
     * Reports a tap on a native pay method for order odrId, always with channel
     * TranOdr.TRAN_TYPE.FC. It returns silently when the id is empty, the activity is null, the
     * order is unknown, or its uid or mid is empty. payMethod must be non-null, since its name is
     * read.
     */
    public static void nativePayClick(ComponentActivity activityRef, String odrId, PayMethod2 payMethod) {
        if (TextUtils.isEmpty(odrId) || activityRef == null) return;

        String uid, mid;
        // The lookup runs before the thread check, so an off-thread call for an unknown order
        // returns without logging anything.
        TranOdr tranOdr = TranManager.instance.getOdr(odrId);
        if (tranOdr != null) {
            uid = tranOdr.getUid();
            mid = tranOdr.getMid();
        } else {
            uid = mid = null;
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) return;
        // Off the main thread, the method logs an error and sends no event.
        if (isNotMainThread()) {
            String head = "r -> Method must be called in UI thread.Er".substring(0, 40);
            AppLogger.error(LOG_TAG, "r -> Method must be called in UI thread.Er".substring(40, 42).concat(head));
            return;
        }

        LogReporter.getInstance().report(activityRef, decode("y_native_pay_type_clickpa"), uid,
                MID_KEY, mid,
                ORDER_ID_KEY, odrId,
                decode("dui"), uid,
                decode("y_channelpa"), TranOdr.TRAN_TYPE.FC,
                EXTRA_KEY, EXTRA_VALUE,
                decode("y_type_namepa"), payMethod.name
        );
    }

    /**
     * Uses the same guards, lookup and fields as nativePayClick, reported under a different event
     * name.
     */
    public static void nativePayShow(ComponentActivity activityRef, String odrId, PayMethod2 payMethod) {
        if (TextUtils.isEmpty(odrId) || activityRef == null) return;

        String uid, mid;
        TranOdr tranOdr = TranManager.instance.getOdr(odrId);
        if (tranOdr != null) {
            uid = tranOdr.getUid();
            mid = tranOdr.getMid();
        } else {
            uid = mid = null;
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) return;
        if (isNotMainThread()) {
            String head = "r -> Method must be called in UI thread.Er".substring(0, 40);
            AppLogger.error(LOG_TAG, "r -> Method must be called in UI thread.Er".substring(40, 42).concat(head));
            return;
        }

        LogReporter.getInstance().report(activityRef, decode("y_native_pay_type_showpa"), uid,
                MID_KEY, mid,
                ORDER_ID_KEY, odrId,
                decode("dui"), uid,
                decode("y_channelpa"), TranOdr.TRAN_TYPE.FC,
                EXTRA_KEY, EXTRA_VALUE,
                decode("y_type_namepa"), payMethod.name
        );
    }

    /**
     * Same as nativePayClick apart from the event name. Here the channel pair comes before the uid
     * pair, which changes only the argument order.
     */
    public static void nativePayBack(ComponentActivity activityRef, String odrId, PayMethod2 payMethod) {
        if (TextUtils.isEmpty(odrId) || activityRef == null) return;

        String uid, mid;
        TranOdr tranOdr = TranManager.instance.getOdr(odrId);
        if (tranOdr != null) {
            uid = tranOdr.getUid();
            mid = tranOdr.getMid();
        } else {
            uid = mid = null;
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) return;
        if (isNotMainThread()) {
            String head = "r -> Method must be called in UI thread.Er".substring(0, 40);
            AppLogger.error(LOG_TAG, "r -> Method must be called in UI thread.Er".substring(40, 42).concat(head));
            return;
        }

        LogReporter.getInstance().report(activityRef, decode("y_native_pay_type_backpa"), uid,
                MID_KEY, mid,
                ORDER_ID_KEY, odrId,
                decode("y_channelpa"), TranOdr.TRAN_TYPE.FC,
                decode("dui"), uid,
                EXTRA_KEY, EXTRA_VALUE,
                decode("y_type_namepa"), payMethod.name
        );
    }

    /**
     * Reports a failed order, choosing channel fields as reportPayResult does. tranError must be
     * non-null, because its code and message are read without a check. The checksum is included
     * here, but no result value is.
     */
    public static void reportPayFailure(Activity activity, TranOdr odr, TranError tranError, PayChannelConfig cfg, TranTask task) {
        if (odr == null || activity == null) return;

        String mobiles = odr.getPhoneNumber();
        // TextUtils.isEmpty also treats null as empty, so a null phone number is swapped for the
        // "" literal before reporting.
        if (TextUtils.isEmpty(mobiles)) mobiles = "";

        String channelName;
        String channelLevel;
        String displayName;
        String description;
        if (cfg != null) {
            channelName = cfg.getChannelName();
            // The channel level is the kind code as text, and the else branch falls back to
            // decoded empty literals, as reportPayResult does.
            channelLevel = String.valueOf(cfg.channelKind);
            displayName = cfg.displayName;
            description = cfg.description;
        } else {
            channelName = decode("");
            displayName = decode("");
            description = decode("");
            channelLevel = decode("");
        }
        TranOption to = task != null ? task.tranOption : null;
        String tag = task != null ? task.tranTag : null;

        LogReporter.getInstance().report(activity, decode("y_order_failpa"),
                odr.getUid(),
                MID_KEY, odr.getMid(),
                ORDER_ID_KEY, odr.getmOdrId(),
                decode("dui"), odr.getUid(),
                decode("ountam"), odr.getTranAmt(),
                decode("itun"), odr.getUnit(),
                decode("oneph"), mobiles,
                decode("llback_urlca"), odr.getCallbackUrl(),
                decode("y_channelpa"), odr.getTranType(to, tag),
                decode("mid_groupp_"), odr.getPMidGroup(to, tag),
                decode("annel_idch"), odr.getChannelId(),
                ORDER_NAME_KEY, odr.getOdrName(),
                decode("ecksumch"), odr.getChecksum(),
                decode("r_codeer"), String.valueOf(tranError.getCode()),
                decode("gms"), tranError.getMsg(),
                EXTRA_KEY, EXTRA_VALUE,
                decode("y_type_namepa"), channelName,
                decode("y_order_namepa"), displayName,
                decode("y_order_codepa"), description,
                decode("y_order_levelpa"), channelLevel
        );
    }

    /**
     * Reports a web page error for an order. It takes no config or task, so the four channel
     * fields always hold their fallback values, and getTranType and getPMidGroup get a null option
     * and tag. errorCode and errorDesc are sent as given.
     */
    public static void reportWebError(PayWebActivity activity, TranOdr odr, String errorCode, String errorDesc) {
        if (odr == null) return;

        String mobiles = odr.getPhoneNumber();
        if (TextUtils.isEmpty(mobiles)) mobiles = "";

        String channelName = decode("");
        String channelLevel = decode("");
        String displayName = decode("");
        String description = decode("");

        // The order's pay type is read from its ext info and sent through toString. When the entry
        // is absent, the decoded fallback is sent instead of null.
        Object extra = odr.getExtInfo(decode("r_tran_typeod"));
        String fallback = decode("");
        String type = extra != null ? extra.toString() : fallback;

        LogReporter.getInstance().report(activity, decode("y_web_errorpa"),
                odr.getUid(),
                MID_KEY, odr.getMid(),
                ORDER_ID_KEY, odr.getmOdrId(),
                decode("dui"), odr.getUid(),
                decode("ountam"), odr.getTranAmt(),
                decode("itun"), odr.getUnit(),
                decode("oneph"), mobiles,
                decode("llback_urlca"), odr.getCallbackUrl(),
                decode("y_channelpa"), odr.getTranType(null, null),
                decode("mid_groupp_"), odr.getPMidGroup(null, null),
                decode("annel_idch"), odr.getChannelId(),
                ORDER_NAME_KEY, odr.getOdrName(),
                decode("ecksumch"), odr.getChecksum(),
                EXTRA_KEY, EXTRA_VALUE,
                decode("y_type_namepa"), channelName,
                decode("y_order_namepa"), displayName,
                decode("y_order_codepa"), description,
                decode("y_order_levelpa"), channelLevel,
                decode("der_pay_typeor"), type,
                decode("r_codeer"), errorCode,
                decode("gms"), errorDesc
        );
    }

    /**
     * Compares the current thread with the main Looper's thread, so true means the caller is on
     * some other thread. The three nativePay methods use this to refuse off-thread calls.
     */
    public static boolean isNotMainThread() {
        return Thread.currentThread() != Looper.getMainLooper().getThread();
    }

    /**
     * A named pay method. Its name is sent under the pay type name key by the nativePay methods
     * and, through PayChannelConfig.getChannelName, by the result and failure reports.
     */
    public static final class PayMethod2 {
        public final String name;

        public PayMethod2(String name) {
            this.name = name;
        }

        /**
         * Shared instances whose names come from decode during class initialization. CARD and
         * SAVED_CARD decode the same literals that DEFAULT_CARD and STORED_CARD use as display
         * names.
         */
        public static final PayMethod2 SIMPLE = new PayMethod2(decode("mplePaysi"));
        public static final PayMethod2 CARD = new PayMethod2(decode("d_cardad"));
        public static final PayMethod2 SAVED_CARD = new PayMethod2(decode("ve_cardsa"));
        public static final PayMethod2 IPU = new PayMethod2(decode("iup"));
        public static final PayMethod2 WALTS = new PayMethod2(decode("lletswa"));
        public static final PayMethod2 NET_BANKING = new PayMethod2(decode("t_bankingne"));
        public static final PayMethod2 RDC = new PayMethod2(decode("rdca"));

        static {
            decode("bPaywe");
        }
    }

    /**
     * Channel details attached to pay reports: method supplies the channel name, displayName and
     * description go out as separate fields, and channelKind goes out as its numeric code.
     */
    public static class PayChannelConfig {

        public final PayMethod2 method;
        public final String displayName;
        public final String description;
        public final ChannelKind channelKind;

        /**
         * Shared configs that fromRequest returns for card tasks. Both use the ALTERNATE kind and
         * are sent with level 2.
         */
        public static final PayChannelConfig DEFAULT_CARD = new PayChannelConfig(PayMethod2.CARD, decode("d_cardad"), decode(""), ChannelKind.ALTERNATE);
        public static final PayChannelConfig STORED_CARD = new PayChannelConfig(PayMethod2.SAVED_CARD, decode("ve_cardsa"), decode(""), ChannelKind.ALTERNATE);

        /**
         * A config without a method reports its channel name as the "" literal rather than null.
         */
        public final String getChannelName() {
            return method != null ? method.name : "";
        }

        public PayChannelConfig(PayMethod2 method, String name, String desc, ChannelKind channelKind) {
            this.method = method;
            this.displayName = name;
            this.description = desc;
            this.channelKind = channelKind;
        }

        /**
         * Maps a TranTask by its concrete type. SimpleTask gives a new ORIGIN CardChannel for
         * SIMPLE. CardTask gives STORED_CARD when cardRef is non-empty and DEFAULT_CARD otherwise.
         * IpuTask gives a BankChannel. OptionTask gives a WaltsChannel or NetChannel for the WALTS
         * or NB option. A null task, any other option or any other task type yields null, which
         * the report methods cover with fallback values.
         */
        public static PayChannelConfig fromRequest(TranTask task) {
            if (task == null) return null;

            if (task instanceof TranTask.SimpleTask) {
                return new PayChannelConfig.CardChannel(PayMethod2.SIMPLE, "", "", ChannelKind.ORIGIN);

            } else if (task instanceof TranTask.CardTask) {
                // Card tasks get one of the two shared static configs rather than a new object.
                String cardRef = ((TranTask.CardTask) task).cardRef;
                if (!TextUtils.isEmpty(cardRef)) {
                    return STORED_CARD;
                } else {
                    return DEFAULT_CARD;
                }

            } else if (task instanceof TranTask.IpuTask) {
                TranTask.IpuTask x = (TranTask.IpuTask) task;
                // BankChannel passes its second argument into the base displayName slot, so
                // tranTag becomes displayName, description is the "" literal, and x.callback fills
                // the channelKind slot.
                return new PayChannelConfig.BankChannel(PayMethod2.IPU, x.tranTag, "", x.callback);

            } else if (task instanceof TranTask.OptionTask) {
                TranTask.OptionTask x = (TranTask.OptionTask) task;

                // Options are matched by reference against the TranOption constants.
                if (x.tranOption == TranOption.WALTS) {
                    // Through the same argument forwarding, optionType becomes displayName and
                    // tranTag becomes description.
                    return new PayChannelConfig.WaltsChannel(PayMethod2.WALTS, x.optionType, x.tranTag, x.callback);

                } else if (x.tranOption == TranOption.NB) {
                    return new PayChannelConfig.NetChannel(PayMethod2.NET_BANKING, x.optionType, x.tranTag, x.callback);
                }
            }

            return null;
        }

        /**
         * Wraps an integer code. toString returns the code alone, and that is what
         * String.valueOf(cfg.channelKind) sends as the level.
         */
        public static final class ChannelKind {
            public final int code;
            public static final ChannelKind ORIGIN = new ChannelKind(1);
            public static final ChannelKind ALTERNATE = new ChannelKind(2);

            public ChannelKind(int code) {
                this.code = code;
            }

            @Override
            public final String toString() {
                return String.valueOf(code);
            }
        }

        /**
         * These three subclasses add no state. Each forwards its (desc, name) parameters into the
         * base (name, desc) slots, so the first string always lands in displayName.
         */
        public static final class BankChannel extends PayChannelConfig {
            public BankChannel(PayMethod2 method, String desc, String name, ChannelKind kind) {
                super(method, desc, name, kind);
            }
        }

        public static final class NetChannel extends PayChannelConfig {
            public NetChannel(PayMethod2 method, String desc, String name, ChannelKind kind) {
                super(method, desc, name, kind);
            }
        }

        public static final class WaltsChannel extends PayChannelConfig {
            public WaltsChannel(PayMethod2 method, String desc, String name, ChannelKind kind) {
                super(method, desc, name, kind);
            }
        }

        /**
         * CardChannel forwards name and desc in the same order as the base constructor.
         */
        public static final class CardChannel extends PayChannelConfig {
            public CardChannel(PayMethod2 method, String name, String desc, ChannelKind kind) {
                super(method, name, desc, kind);
            }
        }

    }

}
