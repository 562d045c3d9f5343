/*
 * Declares an empty final class with no members or behaviour.
 */
package app.config13;

public final class EmptyHolder {
}
