/*
 * Installs a file-logging backend into Logger: initFileLogger uses a new DefaultFileLogger and
 * initConsoleLogger a new RollingFileLogger. Both pass their arguments through Logger.setup
 * unchanged.
 */
package com.netease.nimlib.log.trace;

import com.netease.nimlib.log.core.BaseLogger;
import com.netease.nimlib.log.core.DefaultFileLogger;
import com.netease.nimlib.log.core.RollingFileLogger;

public class LoggerSetup extends Logger {

    public static void initFileLogger(String tagPrefix, String logDir, String logName, int maxFileSize, int rollingThreshold, int flushPoint, boolean useCache, BaseLogger.LogFilter filter) {
        Logger.setup(new DefaultFileLogger(), tagPrefix, logDir, logName, maxFileSize, rollingThreshold, flushPoint, useCache, filter);
    }

    /**
     * Each call builds a fresh backend and replaces whatever Logger held before.
     */
    public static void initConsoleLogger(String tagPrefix, String logDir, String fileNamePrefix, int maxFileSize, int rollingThreshold, int flushPoint, boolean useCache, BaseLogger.LogFilter filter) {
        Logger.setup(new RollingFileLogger(), tagPrefix, logDir, fileNamePrefix, maxFileSize, rollingThreshold, flushPoint, useCache, filter);
    }

}
