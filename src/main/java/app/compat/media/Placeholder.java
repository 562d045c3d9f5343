/*
 * An empty final class with no members and no behaviour.
 */
package app.compat.media;

public final class Placeholder {
}
