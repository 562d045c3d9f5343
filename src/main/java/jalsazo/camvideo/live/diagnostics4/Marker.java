/*
 * Declares an empty interface, so implementing it only tags a type.
 */
package jalsazo.camvideo.live.diagnostics4;

public interface Marker {
}
