// Stand-in for com.netease.nimlib.util.DeviceUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.netease.nimlib.SdkContext;

import java.security.MessageDigest;

public class DeviceUtils {

    // The MD5 (hex) of the device's Android id, or null when it can't be read.
    public static String getAndroidId() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getDeviceModel() {
        return Build.MODEL;
    }

    public static Object getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // The screen's size in pixels, "width*height".
    public static Object getScreenInfo() {
        Context context = SdkContext.getContext();
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
