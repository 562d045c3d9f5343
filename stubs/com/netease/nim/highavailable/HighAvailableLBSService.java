// Stand-in for com.netease.nim.highavailable.HighAvailableLBSService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the address families that link addresses are filtered by.
package com.netease.nim.highavailable;

public class HighAvailableLBSService {
    public enum AddressFamily {
        kIPV4,
        kIPV6,
        kIPV4AndIPV6
    }
}
