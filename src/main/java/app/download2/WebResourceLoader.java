package app.download2;

/**
 * The type converter that the metadata DAO holds for its header column; the DAO converts the
 * headers to and from JSON itself.
 */
public final class WebResourceLoader {
}
