// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.writer.LogFileWriter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.writer;

public class LogFileWriter {

    public LogFileWriter() {
    }

    public void flush() {
    }

    public void open(String bakFileBaseName, String baseLogFilePath) {
    }

    public void write(String text) {
    }
}
