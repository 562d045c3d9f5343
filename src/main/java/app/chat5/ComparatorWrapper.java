/*
 * Adapts a two-argument function, here a VideoFirstComparator, to java.util.Comparator by invoking
 * it and taking the returned Number as an int.
 */
package app.chat5;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorWrapper implements Comparator {
    public final Function2 compareFunction;

    public ComparatorWrapper(VideoFirstComparator videoFirstComparator) {
        compareFunction = videoFirstComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) compareFunction.invoke(obj, obj2)).intValue();
    }
}
