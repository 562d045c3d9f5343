/*
 * Applies a reverb effect in place to interleaved stereo float PCM frames as they pass through an
 * audio transform stage. Frames are left untouched and reported as successful until the enabled
 * flag is set. The input port accepts only audio PCM in the float sample format with exactly two
 * channels, and it prepares the reverberator with the negotiated format while the connection
 * completes. Calls into the reverberator are serialized on a private lock. ReverbStatus supplies
 * the error code returned when processing fails.
 */
package app.audio;

import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import app.registry.ClassIdRegistry;
import app.pipeline.Format2;
import app.pipeline.Format2.MediaSubType;
import app.pipeline.Format2.MediaType2;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AudioReverberator;
import audio.AudioFormat2;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReverbFilter extends TransformProcessor {

    /**
     * Effect engine shared by all frames: finishConnect prepares it once with the connected
     * format, and each enabled transform call feeds it a frame.
     */
    public final AudioReverberator reverberator;
    /**
     * Starts false, so a new filter passes every frame through unchanged until something sets it
     * to true.
     */
    public final AtomicBoolean enabled;
    /**
     * Guards the reverberator so that at most one process call runs at a time.
     */
    public final Object lock = new Object();
    /**
     * Status of the most recent transform call; every call overwrites it before returning it.
     */
    public VideoFormat result = app.registry.StatusCode2.SUCCESS;
    /**
     * Registers the filter as an UP_STREAM transform and starts it disabled.
     */
    public ReverbFilter(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
        this.reverberator = new AudioReverberator();
        this.enabled = new AtomicBoolean(false);
    }

    @Override
    public final VideoFormat transform(Frame payload) {
        // While disabled, frames pass through untouched and success is returned.
        if (!enabled.get()) {
            result = app.registry.StatusCode2.SUCCESS;
            return result;
        }
        // Byte-based frame positions are turned into sample counts, so that with 4-byte samples a
        // 4096-byte offset becomes sample 1024.
        int bytesPerSamples = payload.getClock().audioFormat.sampleFormat.bytesPerSample();
        ByteBuffer buffer = payload.getBuffer();
        // Rewinding sets the buffer position to 0 before the reverberator sees it.
        buffer.rewind();
        int offset = payload.getOffset() / bytesPerSamples;
        int stride = payload.getStride() / bytesPerSamples;
        int status;
        // The same buffer is passed as both source and destination, so the frame is overwritten
        // with the processed samples.
        synchronized (lock) {
           status = reverberator.process(buffer,offset,buffer,stride);
        }
        // A failure reports PROCESS_ERROR for this frame only; a later successful frame resets it.
        if (status < 0) {
            result = ReverbStatus.PROCESS_ERROR;
        } else {
            result = app.registry.StatusCode2.SUCCESS;
        }
        return result;
    }

    @Override
    public final DescriptorFactory createInputPin() {
        return new ReverbInputPort(this);
    }


    @Override
    public final FilterOutputPin createOutputPin() {
        return new ReverbOutputPort(this, 0);
    }

    public static final class ReverbInputPort extends TransformInputPin {

        public final ReverbFilter reverb;
        public ReverbInputPort(ReverbFilter reverb) {
            super(reverb, 0);
            this.reverb = reverb;
        }

        /**
         * Asks for at least eight buffers on the input connection.
         */
        @Override
        public final int getMinBuffers() {
            return 8;
        }

        /**
         * Checks run in a fixed order and the first mismatch decides the result, so a mono float
         * PCM stream gets CHANNEL_NOT_MATCHED, but mono integer PCM gets BIT_WIDTH_NOT_MATCHED.
         */
        @Override
        public final ConnectResult checkConnection(Format2 format) {
            if (format.majorType != MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            } else if (format.subType != MediaSubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            } else if (format.audioFormat.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT) {
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            } else if (format.audioFormat.channels != 2) {
                return ConnectResult.CHANNEL_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        /**
         * When the upstream side reports success, the reverberator is prepared with the peer's
         * audio format. A failed prepare turns the result to false before it reaches the
         * superclass, so the connection fails with it.
         */
        @Override
        public final boolean finishConnect(boolean z, Port.Params params) {
            boolean connected = z;
            if (connected) {
                connected = reverb.reverberator
                        .prepare(peerInfo.audioFormat);
            }
            super.finishConnect(connected, params);
            return connected;
        }
    }

    public static final class ReverbOutputPort extends TransformOutputPin {
        public ReverbOutputPort(FilterNode filterNode, int index) {
            super(filterNode, index);
        }
    }

    /**
     * Each code combines the width of a registry status, the registry id of ReverbFilter and a
     * per-filter index.
     */
    public static final class ReverbStatus extends app.pipeline.StatusCode2 {
        public static final ReverbStatus PROCESS_ERROR;
        public ReverbStatus(app.registry.StatusCode2 status, short index) {
            super(status.getWidth(), ClassIdRegistry.INSTANCE.getId(ReverbFilter.class.getName()), index, (short) 0);
        }
        static {
            PROCESS_ERROR = new ReverbStatus(app.registry.StatusCode2.PROCESSOR_ERROR,(short) 1);
            new ReverbStatus(app.registry.StatusCode2.PARAMETER_ERROR,(short) 2);
        }
    }
}
