package json.wrap;

import org.json.JSONObject;

/**
 * The kind of value that a {@link JsonValue} holds. Values of no JSON kind (such as
 * {@link JsonValue#invalidMarker}) are Invalid; null and JSONObject.NULL are Null.
 */
public enum GiftBatchType {
    Null,
    Bool,
    Text,
    Numeric,
    ObjectValue,
    ArrayValue,
    ElementValue,
    Invalid;

    public static GiftBatchType of(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        }
        if (value instanceof Boolean) {
            return Bool;
        }
        if (value instanceof String) {
            return Text;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Float || value instanceof Double) {
            return Numeric;
        }
        if (value instanceof JsonObject2) {
            return ObjectValue;
        }
        if (value instanceof JsonArrayAccessor) {
            return ArrayValue;
        }
        if (value instanceof JsonElement2) {
            return ElementValue;
        }
        return Invalid;
    }
}
