// Stand-in for KOOM's monitor registry (com.kwai.koom.base.MonitorManager), which no registry serves.
// KOOM watches the process heap and dumps it natively; here the settings are kept and no monitor runs.
package com.kwai.koom.base;

import java.util.ArrayList;
import java.util.List;

public final class MonitorManager {
    private static CommonConfig commonConfig;
    private static final List<MonitorConfig> monitorConfigs = new ArrayList<>();

    private MonitorManager() {
    }

    public static synchronized void initCommonConfig(CommonConfig config) {
        commonConfig = config;
    }

    public static void onApplicationCreate() {
    }

    public static synchronized void addMonitorConfig(MonitorConfig config) {
        monitorConfigs.add(config);
    }
}
