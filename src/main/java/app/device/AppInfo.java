/*
 * Supplies app version data and a device identifier, caching both in static fields that are filled
 * lazily the first time they are found blank.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import strutil.StringDecoder;
import text.StringMatcher;
import text.StringUtils;

import java.util.UUID;

public final class AppInfo {

    public static boolean initialized;

    public static String versionName = "";
    public static long versionCode;
    public static int sdkVersion = 1;

    public static String deviceId = "";

    public static String getVersionName(Context context) {
        // A failed load leaves versionName blank, so the next call tries again.
        if (StringUtils.isBlank(versionName)) {
            loadPackageInfo(context);
        }
        return versionName;
    }

    public static void loadPackageInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getPackageName();
            PackageInfo pk = pm.getPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
            if (pk == null) {
                return;
            }

            versionName = pk.versionName;
            // From API 28 on, the long version code is read; earlier releases use the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pk.getLongVersionCode();
            } else {
                versionCode = pk.versionCode;
            }
        } catch (Exception it) {
            it.printStackTrace();
        }
    }

    public static String getDeviceId(Context context) {
        if (!StringUtils.isBlank(deviceId)) {
            return deviceId;
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("droid_idan"));
        // A blank value, or one equal to a fixed decoded constant, gives a random UUID. That UUID
        // is held only in the static field, so it changes with each process.
        if (StringUtils.isBlank(androidId) || StringDecoder.decode("74d56d682e549c97").equals(androidId)) {
            androidId = UUID.randomUUID().toString();
        } else {
            // Builds a repeatable UUID from the string hash: h = 1 gives most significant bits 1
            // and least significant bits 1 << 32 = 4294967296.
            androidId = new UUID((long)androidId.hashCode(), ((long)androidId.hashCode() << 32)).toString();
        }
        // The UUID text goes through a literal replacement of one decoded string with another
        // before it is cached and returned.
        String formattedAndroidId = StringMatcher.replace(androidId, StringDecoder.decode("-"), StringDecoder.decode(""), false);

        deviceId = formattedAndroidId;

        return formattedAndroidId;
    }
}
