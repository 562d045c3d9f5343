// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.TimeoutTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class TimeoutTask {

    public static Object withTimeout(Runnable runnable, int value, Object object) {
        return null;
    }

    public static class Listener {

        public Listener() {
        }

        public void onTimeout(long time) {
        }
    }
}
