/*
 * Builds an analytics event, logs it, serializes and encrypts it, and posts it to a host chosen by
 * the sandbox setting. report drives the pipeline in order: buildParams, appendLogLines,
 * toJsonString, buildRequestParams, then sendReport. buildParams produces a flat list with the
 * action code at index 0, the user agent at index 1 and a seconds timestamp at index 2, followed
 * by name/value pairs from index 3. appendLogLines and toJsonString both depend on that layout.
 * The singleton instance and sLogger are static state shared by every caller.
 */
package app.util3;

import app.draw.AppUtils;
import app.flags.StringAppender;
import app.network.RequestConfig;
import app.network.ResponseCallback;
import app.pay.model.SimpleStatusResponse;
import chat.ChatUtils;
import app.payment.PayRegistry;
import pay.request.PayResultRequest;
import text.ListJoiner;
import app.player.util.CallSession;
import app.support.DeviceInfo2;
import pay.config.PayRequest;
import PayLibrary.Logger;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 事件统计上报
 */
public final class EventReporter {

    /**
     * Built once in the static block below and used for every log line this class writes.
     */
    public static final Logger.LogTag sLogger;

    /**
     * Created lazily by getInstance when the field is null.
     */
    public static EventReporter instance;

    static {
        // the tag text is stored rotated; rotate it back
        int split = 9 - 2 % 9;
        // Because % binds tighter than -, split is 9 - 2 = 7. head takes the first seven
        // characters, and tag places the remaining two in front of them.
        String head = "alyticsAn".substring(0, split);
        String tag = "alyticsAn".substring(split, 9).concat(head);
        sLogger = new Logger.LogTag(tag);
    }

    public static EventReporter getInstance() {

        if (instance == null) {
            instance = new EventReporter();
        }

        return instance;
    }

