/*
 * Walks a multiset's entries in two ways. g replays each element as many times as its count, while
 * T reports each distinct element once together with its count.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class aQ8 {
    public static void Y(ObjIntConsumer objIntConsumer, Multiset.Entry entry) {
        objIntConsumer.accept(entry.getElement(), entry.getCount());
    }

    public static void T(Multiset multiset, ObjIntConsumer objIntConsumer) {
        // A null consumer is rejected here, even when the multiset is empty.
        Preconditions.checkNotNull(objIntConsumer);
        multiset.entrySet().forEach(new aQJ_2(objIntConsumer));
    }

    public static Spliterator b2(Multiset multiset) {
        return Multisets.spliteratorImpl(multiset);
    }

    public static void d1(Consumer consumer, Multiset.Entry entry) {
        Object element = entry.getElement();
        int count = entry.getCount();
        // A count of 0 or less sends nothing; a count of 3 calls the consumer three times with the
        // same element.
        while (count > 0) {
            consumer.accept(element);
            count--;
        }
    }

    public static void g(Multiset multiset, Consumer consumer) {
        Preconditions.checkNotNull(consumer);
        multiset.entrySet().forEach(new aMH_2(consumer));
    }
}
