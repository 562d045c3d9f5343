package mux;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.frame.FrameInfo;
import app.json.dump.Engine;
import app.pipeline.Format2;
import app.pipeline.NamedComponent;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.FormatState;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.muxer.Bento4MediaMuxer;
import com.sydatro.Infrastructure.media.core.engine.media.muxer.MuxerStateful;
import pay.codes.ResultCode;
import pipeline.buffer.DirectBufferAllocator;
import pipeline.node.BufferSink;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

/**
 * The renderer at the end of a transcode: it writes the encoded tracks that reach its input pins
 * into one MP4 file through the Bento4 muxer (which takes the encoder's ADTS AAC and AVC formats
 * as they are). A free input is always offered, so each link that connects takes the next one.
 *
 * The tracks are added once every connected input has seen its media format (it travels with the
 * frames in a FormatState); frames that come before that are copied and held. Times are written
 * relative to the start of the input's segment. Each written time is reported to the graph as
 * progress, and when every connected input has reached its end the file is completed and the end
 * of the run is reported.
 */
public final class MuxerNode extends NamedComponent {

    public final String outputPath;

    /** Working directory of the muxer. */
    public final String cacheDir;

    /** Rotation of the video, in degrees. */
    public final int rotation;

    public final Vector<InputPin> inputPins = new Vector<>();

    public final Object lock = new Object();

    public Bento4MediaMuxer muxer;

    /** True once the tracks are added and the muxer writes. */
    public boolean started = false;

    /** True once the file is completed. */
    public boolean finished = false;

    /** The latest time reported to the graph as progress. */
    public final Timestamp reported = new Timestamp(-1L);

    public MuxerNode(String name, String outputPath, String cacheDir, int rotation) {
        super(name);
        this.outputPath = outputPath;
        this.cacheDir = cacheDir;
        this.rotation = rotation;
        inputPins.add(new InputPin(this, 0));
    }

    public static final class MuxerError extends app.pipeline.StatusCode2 {
        public static final MuxerError PREPARE_ERROR = new MuxerError(StatusCode2.DEVICE_ERROR, (short) 1);
        public static final MuxerError TRACK_ERROR = new MuxerError(StatusCode2.PARAMETER_ERROR, (short) 2);
        public static final MuxerError START_ERROR = new MuxerError(StatusCode2.DEVICE_ERROR, (short) 3);
        public static final MuxerError WRITE_ERROR = new MuxerError(StatusCode2.DEVICE_ERROR, (short) 4);

