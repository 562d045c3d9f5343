package cache;

/**
 * What is known of a cached source: its url, its full length in bytes and its mime type.
 */
public final class CallAnimHost {
    public final String url;
    public final long length;
    public final String mime;

    public CallAnimHost(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
