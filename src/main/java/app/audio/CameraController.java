/*
 * Merges several audio input tracks onto one downstream connection. Frames delivered to track 0 go
 * into a buffer from the aggregate pin's allocator and are pushed to that pin's peer. Frames
 * arriving on any other track are queued per track and released once track 0's write head reaches
 * their end time. The tracks and the single aggregate pin are exposed through getCapacity and
 * getItem, and one lock object guards the pending queues and the pin-zero checks. Each successful
 * track connection appends an empty queue and a new unconnected TrackOutput2, and format
 * negotiation on both sides defers to the peer format of a connected track.
 */
package app.audio;

import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.registry.ClassIdRegistry;
import app.render.FormatState;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.ResultSink;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import app.frame.FrameInfo;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Vector;
import pipeline.buffer.BufferAllocator;
import pipeline.node.BufferSink;
import pipeline.node.ConnectablePin;
import pipeline.node.PinBase;

/**
 * Takes any number of audio tracks and forwards the frames of the first one
 * to a single output. Frames received by the other tracks are held until the
 * first track has passed them and are then released.
 */
public final class CameraController extends PinHost {

    /**
     * Each track is built with the current list size as its index, so a track's position in this
     * list equals its pin id.
     */
    public final ArrayList<TrackOutput2> tracks = new ArrayList<>();
    public final AggregateOutput aggregate = new AggregateOutput(this);
    public final java.lang.Object lock = new Object();

    public CameraController(String name) {
        // The controller starts with a single unconnected track at index 0, so getCapacity returns
        // 2 right after construction.
        super(name);tracks.add(new TrackOutput2(this,0));
    }

    @Override
    public final int getCapacity() {
        // The extra slot is the aggregate pin, which getItem serves at every index from
        // tracks.size() upward.
        return tracks.size() + 1;
    }

    @Override
    public final Port getItem(int n) {
        if (n < 0) {
            return null;
        }
        else if (n < tracks.size()) {
            return tracks.get(n);
        }
        else {
            // Any index past the tracks maps here, e.g. with 3 tracks both n=3 and n=7 return the
            // aggregate pin.
            return aggregate;
        }
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        // Queued frames from the secondary tracks are released before the base stop runs, so none
        // stay held after stopping.
        releaseAllBuffers();
        return super.doStop(latch);
    }

    @Override
    public final boolean isPinAtEndOfStream(int pin) {
        // Only the first track is handled by the base class.
        synchronized (lock) {
            // Only track 0 feeds the output, so every other pin reports end of stream at once and
            // only pin 0's state reaches the base class.
            if (pin != 0) {
                return true;
            }
        }
        return super.isPinAtEndOfStream(0);
    }

