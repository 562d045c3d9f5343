/*
 * Empty marker type returned by PlaybackController.getState; it declares no members.
 */
package app.media;

public interface Marker {}
