/*
 * Holds a name string, a boolean flag and an ordered list of condition objects. a(condition)
 * appends to the list and returns the same instance, so calls can be chained. The nested abstract
 * class stores one integer, read by b() and printed by toString, and subclasses supply its two
 * string-array methods.
 */
package com.netease.nimlib.database.a;

import java.util.ArrayList;
import java.util.List;

public class e {
    /**
     * Kept in insertion order. c() returns the live list, so changes made by callers show up here.
     */
    private final List<a> c;
    private final boolean b;
    private final String a;

    public static abstract class a {
        protected final int a;

        public a(int i) {
            this.a = i;
        }

        public int b() {
            return this.a;
        }

        @Override
        public String toString() {
            return Integer.toString(this.a);
        }

        public abstract String[] a(a condition);

        public abstract String[] a();
    }

    public String a() {
        return this.a;
    }

    public e(String str) {
        // The one-argument form sets the flag to true.
        this(str, true);
    }

    public e(String str, boolean z) {
        this.c = new ArrayList<>();
        this.a = str;
        this.b = z;
    }

    public final e a(a condition) {
        this.c.add(condition);
        return this;
    }

    public boolean b() {
        return this.b;
    }

    public List<a> c() {
        return this.c;
    }
}
