// Stand-in for com.netease.nimlib.database.g of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public interface g {

    boolean a(Context context, String str, String str2, com.netease.nimlib.database.a.e[] eArr, int i);

    boolean e();

    void f();

    void g();

    void h();

    boolean d();

    void i();

    long c(String str, String str2, ContentValues contentValues);

    long b(String str, String str2, ContentValues contentValues);

    void c();

    void a(String str);

    void b();

    void a(String str, Object[] objArr);

    long a(String str, String str2, ContentValues contentValues);

    Cursor b(String str);

    long a(String str, ContentValues contentValues, String str2, String[] strArr);

    boolean a();
}
