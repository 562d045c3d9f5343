/*
 * Marker interface with no members; Store uses it as the bound on the data type it accepts.
 */
package app.core.contract;

public interface Item {
}
