/*
 * Routes a payment order to a screen and keeps per-order state. startPay copies the config's
 * default tran type and PMid group into the order and resolves handler info for that type. It then
 * picks an activity by matching the config's UI type; missing info or an unmatched type produces
 * an error log and toast instead. A singleton instance holds TranRecords keyed by strings from
 * makeKey: putRecord creates them, and setOption, getTitle, getOdr and the static getCallback read
 * them. Map lookups and inserts lock the manager, while record fields are set after the lock is
 * released.
 */
package app.payment.config;

import app.device6.AppLogger;
import app.payment.api.TranHandler;
import app.payment.callback.TranTypeResolver;
import yap.sdk.tran.ui.activity.nativepay.NativeTranActivity;
import app.payment.ui.TransactionActivity;
import app.payment3.PaymentClient;
import app.strings.TextAppender;
import app.text.StringMatcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.util.HashMap;

public final class TranManager {

    public static final AppLogger.LogTag logger = new AppLogger.LogTag("anServiceNativeTr".substring(15, 17).concat("anServiceNativeTr".substring(0, 15)));

    public static final TranManager instance = new TranManager();

    /**
     * Instance methods lock the TranManager they are called on, while getCallback locks the static
     * instance; these match only when records is reached through instance.
     */
    public final HashMap<String, TranRecord> records = new HashMap<>();

    public boolean ready;

    /**
     * The order is modified before any check, so its tran type and PMid group are set even when
     * the call ends in an error toast.
     */
    public static void startPay(ConfigResponse config, Activity activity, TranOdr odr, int requestCode) {

        odr.setTranType(config.getDefaultSdkTranType());
        odr.setPMidGroup(config.getDefaultPMidGroup());

        TranHandler info = TranTypeResolver.findTranTypeInfo(config.getDefaultSdkTranType());
        String uiType = config.getUiType();

        int t = 0;

        // With no handler info for the default tran type, or a null or empty UI type, only a toast
        // is shown and no activity starts.
        if (info == null || uiType == null || TextUtils.isEmpty(uiType)) {

            showErrorToast("ranType is null or UI Type is nulliT".substring(34, 36).concat("ranType is null or UI Type is nulliT".substring(0, 34)));

            return;
        }

        // Each test compares uiType with text assembled from two pieces of a literal; the first
        // match sets t to 2, 1 or 0, and -1 means none matched.
        if (StringMatcher.matchesParts(("bwe"), 1, 3, ("bwe").substring(0, 1), (uiType)))
            t = 2;
        else if (StringMatcher.matchesParts(("mplesi"), 4, 6, ("mplesi").substring(0, 4), (uiType)))
            t = 1;
        else if (StringMatcher.matchesParts(("tivena"), 4, 6, ("tivena").substring(0, 4),(uiType)))
            t = 0;
        else
            t = -1;
        // t 0 opens NativeTranActivity with the order and request code as extras, 1 and 2 both use
        // TransactionActivity.start, and -1 shows the unsupported UI type in a toast.
        switch (t) {

            case 0: {
                Intent intent = new Intent(activity, NativeTranActivity.class);
                intent.putExtra("Tr".concat("anOdr"), odr);
                intent.putExtra("re".concat("questCode"), requestCode);
                // The same request code is both an extra and the result code, so the calling
                // activity's onActivityResult sees that value.
                activity.startActivityForResult(intent, requestCode);
                break;
            }

            case 1:
            case 2: {
                TransactionActivity.start(activity, odr, requestCode);
                break;
            }

            default: {
                StringBuilder builder = new StringBuilder();
                TextAppender.appendParts(" type UI", 6, 8, " type UI".substring(0, 6), builder);
                builder.append(uiType);
                showErrorToast(builder.append("s not support i".substring(13, 15).concat("s not support i".substring(0, 13))).toString());
                break;
            }
        }
    }

    /**
     * Returns null both for an unknown key and for a record whose callback was never set.
     */
    public static PaymentClient getCallback(String key) {
        TranRecord record = null;
        synchronized (instance) {
            record = instance.records.get(key);
        }
        return record != null ? record.callback : null;
    }

    /**
     * Records are stored and looked up by this value, so putRecord and the getters must be given
     * keys built from the same order and suffix.
     */
    public static String makeKey(TranOdr odr, String suffix) {
        return odr.getMid() + odr.getUid() + suffix;
    }

    /**
     * Always logs the message at error level under logger.name with a prefix; the long toast is
     * shown only once PaySdk.init has stored an Application.
     */
    public static void showErrorToast(String msg) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendParts("owErrorToast :sh", 14, 16, "owErrorToast :sh".substring(0, 14), builder);
        String error = builder.append(msg).toString();
        Log.e(logger.name, String.valueOf(error));
        Application application = PaySdk.application;
        if (application != null)
            Toast.makeText(application, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Creates the record under the lock if absent, then fills it only while it has no callback and
     * odr is non-null. Once a callback is set, later calls for the key change nothing, so the
     * first caller's callback, order, request code and amount stay. A call with a null odr only
     * ensures the record exists.
     */
    public final void putRecord(String key, PaymentClient clientCall, TranOdr odr, int requestCode) {
        TranRecord record = null;
        synchronized (this) {
            record = this.records.get(key);
            if (record == null) {
                record = new TranRecord();
                records.put(key, record);
            }
        }

        if (record.callback == null && odr != null) {
            record.requestCode = requestCode;
            record.callback = clientCall;
            record.odr = odr;
            record.amount = odr.getTranAmt();
        }
    }

    /**
     * An unknown key is ignored and no record is created, so putRecord must run first for the
     * option to be kept.
     */
    public final void setOption(TranOption option, String key) {
        TranRecord record = null;
        synchronized (this) {
            record = this.records.get(key);
        }
        if (record != null) {
            record.option = option;
        }
    }

    /**
     * The title that the order's screens show: the record's amount field, or null when no record
     * exists.
     */
    public final String getTitle(String name) {
        TranRecord record = null;
        synchronized (this) {
            record = this.records.get(name);
        }
        return record != null ? record.amount : null;
    }

    /**
     * Returns null for an unknown key, or when putRecord only created the record because odr was
     * null.
     */
    public final TranOdr getOdr(String key) {
        TranRecord record = null;
        synchronized (this) {
            record = this.records.get(key);
        }
        return record != null ? record.odr : null;
    }

    /**
     * Per-key state; requestCode stays -1, option stays TranOption.NULL and the other fields stay
     * null until putRecord or setOption fills them.
     */
    public static final class TranRecord {
        public int requestCode = -1;
        public TranOdr odr;
        public PaymentClient callback;
        public String amount;
        public TranOption option = TranOption.NULL;
    }
}
