package app.config13;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;

import app.device.AppInfo;

/**
 * Reads the app's own facts from its package: label, version, package name, distribution channel
 * (application meta-data; null when the manifest gives none, and the callers then use their own
 * fallback) and signing certificate.
 */
public final class AppInfoProvider {

    private AppInfoProvider() {
    }

    public static CharSequence getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager());
    }

    /** The version code of the installed package, 0 when the package cannot be read. */
    public static long getVersion(Context context) {
        PackageInfo pk = getPackageInfo(context, 0);
        if (pk == null) {
            return 0L;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return pk.getLongVersionCode();
        }
        return pk.versionCode;
    }

    public static String getVersionName(Context context) {
        return AppInfo.getVersionName(context);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The application id, which on Android is the package name. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getChannelId(Context context) {
        return getMetaString(context, "channel_id");
    }

    public static String getChannelName(Context context) {
        return getMetaString(context, "channel_name");
    }

    /** The first signing certificate in char-string form, or an empty string when there is none. */
    public static String getSigningKey(Context context) {
        Signature[] signatures = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo pk = getPackageInfo(context, PackageManager.GET_SIGNING_CERTIFICATES);
            if (pk != null && pk.signingInfo != null) {
                signatures = pk.signingInfo.getApkContentsSigners();
            }
        } else {
            PackageInfo pk = getPackageInfo(context, PackageManager.GET_SIGNATURES);
            if (pk != null) {
                signatures = pk.signatures;
            }
        }
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        return signatures[0].toCharsString();
    }

    private static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Exception e) {
            return null;
        }
    }

    private static String getMetaString(Context context, String key) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString(key);
        } catch (Exception e) {
            return null;
        }
    }
}
