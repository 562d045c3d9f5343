package util.map;

public final class EmptyMaps {

    /**
     * One shared instance, whereas newEmpty builds a new KeySet on every call.
     */
    public static final KeySet<Object> EMPTY = new KeySet<>(0);

    public static final <K> KeySet<K> newEmpty() {
        return new KeySet<>(null);
    }
}
