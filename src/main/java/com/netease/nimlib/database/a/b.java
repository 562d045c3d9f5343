/*
 * Wraps an inner a and forwards each call to it. Open, the three insert forms, both delete forms,
 * both SQL-execution forms and both query forms are bracketed by startTrace and finishTrace on
 * DbApiTraceManager. Each trace uses the name captured at open and whether the inner database is
 * an encrypt.b. Because that name and flag are set only in the open method, open must run before
 * traced calls for the records to carry a name. When MsgDBHelper.abTestSelected is set, some
 * argument arrays are first passed to a_2.a with a rule object.
 */
package com.netease.nimlib.database.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import checks.ExecCheckRule;
import checks.ListFilter;

import com.netease.nimlib.util.a_2;
import com.netease.nimlib.report.DbApiTraceManager;
import com.netease.nimlib.session.MsgDBHelper;

import app.common.util.ElementFormatter;

// Delegates every call to another database; most calls are reported between a start and a finish record.
public class b extends a {
    /**
     * Name passed to open and used as the trace key for every traced call. It is null until open
     * runs.
     */
    private String d;
    private final a a;
    /**
     * True when the inner database is an encrypt.b instance. It is set at open and passed along
     * with each finished trace.
     */
    private boolean e_3;
    /**
     * True only when the constructor that takes a name string was used.
     */
    private final boolean c;
    /**
     * Extra name from the two-argument constructor, or null from the other one. It is exposed
     * through j().
     */
    private final String b_3;

    /**
     * T, b2 and d1 are public entry points to the private null-to-empty helpers. For example,
     * T(null) returns "" and T("x") returns "x".
     */
    public static String T(String str) {
        return d(str);
    }

    private static Object a(Object obj) {
        // Maps null to an empty string and returns any other object unchanged.
        return obj == null ? "" : obj;
    }

    public static String b2(String str) {
        return c(str);
    }

    private static String c(String str) {
        return str == null ? "" : str;
    }

    private static String d(String str) {
        return str == null ? "" : str;
    }

    public static Object d1(Object obj) {
        return a(obj);
    }

    public b(a abstractDatabase) {
        this.a = abstractDatabase;
        this.b_3 = null;
        this.c = false;
    }

    public String j() {
        return this.b_3;
    }

    public b(a abstractDatabase, String str) {
        this.a = abstractDatabase;
        this.b_3 = str;
        this.c = true;
    }

    @Override
    public boolean a(Context context, String str, String str2, e[] eArr, int i) {
        this.d = str;
        // Recomputed at every open, so the flag follows the type of the inner instance.
        this.e_3 = this.a instanceof com.netease.nimlib.database.encrypt.b;
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        boolean open = this.a.a(context, str, str2, eArr, i);
        // The trace is finished whatever open returned, so a failed open that returns false still
        // produces a record.
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return open;
    }

    @Override
    public boolean e() {
        return this.a.e();
    }

    @Override
    public void f() {
        this.a.f();
    }

    @Override
    public void g() {
        this.a.g();
    }

    @Override
    public void h() {
        this.a.h();
    }

    @Override
    public boolean d() {
        return this.a.d();
    }

    @Override
    public void i() {
        this.a.i();
    }

    @Override
    public long c(String str, String str2, ContentValues contentValues) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        // Same bracket as open: the record starts before the inner call and finishes after it
        // returns, so the timing covers only the inner insert.
        long insertWithOnConflict = this.a.c(str, str2, contentValues);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return insertWithOnConflict;
    }

    @Override
    public long b(String str, String str2, ContentValues contentValues) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        long insertOrReplace = this.a.b(str, str2, contentValues);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return insertOrReplace;
    }

    @Override
    public void c() {
        this.a.c();
    }

    @Override
    public void a(String str) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        this.a.a(str);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
    }

    @Override
    public void b() {
        this.a.b();
    }

    @Override
    public void a(String str, Object[] objArr) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        // The check runs inside the traced span, so its time is counted in the record. It runs
        // only while the flag is set.
        if (MsgDBHelper.abTestSelected) {
            a_2.a(objArr, new ExecCheckRule(5));
        }
        this.a.a(str, objArr);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
    }

    @Override
    public int a(String str, String str2) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        int delete = this.a.a(str, str2);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return delete;
    }

    @Override
    public long a(String str, String str2, ContentValues contentValues) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        long insert = this.a.a(str, str2, contentValues);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return insert;
    }

    @Override
    public int a(String str, String str2, String[] strArr) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        if (MsgDBHelper.abTestSelected) {
            // Same flag-gated pass over the selection arguments as in SQL execution, but with an
            // ElementFormatter rule.
            a_2.a(strArr, new ElementFormatter(10));
        }
        int delete = this.a.a(str, str2, strArr);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return delete;
    }

    @Override
    public Cursor a(String str, String[] strArr) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        if (MsgDBHelper.abTestSelected) {
            // Query arguments get the same gated pass, with a ListFilter rule. The returned cursor
            // is handed back unchanged after the trace finishes.
            a_2.a(strArr, new ListFilter(6));
        }
        Cursor query = this.a.a(str, strArr);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return query;
    }

    @Override
    public Cursor b(String str) {
        com.netease.nimlib.report.model.ReportRecord startTrace = DbApiTraceManager.getInstance().startTrace(this.d);
        Cursor rawQuery = this.a.b(str);
        DbApiTraceManager.getInstance().finishTrace(startTrace, this.e_3);
        return rawQuery;
    }

    @Override
    public long a(String str, ContentValues contentValues, String str2, String[] strArr) {
        // Update is forwarded without a trace record, unlike insert and delete.
        return this.a.a(str, contentValues, str2, strArr);
    }

    @Override
    public boolean a() {
        return this.a.a();
    }

    @Override
    public void a(c_2 databaseCallback) {
        // The callback is installed on the inner database, so its notifications reach it. The
        // wrapper's own slot stays null, so the notifier methods inherited from a do nothing when
        // called on the wrapper itself.
        this.a.a(databaseCallback);
    }
}
