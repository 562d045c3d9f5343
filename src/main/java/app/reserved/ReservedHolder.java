/*
 * Final class declaring no fields, constructors or methods at all.
 */
package app.reserved;

public final class ReservedHolder {
}
