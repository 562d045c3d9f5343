// Stand-in for com.netease.nimlib.plugin.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The SDK's plugin registry. Plain: no plugin is installed.
package com.netease.nimlib.plugin;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    /** The installed FCS plugin: none. */
    public Object b() {
        return null;
    }
}
