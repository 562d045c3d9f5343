// Stand-in for com.netease.nim.base.common.util.ScreenUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int screenHeight;
    public static int screenWidth;
    private static float density;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dip2px(float fValue) {
        return (int) (fValue * density + 0.5f);
    }

    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    // The longest edge a message image is shown at: half the shorter side of the screen.
    public static int getMsgImageMaxEdge() {
        return Math.min(screenWidth, screenHeight) / 2;
    }
}
