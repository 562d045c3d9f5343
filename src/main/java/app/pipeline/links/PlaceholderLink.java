/*
 * Final class with no members; it can only be instantiated.
 */
package app.pipeline.links;

public final class PlaceholderLink {
}
