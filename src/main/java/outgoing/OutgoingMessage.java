package outgoing;

/**
 * A message on its way to a receiver; bind fills in its header and payload before it is handed
 * to the receiver's sink.
 */
public final class OutgoingMessage {

    public String header;
    public byte[] payload;

    public final void bind(String header, byte[] payload) {
        this.header = header;
        this.payload = payload;
    }
}
