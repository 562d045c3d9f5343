package app.connect;

import app.net6.ConnectionInfo;

/**
 * Callback for transitions between socket states of one connection.
 */
public interface StateListener {
    /**
     * Called whenever the connection state transitions.
     *
     * @param oldState Previous state.
     * @param newState Updated state.
     */
    void onStateChanged(ConnectionInfo connectionInfo, SocketState oldState, SocketState newState);
}
