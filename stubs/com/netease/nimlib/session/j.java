// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.j of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import android.util.Pair;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import java.util.ArrayList;
import java.util.List;

public class j {

    public static void a(SystemMessage message) {
    }

    public static com.netease.nimlib.session.j.a a(ArrayList<IMMessageImpl> messages, Object object) {
        return null;
    }

    public static void b(SystemMessage message) {
    }

    public static void b(List<c_2> packets) {
    }

    public static Object b2(IMMessage iMMessage) {
        return null;
    }

    public static boolean c(IMMessage message) {
        return false;
    }

    /** Reads a push payload (a JSON object) into a map; null when it is no JSON object. */
    public static java.util.Map<String, Object> c(String payload) {
        try {
            return toMap(new org.json.JSONObject(payload));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    private static java.util.Map<String, Object> toMap(org.json.JSONObject json) throws org.json.JSONException {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws org.json.JSONException {
        if (value instanceof org.json.JSONObject) {
            return toMap((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }

    public static Object d1(Pair pair, IMMessage iMMessage) {
        return null;
    }

    public static void f(Object a) {
    }

    public static Object g(ArrayList<IMMessageImpl> messages) {
        return null;
    }

    public static Object g(String string, IMMessage iMMessage) {
        return null;
    }

    public static void i(IMMessageImpl message) {
    }

    public static class a {
        public Object a;
        public ArrayList<IMMessageImpl> b;

        public boolean a() {
            return false;
        }

        public boolean b() {
            return false;
        }
    }
}
