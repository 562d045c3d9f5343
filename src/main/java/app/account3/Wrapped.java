/*
 * Adds no members, so it exposes only getSource2 from Supplier2.
 */
package app.account3;

public interface Wrapped extends Supplier2 {
}
