/*
 * Receives database notifications, each carrying the database and one or two integer values.
 */
package com.netease.nimlib.database.a;

public interface c_2 {
    void a(a abstractDatabase, int i);

    void a(a abstractDatabase, int i, int i2);
}
