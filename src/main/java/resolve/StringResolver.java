package resolve;

/**
 * Turns a text into another, such as a source url into the name of its cache file.
 */
public interface StringResolver {
    String resolve(String url);
}
