/*
 * Holder with a final value for one JSON value that never stores Java null. Absent or null-typed
 * input becomes JSONObject.NULL, and input that GiftBatchType classes as Invalid becomes one
 * shared marker object. Type questions go through GiftBatchType.of, and conversions go through
 * VideoUtils, returning an empty string or empty containers instead of null.
 */
package json.wrap;

import app.player.util.VideoUtils;

import org.json.JSONObject;

public final class JsonValue implements JsonElement2 {

    public static final Object jsonNull = JSONObject.NULL;
    /**
     * Identity sentinel substituted for invalid input, so every invalid value shares this one
     * stored object.
     */
    public static final Object invalidMarker = new Object();

    public final Object value;

    /**
     * Direct construction rejects null with IllegalArgumentException; absent values go through
     * wrap or ofNull.
     */
    public JsonValue(Object obj) {
        if (obj != null) {
            this.value = obj;
            return;
        }
        throw new IllegalArgumentException(
                "gument cannot be nullAr".substring(21, 23).concat("gument cannot be nullAr".substring(0, 21)));
    }

    public static JsonValue ofNull() {
        return new JsonValue(jsonNull);
    }

    public static JsonValue ofBoolean(boolean z) {
        return new JsonValue(Boolean.valueOf(z));
    }

    public static JsonValue ofInt(int i11) {
        return new JsonValue(Integer.valueOf(i11));
    }

    /**
     * Null or Null-typed input, as in wrap(null), becomes JSONObject.NULL; Invalid-typed input is
     * replaced by invalidMarker and the original is dropped; anything else is kept as given.
     */
    public static JsonValue wrap(Object obj) {
        GiftBatchType g3 = GiftBatchType.of(obj);
        if (obj == null || g3 == GiftBatchType.Null) {
            return new JsonValue(jsonNull);
        }
        if (g3 == GiftBatchType.Invalid) {
            return new JsonValue(invalidMarker);
        }
        return new JsonValue(obj);
    }

    @Override // json.wrap.JsonElement2
    public Object getValue() {
        return this.value;
    }

    @Override // json.wrap.JsonElement2
    public boolean isNull() {
        if (GiftBatchType.of(this.value) == GiftBatchType.Null) {
            return true;
        }
        return false;
    }

    @Override // json.wrap.JsonElement2
    public boolean isValid() {
        return GiftBatchType.of(this.value) != GiftBatchType.Invalid;
    }

    @Override // json.wrap.JsonElement2
    public GiftBatchType getType() {
        return GiftBatchType.of(this.value);
    }

    /**
     * Empty string when VideoUtils gives no string form, so callers never receive null.
     */
    @Override // json.wrap.JsonElement2
    public String asString() {
        String stringOrNull = VideoUtils.toStringOrNull(this.value);
        return stringOrNull == null ? "" : stringOrNull;
    }

    @Override // json.wrap.JsonElement2
    public JsonArrayAccessor asArray() {
        return VideoUtils.toJsonArrayOrEmpty(this.value, true);
    }

    @Override // json.wrap.JsonElement2
    public JsonObject2 asObject() {
        JsonObject2 jsonObject = VideoUtils.toJsonObject(this.value);
        return jsonObject == null ? JsonMap.create() : jsonObject;
    }

    /**
     * Values of different types are never equal, two Invalid or two Null values are equal whatever
     * they hold, and otherwise VideoUtils.isValueEqual decides.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonValue.class != obj.getClass()) {
            return false;
        }
        JsonValue jsonValue = (JsonValue) obj;
        GiftBatchType g4 = GiftBatchType.of(this.value);
        GiftBatchType g5 = GiftBatchType.of(jsonValue.value);
        if (g4 != g5) {
            return false;
        }
        if (g4 == GiftBatchType.Invalid || g4 == GiftBatchType.Null) {
            return true;
        }
        return VideoUtils.isValueEqual(this.value, jsonValue.value);
    }

    /**
     * Hashes the value's text followed by its type's text, using one fixed text for every invalid
     * value so that all invalid values hash alike, as equals requires.
     */
    @Override // java.lang.Object
    public int hashCode() {
        Object obj = this.value;
        GiftBatchType g3 = GiftBatchType.of(obj);
        StringBuilder sb2 = new StringBuilder();
        if (g3 == GiftBatchType.Invalid) {
            sb2.append("validin".substring(5, 7).concat("validin".substring(0, 5)));
        } else {
            sb2.append(obj.toString());
        }
        sb2.append(g3);
        return sb2.toString().hashCode();
    }

    /**
     * The same text hashCode starts from, without the type suffix; invalid values all print one
     * fixed text.
     */
    @Override // java.lang.Object
    public String toString() {
        String str;
        Object obj = this.value;
        if (GiftBatchType.of(obj) == GiftBatchType.Invalid) {
            str = "validin".substring(5, 7).concat("validin".substring(0, 5));
        } else {
            str = obj.toString();
        }
        return str;
    }
}
