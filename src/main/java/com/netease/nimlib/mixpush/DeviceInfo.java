/*
 * Collects build and device identifiers into a JSON object and returns its string form. Keys come
 * from CommonUtils.decode. The framework-support flag for push type 11 is added only when
 * MixPushRegistry yields a context, and the FcmUtils availability value only when the caller asks
 * for it.
 */
package com.netease.nimlib.mixpush;

import flags.ActivityChecks;

import android.content.Context;
import android.os.Build;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.mixpush.fcm.FcmUtils;
import com.netease.nimlib.mixpush.platform.PushSuggest;

import org.json.JSONObject;

public final class DeviceInfo {

    public static final String buildDeviceInfo(boolean withFcm) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(CommonUtils.decode("ODUCTPR"), Build.PRODUCT);
            obj.put(CommonUtils.decode("VICEDE"), Build.DEVICE);
            obj.put(CommonUtils.decode("NUFACTURERMA"), DeviceInfo2.getManufacturer());
            obj.put(CommonUtils.decode("ANDBR"), DeviceInfo2.getBrand());
            obj.put(CommonUtils.decode("DELMO"), DeviceInfo2.getModel());
            Context context = MixPushRegistry.getAppContext();
            // getAppContext falls back to SdkContext, so this step is skipped only when neither
            // context has been set.
            if (context != null) {
                obj.put(CommonUtils.decode("_SUPPORT_HONORIS"), PushSuggest.isFrameworkSupported(context, 11));
            }
            if (withFcm) {
                obj.put(CommonUtils.decode("OGLE_PLAY_SERVICEGO"), FcmUtils.getAvailability());
            }
        } catch (Throwable e) {
            // Any Throwable is logged and the keys put before it are still returned, so callers
            // get a partial object instead of an exception.
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ke device info failed, throwable=ma", 33, 35,
                    "ke device info failed, throwable=ma".substring(0, 33), builder);
            NimLog.log(builder.append(e).toString());
        }

        return obj.toString();
    }

}
