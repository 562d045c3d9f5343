package app.streams;

/**
 * A stream of events of one type that a component publishes to whoever listens
 * (app.media.PlaybackController.getEvents); its users read no member of it yet.
 */
public interface EventStream<T> {
}
