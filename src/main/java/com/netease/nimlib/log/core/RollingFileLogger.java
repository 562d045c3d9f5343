/*
 * Sends lines to a LogFileWriter instead of appending directly: open derives a companion path with
 * _mapped before the extension and opens the writer with it and the log path, write hands lines
 * over, and flushNow flushes the writer.
 */
package com.netease.nimlib.log.core;

import com.netease.nimlib.log.file.FileUtils;
import com.netease.nimlib.log.writer.LogFileWriter;

import java.io.File;

public class RollingFileLogger extends DefaultFileLogger {

    private LogFileWriter fileWriter;

    @Override
    public void open(boolean clearOldLog) {
        super.open(clearOldLog);
        String baseLogFilePath = this.logFilePath;
        // logFilePath must contain a separator; for example, /logs/nim.log gives
        // /logs/nim_mapped.log, and /logs/nim gives /logs/nim_mapped.
        String sdcardPath = baseLogFilePath.substring(0, baseLogFilePath.lastIndexOf(File.separator));
        String baseName = FileUtils.getFileName(baseLogFilePath);
        String bakFileBaseName;
        if (FileUtils.hasExtension(baseName)) {
            bakFileBaseName = new StringBuilder(sdcardPath)
                    .append(File.separator)
                    .append(FileUtils.removeExtension(baseName))
                    .append("_mapped")
                    .append(".")
                    .append(FileUtils.getFileExtension(baseName))
                    .toString();
        } else {
            bakFileBaseName = new StringBuilder(sdcardPath)
                    .append(File.separator)
                    .append(baseName)
                    .append("_mapped")
                    .toString();
        }
        // The writer is created once and reopened on later open calls; before the first open,
        // write and flushNow do nothing.
        if (fileWriter == null) {
            fileWriter = new LogFileWriter();
        }

        fileWriter.open(bakFileBaseName, baseLogFilePath);
    }

    @Override
    public void flushNow() {
        if (fileWriter != null) {
            fileWriter.flush();
        }
    }

    @Override
    public void write(String text) {
        if (fileWriter != null) {
            fileWriter.write(text);
        }
    }
}
