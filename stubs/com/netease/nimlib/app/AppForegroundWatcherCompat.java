// draft: generated from the call sites
// Stand-in for com.netease.nimlib.app.AppForegroundWatcherCompat of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.app;

import com.netease.nimlib.app.foreground.ForegroundRecord;
import java.util.List;

public class AppForegroundWatcherCompat {

    public static void addListener(Object foregroundListener) {
    }

    public static Object getLastBackgroundTime(boolean isForeground) {
        return null;
    }

    public static Object getLastForegroundTime(boolean isForeground) {
        return null;
    }

    public static List<ForegroundRecord> getRecentHistory(Object object) {
        return null;
    }

    public static Boolean isForeground() {
        return null;
    }

    public static void removeListener(Object foregroundListener) {
    }

    public static class Listener {

        public Listener() {
        }

        public void onForeground() {
        }

        public void onBackground() {
        }
    }
}