    /**
     * The sandbox flag is read before the lock is taken. Any exception in the pipeline is
     * swallowed, so the caller never learns whether the report was sent. When toJsonString returns
     * null, nothing is sent.
     */
    public final void report(Context context, String actionCode, String url, Object... content) {

        // 沙盒模式
        boolean isSandbox = PayRegistry.settings.sandbox;
        // The lock makes building and logging on this instance run one report at a time. Without
        // it, the log lines of two concurrent reports could interleave.
        synchronized (this) {
            try {
                // 参数
                ArrayList<String> params = EventReporter.buildParams(context, actionCode, content);

                // 日志
                EventReporter.appendLogLines(params);

                // 转json
                final String json = EventReporter.toJsonString(params);

                // 成功
                if (json != null) {

                    // Adds a request time, a random id and the encrypted JSON to the request
                    // parameters.
                    ParamList httpParams = EventReporter.buildRequestParams(json);
                    sendReport(context, isSandbox, url, httpParams);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Starts the failure count at zero for a fresh report.
     */
    public final void sendReport(final Context context, final boolean sandbox, final String url,
            final ParamList params) {
        sendReport(context, sandbox, url, params, 0);
    }

    /**
     * Returns without sending when context or params is null. Otherwise it builds a RequestConfig
     * whose host comes from the app callback and copies only three named values into the request.
     */
    private void sendReport(final Context context, final boolean sandbox, final String url,
            final ParamList params, final int failures) {

        if (context == null || params == null) {
            return;
        }

        ResponseCallback<SimpleStatusResponse> callback = new ResponseCallback<SimpleStatusResponse>() {
            @Override
            public void onSuccess(SimpleStatusResponse response) {
                String buf = "re".concat("s ->") + response;
                Logger.debug(sLogger, buf);
            }

            @Override
            public void onFailure(Exception e) {
                // Failures 1 and 2 trigger a resend and the third stops, so a report makes at most
                // 3 attempts. The count travels with each resend, so concurrent reports do not
                // share it.
                if (failures + 1 < 3) {
                    sendReport(context, sandbox, url, params, failures + 1);
                }
            }
        };
        int timeout = PayResultRequest.DEFAULT_VALUE;
        RequestConfig<SimpleStatusResponse> request = new RequestConfig<>();
        PayRequest hosts = CallSession.INSTANCE.getAppCallback();
        String defaultPath = hosts.logPath;
        // Both branches set the same path. Only baseUrl differs between sandbox and production.
        if (sandbox) {
            request.baseUrl = hosts.sandboxUrl;
            request.path = defaultPath;
        } else {
            request.baseUrl = hosts.productionUrl;
            request.path = defaultPath;
        }
        // The url argument is used as the client id, not as the request address.
        request.clientId = url;
        request.callback = callback;
        // A TreeMap keeps the keys sorted. getValue returns null for a missing name, so an
        // encryption failure upstream sends a null data value.
        TreeMap<String, String> map = new TreeMap<>();
        map.put(StringDecoder.StringDecoder.decode("g_datalo"), params.getValue(StringDecoder.StringDecoder.decode("g_datalo")));
        map.put(StringDecoder.StringDecoder.decode("g_idlo"), params.getValue(StringDecoder.StringDecoder.decode("g_idlo")));
        map.put(StringDecoder.StringDecoder.decode("quest_timere"), params.getValue(StringDecoder.StringDecoder.decode("quest_timere")));
        request.params = map;
        new PayResultRequest(context, request, defaultPath).send();
    }

    /**
     * The returned list always starts with the action code, the user agent and the current time in
     * seconds, in that order. Name/value pairs follow.
     */
    public static ArrayList<String> buildParams(Context context, String actionCode, Object[] content) {

        ArrayList<String> params = new ArrayList<String>();

        // actionCode
        params.add(actionCode);

        // networkType
        String networkType = DeviceInfo2.getUserAgent(context);
        params.add(networkType);

        // current time in seconds
        long loginTime = System.currentTimeMillis() / 1000;
        params.add(String.valueOf(loginTime));

        // content
        int count = content.length;
        // content must alternate a String name and a value. A non-String name throws
        // ClassCastException. An odd length throws ArrayIndexOutOfBoundsException at content[i +
        // 1], and report's catch then drops the event.
        for (int i = 0; i < count; i += 2) {
            String field = (String) content[i];
            Object val = content[i + 1];
            // A null value is replaced by a fixed text, built by swapping the two halves of a
            // literal.
            if (val == null) {
                val = "llnu".substring(2, 4) + "llnu".substring(0, 2);
            }
            params.add(field);
            if (val instanceof String) {
                params.add((String) val);
            } else {
                params.add(val.toString());
            }
        }

        // SDK版本名称
        params.add(StringDecoder.StringDecoder.decode("y_sdk_ver_namepa"));
        String SDK_VERSION_NAME = StringDecoder.StringDecoder.decode("3.14.");
        params.add(SDK_VERSION_NAME);
        // SDK版本号
        params.add(StringDecoder.StringDecoder.decode("y_sdk_ver_codepa"));
        // The version code is derived by ChatUtils.toVersionCode from the same literal as the
        // version name.
        String SDK_VERSION_CODE = ChatUtils.toVersionCode(StringDecoder.StringDecoder.decode("3.14."));
        params.add(SDK_VERSION_CODE);

        // app name
        String appName = DeviceInfo2.getAppLabel(context);
        // Each optional pair is added only when its value is non-empty, so names and values stay
        // aligned two by two.
        if (!TextUtils.isEmpty(appName)) {
            params.add(StringDecoder.StringDecoder.decode("me_namega"));
            params.add(appName);
        }

        // package name
        String packageName = DeviceInfo2.getPackageName(context);
        if (!TextUtils.isEmpty(packageName)) {
            params.add(StringDecoder.StringDecoder.decode("me_pkgga"));
            params.add(packageName);
        }

        // version name
        String versionName = DeviceInfo2.getVersionName(context);
        if (!TextUtils.isEmpty(versionName)) {
            params.add(StringDecoder.StringDecoder.decode("me_ver_namega"));
            params.add(versionName);
        }

        // version code
        String versionCode = String.valueOf(DeviceInfo2.getVersionCode(context));
        if (!TextUtils.isEmpty(versionCode)) {
            params.add(StringDecoder.StringDecoder.decode("me_ver_codega"));
            params.add(versionCode);
        }

        // uid
        String uid = DeviceInfo2.userAgent;
        if (!TextUtils.isEmpty(uid)) {
            params.add(StringDecoder.StringDecoder.decode("idga"));
            params.add(uid);
        }

        // model
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            params.add(StringDecoder.StringDecoder.decode("delmo"));
            params.add(model);
        }

        // brand
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            params.add(StringDecoder.StringDecoder.decode("andbr"));
            params.add(brand);
        }

        // os version
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        if (!TextUtils.isEmpty(osVersion)) {
            params.add(StringDecoder.StringDecoder.decode("_veros"));
            params.add(osVersion);
        }

        // sim
        String sim = DeviceInfo2.getDeviceUuid();
        if (!TextUtils.isEmpty(sim)) {
            params.add(StringDecoder.StringDecoder.decode("dsi"));
            params.add(sim);
        }

        // This fixed pair is always the last one in the list.
        params.add(StringDecoder.StringDecoder.decode("b_typesu"));
        params.add(StringDecoder.StringDecoder.decode("y_sdk_action_reportpa"));

        return params;
    }

    /**
     * Writes one header line for entries 0 to 2, one line per pair from index 3, and a closing
     * separator. The loop reads params.get(i + 1), so it relies on the pairs staying aligned.
     */
    public static void appendLogLines(ArrayList<String> params) {

        String buf = ListJoiner.join(new StringBuilder().append(StringDecoder.StringDecoder.decode("-action[--")).append(params.get(0))
                .append(StringDecoder.StringDecoder.decode("][")).append(params.get(1)).append(StringDecoder.StringDecoder.decode("][")), params.get(2), "]");
        Logger.log(sLogger, buf);

        for (int i = 3; i < params.size(); i += 2) {
            StringBuilder sb = new StringBuilder();
            // StringAppender builds the line prefix into sb before the key=value text is appended.
            StringAppender.appendPart("-add:--", 5, 7, "-add:--".substring(0, 5), sb);
            buf = sb.append(params.get(i)).append("=").append(params.get(i + 1)).toString();
            Logger.log(sLogger, buf);
        }

        // Rotating an all-dash string still gives eight dashes.
        buf = "--------".substring(6, 8) + "--------".substring(0, 6);
        Logger.log(sLogger, buf);
    }

    /**
     * Wraps one object in a JSON array. The object has three fixed fields taken from indices 0 to
     * 2. A nested content object is added only when pairs exist. For example, a five-entry list
     * yields three fixed fields plus a content object holding one pair. Any JSON exception returns
     * null.
     */
    public static String toJsonString(ArrayList<String> params) {

        String json = null;
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put(StringDecoder.StringDecoder.decode("tion_codeac"), params.get(0));
            object.put(StringDecoder.StringDecoder.decode("twork_typene"), params.get(1));
            object.put(StringDecoder.StringDecoder.decode("g_timelo"), params.get(2));
            if (params.size() > 3) {
                JSONObject content = new JSONObject();
                for (int i = 3; i < params.size(); i = i + 2) {
                    String key = params.get(i);
                    String val = params.get(i + 1);
                    // JSONObject.put overwrites a duplicate name, so the later value wins.
                    content.put(key, val);
                }
                String key = "g_contentlo".substring(9, 11) + "g_contentlo".substring(0, 9);
                object.put(key, content);
            }
            array.put(object);
            json = array.toString();
        } catch (Exception e) {
            json = null;
        }

        return json;
    }

    /**
     * Always returns three entries: the request time in seconds, a random UUID id, and the
     * encrypted data. The data entry is still added with a null value when json is empty or
     * encryption throws.
     */
    public static ParamList buildRequestParams(String json) {

        ParamList params = new ParamList();

        {
            NameValue nv = new NameValue();
            nv.name = StringDecoder.StringDecoder.decode("quest_timere");
            nv.value = String.valueOf(System.currentTimeMillis() / 1000);
            params.add(nv);
        }

        {
            NameValue nv = new NameValue();
            nv.name = StringDecoder.StringDecoder.decode("g_idlo");
            // UUID generation here is serialized on the class lock.
            synchronized (EventReporter.class) {
                nv.value = UUID.randomUUID().toString();
            }
            params.add(nv);
        }

        try {

            String gZipStr = null;
            try {
                if (!TextUtils.isEmpty(json)) {
                    gZipStr = AppUtils.encryptString(json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            NameValue nv = new NameValue();
            {
                nv.name = StringDecoder.StringDecoder.decode("g_datalo");
                nv.value = gZipStr;
            }
            params.add(nv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }
}
