// Stand-in for com.netease.nimlib.f.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the built-in server addresses (e.a.a) that f.g falls back to when the app configures none. Every address is on the
// servers' host of jalsazo.camvideo.live.ServerSetting (system property app.server); the IM itself runs in memory here.
package com.netease.nimlib.f;

import java.util.ArrayList;
import java.util.List;

public final class e {

    public enum a {
        a;

        private static String host() {
            return jalsazo.camvideo.live.ServerSetting.host;
        }

        /** The default link. */
        public String a() {
            return host();
        }

        /** The default link's backups. */
        public List<String> b() {
            return new ArrayList<>(0);
        }

        /** The LBS address. */
        public String c() {
            return "http://" + host() + "/lbs";
        }

        /** The LBS address's backups. */
        public List<String> d() {
            return new ArrayList<>(0);
        }

        /** The IPv4 probe address. */
        public String e() {
            return "http://" + host() + "/probe";
        }

        /** The IPv6 probe address. */
        public String f() {
            return "http://" + host() + "/probe";
        }
    }
}
