// Stand-in for com.netease.nimlib.apm.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm;

import com.netease.nimlib.report.extension.i;
import com.netease.nimlib.report.model.f;

public class c_2 {

    public static void a(String eventName, f model) {
    }

    public static void a(f currentLoginEvent, f model) {
    }

    public static void a(f currentLoginEvent, i extension) {
    }
}
