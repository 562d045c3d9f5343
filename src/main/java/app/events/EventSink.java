package app.events;

/**
 * The report SDK's event sink, handed to it in its AppConfig when the SDK is set up. Nothing in
 * the app calls into it yet.
 */
public class EventSink {
}
