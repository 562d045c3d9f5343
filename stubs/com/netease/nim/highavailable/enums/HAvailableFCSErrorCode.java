// draft: generated from the call sites
// Stand-in for com.netease.nim.highavailable.enums.HAvailableFCSErrorCode of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable.enums;

public class HAvailableFCSErrorCode {
    public static final HAvailableFCSErrorCode kError = new HAvailableFCSErrorCode();
    public static final HAvailableFCSErrorCode kErrorMoveFile = new HAvailableFCSErrorCode();
    public static final HAvailableFCSErrorCode kOK = new HAvailableFCSErrorCode();

    public Object getValue() {
        return null;
    }
}
