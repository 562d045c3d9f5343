package message;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The map helpers of the Kotlin runtime (kotlin.collections.MapsKt) under the name that their
 * callers import: a one-entry map from a pair, and the capacity of a hash map that holds the given
 * number of entries without growing.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
