/*
 * Contract for a mutable JSON object wrapper: typed getters that take a fallback, putters that
 * report success, copying, merging, diffing and access to the backing JSONObject.
 */
package json.wrap;

import java.util.ArrayList;

import org.json.JSONObject;

public interface JsonObject2 {
    String toJsonString();

    void putAll(JsonObject2 jsonObject2);

    JsonMap copy();

    /**
     * The value comes first and the key second, unlike putString.
     */
    boolean putObject(JsonObject2 jsonObject2, String str);

    /**
     * The default comes first and the key second, unlike the other getters.
     */
    Double getDouble(Double d, String str);

    JsonArrayAccessor getArray(String str, boolean z);

    JsonObject2 getObject(String str, boolean z);

    JsonMap diff(JsonObject2 jsonObject2);

    boolean has(String str);

    Long getLong(String str, Long l);

    boolean putString(String str, String str2);

    JsonValue getValue(String str, boolean z);

    String getString(String str, String str2);

    Integer getInt(String str, Integer num);

    Boolean getBoolean(String str, Boolean bool);

    JSONObject getJsonObject();

    JsonValue toValue();

    ArrayList keys();

    boolean putElement(String str, JsonElement2 jsonElement2);

    int length();

    boolean remove(String str);

    @Override
    String toString();
}
