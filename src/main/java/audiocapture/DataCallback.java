package audiocapture;

import java.nio.ByteBuffer;

/**
 * Receiver of captured audio. The capture asks for a buffer of the given size (queryBuffer), fills
 * it and reports how many bytes it wrote (onBufferFilled); onBufferArrived tells whether the
 * receiver takes the next buffer.
 */
public interface DataCallback {
    ByteBuffer queryBuffer(int size);

    boolean onBufferArrived();

    void onBufferFilled(int size);
}
