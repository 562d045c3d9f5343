/*
 * Static helpers over collections, lists and JSON arrays that treat null or empty input as empty
 * and return fresh empty results instead of throwing. Most helpers take a Transformer callback
 * that acts as a mapper, a key function or a predicate, and only Boolean.TRUE counts as a match.
 * The join helpers form two chains. The Safe ones all end in joinMappedSafely, which copies the
 * collection and writes any exception into the text, while the others end in joinWithAffixes,
 * which lets exceptions escape.
 */
package com.netease.nimlib.util;

import app.callbacks.StringBuilders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.TextBuilderKt;

public class CollectionUtils {

    /**
     * Single-method callback. When it acts as a predicate, a null result counts as no match for
     * the filters and as carry on for forEachWhileTrue.
     */
    public interface Transformer<T, S> {
        S transform(T param);
    }

    /**
     * Adds all of `to` into `from` and returns addAll's answer. A null `from` gives false, and a
     * null or empty `to` gives true without touching `from`.
     */
    public static <T, R extends T> boolean addAllIfNotEmpty(Collection<T> from, Collection<R> to) {
        if (from == null) {
            return false;
        } else if (isEmpty(to)) {
            return true;
        } else {
            return from.addAll(to);
        }
    }

    /**
     * Joins a snapshot copy of the collection; an exception while joining is appended to the output
     */
    public static <T> String joinMappedSafely(Collection<T> collection, String separator,
                                              String prefix, String suffix, Transformer<T, String> transformer) {
        // The prefix goes in before any check, so it appears even for an empty collection or a
        // failed join.
        StringBuilder builder = StringBuilders.newBuilderWith(prefix);
        if (isNotEmpty(collection)) {
            try {
                // Looping over a copy keeps changes to the caller's collection from breaking the
                // loop, and a failure while copying is still handled by the catch below.
                collection = new CopyOnWriteArrayList<>(collection);
                int i = 0;
                for (T item : collection) {
                    // The separator goes before every item except the first: items a, b, c with
                    // "-" produce "a-b-c".
                    if (i++ > 0) {
                        builder.append(separator);
                    }
                    builder.append(transformer.transform(item));
                }
            } catch (Exception e) {
                // Items appended before the failure stay, the exception's text follows them, and
                // the suffix is still added afterwards.
                builder.append(e);
            }
        }
        return builder.append(suffix).toString();
    }

    private static Boolean alwaysTrue(Object param) {
        return true;
    }

    public static Boolean asTrue(Object param) {
        return alwaysTrue(param);
    }

