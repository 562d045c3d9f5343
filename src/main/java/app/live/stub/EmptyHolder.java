/*
 * Declares an empty final class with no fields or methods.
 */
package app.live.stub;

public final class EmptyHolder {
}
