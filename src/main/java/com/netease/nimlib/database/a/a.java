/*
 * Abstract database handle: subclasses supply opening, querying, inserting, updating, deleting and
 * SQL execution, while this base keeps one optional c_2 callback and forwards two kinds of
 * notification to it. The static helper builds the on-disk path that an open call can use. The
 * notifier methods do nothing until a callback has been set with a(c_2).
 */
package com.netease.nimlib.database.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.netease.nimlib.database.g;

import java.io.File;

import app.thumbnail.CommonUtils;

public abstract class a implements g {
    /**
     * Single callback slot. Each a(c_2) call replaces it, and it may stay null.
     */
    private c_2 a_3;

    public abstract void f();

    public abstract void i();

    public abstract int a(String str, String str2);

    public abstract int a(String str, String str2, String[] strArr);

    public abstract void h();

    public abstract void a(String str);

    public abstract void a(String str, Object[] objArr);

    public abstract long a(String str, String str2, ContentValues contentValues);

    public abstract long b(String str, String str2, ContentValues contentValues);

    public abstract long c(String str, String str2, ContentValues contentValues);

    public abstract boolean e();

    public abstract Cursor a(String str, String[] strArr);

    public abstract Cursor b(String str);

    public abstract void g();

    public abstract long a(String str, ContentValues contentValues, String str2, String[] strArr);

    public abstract boolean a(Context context, String str, String str2, e[] eArr, int i);

    // Builds the database path under the app's data directory and creates its parent folders.
    public static String a(Context context, String str) {
        // The result is the app's dataDir, then a separator piece, then the given name, so a name
        // holding a subfolder gives a nested path.
        String str2 = context.getApplicationInfo().dataDir + CommonUtils.decodeText("/") + str;
        File file = new File(str2);
        if (!file.exists()) {
            // Only the parent directories are created, not the database file itself. The mkdirs
            // result is not checked.
            file.getParentFile().mkdirs();
        }
        // Logging depends on log.b.a.a(); the path is returned either way.
        if (com.netease.nimlib.log.b.a.a()) {
            Log.i(CommonUtils.decodeText("db"), CommonUtils.decodeText("ady to open db, path=re") + str2);
        }
        return str2;
    }

    public void a(c_2 databaseCallback) {
        // Replaces any earlier callback; passing null turns notifications off again.
        this.a_3 = databaseCallback;
    }

    public void a(a abstractDatabase, int i) {
        c_2 databaseCallback = this.a_3;
        // The field is read into a local first, so the null check and the call use the same
        // reference.
        if (databaseCallback != null) {
            databaseCallback.a(abstractDatabase, i);
        }
    }

    public void a(a abstractDatabase, int i, int i2) {
        c_2 databaseCallback = this.a_3;
        if (databaseCallback != null) {
            databaseCallback.a(abstractDatabase, i, i2);
        }
    }
}
