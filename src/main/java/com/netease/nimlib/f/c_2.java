/*
 * Process-wide singleton of the switch holder, created on first use through the nested holder
 * class. Its constructor loads the four switches from shared preferences. a(JSONObject) merges a
 * JSON object into the switches, and only when at least one value differs does it write all four
 * back and call ipc.e.d(). Each switch has a writer (a to d) and a reader (h to k) that go through
 * a(String,boolean) and a(String) to one preferences file chosen by l().
 */
package com.netease.nimlib.f;

import android.content.Context;
import android.content.SharedPreferences;

import app.flags.StringAppender;

import org.json.JSONObject;

import app.thumbnail.CommonUtils;

public class c_2 extends b {

    public static class a {
        private static final c_2 a = new c_2();

        public static c_2 a() {
            return a;
        }
    }

    public static c_2 e() {
        return a.a();
    }

    private c_2() {
        // Loading in the constructor means the instance already holds the stored values the first
        // time e() returns it.
        f();
    }

    private static void a(boolean z) {
        // Each writer builds its key from the same literal as its reader, so the pairs a/h, b/i,
        // c/j and d/k must stay in step.
        int i = 3 - 2 % 3;
        String str = "clo".substring(0, i);
        a("clo".substring(i, 3).concat(str), z);
    }

    private static void b(boolean z) {
        int i = 4 - 2 % 4;
        String str = "fiwi".substring(0, i);
        a("fiwi".substring(i, 4).concat(str), z);
    }

    private static void c(boolean z) {
        int i = 7 - 2 % 7;
        String str = "c_ackip".substring(0, i);
        a("c_ackip".substring(i, 7).concat(str), z);
    }

    private static void d(boolean z) {
        int i = 9 - 2 % 9;
        String str = "lf_killse".substring(0, i);
        a("lf_killse".substring(i, 9).concat(str), z);
    }

    // Loads the switches from shared preferences.
    private void f() {
        // Reads happen in the same field order that g() writes.
        this.a_3 = h();
        this.b = i();
        this.c = j();
        this.d_3 = k();
        String tag = d();
        int i = 25 - 2 % 25;
        String str = "ad sdk config from SP, re".substring(0, i);
        com.netease.nimlib.log.c.b.a.d(tag, "ad sdk config from SP, re".substring(i, 25).concat(str) + toString());
    }

    // Stores the switches in shared preferences.
    private void g() {
        a(this.a_3);
        b(this.b);
        c(this.c);
        d(this.d_3);
        String tag = d();
        int i = 24 - 2 % 24;
        String str = "ite sdk config to SP, wr".substring(0, i);
        com.netease.nimlib.log.c.b.a.d(tag, "ite sdk config to SP, wr".substring(i, 24).concat(str) + toString());
    }

    private static boolean h() {
        int i = 3 - 2 % 3;
        String str = "clo".substring(0, i);
        return a("clo".substring(i, 3).concat(str));
    }

    private static boolean i() {
        int i = 4 - 2 % 4;
        String str = "fiwi".substring(0, i);
        return a("fiwi".substring(i, 4).concat(str));
    }

    private static boolean j() {
        int i = 7 - 2 % 7;
        String str = "c_ackip".substring(0, i);
        return a("c_ackip".substring(i, 7).concat(str));
    }

    private static boolean k() {
        int i = 9 - 2 % 9;
        String str = "lf_killse".substring(0, i);
        return a("lf_killse".substring(i, 9).concat(str));
    }

    private static SharedPreferences l() {
        Context context = com.netease.nimlib.c_2.e();
        int i = 23 - 2 % 23;
        String str = "MSDK_CONFIG_STRATEGY_NI".substring(0, i);
        // The file name ends with com.netease.nimlib.c_2.g(), so each distinct value of it gets
        // its own preferences file. Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("MSDK_CONFIG_STRATEGY_NI".substring(i, 23).concat(str) + com.netease.nimlib.c_2.g(), 0);
    }

    private static void a(String str, boolean z) {
        SharedPreferences.Editor edit = l().edit();
        edit.putBoolean(str, z);
        // apply() writes in the background. g() makes four separate edits, each applied on its
        // own.
        edit.apply();
    }

    private static boolean a(String str) {
        // Missing keys read as true. After construction on a fresh install, a_3 is therefore true
        // even though the parent starts it false.
        return l().getBoolean(str, true);
    }

    @Override
    public String b() {
        int i = 4 - 2 % 4;
        String str = "shpu".substring(0, i);
        return "shpu".substring(i, 4).concat(str);
    }

    // Applies the switches received from the server; changed values are stored and sent to the UI process.
    public void a(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        boolean z = true;
        boolean z2 = false;
        try {
            // The value is read only when the key exists. A value that is neither a boolean nor
            // the text true or false makes getBoolean throw and lands in the catch.
            if (jSONObject.has(CommonUtils.decodeText("clo")) && this.a_3 != (z = jSONObject.getBoolean(CommonUtils.decodeText("clo")))) {
                this.a_3 = z;
                z2 = true;
            }
            if (jSONObject.has(CommonUtils.decodeText("fiwi"))) {
                boolean z3 = jSONObject.getBoolean(CommonUtils.decodeText("fiwi"));
                if (z3 != this.b) {
                    this.b = z3;
                    z2 = true;
                }
            }
            if (jSONObject.has(CommonUtils.decodeText("c_ackip"))) {
                boolean z4 = jSONObject.getBoolean(CommonUtils.decodeText("c_ackip"));
                if (z4 != this.c) {
                    this.c = z4;
                    z2 = true;
                }
            }
            if (jSONObject.has(CommonUtils.decodeText("lf_killse"))) {
                boolean z5 = jSONObject.getBoolean(CommonUtils.decodeText("lf_killse"));
                if (z5 != this.d_3) {
                    this.d_3 = z5;
                    z2 = true;
                }
            }
        } catch (Throwable th) {
            // Switches changed before the failing key stay changed in memory, but nothing is
            // stored or sent, because the method returns here.
            String tag = d();
            StringBuilder sb = new StringBuilder();
            StringAppender.appendRotated("ad sdk config from lbs error, e=re", 32, 34, "ad sdk config from lbs error, e=re".substring(0, 32), sb);
            com.netease.nimlib.log.c.b.a.d(tag, sb.append(th.getMessage()).toString());
            return;
        }
        com.netease.nimlib.log.c.b.a.d(d(), CommonUtils.decodeText("ad sdk config from lbs, re") + toString() + CommonUtils.decodeText("changed=, ") + z2);
        // For example, an object whose keys all match the current values logs changed=false and
        // writes nothing. Otherwise all four switches are persisted before ipc.e.d() is called.
        if (z2) {
            g();
            com.netease.nimlib.ipc.e.d();
            com.netease.nimlib.log.c.b.a.d(d(), CommonUtils.decodeText("tify sdk config to UI...no"));
        }
    }
}
