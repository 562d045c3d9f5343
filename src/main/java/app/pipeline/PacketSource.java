package app.pipeline;

/**
 * A pipeline stage that hands packets on; the one DispatchRunnable2 kind 0 runs also takes them
 * (PacketConsumer).
 */
public interface PacketSource {
}
