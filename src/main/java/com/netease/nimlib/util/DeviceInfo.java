/*
 * Supplies device identifiers and build descriptors. getDeviceId tries three sources in order: the
 * push device id, the build serial, and a random UUID kept in private shared preferences. It moves
 * to the next source when the current one is null, empty, or a placeholder value. The other
 * getters pass through build properties or values from other SDK helpers.
 */
package com.netease.nimlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import thumbnail.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.push.ConfigStore;

import java.util.UUID;

public class DeviceInfo {
    public static String getDeviceKey() {
        return DeviceInfo2.getModel();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSerial() {
        return Build.SERIAL;
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        String id = getPushDeviceId();
        // The null test comes first so toLowerCase cannot fail. An id that lowercases to the fixed
        // constant assembled here is treated as unusable, the same as null or empty.
        if (id == null || id.toLowerCase().equals("74d56d682e549c97".substring(0, 0) + "74d56d682e549c97".substring(14, 16) + "74d56d682e549c97".substring(0, 14)) || id.equals("")) {
            // 回退到序列号，再回退到应用内保存的 UUID
            id = getSerial();
            // Build.UNKNOWN is what the platform reports when no serial is available; it gets the
            // same fallback as an empty serial.
            if (id == null || id.length() == 0 || Build.UNKNOWN.equalsIgnoreCase(id)) {
                id = getOrCreateUuid();
            }
        }

        return id;
    }

    /**
     * 获取基于应用的ID
     */
    private static String getOrCreateUuid() {
        String id = null;
        try {
            SharedPreferences sharedPreferences = SdkContext.getContext().getSharedPreferences(StringDecoder.decodeText("enUdidOp"), Context.MODE_PRIVATE);
            id = sharedPreferences.getString(StringDecoder.decodeText("enUdidOp"), StringDecoder.decodeText(""));
            // A stored value equal to the lookup default means no id has been saved yet.
            if (id.equals(StringDecoder.decodeText(""))) {
                String newId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(StringDecoder.decodeText("enUdidOp"), newId);
                // commit writes synchronously before returning, unlike apply, so the new id is on
                // disk before it is handed out.
                editor.commit();
                id = newId;
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 获取推送id
     */
    public static String getPushDeviceId() {

        // When ConfigStore has no value, this returns an empty string. getDeviceId treats that as
        // missing and falls back to the serial.
        String deviceId = ConfigStore.getAndroidId();

        if (deviceId != null) {
            return deviceId;
        }

        try {
            deviceId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;

    }

}
