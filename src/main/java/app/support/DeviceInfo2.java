/*
 * Static helpers for device and app facts: package metadata from the PackageManager, a network
 * type name and a per-install identifier. The identifier is cached in memory and in PrefsStore, so
 * once generated it is reused after restarts. userAgent is a plain static field written by other
 * code; GaidThread stores the advertising id in it.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import app.gif.GifDrawableEncoder;
import app.payment.SdkManager;

import java.util.UUID;

public final class DeviceInfo2 {
    /**
     * Created once, on the first getUserAgent call; its non-null value marks that setup has run.
     */
    public static GifDrawableEncoder helper;
    public static String userAgent;
    public static String deviceUuid;
    
    /**
     * Returns the network type name from GifDrawableEncoder after making sure its connectivity
     * manager is set.
     */
    public static String getUserAgent(Context context) {
        try {
            if (helper == null) {
                GifDrawableEncoder encoder = new GifDrawableEncoder();
                if (GifDrawableEncoder.connectivityManager == null) {
                    try {
                        // If this fails the manager stays null, and getNetworkTypeName is still
                        // called.
                        GifDrawableEncoder.connectivityManager = (ConnectivityManager) context.getSystemService("co" + "nnectivity");
                    } catch (Exception ignore) {
                    }
                }
                helper = encoder;
            }
            return GifDrawableEncoder.getNetworkTypeName();
        } catch (Exception e) {
            // Any exception yields a fixed fallback string.
            return "knownun".substring(5, 7).concat("knownun".substring(0, 5));
        }
    }
    
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns 0 whenever the package lookup fails.
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    public static String getPackageName(Context context) {
        try {
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * synchronized so that two threads cannot each generate and store a different UUID.
     */
    public static synchronized String getDeviceUuid() {
        if (TextUtils.isEmpty(DeviceInfo2.deviceUuid)) {
            // The file lookup returns null for a missing or expired entry, which leads to a new
            // random UUID.
            DeviceInfo2.deviceUuid = PrefsStore.getInstance(SdkManager.getApplication()).getCached("dsi".substring(1, 3).concat("dsi".substring(0, 1)));
            if (TextUtils.isEmpty(DeviceInfo2.deviceUuid)) {
                DeviceInfo2.deviceUuid = UUID.randomUUID().toString();
                // A UUID has '-' at index 13 but no space, so isTimestamped is false and the value
                // is read back whole and never expires.
                PrefsStore.getInstance(SdkManager.getApplication()).putCached("dsi".substring(1, 3).concat("dsi".substring(0, 1)), DeviceInfo2.deviceUuid);
            }
        }
        return DeviceInfo2.deviceUuid;
    }
    
    public static String getAppLabel(Context context) {
        try {
            // Returns null if the label lookup throws.
            return String.valueOf(context.getApplicationContext().getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
