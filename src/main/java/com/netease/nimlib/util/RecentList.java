/*
 * Ordered list of distinct non-null items, newest first, trimmed to capacity after each add.
 * Adding an item again moves it to the front, and toList returns a copy.
 */
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * only contains most recently added items
 */
public class RecentList<E> {

    private LinkedList<E> items;

    private int capacity;

    public RecentList(int capacity) {
        this.capacity = capacity;
        items = new LinkedList<>();
    }

    public void add(E item) {
        if (item == null) {
            return;
        }

        int i = items.indexOf(item);
        if (i >= 0) {
            // move to front
            items.remove(i);
        }

        items.addFirst(item);

        // Removes from the oldest end; a capacity of zero or less empties the list on every add.
        while (items.size() > capacity) {
            items.removeLast();
        }
    }

    public List<E> toList() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }
}
