/*
 * Declares an empty interface with no methods or constants.
 */
package app.tracker;

public interface StateStore {
}
