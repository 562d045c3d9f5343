// draft: generated from the call sites
// Stand-in for com.netease.nimlib.config.BuildFlags of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.config;

public class BuildFlags {

    public static boolean isRelease() {
        return false;
    }
}
