/*
 * Locking view over an org.json JSONArray: each accessor locks this wrapper, reads through
 * getValue, which rewraps nested objects and arrays, and hands conversion to VideoUtils. add
 * unwraps wrapper types back to raw org.json values before storing, and equals compares element by
 * element through the other array's matchesAt.
 */
package json.wrap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.player.util.VideoUtils;

public final class WrappedJsonArray implements JsonArrayAccessor {
    public final JSONArray array;

    public WrappedJsonArray(JSONArray array) {
        this.array = array;
    }

    public static WrappedJsonArray create() {
        return new WrappedJsonArray(new JSONArray());
    }

    @Override
    public synchronized JsonObject2 getObject(int index) {
        return VideoUtils.toJsonObject(getValue(index));
    }

    @Override
    public synchronized String getString(int index) {
        return VideoUtils.toStringOrNull(getValue(index));
    }

    @Override
    public synchronized Integer getInt(int index) {
        return VideoUtils.toInteger(getValue(index));
    }

    @Override
    public synchronized Double getDouble(int index) {
        return VideoUtils.toDouble(getValue(index), null);
    }

    @Override
    public synchronized int length() {
        return array.length();
    }

    @Override
    public synchronized JSONArray getRawArray() {
        return array;
    }

    @Override
    public synchronized String toJsonString() {
        try {
            // Pretty-prints with a two-space indent and turns escaped \/ back into /; any failure
            // yields "[]".
            return array.toString(2).replace("\\/", "/");
        } catch (Exception e) {
            return "[]";
        }
    }

    @Override
    public synchronized String toString() {
        String result = array.toString();
        if (result == null) {
            result = "[]";
        }
        return result;
    }

    @Override
    public synchronized int hashCode() {
        // Hashes the compact text, so arrays with identical JSON text hash alike.
        return toString().hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        WrappedJsonArray wrappedJsonArray = (WrappedJsonArray) object;
        Object[] values;
        // Own values are copied under this lock, which is released before the other array is
        // queried, so the two locks are never held together and a.equals(b) running against
        // b.equals(a) cannot deadlock.
        synchronized (this) {
            values = new Object[length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = getValue(i);
            }
        }
        if (values.length != wrappedJsonArray.length()) {
            return false;
        }
        else if (values.length == 0) {
            return true;
        }

        for (int i = 0; i < values.length; i++) {
            Object o1 = values[i];
            if (o1 == null || !wrappedJsonArray.matchesAt(i, o1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes no lock itself; addJson and addString call it under this wrapper's lock, and
     * unwrapping stores the raw JSONObject or JSONArray rather than the wrapper.
     */
    public boolean add(Object object) {
        if (object instanceof JsonObject2) {
            object = ((JsonObject2) object).getJsonObject();
        }
        else if (object instanceof JsonArrayAccessor) {
            object = ((JsonArrayAccessor) object).getRawArray();
        }
        array.put(object);
        return true;
    }

    public boolean addJson(JsonObject2 object) {
        synchronized (this) {
            return add(object);
        }
    }

    public boolean addString(String string) {
        synchronized (this) {
            return add(string);
        }
    }

    public synchronized boolean matchesAt(int index, Object object) {
        Object o1 = getValue(index);
        // A JsonElement2 argument is compared with the stored value after JsonValue.wrap rather
        // than with the raw value.
        if (object instanceof JsonElement2) {
            o1 = JsonValue.wrap(o1);
        }

        return VideoUtils.isValueEqual(object, o1);
    }

    public Object getValue(int i) {
        // Takes no lock; callers hold it. opt yields null for an index out of range, and each call
        // builds a new wrapper; a nested WrappedJsonArray shares the parent's JSONArray, so
        // changes through it show in the parent.
        Object o = array.opt(i);
        if (o == null) {
            return null;
        }

        if (o instanceof JSONObject) {
            o = new JsonMap((JSONObject) o);
        }
        else if (o instanceof JSONArray) {
            o = new WrappedJsonArray((JSONArray) o);
        }

        return o;
    }
}
