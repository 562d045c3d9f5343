/*
 * Declares an empty final class with no fields or methods.
 */
package ui.placeholder;

public final class EmptyPlaceholder {
}
