package util.map;

public final class EmptyMaps {

    /**
     * One shared instance, whereas newEmpty builds a new LongKeyMap on every call.
     */
    public static final LongKeyMap<Object> EMPTY = new LongKeyMap<>(0);

    public static final <K> LongKeyMap<K> newEmpty() {
        return new LongKeyMap<>(MapCapacity.DEFAULT_CAPACITY);
    }
}
