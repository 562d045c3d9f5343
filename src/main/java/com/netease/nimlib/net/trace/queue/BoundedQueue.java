/*
 * Keeps at most maxSize non-null elements in insertion order and drops the head when full, so only
 * the newest survive. Instances are built only through create, and every other method reads or
 * changes the one backing deque.
 */
package com.netease.nimlib.net.trace.queue;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

public final class BoundedQueue<E> implements Serializable {

    final int maxSize;
    private final ArrayDeque<E> elements;

    private BoundedQueue(int maxSize) {
        // Rejects a negative maxSize with IllegalArgumentException; zero is accepted and gives a
        // queue that never stores anything.
        Preconditions2.checkArgument(maxSize >= 0,
                "xSize (%s) must >= 0ma".substring(20, 22) + "xSize (%s) must >= 0ma".substring(0, 20), maxSize);
        this.elements = new ArrayDeque<E>(maxSize);
        this.maxSize = maxSize;
    }

    public static <E> BoundedQueue<E> create(int maxSize) {
        return new BoundedQueue<>(maxSize);
    }

    // When the queue is full, the oldest element is evicted to make room.
    public boolean add(E element) {
        Preconditions2.checkNotNull(element);
        // With capacity 0 the element is dropped, but add still reports success.
        if (maxSize == 0) {
            return true;
        }
        if (size() == maxSize) {
            elements.remove();
        }
        elements.add(element);
        return true;
    }

    public E peek() {
        return elements.peek();
    }

    public Iterator<E> iterator() {
        return elements.iterator();
    }

    /**
     * Returns the backing deque itself, so elements added through it skip the capacity check in
     * add.
     */
    public Queue<E> getElements() {
        return elements;
    }

    public int size() {
        return getElements().size();
    }

    public final int remainingCapacity() {
        return maxSize - size();
    }

    public boolean remove(Object element) {
        Queue<E> queue = getElements();
        return queue.remove(Preconditions2.checkNotNull(element));
    }

    private static final long serialVersionUID = 0;
}
