/*
 * Declares an empty marker interface that has no methods to implement.
 */
package app.liveroom.audit;

public interface LiveMarker {
}
