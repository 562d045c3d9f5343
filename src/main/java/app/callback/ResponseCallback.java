/*
 * Callback that receives raw bytes together with the ConnectionInfo they arrived on.
 */
package app.callback;

import app.net6.ConnectionInfo;

public interface ResponseCallback {
    void onData(ConnectionInfo info, byte[] data);
}
