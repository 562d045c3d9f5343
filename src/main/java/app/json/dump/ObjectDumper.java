package app.json.dump;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;

/**
 * Writes an object's fields, and those of the objects they hold, as JSON for a stuck dump. The
 * context decides which values are left out; values of the platform's own types are written as
 * text, and an object met a second time is written only by its class and hash code.
 */
public final class ObjectDumper {

    /** Decides which field values the dump leaves out. */
    public interface DumpContext {
        boolean isSkipped(Class type, Object value);
    }

    /** How deep the dump follows held objects. */
    public static final int MAX_DEPTH = 8;

    public final DumpContext context;

    public final IdentityHashMap<Object, Boolean> visited = new IdentityHashMap<>();

    public ObjectDumper(DumpContext context) {
        this.context = context;
    }

    public final JSONObject dumpObject(Object object) {
        visited.clear();
        return dump(object, 0);
    }

    private JSONObject dump(Object object, int depth) {
        JSONObject json = new JSONObject();
        if (object == null) {
            return json;
        }
        visited.put(object, Boolean.TRUE);
        // Fields of the class and of each superclass, the subclass's first.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value != null && context.isSkipped(field.getType(), value)) {
                        continue;
                    }
                    json.put(field.getName(), toJson(value, depth));
                } catch (Exception e) {
                    // A field that can not be read is left out; the rest of the object is still
                    // written.
                }
            }
        }
        return json;
    }

    private Object toJson(Object value, int depth) {
        if (value == null) {
            return JSONObject.NULL;
        }
        Class<?> type = value.getClass();
        if (value instanceof Number || value instanceof Boolean || value instanceof CharSequence
                || value instanceof Character || value instanceof Enum) {
            return value instanceof Character || value instanceof Enum ? value.toString() : value;
        }
        if (type.isArray()) {
            if (type.getComponentType().isPrimitive()) {
                return type.getComponentType().getName() + "[" + java.lang.reflect.Array.getLength(value) + "]";
            }
            JSONArray array = new JSONArray();
            Object[] items = (Object[]) value;
            for (Object item : items) {
                array.put(toJson(item, depth + 1));
            }
            return array;
        }
        // The platform's own types, and any object already written or too deep, are written as
        // text only.
        String name = type.getName();
        if (name.startsWith("java") || name.startsWith("android") || depth >= MAX_DEPTH || visited.containsKey(value)) {
            return name + "@" + Integer.toHexString(System.identityHashCode(value));
        }
        return dump(value, depth + 1);
    }
}
