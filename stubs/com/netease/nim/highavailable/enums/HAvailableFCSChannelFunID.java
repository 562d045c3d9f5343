// Stand-in for com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable.enums;

public enum HAvailableFCSChannelFunID {
    kFCS_AUTHORIZATION,
    kFILE_QUICK_TRANSFER,
    kGET_SERVER_TIME,
    kGET_SAFE_URL,
    kFCS_BACK_SOURCE_TOKEN,
    kFCS_POLICY;

    public Object getValue() {
        return ordinal();
    }
}
