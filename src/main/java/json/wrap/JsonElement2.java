/*
 * One JSON value of any kind, with type checks and conversions to string, object or array views.
 */
package json.wrap;

public interface JsonElement2 {
    JsonObject2 asObject();

    JsonArrayAccessor asArray();

    String asString();

    boolean isNull();

    Object getValue();

    boolean isValid();

    GiftBatchType getType();

    @Override
    String toString();
}
