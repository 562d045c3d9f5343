/*
 * Wraps org.json reads and writes so that failures become default values instead of checked
 * exceptions. Getters return 0, false or null when a key or index is missing or holds the wrong
 * type, and the put helpers drop errors. Parse helpers return null on bad input, and
 * parseJsonObject and parseStringList log a warning under the "JSONHelper" tag. Most getters catch
 * only JSONException; getLong catches any Throwable, and getObject and getJsonArrayAt check for a
 * null container themselves.
 */
package com.netease.nimlib.util;

import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json工具相关
 */

public class JsonUtil {
    public static final JSONObject parseJsonObject(String jsonStr) {
        // Null or empty text returns null without logging, and malformed text logs the exception
        // and also returns null.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        JSONObject result = null;
        try {
            result = new JSONObject(jsonStr);
        } catch (Exception e) {
            Logger.logWarning2("JSONHelper", "parse " + jsonStr, e);
        }
        return result;
    }

    public static final JSONArray parseJsonArray(String jsonStr) {
        JSONArray result = null;
        try {
            result = new JSONArray(jsonStr);
        } catch (JSONException ignore) {
        }

        return result;
    }

    public static final List<String> parseStringList(String jsonStr) {
        List<String> result = null;
        try {
            // The list is created only after the whole text parses as an array; any element that
            // fails discards the partial list, and null is returned.
            JSONArray array = new JSONArray(jsonStr);
            result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        } catch (JSONException e) {
            Logger.logWarning2("JSONHelper", "parseList " + jsonStr, e);
            result = null;
        }

        return result;
    }

    /**
     * 0 comes back both for a stored zero and for a missing or unconvertible value, so the result
     * alone cannot tell them apart. getDouble and getBoolean follow the same pattern with 0.0 and
     * false.
     */
    public static final int getInt(JSONObject object, String key) {
        int value = 0;
        try {
            value = object.getInt(key);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static final double getDouble(JSONObject object, String key) {
        double value = 0d;
        try {
            value = object.getDouble(key);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static final boolean getBoolean(JSONObject object, String key) {
        boolean value = false;
        try {
            value = object.getBoolean(key);
        } catch (JSONException ignore) {

        }

        return value;
    }

    /**
     * Accepts any Number, truncated by longValue (3.9 becomes 3), or a String parsed as a decimal
     * long ("42" becomes 42). Other types, unparsable strings and a null object all end as 0,
     * because Throwable is caught.
     */
    public static final long getLong(JSONObject object, String key) {
        long value = 0;
        try {
            Object obj = object.get(key);
            if (obj instanceof Long) {
                value = (Long) obj;
            } else if (obj instanceof Number) {
                value = ((Number) obj).longValue();
            } else if (obj instanceof String) {
                value = Long.parseLong((String) obj);
            }
        } catch (Throwable ignore) {

        }

        return value;
    }

    /**
     * null means the read failed, for example because the key is missing.
     */
    public static final String getString(JSONObject object, String key) {
        String value = null;
        try {
            value = object.getString(key);
        } catch (JSONException ignore) {

        }

        return value;
    }

    /**
     * opt returns null for a missing key instead of throwing.
     */
    public static Object getObject(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }

    public static final JSONObject getJsonObject(JSONObject object, String key) {
        JSONObject value = null;
        try {
            value = object.getJSONObject(key);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static final JSONArray getJsonArray(JSONObject object, String key) {
        JSONArray value = null;
        try {
            value = object.getJSONArray(key);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static final long getLongAt(JSONArray object, int index) {
        long value = 0;
        try {
            value = object.getLong(index);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static final String getStringAt(JSONArray object, int index) {
        String value = null;
        try {
            value = object.getString(index);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static final JSONObject getJsonObjectAt(JSONArray object, int index) {
        JSONObject value = null;
        try {
            value = object.getJSONObject(index);
        } catch (JSONException ignore) {

        }

        return value;
    }

    public static JSONArray getJsonArrayAt(JSONArray object, int index) {
        return object == null ? null : object.optJSONArray(index);
    }

    /**
     * A put failure is silently dropped, so the caller cannot learn that the key was not written;
     * the same holds for every put helper below.
     */
    public static final void putLong(JSONObject object, String key, long value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putInt(JSONObject object, String key, int value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putBoolean(JSONObject object, String key, boolean value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putString(JSONObject object, String key, String value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static void putObject(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {
        }
    }

    public static final void putJsonObject(JSONObject object, String key, JSONObject value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putJsonArray(JSONObject object, String key, JSONArray value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static void addToArray(JSONArray jsonArray, Object value) {
        try {
            jsonArray.put(value);
        } catch (Exception e) {
        }
    }

    /**
     * Null input gives null; otherwise the result maps each key to getString of its value.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        Map<String, String> map = null;
        try {
            map = new HashMap<>();
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String k = iterator.next();
                map.put(k, jsonObject.getString(k));
            }
        } catch (Throwable t) {
            // Because the map was created before the loop, the entries read before a failure are
            // returned rather than null.
            t.printStackTrace();
        }

        return map;
    }
}
