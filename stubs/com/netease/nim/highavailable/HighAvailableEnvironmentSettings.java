// Stand-in for com.netease.nim.highavailable.HighAvailableEnvironmentSettings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class HighAvailableEnvironmentSettings {

    public HighAvailableEnvironmentSettings(int value, Object object, Object object2, Object object3, Object sdkKey, Object object5, int value6, int value7, int value8) {
    }
}
