package message;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The map builders of the Kotlin runtime (kotlin.collections.MapsKt) under the name that their
 * callers import: maps made from pairs, in the pairs' order, a later pair replacing an earlier
 * one with the same key.
 */
public final class MapFactory2 {
    private MapFactory2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> createMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.toMap(pairs);
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }
}
