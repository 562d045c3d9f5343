// Stand-in for com.netease.yunxin.artemis.util.Base64Utils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.yunxin.artemis.util;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.decode(text, Base64.DEFAULT);
    }
}
