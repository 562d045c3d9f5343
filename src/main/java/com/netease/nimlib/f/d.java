/*
 * Singleton switch holder whose switches are not loaded from or saved to preferences. They keep
 * their defaults until a(String) parses a comma-separated value, which it passes to the parent
 * along with a fixed source name used in the log.
 */
package com.netease.nimlib.f;

public class d extends b {

    public static class a {
        private static final d a = new d();

        public static d a() {
            return a;
        }
    }

    public static d e() {
        return a.a();
    }

    @Override
    public String b() {
        int i = 2 - 2 % 2;
        String str = "ui".substring(0, i);
        return "ui".substring(i, 2).concat(str);
    }

    public void a(String str) {
        int i = 4 - 2 % 4;
        String str2 = "shpu".substring(0, i);
        // The source name is built with the same rotation c_2.b() uses on the same literal, so
        // both produce the same text.
        super.a(str, "shpu".substring(i, 4).concat(str2));
    }
}
