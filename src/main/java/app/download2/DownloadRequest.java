package app.download2;

import java.util.Map;

/**
 * Plain holder for request settings. Only url is final, and the other fields may be changed after
 * construction.
 */
public final class DownloadRequest {
    public final String url;
    public String fileDirectory;
    /**
     * Timeout value in milliseconds.
     */
    public long connectTimeoutMillis;
    public String fileName;
    public Map<String, String> headers;

    public DownloadRequest(String url, String fileDirectory, long connectTimeoutMillis, String fileName, Map<String, String> headers) {
        this.url = url;
        this.fileDirectory = fileDirectory;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.fileName = fileName;
        this.headers = headers;
    }
}
