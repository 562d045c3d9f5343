// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.common.util.TimeUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.util;

public class TimeUtil {

    public static CharSequence getAlarmTxt(long longValue) {
        return null;
    }

    public static String getDateTimeString(Object time, Object object) {
        return null;
    }
}
