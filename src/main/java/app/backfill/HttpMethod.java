package app.backfill;

/**
 * How a tracking payload is sent: Post with its body, Get without one. The key is the name stored
 * with a queued payload, by which fromStore finds the method again.
 */
public enum HttpMethod {
    Post("post"),
    Get("get");

    public final String key;

    HttpMethod(String key) {
        this.key = key;
    }
}
