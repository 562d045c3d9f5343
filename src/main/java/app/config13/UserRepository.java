/*
 * Two static helpers: one puts plain text on the system clipboard, the other turns on cleartext
 * network traffic through reflection on Android 6.0 and sends report events about the outcome.
 */
package app.config13;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.text.StringDecoder;

public final class UserRepository {
    public static void copyToClipboard(Context context, String str) {
        // The service name is assembled from two substrings of one literal; if the lookup returns
        // null, nothing is copied.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("ipboardcl".substring(9 - 2 % 9, 9).concat("ipboardcl".substring(0, 9 - 2 % 9)));
        if (clipboardManager != null) {
            // The clip carries a null label, so only the text is stored.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
            if (clipboardManager.hasPrimaryClip()) {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                primaryClip.getItemAt(0).getText();
            }
        }
    }

    public static void allowCleartextTraffic(boolean isAdapterCleartextTrafficPermittedEnabled) {
        // Runs only on API 23 exactly and only while cleartext is still refused, so calls after a
        // successful switch do nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()) {
            try {
                String logTag = Logger.logTag;
                Logger.logInfo(StringDecoder.decode("apterHttpad"), StringDecoder.decode("apterHttpad"));
                ReportParams reportParams = null;
                // When enabled, a report is started holding the permission value read before the
                // change.
                if (isAdapterCleartextTrafficPermittedEnabled) {
                    String eventName = StringDecoder.decode("tion_adapter_httpac");
                    reportParams = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
                    reportParams.put(StringDecoder.decode("rvpe"), NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted() + StringDecoder.decode(""));
                }
                // NetworkSecurityPolicy offers no public setter for this flag
                NetworkSecurityPolicy.class.getMethod(StringDecoder.decode("tCleartextTrafficPermittedse"), Boolean.TYPE).invoke(NetworkSecurityPolicy.getInstance(), Boolean.TRUE);
                // The success report adds the value read after the reflective call, so before and
                // after can be compared.
                if (reportParams != null) {
                    reportParams.put(StringDecoder.decode("rrentcu"), NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted() + StringDecoder.decode(""));
                    reportParams.send();
                }
            } catch (Exception e) {
                // Any failure, including a missing method, is reported with the exception text
                // whether or not reporting was enabled.
                e.printStackTrace();
                String eventName = StringDecoder.decode("tion_adapter_httpac");
                ReportParams errorParams = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
                errorParams.put(StringDecoder.decode("rorer"), e + StringDecoder.decode(""));
                errorParams.send();
            }
        }
    }
}