        public MuxerError(StatusCode2 base, short detail) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(MuxerNode.class.getName()), detail, (short) 0);
        }
    }

    /** A frame copied while the tracks are not added yet. */
    public static final class HeldFrame {
        public ByteBuffer data;
        public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        public Timestamp time;
    }

    /** After an input connects, a new free input is added when none is left. */
    final void onInputConnected() {
        for (int i = 0; i < inputPins.size(); i++) {
            if (!inputPins.get(i).isConnected()) {
                return;
            }
        }
        inputPins.add(new InputPin(this, inputPins.size()));
    }

    @Override
    public int getCapacity() {
        return inputPins.size();
    }

    @Override
    public Port getItem(int index) {
        if (index < 0 || index >= inputPins.size()) {
            return null;
        }
        return inputPins.get(index);
    }

    @Override
    public VideoFormat doPrepare() {
        synchronized (lock) {
            started = false;
            finished = false;
            reported.nanos = -1L;
            for (int i = 0; i < inputPins.size(); i++) {
                inputPins.get(i).reset();
            }
            muxer = new Bento4MediaMuxer();
            ResultCode result = muxer.prepare(outputPath, cacheDir, rotation);
            if (!result.isSuccess()) {
                muxer = null;
                return MuxerError.PREPARE_ERROR;
            }
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        latch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    /** A run stopped before its end keeps what has been written: the file is completed. */
    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        synchronized (lock) {
            complete();
        }
        latch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doRelease() {
        synchronized (lock) {
            complete();
            if (muxer != null) {
                muxer.release();
                muxer = null;
            }
            for (int i = 0; i < inputPins.size(); i++) {
                inputPins.get(i).reset();
            }
        }
        return StatusCode2.SUCCESS;
    }

    /** Stops a running muxer, which completes the file. */
    private void complete() {
        if (muxer != null && muxer.isState(MuxerStateful.MuxerState.RUNNING)) {
            muxer.stop();
        }
        finished = true;
    }

    /**
     * Adds the tracks and starts the muxer once every connected input knows its format, then
     * writes the frames held until then.
     */
    private VideoFormat startIfReady() {
        if (started) {
            return StatusCode2.SUCCESS;
        }
        for (int i = 0; i < inputPins.size(); i++) {
            InputPin pin = inputPins.get(i);
            if (pin.isConnected() && pin.format == null) {
                return StatusCode2.SUCCESS;
            }
        }
        if (muxer == null) {
            return MuxerError.PREPARE_ERROR;
        }
        for (int i = 0; i < inputPins.size(); i++) {
            InputPin pin = inputPins.get(i);
            if (!pin.isConnected()) {
                continue;
            }
            pin.trackId = muxer.addTrack(pin.format);
            if (pin.trackId < 0) {
                return MuxerError.TRACK_ERROR;
            }
        }
        if (!muxer.start()) {
            return MuxerError.START_ERROR;
        }
        started = true;
        for (int i = 0; i < inputPins.size(); i++) {
            InputPin pin = inputPins.get(i);
            for (int j = 0; j < pin.held.size(); j++) {
                HeldFrame held = pin.held.get(j);
                VideoFormat result = write(pin, held.data, held.info, held.time);
                if (!result.isInterlaced()) {
                    pin.held.clear();
                    return result;
                }
            }
            pin.held.clear();
        }
        return StatusCode2.SUCCESS;
    }

    private VideoFormat write(InputPin pin, ByteBuffer data, MediaCodec.BufferInfo info, Timestamp time) {
        if (!muxer.writeTrackData(pin.trackId, info.presentationTimeUs, data, info)) {
            return MuxerError.WRITE_ERROR;
        }
        if (time.nanos > reported.nanos) {
            reported.nanos = time.nanos;
            if (callback instanceof Engine) {
                ((Engine) callback).dispatcher.seek(time);
            }
        }
        return StatusCode2.SUCCESS;
    }

    /** What the frame's region says, as MediaCodec buffer flags. */
    static int flagsOf(FrameInfo region) {
        if (region == FrameInfo.KEY_FRAME) {
            return MediaCodec.BUFFER_FLAG_KEY_FRAME;
        }
        if (region == FrameInfo.MEDIA_HEADER) {
            return MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
        }
        if (region == FrameInfo.MEDIA_END_OF_STREAM) {
            return MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }
        return 0;
    }

    final VideoFormat writeFrame(InputPin pin, Frame frame) {
        synchronized (lock) {
            if (finished) {
                return StatusCode2.SUCCESS;
            }
            if (pin.format == null && frame.getSink() instanceof FormatState) {
                pin.format = ((FormatState) frame.getSink()).format;
            }
            // Nothing can be written for a track whose format is unknown.
            if (pin.format == null) {
                return StatusCode2.SUCCESS;
            }
            int size = frame.getOffset();
            ByteBuffer data = frame.getBuffer().duplicate();
            data.position(0);
            data.limit(size);
            Timestamp time = new Timestamp(frame.getStartTime().nanos);
            long relative = time.nanos - pin.segmentStart.nanos;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.set(0, size, (relative < 0L ? 0L : relative) / 1000L, flagsOf(frame.getRegion()));
            if (!started) {
                HeldFrame held = new HeldFrame();
                held.data = ByteBuffer.allocateDirect(size);
                held.data.put(data);
                held.data.flip();
                held.info.set(0, size, info.presentationTimeUs, info.flags);
                held.time = time;
                pin.held.add(held);
                return startIfReady();
            }
            return write(pin, data, info, time);
        }
    }

    /** End of stream on one input: when every connected input has ended, the file is completed. */
    final void endOfStream(InputPin pin) {
        synchronized (lock) {
            pin.ended = true;
            for (int i = 0; i < inputPins.size(); i++) {
                InputPin other = inputPins.get(i);
                if (other.isConnected() && !other.ended) {
                    return;
                }
            }
            if (finished) {
                return;
            }
            complete();
        }
        if (callback instanceof Engine) {
            ((Engine) callback).dispatcher.finish();
        }
    }

    /** One track of the file. */
    public static final class InputPin extends BufferSink {
        public final MuxerNode owner;
        public final int index;
        public MediaFormat format;
        public int trackId = -1;
        public boolean ended = false;
        public final Timestamp segmentStart = new Timestamp(0L);
        public final ArrayList<HeldFrame> held = new ArrayList<>();

        public InputPin(MuxerNode owner, int index) {
            super(owner);
            this.owner = owner;
            this.index = index;
        }

        final void reset() {
            format = null;
            trackId = -1;
            ended = false;
            segmentStart.nanos = 0L;
            held.clear();
        }

        /** Encoded video (H.264) or encoded audio. */
        @Override
        public ConnectResult checkConnection(Format2 format) {
            if (format.majorType == Format2.MediaType2.VIDEO) {
                return format.subType == Format2.MediaSubType.H264 ? ConnectResult.CONNECTED_SUCCESS : ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            if (format.majorType == Format2.MediaType2.AUDIO) {
                return format.subType == Format2.MediaSubType.BINARY_DATA ? ConnectResult.CONNECTED_SUCCESS : ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public int getMinBuffers() {
            return 1;
        }

        @Override
        public int getBufferSize() {
            return 0;
        }

        /** Buffers that keep the media format attached to them by the sending encoder. */
        @Override
        public Player2 createAllocator(Format2 format) {
            DirectBufferAllocator allocator = new DirectBufferAllocator() {
                @Override
                public AllocatorBuffer createBuffer(int length, Format2 fd) {
                    return new DirectBuffer(this, fd, length, new FormatState());
                }
            };
            allocator.offer(format);
            return allocator;
        }

        @Override
        public boolean finishConnect(boolean connected, Port.Params from) {
            boolean result = super.finishConnect(connected, from);
            if (result) {
                owner.onInputConnected();
            }
            return result;
        }

        @Override
        public VideoFormat deliver(Frame frame) {
            try {
                return owner.writeFrame(this, frame);
            } finally {
                frame.release();
            }
        }

        /** Nothing waits here: a renderer is always ready. */
        @Override
        public boolean isReady() {
            return true;
        }

        /** A new segment: the times that follow are written relative to its start. */
        @Override
        public boolean canHandle(Timestamp time) {
            synchronized (owner.lock) {
                segmentStart.nanos = time.nanos;
                ended = false;
            }
            return true;
        }

        @Override
        public boolean isDone() {
            owner.endOfStream(this);
            return true;
        }
    }
}
