// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.i of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class i {
    private static i instance;

    public void a(boolean bValue) {
    }

    public void a(int responseCode) {
    }

    public void a(String string) {
    }

    public static com.netease.nimlib.report.extension.i a(int value, String lazyInitKey, String oldAppKey, String lazyInitValue, long longValue, boolean bValue) {
        return null;
    }

    public CharSequence b() {
        return null;
    }

    public void b(long ntpTimeMillis) {
    }

    public void b(Object object) {
    }

    public void c(String description) {
    }

    /** The link address that the login went through (plain: not reported). */
    public void d(String linkAddress) {
    }

    public static com.netease.nimlib.report.extension.i e() {
        if (instance == null) {
            instance = new i();
        }
        return instance;
    }
}
