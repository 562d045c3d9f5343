// Stand-in for com.netease.nimlib.report.q of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the file-upload report, kept per upload key (start time, size, offsets). Plain: nothing is sent.
package com.netease.nimlib.report;

import java.util.HashMap;
import java.util.Map;

public class q {

    private static final q INSTANCE = new q();

    /** Per upload key: start time, file size, first offset, last offset. */
    private final Map<String, long[]> uploads = new HashMap<>();

    public static q a() {
        return INSTANCE;
    }

    /** An upload starts (or resumes) at the offset. */
    public synchronized void a(String key, long startTime, long fileSize, long offset) {
        uploads.put(key, new long[]{startTime, fileSize, offset, offset});
    }

    /** The upload has reached the offset. */
    public synchronized void a(String key, long offset) {
        long[] upload = uploads.get(key);
        if (upload != null) {
            upload[3] = offset;
        }
    }
}
