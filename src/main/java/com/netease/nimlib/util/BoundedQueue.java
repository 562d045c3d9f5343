/*
 * Fixed-capacity FIFO queue built on a singly linked list. When the queue is full, enqueue first
 * removes the head, so the oldest element is evicted to make room. count, head and tail are kept
 * in step only by appendNode and dequeue, and dequeue on an empty queue throws
 * ArrayIndexOutOfBoundsException.
 */
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定容量队列，满时丢弃最早的元素
 */

public class BoundedQueue<T> {

    public class Node {
        T value;
        Node next;

        private Node() {}
    }

    private int count = 0;
    private final int capacity;
    private Node head;
    private Node tail;

    public BoundedQueue(int capacity) {
        // Capacity must be at least 1, otherwise the constructor throws before any field is set.
        if (capacity <= 0) {
            // the message text is stored rotated: the last two characters are moved to the front
            throw new IllegalArgumentException("pacity invalidca".substring(14).concat("pacity invalidca".substring(0, 14)));
        } else {
            this.capacity = capacity;
        }
    }

    private void appendNode(T value) {
        // An empty queue resets both head and tail, so a stale tail left behind by emptying the
        // queue is never linked to.
        if (count == 0) {
            Node node = new Node();
            head = node;
            node.value = value;
            tail = node;
            count++;
        } else if (count > 0) {
            Node node = new Node();
            node.value = value;
            tail.next = node;
            tail = node;
            count++;
        }
    }

    public void enqueue(T value) {
        // Example: with capacity 3 holding a, b, c, enqueue(d) drops a and leaves b, c, d.
        if (size() == capacity) {
            dequeue();
            appendNode(value);
        } else {
            appendNode(value);
        }
    }

    public List<T> toList() {
        // Returns a new list ordered oldest first; later changes to the queue do not affect it.
        List<T> list = new ArrayList<>(size());
        Node current = head;
        while (current != null) {
            list.add(current.value);
            current = current.next;
        }
        return list;
    }

    public void clear() {
        while (size() != 0) {
            dequeue();
        }
    }

    public T dequeue() {
        if (count == 0) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            Node node = head;
            head = node.next;
            count--;
            return node.value;
        }
    }

    public int size() {
        return this.count;
    }

}
