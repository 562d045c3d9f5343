package message;

import kotlin.collections.CollectionsKt;

/**
 * The collection helper of the Kotlin runtime (kotlin.collections.CollectionsKt) under the name that
 * its callers import: the size of an iterable when it is a collection, else the runtime's default
 * (10), used to presize the list that a mapping fills.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
