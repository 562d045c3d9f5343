/*
 * Declares an empty interface with no methods, usable as a type tag.
 */
package jalsazo.camvideo.live.listener;

public interface StateMarker {
}
