/*
 * Keeps up to a fixed number of distinct non-null items in order of last addition and evicts the
 * oldest when the size goes over capacity. Adding an item again refreshes it.
 */
package com.netease.nimlib.util;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// 容量有限的数据结构
public class LimitedSet<E> {

    private Set<E> items;

    /**
     * This default is kept when the constructor gets zero or a negative capacity.
     */
    private int capacity = 100;

    public LimitedSet(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }

        items = new LinkedHashSet<>();
    }

    public void add(E item) {
        if (item == null) {
            return;
        }

        // LinkedHashSet does not reorder on re-insertion, so removing first is what moves the item
        // to the tail. Example: with capacity 2, adding a, b, a gives b, a, and then adding c
        // evicts b.
        if (items.contains(item)) {
            // move to tail(newest)
            items.remove(item);
        }

        items.add(item);

        // remove the oldest item
        if (items.size() > capacity) {
            Iterator<E> it = items.iterator();
            if (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    public void remove(E item) {
        if (item == null) {
            return;
        }

        items.remove(item);
    }

    public boolean contains(E item) {
        return items.contains(item);
    }
}
