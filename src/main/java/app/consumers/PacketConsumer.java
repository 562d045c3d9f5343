package app.consumers;

import app.pipeline.Packet;

/**
 * Takes the packets that a pipeline hands on, one at a time.
 */
public interface PacketConsumer {
    void accept(Packet packet);
}
