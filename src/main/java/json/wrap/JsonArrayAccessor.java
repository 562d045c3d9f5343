/*
 * Index access to a wrapped JSON array, plus its raw JSONArray and serialized text.
 */
package json.wrap;

import org.json.JSONArray;

public interface JsonArrayAccessor {
    String toJsonString();

    JsonObject2 getObject(int i11);

    JSONArray getRawArray();

    Double getDouble(int i11);

    Integer getInt(int i11);

    String getString(int i11);

    int length();
}
