/*
 * Builds and sends analytics reports. report collects a flat list: the action code, the network
 * type and a seconds timestamp, then caller pairs and app and device pairs. It logs that list,
 * turns it into a one-element JSON array, wraps it with a timestamp and a random id in a
 * ParamList, and sends it with LogReportRequest; ResponseCallback then logs the reply or resends.
 * Indexes 0–2 of the list are fixed, and from index 3 on, names and values alternate, a layout
 * every method here depends on.
 */
package app.payment.trace;

import app.device6.AppLogger;
import app.device6.DeviceInfo2;
import app.ads.PaymentUtils;
import app.flags.StringAppender;
import app.nativecache.PayKeys;
import app.payment.config.TranManager;
import app.text.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;

import yap.request.LogReportRequest;

public final class LogReporter {
    /**
     * Built in the static block at the end of the class.
     */
    public static final AppLogger.LogTag logTag;
    /**
     * Created by getInstance on its first call and reused afterwards.
     */
    public static LogReporter instance;


    public static LogReporter getInstance() {
        if (instance == null) {
            LogReporter reporter = new LogReporter();
            instance = reporter;
        }
        return instance;
    }

    /**
     * Logs the three fixed fields on one line, then one line for each name/value pair, then a
     * footer line, each only while AppLogger.enabled is set.
     */
    public static void logAction(ArrayList<String> params) {
        String message = StringDecoder.decode("-action[--") + params.get(0) + StringDecoder.decode("][") + params.get(1) + StringDecoder.decode("][") + params.get(2) + "]";
        if (AppLogger.enabled) {
            Log.w(logTag.name, String.valueOf(message));
        }
        // Stepping by 2 from index 3 reads name/value pairs; collectParams always adds a name and
        // its value together, so i + 1 stays within the list.
        for (int i = 3; i < params.size(); i += 2) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("-add:--", 5, 7, "-add:--".substring(0, 5), builder);
            String line = builder.append(params.get(i)).append("=").append(params.get(i + 1)).toString();
            if (AppLogger.enabled) {
                Log.w(logTag.name, String.valueOf(line));
            }
        }
        String divider = "--------";
        // The divider's last two characters are moved in front of its first six, which still gives
        // eight dashes.
        String footer = divider.substring(6, 8) + divider.substring(0, 6);
        if (AppLogger.enabled) {
            Log.w(logTag.name, String.valueOf(footer));
        }
    }

    /**
     * Wraps a JSON body for sending: a timestamp in seconds, a fresh random UUID and the encoded
     * body. When str is empty, or encoding throws, the data pair is still added, with a null
     * value.
     */
    public static ParamList buildParams(String str) {
        ParamList paramList = new ParamList();
        // Whole seconds via integer division, so 12345678 ms becomes "12345".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        paramList.add(new NameValuePair(StringDecoder.decode("quest_timere"), t));
        String logId;
        synchronized (PaymentUtils.class) {
            logId = UUID.randomUUID().toString();
        }
        paramList.add(new NameValuePair(StringDecoder.decode("g_idlo"), logId));
        String str2 = null;
        try {
            if (!TextUtils.isEmpty(str)) {
                try {
                    str2 = PaymentUtils.encode(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    str2 = null;
                }
            }
            paramList.add(new NameValuePair(StringDecoder.decode("g_datalo"), str2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramList;
    }

    /**
     * Returns a JSON array holding one object with the three fixed fields, plus a nested object of
     * the pairs from index 3 when there are any. A repeated name overwrites the earlier value in
     * that nested object. On any exception it returns null, and report then sends nothing.
     */
    public static String buildJsonBody(ArrayList<String> params) {
        try {
            org.json.JSONArray array = new org.json.JSONArray();
            org.json.JSONObject jsonBody = new org.json.JSONObject();
            jsonBody.put(StringDecoder.decode("tion_codeac"), params.get(0));
            jsonBody.put(StringDecoder.decode("twork_typene"), params.get(1));
            jsonBody.put(StringDecoder.decode("g_timelo"), params.get(2));
            if (params.size() > 3) {
                org.json.JSONObject content = new org.json.JSONObject();
                for (int i = 3; i < params.size(); i += 2) {
                    content.put(params.get(i), params.get(i + 1));
                }
                // The nested object's key is the literal with its last two characters moved to the
                // front.
                jsonBody.put("g_contentlo".substring(9, 11) + "g_contentlo".substring(0, 9), content);
            }
            array.put(jsonBody);
            return array.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Order of the result: action code, network type, seconds timestamp, caller pairs, two fixed
     * pairs keyed from PayKeys, then app and device pairs, each added only when its value is
     * non-empty, and finally the client time in milliseconds.
     */
    public static ArrayList<String> collectParams(Context context, String actionCode, Object[] content) {
        Object value;
        ArrayList<String> params = new ArrayList<>();
        params.add(actionCode);
        params.add(DeviceInfo2.getNetworkType(context));
        params.add(String.valueOf(System.currentTimeMillis() / 1000));
        // content must have even length and String keys; otherwise an index or cast exception is
        // thrown and caught in report, which then sends nothing.
        for (int i = 0; i < content.length; i += 2) {
            Object key = content[i];
            Object value2 = content[i + 1];
            if (value2 != null) {
                Object value3 = value2;
                value = value3;
            } else {
                // A null value becomes a fixed placeholder string, built by moving the literal's
                // last two characters to the front; every other value is added through toString.
                value = "llnu".substring(2, 4) + "llnu".substring(0, 2);
            }
            params.add((String) key);
            if (value instanceof String) {
                params.add((String) value);
            } else {
                params.add(value.toString());
            }
        }
        params.add(PayKeys.KEY_M);
        // Fixed value built by moving the literal's last two characters in front of its first
        // three.
        params.add("0.23.".substring(3, 5) + "0.23.".substring(0, 3));
        params.add(PayKeys.KEY_L);
        params.add(String.valueOf(302));
        String appName = null;
        try {
            appName = String.valueOf(context.getApplicationContext().getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(appName)) {
            // Each optional key below is built the same way: the literal's trailing characters are
            // moved to its front.
            params.add("me_namega".substring(7, 9) + "me_namega".substring(0, 7));
            params.add(appName);
        }
        String parName = DeviceInfo2.getPackageName(context);
        if (!TextUtils.isEmpty(parName)) {
            params.add("me_pkgga".substring(6, 8) + "me_pkgga".substring(0, 6));
            params.add(parName);
        }
        String verName = null;
        try {
            verName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(verName)) {
            params.add("me_ver_namega".substring(11, 13) + "me_ver_namega".substring(0, 11));
            params.add(verName);
        }
        int verCode = 0;
        try {
            verCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // verCode stays 0 when the lookup fails, and an int's string form is never empty, so this
        // pair is always added, for example with "0".
        String verCodeStr = String.valueOf(verCode);
        if (!TextUtils.isEmpty(verCodeStr)) {
            params.add("me_ver_codega".substring(11, 13) + "me_ver_codega".substring(0, 11));
            params.add(verCodeStr);
        }
        // Reads a static field as it is; when it is null or empty, the pair is left out.
        String idfv = DeviceInfo2.advertisingId;
        if (!TextUtils.isEmpty(idfv)) {
            params.add("idga".substring(2, 4) + "idga".substring(0, 2));
            params.add(idfv);
        }
        String model = android.os.Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            params.add("delmo".substring(3, 5) + "delmo".substring(0, 3));
            params.add(model);
        }
        String brand = android.os.Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            params.add("andbr".substring(3, 5) + "andbr".substring(0, 3));
            params.add(brand);
        }
        String verSdk = String.valueOf(Build.VERSION.SDK_INT);
        if (!TextUtils.isEmpty(verSdk)) {
            params.add("_veros".substring(4, 6) + "_veros".substring(0, 4));
            params.add(verSdk);
        }
        String androidId = DeviceInfo2.getDeviceId();
        if (!TextUtils.isEmpty(androidId)) {
            params.add("dsi".substring(1, 3) + "dsi".substring(0, 1));
            params.add(androidId);
        }
        params.add("ient_timecl".substring(9, 11) + "ient_timecl".substring(0, 9));
        // Unlike index 2, this value is in milliseconds.
        params.add(String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * The ready flag is read before the lock. Building and sending run while holding this
     * instance's lock, so reports made through one instance do not overlap, and any exception is
     * swallowed. A request goes out only when the JSON was built and context is non-null.
     */
    public final void report(Context context, String str, String path, Object... objArr) {
        boolean z = TranManager.instance.ready;
        synchronized (this) {
            try {
                ArrayList<String> collectedParams = collectParams(context, str, objArr);
                logAction(collectedParams);
                String jsonBody = buildJsonBody(collectedParams);
                if (jsonBody != null) {
                    ParamList params = buildParams(jsonBody);
                    if (context != null) {
                        // The first send starts with a failure count of 0; ResponseCallback
                        // increments it on each error.
                        ResponseCallback callback = new ResponseCallback(this, context, z, path, params, 0);

                        LogReportRequest request = LogReportRequest.create(context, params, path, z, callback);

                        request.execute();

                    }
                }
            } catch (Exception e) {
            }
        }
    }

    static {
        String s = "alyticsAn";
        // 2 % 9 is 2, so the tag is the last two characters of s followed by its first seven.
        logTag = new AppLogger.LogTag(s.substring(9 - (2 % 9), 9) + s.substring(0, 9 - (2 % 9)));

    }
}
