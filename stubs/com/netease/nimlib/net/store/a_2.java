// Stand-in for com.netease.nimlib.net.store.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the file-upload settings (timeouts, block size, retry counts) and an upload's report key.
package com.netease.nimlib.net.store;

public class a_2 {

    private static final Settings SETTINGS = new Settings();

    /** The report key of one upload: the file's MD5 with the upload address. */
    public static String a(Object object, String url) {
        return object + "|" + url;
    }

    public static Settings c() {
        return SETTINGS;
    }

    /** The upload settings. */
    public static final class Settings {

        /** Connect timeout, ms. */
        public int a() {
            return 10_000;
        }

        /** Read timeout, ms. */
        public int b() {
            return 30_000;
        }

        /** Size of one upload block, bytes. */
        public int c() {
            return 128 * 1024;
        }

        /** Retries of one block's post. */
        public int d() {
            return 2;
        }

        /** Retries of the offset query. */
        public int e() {
            return 2;
        }
    }
}
