/*
 * Registers the web-checkout payment channel with the payment framework. It reports a fixed name
 * and title, always claims to be available and never busy, and accepts five transaction options.
 * Each order it receives goes to a new WebOrderTran, which does the actual work. getPermissions
 * does no permission check: it asks the package manager which activities can handle an intent
 * whose data is PayKeys.KEY_P, and returns the package names of those activities.
 */
package pay.fcweb;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.nativecache.PayKeys;
import app.nativecache.OnPayDoneListener;
import app.payment.api.TranHandler;
import app.payment.order.OrderCallback;
import app.payment.order2.OdrImpl;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.List;

public final class FcWebPlugin implements TranHandler {

    @Override
    public String getName() {return PayKeys.KEY_O;}

    @Override
    public String getTitle() {return TranOdr.TRAN_TYPE.FC_WEB;}

    @Override
    public OdrImpl createOdr(
            Activity activity,
            OrderCallback listener) {
        return new WebOrderTran(activity, listener);
    }

    @Override
    public void setCallback(OnPayDoneListener obj) {
        // The given listener is completed at once and not stored, so no later result ever reaches
        // it through this handler.
        obj.onComplete();
    }

    @Override
    public boolean isAvailable() {return true;}

    @Override
    public boolean isBusy() {return false;}

    @Override
    public boolean supportsOption(TranOption tranOption) {
        // Every other option is rejected, including null.
        return tranOption == TranOption.CARD ||
                tranOption == TranOption.IPU ||
                tranOption == TranOption.NB ||
                tranOption == TranOption.WALTS ||
                tranOption == TranOption.WebTran;
    }
    @Override
    public String[] getPermissions(ContextWrapper context) {
        Intent intent = new Intent();
        String viewAction = "droid.intent.action.VIEWan";
        intent.setAction(viewAction.substring(24, 26).concat(viewAction.substring(0, 24)));
        intent.setData(Uri.parse(PayKeys.KEY_P));
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        // The array is sized to the resolved list, so if no activity matches, the result is an
        // empty array, not null.
        String[] permissions = new String[resolveInfoList.size()];

        for (int i = 0; i < resolveInfoList.size(); i++) {
            permissions[i] = resolveInfoList.get(i).activityInfo.packageName;
        }
        return permissions;
    }

    @Override
    public void release() {}

    @Override
    public boolean matches(TranOption tranOption, String str) {
        // Always returns false, whatever option and string are passed.
        return false;
    }


}
