/*
 * Holds four boolean switches and turns them into and out of comma-separated "1"/"0" text. All of
 * them start true except a_3. Subclasses supply b(), which d() appends to form the log tag.
 * a(String,String) parses a value received from a named source and logs the result, and c() writes
 * the same four fields in the same order that it reads them.
 */
package com.netease.nimlib.f;

import android.text.TextUtils;

import appenders.PairAppender;
import app.flags.StringAppender;
import app.game3.StringUtils;
import unnamed.ConfigHelper;
import app.thumbnail.CommonUtils;

abstract class b {
    boolean a_3 = false;
    boolean b = true;
    boolean c = true;
    boolean d_3 = true;

    public b() {
    }

    public abstract String b();

    private String a(boolean z) {
        return z ? "1" : "0";
    }

    private boolean a(String str) {
        // Any text other than "0" counts as true, so "1", "yes" or a blank field all turn a switch
        // on.
        return !"0".equals(str);
    }

    // Joins the four switches, each written as "1" or "0".
    public String c() {
        StringBuilder sb = new StringBuilder();
        PairAppender.append(sb, a(this.a_3), ",");
        PairAppender.append(sb, a(this.b), ",");
        PairAppender.append(sb, a(this.c), ",");
        sb.append(a(this.d_3));
        return sb.toString();
    }

    public String d() {
        // i is always 9, so the result is the literal's last two characters moved in front of its
        // first nine, followed by the subclass's b().
        int i = 11 - 2 % 11;
        String str = "k_config_sd".substring(0, i);
        return "k_config_sd".substring(i, 11).concat(str) + b();
    }

    @Override
    public String toString() {
        // Same rotation with i equal to 10. The switch text from c() and a closing bracket follow
        // it.
        int i = 12 - 2 % 12;
        String str = "k config=[sd".substring(0, i);
        return "k config=[sd".substring(i, 12).concat(str) + c() + "]";
    }

    public boolean a() {
        return this.c;
    }

    // Reads the four switches from a comma-separated value; other lengths are ignored.
    public void a(String str, String str2) {
        // A null or empty value leaves the switches as they were and only logs the source.
        if (TextUtils.isEmpty(str)) {
            String tag = d();
            StringBuilder sb = new StringBuilder();
            StringAppender.appendRotated("ad sdk config from re", 19, 21, "ad sdk config from re".substring(0, 19), sb);
            StringBuilder message = sb.append(str2);
            com.netease.nimlib.log.c.b.a.d(tag, StringUtils.appendRotated("but get null, ", 12, 14, "but get null, ".substring(0, 12), message).toString());
            return;
        }
        String[] split = str.split(CommonUtils.decodeText(","));
        if (split.length == 4) {
            // Fields map by position to a_3, b, c and d_3, in the same order that c() writes them.
            this.a_3 = a(split[0]);
            this.b = a(split[1]);
            this.c = a(split[2]);
            this.d_3 = a(split[3]);
            String tag = d();
            StringBuilder sb = new StringBuilder();
            ConfigHelper.appendAll("ad sdk config from re", sb, str2, ", ");
            com.netease.nimlib.log.c.b.a.d(tag, sb.append(toString()).toString());
        }
    }
}