    @Override
    public final boolean flushPin(int pin) {
        // Flushing any pin drops the queued frames of every track, not just the flushed one.
        releaseAllBuffers();
        synchronized (lock) {
            if (pin != 0) {
                return true;
            }
        }
        return super.flushPin(0);
    }

    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        // A new Vector is built from the current tracks, so tracks added later do not appear in
        // it.
        return new Vector<>(tracks);
    }

    @Override
    public final boolean processPin(int pin, Timestamp time) {
        synchronized (lock) {
            if (pin != 0) {
                return true;
            }
        }
        return super.processPin(0,time);
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        Vector<InputPinBase> result = new Vector<>();
        // The aggregate pin is the only input pin reported.
        result.add(aggregate);
        return result;
    }

    // Buffer management

    // "pendingBuffers.get(i)" holds the frames received by "tracks.get(i)" for every track but the first.
    // A queued frame is released once its end time is no later than "write_head",
    // the end time of the last frame received by the first track.
    public final ArrayList<ArrayDeque<Frame>> pendingBuffers = new ArrayList<>();
    /**
     * End time (start plus duration) of the latest frame delivered on track 0; queued frames are
     * compared against it.
     */
    public final Timestamp write_head = new Timestamp(0L);
    /**
     * Scratch value holding the end time of the queued frame currently being checked in deliver.
     */
    public final Timestamp read_head = new Timestamp(0L);

    public final void releaseAllBuffers() {
        synchronized (lock) {
            for (int i = 0; i < pendingBuffers.size(); i++) {
                final ArrayDeque<Frame> queue;
                queue = pendingBuffers.get(i);
                while (!queue.isEmpty()) {
                    // Each frame is popped before release, so the queues end empty.
                    queue.pop().release();
                }
            }
        }
    }

    /**
     * Lets deliver hand an incoming frame to an allocator buffer, which then serves that frame's
     * data instead of its own.
     */
    public interface BufferConsumer {
        void accept(Frame buffer);
    }

    public static final class BufferSourceFactory extends BufferAllocator {

        @Override
        public final BufferAllocator.AllocatorBuffer createBuffer(int index, Format2 format) {
            return new WrappedBuffer(this,format,index);
        }

        /**
         * Reads forward to the wrapped frame and setters do nothing; allocateStorage reports
         * success without allocating, since the data lives in the wrapped frame.
         */
        public static final class WrappedBuffer extends BufferAllocator.AllocatorBuffer implements BufferConsumer {
            public Frame buffer;

            public WrappedBuffer(BufferAllocator parent, Format2 format, int index) {
                super(parent,format,index);
            }
            @Override
            public final void accept(Frame buffer) {
                // Must be called before any getter, because every getter dereferences this field.
                this.buffer = buffer;
            }
            @Override
            public final ResultSink getSink() {return buffer.getSink();}
            @Override
            public final Timestamp getDuration() {return buffer.getDuration();}
            @Override
            public final ByteBuffer getBuffer() {return buffer.getBuffer();}
            @Override
            public final Format2 getClock() {return buffer.getClock();}
            @Override
            public final int getStride() {return buffer.getStride();}
            @Override
            public final int getOffset() {return buffer.getOffset();}
            @Override
            public final FrameInfo getRegion() {return buffer.getRegion();}
            @Override
            public final Timestamp getStartTime() {return buffer.getStartTime();}
            @Override
            public final void setSpeed(int speed) {}
            @Override
            public final void attachSource(FormatState source) {}
            @Override
            public final void setRegion(FrameInfo region) {}
            @Override
            public final void setStartTime(Timestamp time) {}
            @Override
            public final void setEndTime(Timestamp time) {}
            @Override
            public final boolean allocateStorage() {return true;}
            @Override
            public final void release() {
                // The wrapped frame is released and the field cleared before the wrapper itself is
                // returned to its allocator.
                buffer.release();
                buffer = null;
                super.release();
            }
        }
    }

    public static final class StatusCode2 extends app.pipeline.StatusCode2 {
        public static final StatusCode2 RETRY;
        public static final StatusCode2 REJECTED;
        static {
            app.registry.StatusCode2 a = app.registry.StatusCode2.ALLOCATOR_ERROR;
            // Both codes share the allocator-error category and differ only in the trailing code,
            // 1 for RETRY and 2 for REJECTED.
            RETRY = new StatusCode2(a,(short)1);
            REJECTED = new StatusCode2(a,(short)2);
        }
        public StatusCode2(app.registry.StatusCode2 a, short b) {
            // The class id comes from the registry entry for this controller's class name.
            super(a.getWidth(),ClassIdRegistry.INSTANCE.getId(CameraController.class.getName()),b,(short)0);
        }
    }

    public static final class AggregateOutput extends InputPinBase {

        public final CameraController owner;

        public AggregateOutput(CameraController owner) {
            super(owner,0);
            this.owner = owner;
        }

        // Management
        @Override
        public final boolean needsOwnAllocator() {
            return false;
        }
        @Override
        public final Player2 createAllocator() {
            // Buffers from this factory implement BufferConsumer, which deliver relies on to pass
            // frames through.
            return new BufferSourceFactory();
        }

        // Connection
        public final int findConnectedTrack() {
            // Returns the index of the first track that is connected and not passive, or -1; a
            // track counts as non-passive once finishConnect has cleared its available flag.
            for (int i = 0; i < owner.tracks.size(); i++) {
                TrackOutput2 p = owner.tracks.get(i);
                if (!p.isPassive() && p.isConnected()) {
                    return i;
                }
            }
            return -1;
        }
        @Override
        public final int getPinIndex(Format2 format) {
            // Yields the largest allocator count among connected tracks, or 0 if none, e.g. counts
            // 3 and 5 give 5.
            int result = 0;
            for (int i = 0; i < owner.tracks.size(); i++) {
                PinBase p = owner.tracks.get(i);
                if (p.isConnected()) {
                    result = Math.max(result,p.getAllocator().getCount());
                }
            }
            return result;
        }
        @Override
        public final ConnectResult acceptsPin(Format2 format) {
            int index = findConnectedTrack();
            if (index == -1) {
                // No track is connected.
                return ConnectResult.CONNECTED_FAILED;
            }
            PinBase p = owner.tracks.get(index);
            // The offered format is matched against the peer format of the first active connected
            // track.
            return ConnectResult.of(
                    FormatNegotiator.match(
                            format,
                            p.peerInfo));
        }
        @Override
        public final Vector<Format2> getSupportedFormats() {
            // Null if no track is connected.
            int index = findConnectedTrack();
            if (index == -1) {
                return null;
            }
            Vector<Format2> result = new Vector<>();
            PinBase p = owner.tracks.get(index);
            // The only supported format is the peer format of that track.
            result.add(p.peerInfo);
            return result;
        }
        @Override
        public final int getBufferCount() {
            int result = 0;
            for (int i = 0; i < owner.tracks.size(); i++) {
                PinBase p = owner.tracks.get(i);
                if (p.isConnected()) {
                    result = Math.max(result,p.getAllocator().getCount());
                }
            }
            return result;
        }
    }

    public static final class TrackOutput2 extends OutputPinBase {

        public final CameraController owner;
        /**
         * True until a connection completes and set back to true on detach; isPassive returns this
         * flag.
         */
        public boolean available = true;

        public TrackOutput2(CameraController owner, int trackIndex) {
            super(owner,trackIndex);
            this.owner = owner;
        }

        // Connection
        @Override
        public final boolean isPassive() {return available;}
        @Override
        public final boolean detach() {
            if (super.detach()) {
                available = true;
                return true;
            }
            else {
                return false;
            }
        }
        @Override
        public final boolean finishConnect(boolean v, Params params) {
            if (v) {
                // After the base connect succeeds, the track is marked active, a pending queue is
                // appended, and a fresh track is added so another source can connect.
                super.finishConnect(true,params);
                available = false;
                // One queue is appended per successful connection; deliver looks queues up by pin
                // id.
                owner.pendingBuffers.add(new ArrayDeque());
                owner.tracks.add(new TrackOutput2(owner,owner.tracks.size()));
                return true;
            }
            else {
                return false;
            }
        }
        @Override
        public final ConnectResult checkConnection(Format2 format) {
            // Only audio is accepted; the subtype is checked against the connected peer format
            // below.
            if (format.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }

            Vector<Format2> requirements = getSupportedFormats();
            // With no connected track there is nothing to match, so any audio format is accepted.
            if (requirements == null || requirements.isEmpty()) {
                return ConnectResult.CONNECTED_SUCCESS;
            }
            Format2 r0 = requirements.get(0);
            return ConnectResult.of(
                    FormatNegotiator.match(
                            r0,
                            format));
        }
        @Override
        public final Vector<Format2> getSupportedFormats() {
            int i = 0;
            // Stops at the first connected track; if none is found, i ends equal to the list size.
            for (; i < owner.tracks.size(); i++) {
                PinBase p = owner.tracks.get(i);
                if (p.isConnected()) {
                    break;
                }
            }
            if (i >= owner.tracks.size()) {
                return null;
            }
            Vector<Format2> result = new Vector<>();
            result.add(owner.tracks.get(i).peerInfo);
            return result;
        }
        @Override
        public final int getMinBuffers() {
            // Starting at -1 means that with no active connected track the result falls to the
            // floor of 4; counts 2 and 6 give 6.
            int result = -1;
            for (int i = 0; i < owner.tracks.size(); i++) {
                PinBase p = owner.tracks.get(i);
                if (p.isConnected() && !p.isPassive()) {
                    result = Math.max(result,owner.tracks.get(i).getAllocator().getCount());
                }
            }
            return Math.max(4,result);
        }
        @Override
        public final int getBufferSize() {
            // No storage size is requested, since downstream buffers wrap the incoming frames.
            return 0;
        }

        @Override
        public final VideoFormat deliver(Frame buffer) {
            final CameraController owner = this.owner;
            final int pin = pinId;
            // Check "pin" to determine whether we are the first output pin.
            synchronized (owner.lock) {
                // Frames from any track but the first are parked in that track's queue and
                // reported as delivered; the queue now owns them until they are released.
                if (pin != 0) {
                    owner.pendingBuffers.get(pin).add(buffer);
                    return app.registry.StatusCode2.SUCCESS;
                }
            }
            // The write head becomes this frame's end time, e.g. start 1000 plus duration 500
            // gives 1500.
            owner.write_head.nanos = buffer.getStartTime().nanos;
            owner.write_head.add(buffer.getDuration());
            final ConnectablePin aggregate = owner.aggregate;
            final Player2 allocator = aggregate.allocator;
            final Frame sink = allocator.get();
            final VideoFormat result;
            if (sink == null) {
                // A running allocator with no free buffer yields RETRY so the caller can deliver
                // again; a stopped one means the frame is released and dropped with a success
                // result.
                if (allocator.isRunning()) {
                    result = StatusCode2.RETRY;
                }
                else {
                    buffer.release();
                    result = app.registry.StatusCode2.SUCCESS;
                }
            }
            else if (sink instanceof BufferConsumer) {
                ((BufferConsumer)sink).accept(buffer);
                // The incoming frame is wrapped without copying and pushed to the aggregate pin's
                // peer sink.
                result = ((BufferSink) aggregate.peer.getReadiness()).deliverBuffer(sink);
            }
            else {
                // A buffer that cannot wrap frames cannot carry this one, so delivery is rejected.
                result = StatusCode2.REJECTED;
            }
            synchronized (owner.lock) {
                final Timestamp write_head = owner.write_head;
                // Release pending buffers.
                for (int i = 0; i < owner.pendingBuffers.size(); i++) {
                    // Queue 0 is skipped, since track 0's frames are never queued.
                    if (i != 0) {
                        final ArrayDeque<Frame> queue = owner.pendingBuffers.get(i);
                        while (!queue.isEmpty()) {
                            final Frame f2 = queue.getFirst();
                            // Worked example: with write head 1500, a queued frame starting at
                            // 1200 lasting 300 ends at 1500 and is released; the next, ending at
                            // 1800, stops the scan so later frames in that queue keep waiting in
                            // order.
                            owner.read_head.nanos = f2.getStartTime().nanos;
                            owner.read_head.add(f2.getDuration());
                            if (owner.read_head.isAtMost(write_head)) {
                                queue.pop().release();
                            }
                            else {
                                break;
                            }
                        }
                    }
                }
            }
            // The result reflects only track 0's delivery; releasing queued frames never changes
            // it.
            return result;
        }
    }
}
