package device;

/**
 * Marks a pipeline node that stands for a capture device (see media.pipeline.ErrorNode, which
 * reports the device's error codes); the node is handled through its Stream2 side.
 */
public interface DeviceInput {
}
