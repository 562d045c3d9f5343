/*
 * Empty final class with no members, state or behavior.
 */
package app.placeholder2;

public final class EmptyHolder {
}
