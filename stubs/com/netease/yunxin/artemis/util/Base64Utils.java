// draft: generated from the call sites
// Stand-in for com.netease.yunxin.artemis.util.Base64Utils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.yunxin.artemis.util;

public class Base64Utils {

    public static byte[] decode(String text) {
        return null;
    }
}
