/*
 * Regroups incoming PCM audio frames into fixed-size buffers drawn from a downstream allocator.
 * Frames that arrive on inputPin go through buffer(), which copies their bytes into pendingBuffer.
 * Whenever pendingBuffer fills, it is run through bufferQueue.processAudio and delivered to
 * formatPin's peer. formatPin mirrors inputPin's negotiated state and answers nothing useful until
 * inputPin is connected. The partly filled pendingBuffer is shared state: the end-of-stream check
 * sends it on, while flushPin and doPrepare release it without sending it.
 */
package app.audio;

import pipeline.node.BufferSink;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import app.pipeline.StatusCode2;
import app.pipeline.Format2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.VideoFormat;
import app.registry.ClassIdRegistry;
import audio.AudioClock;
import audio.AudioTimeUtil;
import audio.Timestamp;
import audio.AudioFormat2;

import java.nio.Buffer;
import java.util.Vector;

public final class PcmSinkNode extends PinHost {

    /**
     * getItem returns this pin for port 0 and getOutputPins lists it; upstream frames enter
     * through its deliver method.
     */
    public final PcmInputPin inputPin = new PcmInputPin(this);
    /**
     * getItem returns this pin for port 1 and getInputPins lists it as the only entry; its
     * allocator supplies pendingBuffer and its peer receives each finished buffer.
     */
    public final PcmOutputPin formatPin = new PcmOutputPin(this);

    public final Timestamp format = new Timestamp(0L);
    public final AudioClock bufferQueue = new AudioClock();
    /**
     * The partly filled output buffer carried between buffer() calls; null when nothing is held.
     */
    public Frame pendingBuffer;

    public PcmSinkNode(String name, Timestamp format) {
        super(name);
        // Copies the nanos value into this node's own Timestamp instead of keeping a reference to
        // the caller's object.
        this.format.nanos = format.nanos;
    }

    @Override
    public final int getCapacity() {
        return 2;
    }

    @Override
    public final Port getItem(int port) {
        if (port == 0) return inputPin;
        if (port == 1) return formatPin;
        return null;
    }

    public static final class PcmSinkDescriptor extends StatusCode2 {

        /**
         * Built on ALLOCATOR_ERROR's width with this class's registry id; buffer() returns it when
         * the allocator has no buffer to hand out but is still running.
         */
        public static final PcmSinkDescriptor DESCRIPTOR = new PcmSinkDescriptor(app.registry.StatusCode2.ALLOCATOR_ERROR.getWidth(), ClassIdRegistry.INSTANCE.getId(PcmSinkNode.class.getName()), (short) 1, (short) 0);

        public PcmSinkDescriptor(long code, short designatorId, short attributes, short extra) {
            super(code, designatorId, attributes, extra);
        }

    }

    @Override
    public final VideoFormat doPrepare() {
        if (pendingBuffer != null) {
            pendingBuffer.release();
            pendingBuffer = null;
        }
        // bufferQueue is reset after any leftover buffer is dropped, so a prepared node holds no
        // audio data.
        bufferQueue.reset();
        return app.registry.StatusCode2.SUCCESS;
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        Vector<InputPinBase> pins = new Vector();
        pins.add(formatPin);
        return pins;
    }

    @Override
    public final boolean isPinAtEndOfStream(int position) {
        // Any partial buffer goes downstream before the base class decides end of stream, so a
        // short trailing chunk is still delivered.
        if (pendingBuffer != null) {
            bufferQueue.processAudio(pendingBuffer);
            VideoFormat result = ((BufferSink) formatPin.peer.getReadiness()).deliverBuffer(pendingBuffer);
            pendingBuffer = null;
            // When the delivery result fails isInterlaced, this returns false without asking the
            // base class.
            if (!result.isInterlaced()) {
                return false;
            }
        }
        return super.isPinAtEndOfStream(position);
    }

    @Override
    public final boolean flushPin(int startingFrameNumber) {
        // Unlike the end-of-stream path, a flush releases the partial buffer without delivering
        // it.
        if (pendingBuffer != null) {
            pendingBuffer.release();
            pendingBuffer = null;
        }
        return super.flushPin(startingFrameNumber);
    }

