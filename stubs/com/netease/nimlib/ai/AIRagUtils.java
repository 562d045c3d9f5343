// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ai.AIRagUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ai;

public class AIRagUtils {

    public static Object ragsToString(Object aIRAGs) {
        return null;
    }
}
