package app.net6;

/**
 * A request's priority in the send queue; the queue takes the lowest ordinal first.
 */
public enum RequestOptions {
    HIGH,
    MIDDLE,
    LOW
}
