// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.LocalStringStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class LocalStringStore {

    public static String getString(String string, String string1) {
        return null;
    }
}
