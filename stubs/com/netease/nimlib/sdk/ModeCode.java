// Stand-in for com.netease.nimlib.sdk.ModeCode of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

public class ModeCode {
    public static Object IM;
}
