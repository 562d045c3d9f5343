/*
 * Provides one eagerly created, process-wide b holder through d().
 */
package com.netease.nimlib.o;

public class c_2 extends b {

    private static final c_2 a = new c_2();

    public static c_2 d() {
        return a;
    }
}
