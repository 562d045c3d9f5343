package app.connect;

/**
 * The life of a WebSocketSession's socket: made, connecting, open, closing, closed, and dead
 * (given up, never reconnected).
 */
public enum SocketState {
    INITIALIZED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED,
    DEAD
}
