/*
 * Single-method callback that receives a ConnectionInfo together with a MessagePacket.
 */
package app.net6;

public interface EventHandler {
    public void onEvent(ConnectionInfo connection, MessagePacket msg);
}
