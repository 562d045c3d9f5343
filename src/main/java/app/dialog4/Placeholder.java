/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package app.dialog4;

public final class Placeholder {
}
