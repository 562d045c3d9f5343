package app.bridge2;

import java.util.Map;

/**
 * Receives the answer to a game's native call: the result code and the data map sent back.
 */
public interface NativeCallResultBuilder {
    void invoke(int code, Map<String, Object> data);
}
