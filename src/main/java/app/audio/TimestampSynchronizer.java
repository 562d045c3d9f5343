package app.audio;

import app.pipeline.Format2;
import app.pipeline.NamedComponent;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.FormatState;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.Player2;
import app.task2.Readiness;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import pipeline.buffer.DirectBufferAllocator;
import pipeline.node.BufferSink;
import pipeline.node.ConnectablePin;

import java.util.Vector;

/**
 * Time synchroniser of several streams (HeartbeatRequest is the one-stream form): input pin i is
 * paired with output pin i, and every stream is put on one shared time line. The first new segment
 * announced on any input (the seek position) is the shared zero, so streams that start together
 * in the source start together at zero; without a segment the first frame's start time is used.
 * A free input pair is always offered, so each link that connects takes the next one.
 *
 * Frames pass through as they are: the input pins' buffers carry a FormatState, so the encoder's
 * media format travels with each frame to the muxer behind.
 */
public final class TimestampSynchronizer extends NamedComponent {

    public final Vector<InputPin> inputPins = new Vector<>();

    public final Vector<OutputPin> outputPins = new Vector<>();

    public final Object lock = new Object();

    /** The shared zero in source time, -1 until a segment or frame has set it. */
    public final Timestamp origin = new Timestamp(-1L);

    public TimestampSynchronizer(String name) {
        super(name);
        addPair();
    }

    public static final class SyncError extends app.pipeline.StatusCode2 {
        public static final SyncError NOT_CONNECTED = new SyncError(StatusCode2.STATE_ERROR, (short) 1);

        public SyncError(StatusCode2 base, short detail) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(TimestampSynchronizer.class.getName()), detail, (short) 0);
        }
    }

    private void addPair() {
        int index = inputPins.size();
        inputPins.add(new InputPin(this, index));
        outputPins.add(new OutputPin(this, index));
    }

    /** After an input connects, a new free pair is added when none is left. */
    final void onInputConnected() {
        for (int i = 0; i < inputPins.size(); i++) {
            if (!inputPins.get(i).isConnected()) {
                return;
            }
        }
        addPair();
    }

    @Override
    public int getCapacity() {
        return inputPins.size() + outputPins.size();
    }

    /** Pins are listed pair by pair: 2i is input i, 2i + 1 output i. */
    @Override
    public Port getItem(int index) {
        if (index < 0 || index >= getCapacity()) {
            return null;
        }
        int pair = index >> 1;
        return (index & 1) == 0 ? inputPins.get(pair) : outputPins.get(pair);
    }

    @Override
    public VideoFormat doPrepare() {
        synchronized (lock) {
            origin.nanos = -1L;
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        latch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        latch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    /** A time on the shared line: its distance from the origin, never below zero. */
    final Timestamp toSharedTime(Timestamp time) {
        long nanos = time.nanos - origin.nanos;
        return new Timestamp(nanos < 0L ? 0L : nanos);
    }

    /** The downstream readiness of output pin index, or null while it is not connected. */
    final Readiness downstream(int index) {
        OutputPin output = outputPins.get(index);
        if (!output.isConnected()) {
            return null;
        }
        return output.peer.getReadiness();
    }

    /**
     * Receives one stream: frames are restamped on the shared time line and handed to the paired
     * output's downstream pin; flush, new segment and end of stream pass through the same way.
     */
    public static final class InputPin extends BufferSink {
        public final TimestampSynchronizer owner;
        public final int index;

        public InputPin(TimestampSynchronizer owner, int index) {
            super(owner);
            this.owner = owner;
            this.index = index;
        }

        @Override
        public ConnectResult checkConnection(Format2 format) {
            // Encoded or raw, audio or video: the synchroniser only moves times.
            return format == null ? ConnectResult.FORMAT_TYPE_NOT_OFFER : ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public int getMinBuffers() {
            return 4;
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
            Readiness next = owner.downstream(index);
            if (next == null) {
                frame.release();
                return SyncError.NOT_CONNECTED;
            }
            synchronized (owner.lock) {
                if (owner.origin.nanos < 0L) {
                    owner.origin.nanos = frame.getStartTime().nanos;
                }
                frame.setEndTime(owner.toSharedTime(frame.getStartTime()));
            }
            return ((BufferSink) next).deliverBuffer(frame);
        }

        @Override
        public boolean isReady() {
            Readiness next = owner.downstream(index);
            return next != null && next.isReady();
        }

        /** A new segment: its start sets the shared zero if none is set yet or it lies earlier. */
        @Override
        public boolean canHandle(Timestamp time) {
            Timestamp shared;
            synchronized (owner.lock) {
                if (owner.origin.nanos < 0L || time.nanos < owner.origin.nanos) {
                    owner.origin.nanos = time.nanos;
                }
                shared = owner.toSharedTime(time);
            }
            Readiness next = owner.downstream(index);
            return next != null && next.canHandle(shared);
        }

        @Override
        public boolean isDone() {
            Readiness next = owner.downstream(index);
            return next == null || next.isDone();
        }
    }

    /** Sends stream index on; it offers the format its paired input was connected with. */
    public static final class OutputPin extends ConnectablePin {
        public final TimestampSynchronizer owner;
        public final int index;

        public OutputPin(TimestampSynchronizer owner, int index) {
            super(owner);
            this.owner = owner;
            this.index = index;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            InputPin input = owner.inputPins.get(index);
            if (!input.isConnected()) {
                return null;
            }
            Vector<Format2> formats = new Vector<>(1);
            formats.add(input.peerInfo);
            return formats;
        }

        @Override
        public ConnectResult acceptsPin(Format2 format) {
            InputPin input = owner.inputPins.get(index);
            return input.isConnected() ? ConnectResult.CONNECTED_SUCCESS : ConnectResult.UPSTREAM_INPUT_PIN_NOT_CONNECTED;
        }

        @Override
        public int getBufferCount() {
            return 0;
        }

        @Override
        public int getPinIndex(Format2 format) {
            return 0;
        }
    }
}
