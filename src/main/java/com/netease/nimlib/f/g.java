/*
 * Each getter reads one field from the ServerAddresses returned by c_2.l() and returns it when
 * set, otherwise a fallback. The first seven getters fall back to values from f.a_3, and the four
 * upload and download getters fall back to rotated literals. m() has no fallback and can return
 * null, and n() falls back to V1. Nothing is cached, so each call sees the current configuration.
 */
package com.netease.nimlib.f;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NimHandshakeType;
import com.netease.nimlib.sdk.ServerAddresses;

import java.util.ArrayList;
import java.util.List;

import app.thumbnail.CommonUtils;

// Server addresses from the configured ServerAddresses, falling back to built-in defaults.
public class g {
    /**
     * Filled once by the static initializer with four entries.
     */
    static final List<String> a;
    static final List<String> b = new ArrayList<>(0);

    public static String a() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.lbs;
        // An empty string counts as unset just like null, so "" also falls back.
        return !TextUtils.isEmpty(str) ? str : f.a_3.c();
    }

    public static List<String> b() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        List<String> list = addresses == null ? null : addresses.lbsBackup;
        // Whether a list counts as unset is decided by p.f.c. When it reports true, the fallback
        // list is returned in its place.
        return !com.netease.nimlib.p.f.c(list) ? list : f.a_3.d();
    }

    public static String c() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.probeIpv4Url;
        return !TextUtils.isEmpty(str) ? str : f.a_3.e();
    }

    public static String d() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.probeIpv6Url;
        return !TextUtils.isEmpty(str) ? str : f.a_3.f();
    }

    public static String e() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.defaultLink;
        return !TextUtils.isEmpty(str) ? str : f.a_3.a();
    }

    public static List<String> f() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        List<String> list = addresses == null ? null : addresses.defaultLinkBackup;
        return !com.netease.nimlib.p.f.c(list) ? list : f.a_3.b();
    }

    public static String g() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.linkIpv6;
        // The IPv6 link falls back to the same f.a_3.a() value as e(), not to a separate IPv6
        // default.
        return !TextUtils.isEmpty(str) ? str : f.a_3.a();
    }

    public static String h() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.nosUploadLbs;
        if (TextUtils.isEmpty(str)) {
            // i is always the literal's length minus 2, so the fallback is its last two characters
            // placed before the rest. The three literal fallbacks below are built the same way.
            int i = 26 - 2 % 26;
            String str2 = "tps://wannos.127.net/lbsht".substring(0, i);
            str = "tps://wannos.127.net/lbsht".substring(i, 26).concat(str2);
        }
        return str;
    }

    public static String i() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.nosUploadDefaultLink;
        if (TextUtils.isEmpty(str)) {
            int i = 25 - 2 % 25;
            String str2 = "tps://nosup-hz1.127.netht".substring(0, i);
            str = "tps://nosup-hz1.127.netht".substring(i, 25).concat(str2);
        }
        return str;
    }

    public static String j() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.nosUpload;
        if (TextUtils.isEmpty(str)) {
            int i = 17 - 2 % 17;
            String str2 = "sup-hz1.127.netno".substring(0, i);
            str = "sup-hz1.127.netno".substring(i, 17).concat(str2);
        }
        return str;
    }

    public static String k() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.nosDownloadUrlFormat;
        if (TextUtils.isEmpty(str)) {
            int i = 34 - 2 % 34;
            String str2 = "ucket}-nosdn.netease.im/{object}{b".substring(0, i);
            // Unlike the other literal fallbacks, this branch returns directly instead of
            // assigning str; the result is the same.
            return "ucket}-nosdn.netease.im/{object}{b".substring(i, 34).concat(str2);
        }
        return str;
    }

    public static String l() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.nosDownload;
        if (TextUtils.isEmpty(str)) {
            int i = 15 - 2 % 15;
            String str2 = "s.netease.comno".substring(0, i);
            str = "s.netease.comno".substring(i, 15).concat(str2);
        }
        return str;
    }

    public static String m() {
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        String str = addresses == null ? null : addresses.nosAccess;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        // There is no fallback: null comes back when nosAccess is null or empty, so callers must
        // handle null.
        return null;
    }

    public static NimHandshakeType n() {
        // V1 is the result both when no addresses are configured and when their handshakeType is
        // null.
        NimHandshakeType nimHandshakeType = NimHandshakeType.V1;
        ServerAddresses addresses = com.netease.nimlib.c_2.l();
        if (addresses == null) {
            return nimHandshakeType;
        }
        NimHandshakeType handshakeType = addresses.handshakeType;
        return handshakeType != null ? handshakeType : nimHandshakeType;
    }

    static {
        // The initial capacity of 0 only sizes the backing array, which grows as the four entries
        // are added.
        ArrayList<String> arrayList = new ArrayList<>(0);
        a = arrayList;
        arrayList.add(CommonUtils.decodeText("nk-ga-hz01.netease.im:443li"));
        arrayList.add(CommonUtils.decodeText("nk-ga-hz02.netease.im:443li"));
        arrayList.add(CommonUtils.decodeText("nk-edge-sg-hz.yunxinfw.com:443li"));
        arrayList.add(CommonUtils.decodeText(".247.180.175:44335"));
    }
}
