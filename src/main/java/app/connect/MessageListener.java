package app.connect;

import app.net6.ConnectionInfo;

/**
 * Callback for raw payloads arriving on a connection.
 */
public interface MessageListener {
    /**
     * Called whenever new data arrives.
     *
     * @param connectionInfo Event source
     * @param payload        Raw data
     */
    void onMessage(ConnectionInfo connectionInfo, byte[] payload);
}
