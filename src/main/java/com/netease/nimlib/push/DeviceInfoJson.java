/*
 * Builds a JSON object from Build's product and device values plus three values from DeviceInfo2,
 * keyed by decodeText results, and returns it as a string.
 */
package com.netease.nimlib.push;

import static app.thumbnail.CommonUtils.decodeText;

import android.os.Build;

import com.netease.nimlib.device.DeviceInfo2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJson {

    public static String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decodeText("ODUCTPR"), Build.PRODUCT);
            jsonObject.put(decodeText("VICEDE"), Build.DEVICE);
            jsonObject.put(decodeText("NUFACTURERMA"), DeviceInfo2.getManufacturer());
            jsonObject.put(decodeText("ANDBR"), DeviceInfo2.getBrand());
            jsonObject.put(decodeText("DELMO"), DeviceInfo2.getModel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
