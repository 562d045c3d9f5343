package app.media;

/**
 * An event that a PlaybackController publishes on its event stream; like Marker, the state it
 * reports, it carries no member that its users read.
 */
public interface PlaybackEvent {
}
