/*
 * Forwards each message to the callback currently set on the NetworkTransport. The field is read
 * on every call, and messages that arrive while it is null are dropped.
 */
package app.transport;

import app.callback.ResponseCallback;
import app.connect.MessageListener;
import app.net6.ConnectionInfo;

public final class CallbackAdapter implements MessageListener {
	public final NetworkTransport listener;

	public CallbackAdapter(NetworkTransport listener) {
		this.listener = listener;
	}

	@Override
	public final void onMessage(
			final ConnectionInfo connection,
			final byte[] data
			) {
		ResponseCallback callback = this.listener.callback;
		if (callback != null) {
			callback.onData(connection, data);
		}
	}
}
