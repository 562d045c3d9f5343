/*
 * Declares an empty final class in the security package with no fields or methods.
 */
package app.security;

public final class Constants {
}
