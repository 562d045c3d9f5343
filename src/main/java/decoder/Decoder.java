/*
 * Declares decoder operations: prepare for a format, take frames with their frame info, return
 * decoded bytes in two ways, then flush and release.
 */
package decoder;

import app.pipeline.Format2;
import app.frame.FrameInfo;

import java.nio.ByteBuffer;

public interface Decoder {
    int drainDecodedData(ByteBuffer byteBuffer);

    int fillFrame(ByteBuffer byteBuffer, int size, FrameInfo frameInfo);

    void flush();

    boolean prepare(Format2 format);

    int readDecodedFrame(ByteBuffer byteBuffer);

    void release();
}
