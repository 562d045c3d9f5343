/*
 * Per-field hook for ObjectCodec: getType supplies the value type, and apply runs after each value
 * is parsed.
 */
package app.json.codec;

import java.lang.reflect.Type;

public interface DeferredFieldSetter {
    void apply();

    Type getType();
}
