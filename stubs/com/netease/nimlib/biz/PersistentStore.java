// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.PersistentStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class PersistentStore {

    public static long getLong(String storeName, String string, long longValue) {
        return 0;
    }

    public static boolean putLong(String string, String string1, long retryTtl) {
        return false;
    }
}
