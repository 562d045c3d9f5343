// Stand-in for com.netease.nim.highavailable.enums.HAvailableFCSDownloadType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable.enums;

public class HAvailableFCSDownloadType {
}
