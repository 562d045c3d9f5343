/*
 * Writes each line by appending it to the configured file, and on open can first shrink old logs
 * using the configured limits.
 */
package com.netease.nimlib.log.core;

import com.netease.nimlib.log.file.FileUtils;

public class DefaultFileLogger extends BaseLogger {

    @Override
    public void open(boolean clearOldLog) {
        if (clearOldLog) {
            FileUtils.shrinkFile(logFilePath, maxFileSize, maxTotalSize);
            info("Log", "shrink log success");
        }
    }

    @Override
    public void write(String text) {
        FileUtils.appendString(text, logFilePath);
    }

    /**
     * Nothing is buffered here, since write appends directly.
     */
    @Override
    public void flushNow() {
    }

}
