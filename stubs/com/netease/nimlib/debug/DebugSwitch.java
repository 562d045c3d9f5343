// Stand-in for com.netease.nimlib.debug.DebugSwitch of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.debug;

public class DebugSwitch {

    public static boolean isEnabled() {
        return false;
    }
}