    public static <T> List<T> filterToList(Collection<T> collection, Transformer<T, Boolean> transformer) {
        ArrayList<T> list;
        // The result is always a new list, never the input, even when nothing matches.
        if (isEmpty(collection) || transformer == null) {
            list = new ArrayList<>(0);
        } else {
            list = new ArrayList<>();
            for (T item : collection) {
                if (Boolean.TRUE.equals(transformer.transform(item))) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static <T> T firstOrNull(Collection<T> collection) {
        // A null first element comes back as null, which looks the same as an empty or null
        // collection.
        return findFirst(collection, CollectionUtils::alwaysTrue);
    }

    public static <T> T findFirst(Collection<T> collection, Transformer<T, Boolean> transformer) {
        if (!isEmpty(collection) && transformer != null) {
            for (T item : collection) {
                if (Boolean.TRUE.equals(transformer.transform(item))) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Only an explicit Boolean.FALSE stops the loop; TRUE or null moves on to the next item.
     */
    public static <T> void forEachWhileTrue(Collection<T> collection, Transformer<T, Boolean> callback) {
        if (!isEmpty(collection) && callback != null) {
            for (T item : collection) {
                if (Boolean.FALSE.equals(callback.transform(item))) {
                    return;
                }
            }
        }
    }

    public static <T, S> ArrayList<S> mapToList(Collection<T> collection, Transformer<T, S> transformer) {
        return mapToListSkipNulls(collection, false, transformer);
    }

    /**
     * With skipNulls false every mapped value is kept, nulls included, so the output size equals
     * the input size; mapToList uses that mode.
     */
    public static <T, S> ArrayList<S> mapToListSkipNulls(Collection<T> collection, boolean skipNulls, Transformer<T, S> transformer) {
        if (isEmpty(collection) || transformer == null) {
            return new ArrayList<>(0);
        }
        ArrayList<S> list = new ArrayList<>(collection.size());
        for (T item : collection) {
            S result = transformer.transform(item);
            if (skipNulls && result == null) {
                continue;
            }
            list.add(result);
        }
        return list;
    }

    /**
     * Equal mapped values collapse into one entry, so the set can be smaller than the input, and
     * with skipNulls false a single null may be stored.
     */
    public static <T, S> Set<S> mapToSetSkipNulls(Collection<T> collection, boolean skipNulls, Transformer<T, S> transformer) {
        if (isEmpty(collection) || transformer == null) {
            return new HashSet<>(0);
        }
        HashSet<S> set = new HashSet<>(collection.size());
        for (T item : collection) {
            S result = transformer.transform(item);
            if (skipNulls && result == null) {
                continue;
            }
            set.add(result);
        }
        return set;
    }

    public static <T> String joinWithCommaSafe(Collection<T> collection) {
        // 2 % 2 is 0, so the first substring is ", " and the second, starting at index 2, is
        // empty, which gives the separator ", ".
        return joinWithSeparatorSafe(collection, ", ".substring(2 % 2) + ", ".substring(2 - 2 % 2));
    }

    public static <T> String joinWithSeparatorSafe(Collection<T> collection, String separator) {
        return joinMappedSafelyPlain(collection, separator, String::valueOf);
    }

    public static <T> String joinMappedSafelyPlain(Collection<T> collection, String separator, Transformer<T, String> transformer) {
        return joinMappedSafely(collection, separator, "", "", transformer);
    }

    public static <T> String joinWithComma(Collection<T> collection) {
        // Same ", " separator as joinWithCommaSafe, but it goes through joinWithAffixes, so an
        // exception thrown while joining reaches the caller.
        return joinWithSeparator(collection, ", ".substring(2 % 2) + ", ".substring(2 - 2 % 2));
    }

    public static <T> String joinWithSeparator(Collection<T> collection, String separator) {
        return joinMapped(collection, separator, String::valueOf);
    }

    public static <T> String joinMapped(Collection<T> collection, String separator, Transformer<T, String> transformer) {
        return joinWithAffixes(collection, separator, "", "", transformer);
    }

    /**
     * Iterates the live collection with no catch, so an exception from the transformer or the
     * iteration propagates. With an empty collection the transformer is never called, so a null
     * transformer only fails when there are items.
     */
    public static <T> String joinWithAffixes(Collection<T> collection, String separator,
                                             String prefix, String suffix, Transformer<T, String> transformer) {
        StringBuilder builder = new StringBuilder();
        if (isEmpty(collection)) {
            return TextBuilderKt.concatStrings(prefix, suffix);
        }
        int i = 0;
        for (T item : collection) {
            if (i++ > 0) {
                builder.append(separator);
            }
            builder.append(transformer.transform(item));
        }
        return prefix + builder + suffix;
    }

    /**
     * Items keep their input order within each group. With skipNulls false, items whose key is
     * null form their own group, since HashMap accepts a null key.
     */
    public static <T, S> HashMap<S, ArrayList<T>> groupBy(Collection<T> collection, boolean skipNulls, Transformer<T, S> keyFn) {
        if (isEmpty(collection) || keyFn == null) {
            return new HashMap<>(0);
        }
        HashMap<S, ArrayList<T>> result = new HashMap<>();
        for (T item : collection) {
            S key = keyFn.transform(item);
            if (skipNulls && key == null) {
                continue;
            }
            ArrayList<T> list = result.get(key);
            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }
            list.add(item);
        }
        return result;
    }

    /**
     * The strict < 0 comparison keeps the earliest of equal maxima: for [3, 7, 7] the result is 1.
     * A null or empty list or a null comparator gives -1.
     */
    public static <T> int indexOfMax(List<T> list, Comparator<T> comparator) {
        if (isEmpty(list) || comparator == null) {
            return -1;
        }

        Iterator<T> iterator = list.iterator();
        T maxItem = iterator.next();
        int maxIndex = 0;
        int i = 1;
        while (iterator.hasNext()) {
            T item = iterator.next();
            if (comparator.compare(maxItem, item) < 0) {
                maxItem = item;
                maxIndex = i;
            }
            ++i;
        }
        return maxIndex;
    }

    public static <T> int indexOfMatch(List<T> list, Transformer<T, Boolean> matcher) {
        if (isEmpty(list) || matcher == null) {
            return -1;
        }
        ListIterator<T> iterator = list.listIterator();
        while (iterator.hasNext()) {
            // nextIndex is read before next(), so the index belongs to the element about to be
            // tested.
            int index = iterator.nextIndex();
            T val = iterator.next();
            if (Boolean.TRUE.equals(matcher.transform(val))) {
                return index;
            }
        }
        return -1;
    }

    public static <T> int size(Collection<T> collection) {
        return sizeOr(collection, 0);
    }

    public static <T> int sizeOr(Collection<T> collection, int defaultSize) {
        return collection != null ? collection.size() : defaultSize;
    }

    /**
     * for list, start/end is limited as the size of @arg list
     */
    public static <T> List<List<T>> partition(List<T> list, int partSize, Integer start, Integer end) {
        // Example: size 5, partSize 2 and null bounds give [0,2), [2,4) and [4,5). Each part is a
        // subList view backed by the input, so structural changes to the input invalidate the
        // parts.
        if (isEmpty(list) || partSize <= 0) {
            return new ArrayList<>(0);
        }
        int s = list.size();
        start = !(start == null || start < 0) ? start : 0;
        end = !(end == null || end > s) ? end : s;
        if (start >= end) {
            return new ArrayList<>(0);
        }
        ArrayList<List<T>> result = new ArrayList<>();
        for (int i = start; i < end; i = i + partSize) {
            int groupEnd = Math.min(i + partSize, end);
            result.add(list.subList(i, groupEnd));
        }
        return result;
    }

    public static <T> HashSet<T> singletonSet(T item) {
        HashSet<T> set = new HashSet<>();
        set.add(item);
        return set;
    }

    public static <T> ArrayList<T> singletonList(T item) {
        ArrayList<T> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }

    /**
     * Removes through the iterator, which avoids ConcurrentModificationException but needs an
     * iterator that supports remove. Returns true if at least one item was removed.
     */
    public static <T> boolean removeIf(Collection<T> collection, Transformer<T, Boolean> callback) {
        if (isEmpty(collection) || callback == null) {
            return false;
        }
        boolean result = false;
        for (Iterator<T> it = collection.iterator(); it.hasNext(); ) {
            T item = it.next();
            if (Boolean.TRUE.equals(callback.transform(item))) {
                it.remove();
                result = true;
            }
        }
        return result;
    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isNotEmpty(Collection<T> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static <T> boolean isNonNullEmpty(Collection<T> collection) {
        return collection != null && collection.isEmpty();
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... array) {
        // Copies into a new ArrayList so the result can grow, unlike the fixed-size Arrays.asList
        // view.
        return array != null && array.length > 0 ? new ArrayList<>(Arrays.asList(array)) : new ArrayList<>(0);
    }

    /**
     * Entries that can't be read as strings are skipped
     */
    public static HashSet<String> jsonArrayToStringSet(JSONArray array) {
        if (array == null) {
            return new HashSet<>(0);
        }
        int length = array.length();
        if (length == 0) {
            return new HashSet<>(0);
        }
        HashSet<String> set = new HashSet<>(length);
        for (int i = 0; i < length; i++) {
            String item;
            try {
                // A failing index is printed and skipped, and the remaining entries are still
                // collected; duplicate strings collapse in the set.
                item = array.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            set.add(item);
        }
        return set;
    }

    public static <T> boolean anyMatch(Collection<T> collection, Transformer<T, Boolean> transformer) {
        // A match that is itself null is reported as false, because findFirst returns null both
        // for a null match and for no match.
        return findFirst(collection, transformer) != null;
    }

    /**
     * Sorts a copy held in an array, then writes it back through the list iterator, so any list
     * whose iterator supports set() is sorted in place. Arrays.sort on objects is stable, so equal
     * items keep their relative order.
     */
    public static <T> void sortList(List<T> list, Comparator<T> comparator) {
        Object[] array = list.toArray();
        Arrays.sort(array, (Comparator) comparator);
        ListIterator<T> it = list.listIterator();
        for (Object item : array) {
            it.next();
            it.set((T) item);
        }
    }

    public static <T> boolean sameElementsInOrder(Collection<T> collection, Collection<T> other) {
        if (collection == null || other == null) {
            // Two nulls are equal, and one null against a non-null gives false; otherwise both
            // iterators must end together with equal items at each step.
            return collection == other;
        }
        Iterator<T> it1 = collection.iterator();
        Iterator<T> it2 = other.iterator();
        while (it1.hasNext()) {
            if (!it2.hasNext()) {
                return false;
            }
            T item1 = it1.next();
            T item2 = it2.next();
            if (!Objects.equals(item1, item2)) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    /**
     * Merges two lists that are assumed already sorted by the comparator and keeps at most limit
     * items; on a tie the item from list1 is taken first.
     */
    public static <T> List<T> mergeSortedLimit(List<T> list1, List<T> list2, int limit, Comparator<T> comparator) {
        if (isEmpty(list1) && isEmpty(list2) || comparator == null) {
            return new ArrayList<>(0);
        }
        int size1 = size(list1);
        int size2 = size(list2);
        // A limit of zero or less means everything, and the min caps it at the combined size:
        // sizes 3 and 2 with limit 10 give 5.
        limit = limit > 0 ? limit : (size1 + size2);
        limit = Math.min(limit, size1 + size2);
        if (isEmpty(list1)) {
            // With one side empty the result is a subList view of the other list, not a new list,
            // so later changes to that list show through.
            return list2.subList(0, limit);
        }
        if (isEmpty(list2)) {
            return list1.subList(0, limit);
        }
        Iterator<T> it1 = list1.iterator();
        Iterator<T> it2 = list2.iterator();
        T a = it1.next();
        T b = it2.next();
        ArrayList<T> merged = new ArrayList<>();
        int i = 0;
        for (; ; ) {
            if (comparator.compare(a, b) <= 0) {
                merged.add(a);
                if (++i >= limit) {
                    return merged;
                }
                if (it1.hasNext()) {
                    a = it1.next();
                    continue;
                }
                // list1 has run out after adding a, so the pending b from list2 is added before
                // the loop is left.
                merged.add(b);
            } else {
                merged.add(b);
                if (++i >= limit) {
                    return merged;
                }
                if (it2.hasNext()) {
                    b = it2.next();
                    continue;
                }
                // Mirror case: list2 has run out, so the pending a from list1 is added.
                merged.add(a);
            }
            break;
        }
        // the pending item of the other list was added too
        i += 1;
        // Only one iterator can still have items. Example: list1 [1, 2], list2 [3, 4, 5] and limit
        // 4 add 1, 2 and the pending 3 (i = 3), then copy 4 and stop at [1, 2, 3, 4].
        while (it1.hasNext() && i < limit) {
            merged.add(it1.next());
            ++i;
        }
        while (it2.hasNext() && i < limit) {
            merged.add(it2.next());
            ++i;
        }
        return merged;
    }
}
