/*
 * Wraps one shared Gson instance for turning objects into JSON and back, including parameterized
 * list and map reads.
 */
package app.device;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public final class JsonUtils {
    // Shared Gson instance
    public static final Gson gson = new GsonBuilder().create();

    // Deserialize JSON string to object of given type
    public static Object fromJson(Class<?> clazz, String json) {
        return gson.fromJson(json, clazz);
    }

    // Deserialize JSON string to list of objects
    public static ArrayList parseList(Class<?> cls, String json) throws Exception {
        // getAsJsonArray throws when the parsed root is not a JSON array, and that exception
        // propagates to the caller.
        JsonArray jst = JsonParser.parseString(json).getAsJsonArray();
        ArrayList<Object> temp = new ArrayList<>();

        for (JsonElement je : jst) {
            Object t;
            t = gson.fromJson(je, cls);
            temp.add(t);
        }

        return temp;
    }

    // Serialize object to JSON string
    public static String toJson(Object obj) {
        String v;
        try {
            v = gson.toJson(obj);
        } catch (Throwable th) {
            Log.e("onUtils errorJs".substring(13,15) + "onUtils errorJs".substring(0,13), th.toString());
            // The two substrings join to "{}", so a failed serialization logs the error and
            // returns an empty JSON object.
            v = "{}".substring(0,2) + "{}".substring(2,2);
        }
        return v;
    }

    /**
     * @param patternClz json class for map value
     */
    public static Map parseMap(String json, Class patternClz) {
        // Building the Map<String, patternClz> type makes Gson convert each value to patternClz
        // instead of its default map form.
        Type patternType = TypeToken.getParameterized(Map.class, String.class, patternClz).getType();
        return (Map) gson.fromJson(json, patternType);
    }

}
