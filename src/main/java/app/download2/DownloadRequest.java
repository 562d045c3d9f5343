package app.download2;

import java.util.Map;

/**
 * Plain holder for a task's stored metadata: its key, file name, size, MIME type and headers.
 * Only taskKey is final, and the other fields may be changed after construction.
 */
public final class DownloadRequest {
    public final String taskKey;
    public String fileName;
    public long size;
    public String mimeType;
    public Map<String, String> headers;

    public DownloadRequest(String taskKey, String fileName, long size, String mimeType, Map<String, String> headers) {
        this.taskKey = taskKey;
        this.fileName = fileName;
        this.size = size;
        this.mimeType = mimeType;
        this.headers = headers;
    }
}
