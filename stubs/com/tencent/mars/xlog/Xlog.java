// Stand-in for Tencent Mars xlog's file appender (com.tencent.mars.xlog.Xlog), which no registry serves.
// The real one is native and writes compressed, encrypted files; this one writes plain text lines to
// <logDir>/<prefix>_<yyyyMMdd>.xlog, starts a numbered file once the size limit is reached and, when
// opened, deletes log files older than the alive time.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_ALL = 0;
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E"};

    private int level = LEVEL_ALL;
    private File logDir;
    private String namePrefix;
    private long maxFileSize;
    private long maxAliveSeconds;
    private int fileIndex;

    /** Settings record for opening the appender. */
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int cachedays;
        public String cachedir;
    }

    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        this.level = level;
        this.logDir = new File(logDir);
        this.namePrefix = namePrefix;
        this.fileIndex = 0;
        this.logDir.mkdirs();
        deleteExpired();
    }

    /** Largest size of one log file in bytes; 0 means no limit. */
    public synchronized void setMaxFileSize(long instance, long size) {
        this.maxFileSize = size;
    }

    /** How long log files are kept, in seconds; 0 means forever. */
    public synchronized void setMaxAliveTime(long instance, long seconds) {
        this.maxAliveSeconds = seconds;
        deleteExpired();
    }

    @Override
    public synchronized void appendLog(int level, String tag, String message) {
        if (logDir == null || level < this.level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String line = "[" + LEVEL_NAMES[Math.max(0, Math.min(level, LEVEL_NAMES.length - 1))] + "][" + time + "][" + tag + "] "
                + message + "\n";
        File file = currentFile();
        while (maxFileSize > 0 && file.length() > 0 && file.length() + line.length() > maxFileSize) {
            fileIndex++;
            file = currentFile();
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line);
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped, as the native appender does.
        }
    }

    private File currentFile() {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String name = namePrefix + "_" + day + (fileIndex == 0 ? "" : "_" + fileIndex) + ".xlog";
        return new File(logDir, name);
    }

    private void deleteExpired() {
        if (logDir == null || maxAliveSeconds <= 0) {
            return;
        }
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        for (File file : files) {
            if (file.getName().endsWith(".xlog") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
