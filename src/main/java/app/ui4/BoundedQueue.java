/*
 * FIFO list capped at capacity that drops the oldest item when full. With capacity 3 holding a, b,
 * c, offering d leaves b, c, d. The no-argument constructor sets the cap to Integer.MAX_VALUE.
 */
package app.ui4;

import java.util.LinkedList;

public final class BoundedQueue<T> {
    public final int capacity;
    public final LinkedList<T> items;

    public BoundedQueue() {
        this(Integer.MAX_VALUE);
    }

    public final boolean isNotEmpty() {
        return !this.items.isEmpty();
    }

    public final void offer(T t) {
        if (this.items.size() >= this.capacity) {
            this.items.poll();
        }
        this.items.offer(t);
    }

    public final void clear() {
        this.items.clear();
    }

    public BoundedQueue(int i) {
        this.capacity = i;
        this.items = new LinkedList<>();
    }
}
