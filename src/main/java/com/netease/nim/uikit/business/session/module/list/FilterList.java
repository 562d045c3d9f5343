/*
 * ArrayList that drops elements rejected by an optional filter on every add and set path; with no
 * filter set it behaves as a plain ArrayList.
 */
package com.netease.nim.uikit.business.session.module.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FilterList<T> extends ArrayList<T> {
    /**
     * Null until setFilter is called; checked before each insert or replace.
     */
    private IFilter<T> mFilter;

    @Override
    public boolean add(T object) {
        if (mFilter != null && !mFilter.isValid(object)) return false;

        return super.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        Iterator<? extends T> iterator = collection.iterator();
        if (mFilter != null) {
            while (iterator.hasNext()) {
                T object = iterator.next();
                if (!mFilter.isValid(object)) {
                    // Rejected items are removed from the caller's collection itself, so that
                    // collection is changed and must support Iterator.remove.
                    iterator.remove();
                }
            }
        }

        return super.addAll(collection);
    }

    @Override
    public T set(int i, T object) {
        // A rejected value leaves the slot unchanged and returns null, which looks the same as
        // replacing a null element.
        if (mFilter != null && !mFilter.isValid(object)) return null;

        return super.set(i, object);
    }

    @Override
    public void add(int i, T object) {
        // A rejected insert is skipped silently, so later elements keep their indexes.
        if (mFilter != null && !mFilter.isValid(object)) return;
        super.add(i, object);
    }

    @Override
    public boolean addAll(int i, Collection<? extends T> collection) {
        Iterator<? extends T> iterator = collection.iterator();
        if (mFilter != null) {
            while (iterator.hasNext()) {
                T object = iterator.next();
                if (!mFilter.isValid(object)) {
                    iterator.remove();
                }
            }
        }

        return super.addAll(i, collection);
    }

    public void setFilter(IFilter<T> filter) {
        // Not applied to elements already in the list; only later adds and sets are checked.
        mFilter = filter;
    }

    public interface IFilter<T> {
        boolean isValid(T object);
    }
}
