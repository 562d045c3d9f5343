// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.StringUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import java.util.List;

public class StringUtils {

    public static String join(List<String> logs, String string) {
        return null;
    }
}
