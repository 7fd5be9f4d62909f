/*
 * Linked list that drops its oldest element when add would exceed capacity.
 */
package com.dorratec.dj.util;

import java.util.LinkedList;

public class FixSizeLinkedList<T> extends LinkedList<T> {
    private final int capacity;


    public FixSizeLinkedList(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(T o) {
        // With capacity 3 holding [a,b,c], add(d) leaves [b,c,d]; with capacity 0, removeFirst on
        // an empty list throws.
        if (size() + 1 > capacity) super.removeFirst();
        return super.add(o);
    }
}
