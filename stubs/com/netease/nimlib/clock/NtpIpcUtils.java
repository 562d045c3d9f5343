// Stand-in for com.netease.nimlib.clock.NtpIpcUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.clock;

public class NtpIpcUtils {

    public static void sendRefreshRequest(boolean bValue) {
    }
}
