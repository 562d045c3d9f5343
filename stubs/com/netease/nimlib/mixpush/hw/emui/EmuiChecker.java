// Stand-in for com.netease.nimlib.mixpush.hw.emui.EmuiChecker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush.hw.emui;

public class EmuiChecker {

    public EmuiChecker() {
    }

    public boolean isPushSupported() {
        return false;
    }
}