    @Override
    public final boolean processPin(int inputPinIndex, Timestamp timestamp) {
        bufferQueue.syncTo(timestamp);
        return super.processPin(inputPinIndex, timestamp);
    }

    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector<OutputPinBase> pins = new Vector();
        pins.add(inputPin);
        return pins;
    }

    public static final class PcmInputPin extends OutputPinBase {

        public final PcmSinkNode owner3;

        public PcmInputPin(PcmSinkNode owner) {
            super(owner, 0);
            this.owner3 = owner;
        }

        @Override
        public final int getMinBuffers() {
            return 2;
        }

        @Override
        public final ConnectResult checkConnection(Format2 inputMediaType) {
            // The checks run in this order and the first failure is returned, so an audio type
            // that is not PCM yields SUB_TYPE_NOT_MATCHED even when its audioFormat is null.
            if (inputMediaType.majorType != Format2.MediaType2.AUDIO) return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            if (inputMediaType.subType != Format2.MediaSubType.PCM_DATA) return ConnectResult.SUB_TYPE_NOT_MATCHED;
            if (inputMediaType.audioFormat == null) return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final VideoFormat deliver(Frame buffer) {
            return owner3.buffer(buffer);
        }

        @Override
        public final int getBufferSize() {
            return 0;
        }
    }

    public static final class PcmOutputPin extends InputPinBase {

        public final PcmSinkNode owner4;

        public PcmOutputPin(PcmSinkNode owner) {
            super(owner, 0);
            this.owner4 = owner;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            // Offers exactly one format, the one held in inputPin.peerInfo, and offers null until
            // inputPin is connected.
            if (!owner4.inputPin.isConnected()) return null;
            Vector<Format2> vector = new Vector();
            vector.add(owner4.inputPin.peerInfo);
            return vector;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 inputMediaType) {
            if (!owner4.inputPin.isConnected())
                return ConnectResult.CONNECTED_FAILED;
            // Applies inputPin's own checks, so both pins accept the same media types.
            return owner4.inputPin.checkConnection(inputMediaType);
        }

        @Override
        public final int getBufferCount() {
            if (!owner4.inputPin.isConnected()) return 0;
            return owner4.inputPin.getMinBuffers();
        }

        @Override
        public final int getPinIndex(Format2 inputMediaType) {
            if (!owner4.inputPin.isConnected()) return 0;
            // Derived from this node's format timestamp and the offered audio format through
            // AudioTimeUtil.alignTimeToBlock, then narrowed to int.
            return (int) AudioTimeUtil.alignTimeToBlock(owner4.format, inputMediaType.audioFormat);
        }

        @Override
        public final boolean setAllocator(Player2 pAlloc, Format2 inputMediaType) {
            // Hands bufferQueue.timing and the negotiated audioFormat to AudioFormat2.copy before
            // the base allocator is set; the method reports true whatever the base call returns.
            AudioFormat2.copy(owner4.bufferQueue.timing, inputMediaType.audioFormat);
            super.setAllocator(pAlloc, inputMediaType);
            return true;
        }

    }

    // Copies the incoming frame into allocator buffers, passing each full one downstream; always releases the input.
    final VideoFormat buffer(Frame buffer) {
        try {
            // The input's getOffset() is the byte count to move. local counts the bytes still
            // left, and buffer.getOffset() - local gives the read position, which starts at 0.
            int local = buffer.getOffset();
            ((Buffer) buffer.getBuffer()).rewind();
            while (local > 0) {
                Frame out = pendingBuffer;
                if (out == null) {
                    // A new output buffer is fetched only when none is held, so a buffer left over
                    // from an earlier call is filled further.
                    pendingBuffer = formatPin.allocator.get();
                    if (pendingBuffer == null) {
                        // When no buffer is available, a running allocator yields DESCRIPTOR and a
                        // stopped one yields SUCCESS; either way the unread input is dropped and
                        // the finally block still releases the frame.
                        if (formatPin.allocator.isRunning())
                            return PcmSinkDescriptor.DESCRIPTOR;
                        return app.registry.StatusCode2.SUCCESS;
                    }
                    ((Buffer) pendingBuffer.getBuffer()).rewind();
                    pendingBuffer.setSpeed(0);
                }
                // Copies no more than the output's free room, getStride() - getOffset(). Example:
                // 1000 input bytes and an empty output with a stride of 768 copy 768 bytes from
                // position 0 and deliver that buffer. The other 232 bytes then go from position
                // 768 into a fresh buffer, which stays held as pendingBuffer.
                int length = Math.min(local, pendingBuffer.getStride() - pendingBuffer.getOffset());
                ByteBufferHelper.copyBuffer(buffer.getBuffer(), buffer.getOffset() - local, pendingBuffer.getBuffer(), pendingBuffer.getOffset(), length);
                pendingBuffer.setSpeed(pendingBuffer.getOffset() + length);
                local -= length;
                if (pendingBuffer.getOffset() == pendingBuffer.getStride()) {
                    // A full buffer passes through bufferQueue.processAudio before delivery;
                    // pendingBuffer is then cleared whatever the result, so the next pass
                    // allocates a new buffer.
                    bufferQueue.processAudio(pendingBuffer);
                    VideoFormat result = ((BufferSink) formatPin.peer.getReadiness()).deliverBuffer(pendingBuffer);
                    pendingBuffer = null;
                    // A delivery result that fails isInterlaced stops the copying and is returned;
                    // any input bytes still left are dropped.
                    if (!result.isInterlaced()) return result;
                }
            }
        } finally {
            // Runs on every exit, including the early returns, so the input frame is released here
            // on each path.
            buffer.release();
        }
        return app.registry.StatusCode2.SUCCESS;
    }
}
