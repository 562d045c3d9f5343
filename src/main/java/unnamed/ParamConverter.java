package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the parameter map a web page sends over the bridge into the form fields of an HTTP call:
 * each key with its value as text, a nested map or list as its JSON text. Null keys and values are
 * left out (a form field needs both); anything that is not a map gives no fields.
 */
public final class ParamConverter {
    private ParamConverter() {
    }

    public static Map<String, String> toStringMap(Object params) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (!(params instanceof Map)) {
            return fields;
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            String text;
            if (value instanceof Map) {
                text = new JSONObject((Map<?, ?>) value).toString();
            } else if (value instanceof Collection) {
                text = new JSONArray((Collection<?>) value).toString();
            } else {
                text = value.toString();
            }
            fields.put(key.toString(), text);
        }
        return fields;
    }
}
