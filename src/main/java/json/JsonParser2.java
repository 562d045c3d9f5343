package json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Parses the JSON text of a chat attachment (fastjson's JSON.parseObject) into a ParamMap.
 */
public final class JsonParser2 {

    private JsonParser2() {
    }

    /** The object that the text holds; null for a null or empty text. */
    public static ParamMap parse(String text) {
        JSONObject object = JSON.parseObject(text);
        return object == null ? null : new ParamMap(object.getInnerMap());
    }
}
