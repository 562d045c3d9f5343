/*
 * Wraps one shared Gson instance for two jobs: writing any object as JSON text, and turning a JSON
 * array string into a typed list one element at a time.
 */
package app.nativecache;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * 基于 Gson 的 JSON 工具类
 */
public final class JsonUtils {

    // 共享的 Gson 实例
    public static final Gson gson = new GsonBuilder()
            .create();  // 使用默认配置

    // Object to JSON string
    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Throwable error) {
            String detail = error.toString();
            // split is 13 (15 - 2 % 15), so the log tag is the string's last two characters
            // followed by its first thirteen.
            int split = 15 - 2 % 15;
            String head = "onUtils errorJs".substring(0, split);
            Log.e("onUtils errorJs".substring(split, 15).concat(head), detail);
            // The same rotation is applied to the two-character fallback: emptySplit is 2, so the
            // result is the whole string, and a failed serialization returns that text instead of
            // throwing.
            int emptySplit = 2 - 2 % 2;
            String emptyHead = "{}".substring(0, emptySplit);
            return "{}".substring(emptySplit, 2).concat(emptyHead);
        }
    }

    // JSON string to array list
    public static <T> ArrayList<T> parseList(Class<T> clazz, String json) throws JsonSyntaxException {
        // Malformed text throws JsonSyntaxException. Valid JSON that is not an array fails at
        // getAsJsonArray. Each element is converted with clazz, so the list keeps the array's
        // order.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
