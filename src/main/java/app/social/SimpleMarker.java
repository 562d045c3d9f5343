/*
 * Declares no members, so implementing it adds only the type.
 */
package app.social;

public interface SimpleMarker {
}
