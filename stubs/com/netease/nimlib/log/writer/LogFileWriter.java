// Stand-in for com.netease.nimlib.log.writer.LogFileWriter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.writer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

// Appends log text to the log file; the mapped buffer file (bakFileBaseName) is not used: text
// goes straight to the file through a buffered writer.
public class LogFileWriter {

    private Writer writer;

    public LogFileWriter() {
    }

    public synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void open(String bakFileBaseName, String baseLogFilePath) {
        close();
        if (baseLogFilePath == null) {
            return;
        }
        try {
            File file = new File(baseLogFilePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            writer = new java.io.BufferedWriter(new FileWriter(file, true));
        } catch (IOException e) {
            writer = null;
        }
    }

    public synchronized void write(String text) {
        if (writer == null || text == null) {
            return;
        }
        try {
            writer.write(text);
        } catch (IOException ignored) {
        }
    }

    private void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
