// Stand-in for com.netease.nimlib.util.LoginUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class LoginUtils {

    public static void refresh() {
    }
}
