/*
 * Wrapper over an org.json JSONObject whose accessors synchronize on the map. Reads go through
 * getRaw, which wraps nested objects and arrays, and then through VideoUtils converters that fall
 * back to the given default. Writes go through putValue, which unwraps wrappers back to raw JSON
 * before storing. putAll, diff and equals are built from these two helpers, and diff and equals
 * compare values through isSameValue.
 */
package json.wrap;

import app.player.util.VideoUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonMap implements JsonObject2 {
    /**
     * Backing store, exposed directly; changes made through it or through getJsonObject skip this
     * map's lock.
     */
    public final JSONObject object;

    public JsonMap(JSONObject jSONObject) {
        this.object = jSONObject;
    }

    /**
     * Returns null for text that is not a JSON object, such as "[1]", unless createIfFailed is
     * set, in which case an empty map is returned.
     */
    public static JsonMap parse(String str, boolean createIfFailed) {
        try {
            return new JsonMap(new JSONObject(str));
        } catch (Exception unused) {
            if (createIfFailed) {
                return new JsonMap(new JSONObject());
            }
            return null;
        }
    }

    public static JsonMap create() {
        return new JsonMap(new JSONObject());
    }

    @Override // json.wrap.JsonObject2
    public synchronized JSONObject getJsonObject() {
        return this.object;
    }

    @Override // json.wrap.JsonObject2
    public synchronized int length() {
        return this.object.length();
    }

    @Override // json.wrap.JsonObject2
    public synchronized boolean has(String str) {
        return this.object.has(str);
    }

    /**
     * Copies each top-level entry of the argument into this map, overwriting equal keys. Nested
     * objects come back from getRaw as JsonMap wrappers and putValue stores their backing
     * JSONObject, so they are shared with the source rather than copied. Only this map is locked;
     * the source is read without its lock.
     */
    @Override // json.wrap.JsonObject2
    public synchronized void putAll(JsonObject2 jsonObject2) {
        JSONObject source = jsonObject2.getJsonObject();
        JsonMap jsonMap = new JsonMap(source);
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object raw = jsonMap.getRaw(next);
            if (raw != null) {
                putValue(raw, next);
            }
        }
    }

    /**
     * Deep copy made by serializing and parsing again; createIfFailed keeps the result non-null.
     */
    @Override // json.wrap.JsonObject2
    public synchronized JsonMap copy() {
        return parse(this.object.toString(), true);
    }

    /**
     * An absent key gives null when z is false, and a JSON null value when z is true, because
     * JsonValue.wrap maps null to the null marker.
     */
    @Override // json.wrap.JsonObject2
    public synchronized JsonValue getValue(String str, boolean z) {
        Object raw = getRaw(str);
        if (raw == null && !z) {
            return null;
        }
        return JsonValue.wrap(raw);
    }

    /**
     * When conversion yields null and z is set, a new empty map is returned; it is not attached to
     * this map, so writes to it are not stored here.
     */
    @Override // json.wrap.JsonObject2
    public synchronized JsonObject2 getObject(String str, boolean z) {
        JsonObject2 jsonObject = VideoUtils.toJsonObject(getRaw(str));
        return (jsonObject != null || !z) ? jsonObject : create();
    }

    @Override // json.wrap.JsonObject2
    public synchronized JsonArrayAccessor getArray(String str, boolean z) {
        return VideoUtils.toJsonArrayOrEmpty(getRaw(str), z);
    }

    @Override // json.wrap.JsonObject2
    public synchronized Boolean getBoolean(String str, Boolean bool) {
        return VideoUtils.toBoolean(getRaw(str), bool);
    }

    /**
     * The default is returned whenever the converter gives null, whether the key is missing or its
     * value does not convert; getString follows the same rule.
     */
    @Override // json.wrap.JsonObject2
    public synchronized Integer getInt(String str, Integer num) {
        Integer integer = VideoUtils.toInteger(getRaw(str));
        return integer == null ? num : integer;
    }

    @Override // json.wrap.JsonObject2
    public synchronized Long getLong(String str, Long l) {
        return VideoUtils.toLong(getRaw(str), l);
    }

    @Override // json.wrap.JsonObject2
    public synchronized Double getDouble(Double d, String str) {
        return VideoUtils.toDouble(getRaw(str), d);
    }

    @Override // json.wrap.JsonObject2
    public synchronized String getString(String str, String str2) {
        String stringOrNull = VideoUtils.toStringOrNull(getRaw(str));
        return stringOrNull == null ? str2 : stringOrNull;
    }

    @Override // json.wrap.JsonObject2
    public synchronized boolean putString(String str, String str2) {
        return putValue(str2, str);
    }

    /**
     * The typed putters pass value then key to putValue; a false result means JSONObject.put
     * threw, for example on a null key.
     */
    public synchronized boolean putInt(int i, String str) {
        return putValue(Integer.valueOf(i), str);
    }

    public synchronized boolean putLong(long j, String str) {
        return putValue(Long.valueOf(j), str);
    }

    public synchronized boolean putDouble(double d, String str) {
        return putValue(Double.valueOf(d), str);
    }

    public synchronized boolean putBoolean(String str, boolean z) {
        return putValue(Boolean.valueOf(z), str);
    }

    @Override // json.wrap.JsonObject2
    public synchronized boolean putObject(JsonObject2 jsonObject2, String str) {
        return putValue(jsonObject2, str);
    }

    public synchronized boolean putArray(String str, JsonArrayAccessor jsonArrayAccessor) {
        return putValue(jsonArrayAccessor, str);
    }

    /**
     * Stores the element's inner value, so a JsonValue holding a JsonMap is unwrapped again by
     * putValue.
     */
    @Override // json.wrap.JsonObject2
    public synchronized boolean putElement(String str, JsonElement2 jsonElement2) {
        return putValue(jsonElement2.getValue(), str);
    }

    /**
     * True only when the key existed, since JSONObject.remove returns the previous value.
     */
    @Override // json.wrap.JsonObject2
    public synchronized boolean remove(String str) {
        if (this.object.remove(str) == null) {
            return false;
        }
        return true;
    }

    /**
     * Snapshot of the key names in the backing object's iteration order; later changes to the map
     * do not alter the list.
     */
    @Override // json.wrap.JsonObject2
    public synchronized ArrayList keys() {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<String> keys = this.object.keys();
        while (keys.hasNext()) {
            arrayList.add(keys.next());
        }
        return arrayList;
    }

    /**
     * Wraps this map itself, not a copy, so later changes stay visible through the value.
     */
    @Override // json.wrap.JsonObject2
    public synchronized JsonValue toValue() {
        return new JsonValue(this);
    }

    /**
     * Two maps are equal when they have the same number of keys and each key of this map holds a
     * value that isSameValue accepts in the copy of the other. Example: {a:1} and {a:1, b:2} fail
     * the length check at once.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares against a shallow copy, so this map's lock is never held while waiting for the
        // other map's lock.
        JsonMap jsonMap = create();
        synchronized (obj) {
            jsonMap.putAll((JsonMap) obj);
        }
        synchronized (this) {
            if (length() != jsonMap.length()) {
                return false;
            }
            if (length() != 0) {
                Iterator<String> keys = this.object.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object raw = getRaw(next);
                    if (raw == null || !jsonMap.isSameValue(raw, next)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Collects entries of the argument that isSameValue does not match against this map; keys
     * found only in this map never appear in the result.
     */
    @Override // json.wrap.JsonObject2
    public synchronized JsonMap diff(JsonObject2 jsonObject2) {
        JsonMap jsonMap;
        jsonMap = new JsonMap(new JSONObject());
        JSONObject source = jsonObject2.getJsonObject();
        JsonMap jsonMap2 = new JsonMap(source);
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object raw = jsonMap2.getRaw(next);
            if (raw != null && !isSameValue(raw, next)) {
                jsonMap.putValue(raw, next);
            }
        }
        return jsonMap;
    }

    /**
     * Values do not contribute, so maps with the same keys but different values collide, and the
     * int sum may overflow and wrap. Example: keys a and b give 97 + 98 = 195.
     */
    @Override // java.lang.Object
    public synchronized int hashCode() {
        // Based on the key set only, so it does not depend on key order.
        int hash = 0;
        Iterator<String> keys = this.object.keys();
        while (keys.hasNext()) {
            hash += keys.next().hashCode();
        }
        return hash;
    }

    /**
     * Indented two spaces per level with escaped slashes turned back into plain slashes; if
     * serialization throws, an empty object text is returned.
     */
    @Override // json.wrap.JsonObject2
    public synchronized String toJsonString() {
        try {
            return this.object.toString(2).replace("\\/", "/");
        } catch (Exception unused) {
            return "{}";
        }
    }

    @Override // java.lang.Object
    public synchronized String toString() {
        String jSONObject;
        jSONObject = this.object.toString();
        if (jSONObject == null) {
            jSONObject = "{}";
        }
        return jSONObject;
    }

    /**
     * Returns null only for an absent key, while JSONObject.NULL passes through unchanged. A
     * nested JSONObject comes back as a new JsonMap over the same object, so edits through it
     * change this map; arrays come back as a WrappedJsonArray.
     */
    public synchronized Object getRaw(String str) {
        Object opt = this.object.opt(str);
        if (opt == null) {
            return null;
        }
        if (opt instanceof JSONObject) {
            return new JsonMap((JSONObject) opt);
        }
        if (opt instanceof JSONArray) {
            return new WrappedJsonArray((JSONArray) opt);
        }
        return opt;
    }

    /**
     * Arguments are value first, then key. JsonObject2 and JsonArrayAccessor wrappers are
     * unwrapped to their JSON form before storing; a null value removes the key under
     * JSONObject.put, and any exception becomes false.
     */
    public synchronized boolean putValue(Object obj, String str) {
        try {
            JSONObject jSONObject = this.object;
            if (obj instanceof JsonObject2) {
                obj = ((JsonObject2) obj).getJsonObject();
            } else if (obj instanceof JsonArrayAccessor) {
                obj = ((JsonArrayAccessor) obj).getRawArray();
            }
            jSONObject.put(str, obj);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * When the candidate is a JsonElement2, this map's value is wrapped with JsonValue.wrap first,
     * so both sides compare as elements and a missing key counts as a JSON null.
     */
    public synchronized boolean isSameValue(Object obj, String str) {
        Object raw = getRaw(str);
        if (obj instanceof JsonElement2) {
            raw = JsonValue.wrap(raw);
        }
        return VideoUtils.isValueEqual(obj, raw);
    }
}
