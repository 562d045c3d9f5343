// draft: generated from the call sites
// Stand-in for com.netease.nimlib.CacheDirs of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

public class CacheDirs {

    public static String getDirectory(Object appKey) {
        return null;
    }
}
