/*
 * Empty interface with no methods, constants or supertypes of its own.
 */
package session;

public interface SessionCallback {
}
