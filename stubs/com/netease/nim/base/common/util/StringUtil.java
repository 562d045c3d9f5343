// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.util.StringUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

public class StringUtil {

    public static Object counterChars(String string) {
        return null;
    }
}
