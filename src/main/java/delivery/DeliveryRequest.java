package delivery;

/**
 * One message to deliver: the receiver it goes to, its header and its payload
 * (app.dispatch.TaskDispatcher kind 5 binds header and payload into an outgoing message).
 */
public final class DeliveryRequest {

    public final Object receiver;
    public final Header header;
    public final byte[] payload;

    public DeliveryRequest(Object receiver, Header header, byte[] payload) {
        this.receiver = receiver;
        this.header = header;
        this.payload = payload;
    }

    /**
     * The header line of a delivery.
     */
    public static final class Header {
        public final String value;

        public Header(String value) {
            this.value = value;
        }
    }
}
