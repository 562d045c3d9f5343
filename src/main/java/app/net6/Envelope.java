package app.net6;

/**
 * The HTTP method a proxied request is sent with.
 */
public enum Envelope {
    GET,
    POST
}
