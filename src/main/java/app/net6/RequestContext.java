package app.net6;

/**
 * The channel a request travels on: the persistent connection, a plain (inconstant) HTTP call, or
 * one of them first with the other as the fallback.
 */
public enum RequestContext {
    PERSISTENT,
    INCONSTANT,
    PERSISTENT_PRECEDE,
    INCONSTANT_PRECEDE
}
