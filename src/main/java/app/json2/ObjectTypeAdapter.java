/*
 * Turns any JSON value into plain Java values: arrays become ArrayList, objects become
 * LinkedTreeMap in reading order, and whole numbers become Long rather than Double. read recurses
 * for each nested element, so stack depth follows the input's nesting. write passes every value to
 * Gson's own adapter for Object, so only reading differs from the default.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Type adapter that reads objects as {@code Map<String, Object>}.
 */
public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Comes from a new Gson with default settings, not from the Gson that registers this adapter.
     */
    private final TypeAdapter<Object> delegate = new Gson().getAdapter(Object.class);

    @Override
    public Object read(JsonReader in) throws IOException {
        Object object;

        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<Object>();
                object = list;

                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                break;

            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<String, Object>();
                object = map;

                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                break;

            case STRING:
                object = in.nextString();
                break;

            case NUMBER:
                // 3.0 gives Long 3, 3.5 stays Double and 1e19 stays Double; as a double, an
                // integer above 2^53 may already be rounded.
                double d = in.nextDouble();
                // The cast saturates at Long.MAX_VALUE, so values from that limit up stay Double.
                long l = (long) d;
                if (d >= 9223372036854775807L)
                    return d;
                object = (d == l) ? (Object) l : d;
                break;

            case BOOLEAN:
                object = in.nextBoolean();
                break;

            case NULL:
                in.nextNull();
                object = null;
                break;

            default:
                // Reached only on a name or end token, which well-formed recursive reading never
                // peeks here.
                throw new IllegalStateException();
        }

        return object;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }
}
