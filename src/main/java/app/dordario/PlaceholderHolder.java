/*
 * Declares an empty final class with no members or behavior.
 */
package app.dordario;

public final class PlaceholderHolder {
}
