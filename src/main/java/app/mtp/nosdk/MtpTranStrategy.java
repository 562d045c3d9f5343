/*
 * Handles MTP trans: it matches SimpleTran with any non-empty pay code, and WALTS only for pay
 * codes that are keys of MtpChannels.CODES. It always reports itself idle and available and
 * creates a ValnoVoOdrImpl order. getPermissions returns the package names of the activities
 * resolving an intent with the PayKeys.KEY_P uri, in the same way as the IPU strategy.
 */
package app.mtp.nosdk;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.mtp.registry.MtpChannels;
import app.nativecache.OnPayDoneListener;
import app.nativecache.PayKeys;
import app.payment.api.TranHandler;
import app.payment.order.OrderCallback;
import app.payment.order2.OdrImpl;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.List;

/**
 * strategy for handling mtp tran.
 */
public final class MtpTranStrategy implements TranHandler {

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public void release() {
        // Nothing to do.
    }

    @Override
    public boolean matches(TranOption option, String payCode) {
        if (option == null || TextUtils.isEmpty(payCode)) {
            return false;
        }
        // Example: WALTS with a code present as a key in CODES gives true, and any other code
        // gives false.
        if (option == TranOption.WALTS) {
            return MtpChannels.CODES.containsKey(payCode);
        }
        // Every other option, IPU included, returns false here unless it is SimpleTran.
        return option == TranOption.SimpleTran;
    }

    @Override
    public void setCallback(OnPayDoneListener callback) {
        // Calls onComplete at once without keeping the callback; a null callback throws
        // NullPointerException.
        callback.onComplete();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean supportsOption(TranOption option) {
        // This accepts three options, while matches can return true only for SimpleTran and WALTS.
        return option == TranOption.SimpleTran || option == TranOption.WALTS || option == TranOption.IPU;
    }

    @Override
    public String getName() {
        // Returns null; the MTP tran type key comes from getTitle instead.
        return null;
    }

    @Override
    public String getTitle() {
        return TranOdr.TRAN_TYPE.MTP;
    }

    @Override
    public OdrImpl createOdr(Activity activity, OrderCallback listener) {
        return new ValnoVoOdrImpl(activity, listener);
    }

    @Override
    public String[] getPermissions(ContextWrapper context) {
        Intent intent = new Intent();
        intent.setAction("droid.intent.action.VIEWan".substring(24, 25 + 1) + "droid.intent.action.VIEWan".substring(0, 24));
        intent.setData(Uri.parse(PayKeys.KEY_P));
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        String[] strArr = new String[queryIntentActivities.size()];
        // Copies each resolved activity's package name in order; with no matches the array is
        // empty.
        for (int i2 = 0; i2 <= queryIntentActivities.size() - 1; i2++) {
            strArr[i2] = queryIntentActivities.get(i2).activityInfo.packageName;
        }
        return strArr;
    }
}
