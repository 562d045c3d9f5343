// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.util.ScreenUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

public class ScreenUtil {
    public static int screenHeight;
    public static int screenWidth;

    public static int dip2px(float fValue) {
        return 0;
    }

    public static int getDisplayHeight() {
        return 0;
    }

    public static int getMsgImageMaxEdge() {
        return 0;
    }
}
