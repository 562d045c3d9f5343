package app.nativecache;

/**
 * Holds no members, so nothing depends on it yet.
 */
public final class PayUtils {
}
