package app.net3;

/**
 * Body compression of HttpConfig's requests; GZIP is its default.
 */
public enum Compression {
    GZIP
}
