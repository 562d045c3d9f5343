/*
 * Declares an empty final class with no fields or methods.
 */
package app.payment.handlers;

public final class Placeholder {
}
