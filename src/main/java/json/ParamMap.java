package json;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The JSON object of the chat attachments (fastjson's JSONObject), with the read and put forms
 * that the attachments call: a read of a missing key gives null, 0 or false as fastjson's
 * getters do, and the put forms take the value before the key.
 */
public class ParamMap extends JSONObject {

    public ParamMap() {
        super();
    }

    public ParamMap(Map<String, Object> map) {
        super(map);
    }

    public String readString(String key) {
        return getString(key);
    }

    public int readInt(String key) {
        return getIntValue(key);
    }

    public int getInt(String key) {
        return getIntValue(key);
    }

    public Integer readInteger(String key) {
        return getInteger(key);
    }

    public boolean readBoolean(String key) {
        return getBooleanValue(key);
    }

    public long readLong(String key) {
        return getLongValue(key);
    }

    /** The object under the key as a ParamMap, or null when there is none. */
    public ParamMap getParamMap(String key) {
        JSONObject value = getJSONObject(key);
        if (value == null || value instanceof ParamMap) {
            return (ParamMap) value;
        }
        return new ParamMap(value.getInnerMap());
    }

    public void putField(Object value, String key) {
        put(key, value);
    }

    public void putValue(Object value, String key) {
        put(key, value);
    }

    public String toJsonString() {
        return toJSONString();
    }
}
