package message;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers, the Java forms of Kotlin's collection functions (kotlin.collections) that the
 * callers use: look-ups by index that give null out of range, first/last, joining, sums, minimum
 * and maximum.
 */
public final class ListJoiner {
    private ListJoiner() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T itemAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static <T> T getItemAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** The element at index; throws when index is outside the list. */
    public static <T> T get(int index, List<? extends T> list) {
        return list.get(index);
    }

    /** The first element; throws when the list is empty. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T lastItem(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The items joined with ", " (Kotlin's joinToString with its defaults). */
    public static String join(Iterable<?> items) {
        return joinToString(items, null, null, null, null, 63);
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /**
     * Kotlin's joinToString with its default-argument mask: bit 1 = separator (", "), 2 = prefix,
     * 4 = postfix, 16 = transform (none); the other bits leave the value as given.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 16) != 0) transform = null;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** Sum of the numbers as longs. */
    public static long sum(Iterable<? extends Number> numbers) {
        long total = 0L;
        for (Number n : numbers) {
            total += n.longValue();
        }
        return total;
    }

    /** Mean of the numbers, or NaN for none (as Kotlin's average). */
    public static double average(Iterable<? extends Number> numbers) {
        double total = 0.0;
        int count = 0;
        for (Number n : numbers) {
            total += n.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : total / count;
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) return null;
        T max = it.next();
        while (it.hasNext()) {
            T e = it.next();
            if (max.compareTo(e) < 0) max = e;
        }
        return max;
    }

    public static <T extends Comparable<? super T>> T highest(Iterable<? extends T> items) {
        return maxOrNull(items);
    }

    public static <T extends Comparable<? super T>> T lowest(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) return null;
        T min = it.next();
        while (it.hasNext()) {
            T e = it.next();
            if (min.compareTo(e) > 0) min = e;
        }
        return min;
    }

    /** Sorts the list in place into ascending order. */
    public static <T extends Comparable<? super T>> void sorted(List<T> list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
