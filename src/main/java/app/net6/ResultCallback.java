/*
 * Single-method callback that reports a SocketState for a given ConnectionInfo.
 */
package app.net6;

import app.connect.SocketState;

public interface ResultCallback {
    public void onResult(ConnectionInfo connection, SocketState state);
}
