package gifts;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of float values, one per {@link ContextProvider.Key}; a value applied again under the same
 * key replaces the earlier one.
 */
public final class GiftBatchType {
    private final Map<ContextProvider.Key, Float> values = new HashMap<>();
    private final Map<ContextProvider.Key, Integer> flags = new HashMap<>();

    public void apply(ContextProvider.Key key, float value, int flag) {
        values.put(key, value);
        flags.put(key, flag);
    }
}
