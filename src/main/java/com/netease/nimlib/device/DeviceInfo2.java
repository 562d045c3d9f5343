package com.netease.nimlib.device;

import android.os.Build;

import decoder.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;

/**
 * Reads device properties, unless the capture config denies them.
 */

public class DeviceInfo2 {

    /**
     * @return the device manufacturer, or an empty string if capturing it is denied
     */
    public static String getManufacturer() {
        // A null config means no capture settings were given, so the value is read rather than
        // denied.
        CaptureDeviceInfoConfig config = SdkContext.getInstance().captureDeviceInfoConfig;
        if (config == null || config.isCaptureManufacturer()) {
            // Returned as the platform reports it; this method neither trims nor replaces the
            // value.
            return Build.MANUFACTURER;
        }
        Logger.logInfo(StringDecoder.decode("viceDe"), StringDecoder.decode("ncel getting manufacturer, denied by configca"));
        // When the config denies capture, callers get the decoded string instead of the
        // manufacturer. They should check for that rather than for null.
        return StringDecoder.decode("");
    }

    /**
     * @return the device model, or an empty string if capturing it is denied
     */
    public static String getModel() {
        // The same rule applies as for the manufacturer: a missing config allows capture.
        CaptureDeviceInfoConfig config = SdkContext.getInstance().captureDeviceInfoConfig;
        if (config == null || config.isCaptureModel()) {
            return Build.MODEL;
        }
        Logger.logInfo(StringDecoder.decode("viceDe"), StringDecoder.decode("ncel getting model, denied by configca"));
        return StringDecoder.decode("");
    }

    /**
     * @return the device brand, or an empty string if capturing it is denied
     */
    public static String getBrand() {
        // Brand follows the same rule: with no config it is read, and only a config that
        // explicitly denies it blocks it.
        CaptureDeviceInfoConfig config = SdkContext.getInstance().captureDeviceInfoConfig;
        if (config == null || config.isCaptureBrand()) {
            return Build.BRAND;
        }
        Logger.logInfo(StringDecoder.decode("viceDe"), StringDecoder.decode("ncel getting brand, denied by configca"));
        return StringDecoder.decode("");
    }

}
