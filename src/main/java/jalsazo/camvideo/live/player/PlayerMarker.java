/*
 * Declares an empty interface with no methods; PlaybackService implements it.
 */
package jalsazo.camvideo.live.player;

public interface PlayerMarker {
}
