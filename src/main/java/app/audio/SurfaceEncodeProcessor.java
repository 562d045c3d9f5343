/*
 * Drives a surface-input video encoder held in codecSession, whose worker thread runs each codec
 * step as a posted task that the caller usually waits for. Upstream frames reach the window pin,
 * where each is stamped with its presentation time and swapped onto the encoder's EGL input
 * surface. Buffers handed to submitFrame leave through the encoder pin to its downstream peer.
 * Lifecycle calls run prepare (configure), start, process (drain), stop and release. Frames
 * submitted before the first processPin are copied and queued, then sent first once output is
 * ready, and state2 carries the latest status, which makes later frames be dropped or returned
 * early when it fails.
 */
package app.audio;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.action.CompositeAction;
import app.action.SynchronizedAction;
import app.encoder.FrameSink;
import app.encoder.SurfaceEncoder;
import audio.AudioFormat2;
import app.frame.FrameInfo;
import app.config13.Logger2;
import app.pipeline.Format2;
import app.pipeline.ServiceHolder;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.FormatState;
import app.render.SurfaceState;
import app.task2.Channel2;
import app.task2.CommentStats;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import app.util.StringDecoder;
import audio.ReportingLatch;
import audio.Timestamp;
import audio.config.AudioConfig;
import gfx.egl.EglSurface;
import gfx.egl.EglSurfaceManager;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;
import pay.marker.Marker;
import pipeline.buffer.BufferAllocator;
import pipeline.buffer.DirectBufferAllocator;
import pipeline.node.BufferSink;

/**
 * Owns two pins: index 0 is windowSink and index 1 is encoderSource, as getItem and getCapacity
 * report.
 */
public final class SurfaceEncodeProcessor extends PinHost implements FrameSink, Channel2 {

    public final WindowSink windowSink = new WindowSink(this);
    public final EncoderSource encoderSource = new EncoderSource(this);
    public final SurfaceEncoder codecSession = new SurfaceEncoder(this);
    public final FormatState frameMeta = new FormatState();
    /**
     * Guards stopRequested against the EGL swap in WindowSink.deliver: doStop sets the flag while
     * holding it and deliver checks the flag while holding it, so once doStop has taken the lock
     * no new swap begins, and a swap already inside the block finishes first.
     */
    public final Object lock = new Object();
    /**
     * FIFO of copies made by submitFrame while outputReady is false; it is emptied by the first
     * submitFrame after processPin and cleared in doPrepare.
     */
    public final ArrayList<PendingFrame> pendingFrames = new ArrayList<>();
    /**
     * Time recorded by processPin; queued frames get it as the base of their timestamps when
     * flushed.
     */
    public final Timestamp presentationTime = new Timestamp(0);

    public volatile Surface surface;
    /**
     * Latest status; while isInterlaced() on it is false, submitFrame drops frames,
     * WindowSink.deliver returns it unchanged and doStop skips the codec stop task.
     */
    public VideoFormat state2;
    public final AudioConfig config;
    /**
     * Set by processPin; until then submitted frames are queued instead of encoded.
     */
    public volatile boolean outputReady = false;
    public volatile boolean needsSurfaceReset = false;
    public volatile boolean stopRequested = false;
    public final boolean isAsync;

    public SurfaceEncodeProcessor(String name, AudioConfig config) {
        super(name);
        this.config = config;
        // With this set, FlushTask reports TRUE without touching the surface.
        isAsync = true;
    }

    /**
     * A queued copy of one submitted frame in its own direct buffer, so the queued data no longer
     * depends on the caller's buffer.
     */
    public static final class PendingFrame implements Marker {
        public ByteBuffer data;
        public final Timestamp time = new Timestamp(0);
        public boolean flushAfter = false;
        public FrameInfo frameInfo;
    }

    /**
     * When run, replaces the owner's surface with this task's surface field; scheduleSurfaceUpdate
     * sets that field to null before running it.
     */
    public static final class SurfaceUpdateTask implements Task2, Marker {
        public Surface surface = null;
        public final SurfaceEncodeProcessor owner;

        public SurfaceUpdateTask(SurfaceEncodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.surface = surface;
        }

        @Override
        public final String getName() {
            return ("ockingUpdateSurfaceActionBl".substring(27 - 2 % 27, 27)) + ("ockingUpdateSurfaceActionBl".substring(0, 27 - 2 % 27));
        }

        @Override
        public final Object getResult() {
            return null;
        }
    }

    @Override
    public final void close() {}

    @Override
    public final int getCapacity() {
        return 2;
    }

    @Override
    public final Port getItem(int index) {
        if (index == 0) return windowSink;
        if (index == 1) return encoderSource;
        return null;
    }

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp time) {
        // Each attach gets a new FlushTask; the given time is not used.
        return new FlushTask(this);
    }

    @Override
    public final VideoFormat doPrepare() {
        if (!StatusCode2.SUCCESS.isInterlaced()) return StatusCode2.SUCCESS;
        // Resets all per-run state so a new prepare starts with an empty queue, no recorded time,
        // no pending stop or reset and a success status.
        pendingFrames.clear();
        outputReady = false;
        presentationTime.nanos = 0L;
        needsSurfaceReset = false;
        stopRequested = false;
        state2 = StatusCode2.SUCCESS;

        // MediaFormat.createVideoFormat takes a MIME type, width and height, so
        // config.channelCount is used as the width and config.sampleRate as the height; the
        // surface color format makes the encoder take frames from an input Surface rather than
        // from buffers.
        MediaFormat format = MediaFormat.createVideoFormat(
            StringDecoder.decode("deo/avcvi"),
            config.channelCount,
            config.sampleRate
        );
        format.setInteger(StringDecoder.decode("lor-formatco"), MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(StringDecoder.decode("tratebi"), config.bitDepth);
        format.setInteger(StringDecoder.decode("ame-ratefr"), config.bufferSize);
        format.setInteger(StringDecoder.decode("frame-intervali-"), config.bitrate);
        
        // The mode key is set only for values 0, 1 and 2; any other encoderFlags value leaves the
        // encoder default in place.
        if (config.encoderFlags == 0 || config.encoderFlags == 1 || config.encoderFlags == 2) {
            format.setInteger(StringDecoder.decode("trate-modebi"), config.encoderFlags);
        }

        // The worker thread is started before any task is posted to it; doRelease stops it again.
        this.codecSession.workerThread.start();
        this.codecSession.format = format;
        SurfaceEncoder.ConfigureTask configureTask = new SurfaceEncoder.ConfigureTask(this.codecSession);
        this.codecSession.workerThread.post(configureTask);
        // Blocks until configuration has run, so its result and the session's inputSurface are
        // read only after it finished.
        configureTask.awaitCompletion();

        if (!configureTask.result) return CodecError.codecError;
        // The surface produced by configuration becomes the target that window frames are drawn
        // onto.
        surface = this.codecSession.inputSurface;
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doRelease() {
        if (!StatusCode2.SUCCESS.isInterlaced()) return StatusCode2.SUCCESS;
        // The thread is stopped only after the awaited release task has run on it.
        SurfaceEncoder.ReleaseTask releaseTask = new SurfaceEncoder.ReleaseTask(this.codecSession);
        this.codecSession.workerThread.post(releaseTask);
        releaseTask.awaitCompletion();
        this.codecSession.workerThread.stop();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        synchronized (lock) {
            // Raised first so a deliver loop waiting for an input slot exits and, once it reaches
            // the lock, returns without swapping.
            stopRequested = true;
            scheduleSurfaceUpdate();
            // After a failure the codec stop task is skipped and the base stop handles the latch.
            if (!state2.isInterlaced()) return super.doStop(latch);
            preparePins();
            this.codecSession.stopped = true;
            // The stop task takes the latch and is posted without waiting; doStop returns SUCCESS
            // at once.
            SurfaceEncoder.StopRunnable stopTask = new SurfaceEncoder.StopRunnable(this.codecSession, latch);
            this.codecSession.workerThread.post(stopTask);
            return StatusCode2.SUCCESS;
        }
    }

    @Override
    public final boolean isPinAtEndOfStream(int index) {
        Logger2.log(
            ("yncMediaCodecSurfaceEncodeProcessorAs".substring(35, 37)) + ("yncMediaCodecSurfaceEncodeProcessorAs".substring(0, 35)),
            ("ceiveEndOfStreamre".substring(16, 18)) + ("ceiveEndOfStreamre".substring(0, 16))
        );
        // Posts end-of-stream to the codec and waits for it; the index argument is not used.
        SurfaceEncoder.EndOfStreamTask endOfStreamTask = new SurfaceEncoder.EndOfStreamTask(this.codecSession);
        this.codecSession.workerThread.post(endOfStreamTask);
        endOfStreamTask.awaitCompletion();
        return endOfStreamTask.done;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        // The codec start finishes on the worker thread before the base start runs.
        SurfaceEncoder.StartTask startTask = new SurfaceEncoder.StartTask(this.codecSession);
        this.codecSession.workerThread.post(startTask);
        startTask.awaitCompletion();
        return super.doStart(latch);
    }

    @Override
    public final boolean flushPin(int index) {
        if (!needsSurfaceReset) return super.flushPin(index);
        return resetSurface();
    }

    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector<OutputPinBase> vector = new Vector<>();
        vector.add(windowSink);
        return vector;
    }

    @Override
    public final boolean processPin(int index, Timestamp time) {
        // Marks output ready and records the time before draining, so the next submitFrame flushes
        // queued frames against this time.
        outputReady = true;
        presentationTime.nanos = time.nanos;
        SurfaceEncoder.DrainTask drainTask = new SurfaceEncoder.DrainTask(this.codecSession);
        this.codecSession.workerThread.post(drainTask);
        drainTask.awaitCompletion();
        return drainTask.success;
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        Vector<InputPinBase> vector = new Vector<>();
        vector.add(encoderSource);
        return vector;
    }

    /**
     * Copies bytes offset to offset+size of buffer into a frame from the encoder pin's allocator,
     * tags it with time, size, frameInfo and frameMeta, and hands it downstream. With no free
     * frame it returns allocatorError while the allocator runs and SUCCESS once it has stopped.
     * Example: offset 16 and size 100 set position 16 and limit 116, so exactly 100 bytes are put;
     * ByteBuffer.put throws BufferOverflowException if the frame buffer has less room.
     */
    public final VideoFormat encodeBuffer(ByteBuffer buffer, FrameInfo frameInfo, int offset, int size, Timestamp time, boolean flush) {
        Player2 player2 = this.encoderSource.allocator;
        Frame frame = player2.get();
        if (frame == null) {
            return player2.isRunning() ? CodecError.allocatorError : StatusCode2.SUCCESS;
        }
        
        buffer.position(offset);
        buffer.limit(offset + size);
        // Rewound and opened to full capacity so limits left from earlier use do not cut the copy
        // short.
        frame.getBuffer().rewind();
        frame.getBuffer().limit(frame.getBuffer().capacity());
        frame.getBuffer().put(buffer);
        frame.setEndTime(time);
        frame.setSpeed(size);
        frame.setRegion(frameInfo);
        frame.attachSource(frameMeta);

        VideoFormat status = StatusCode2.SUCCESS;
        // A frame whose offset is not positive is released back instead of being sent.
        if (frame.getOffset() > 0) {
            status = ((BufferSink) this.encoderSource.peer.getReadiness()).deliverBuffer(frame);
            // On a failed delivery the end-of-stream signal below is not sent.
            if (!status.isInterlaced()) return status;
        } else {
            frame.release();
        }
        // flush marks end of stream on the encoder pin after this frame.
        if (flush) {
            this.encoderSource.isEndOfStream();
        }
        return status;
    }

    /**
     * Called from doStop while the lock is held.
     */
    public final void scheduleSurfaceUpdate() {
        // The surface update runs on the window pin's upstream thread: the posting thread of the
        // ServiceHolder that the upstream's format carries.
        ServiceHolder context = (ServiceHolder) windowSink.peerInfo.extraData;
        String name = ("ockingUpdateSurfaceActionBl".substring(25, 27)) + ("ockingUpdateSurfaceActionBl".substring(0, 25));
        SurfaceUpdateTask updateTask = new SurfaceUpdateTask(this);
        SynchronizedAction updateAction = new SynchronizedAction(name, context.input, updateTask, true);
        // Clear the encoder input surface on the window pin's worker thread
        ((SurfaceUpdateTask) updateAction.innerTask.task).surface = null;
        updateAction.run();
    }

    /**
     * Drops the current surface, then runs the reset task and, only if it succeeded, the ready
     * task, each awaited on the worker thread; false from either makes the whole call return
     * false.
     */
    public final boolean resetSurface() {
        surface = null;
        boolean resetSuccess = false;
        SurfaceEncoder.ResetTask resetTask = new SurfaceEncoder.ResetTask(this.codecSession);
        this.codecSession.workerThread.post(resetTask);
        resetTask.awaitCompletion();
        if (resetTask.success) {
            SurfaceEncoder.ReadyTask readyTask = new SurfaceEncoder.ReadyTask(this.codecSession);
            this.codecSession.workerThread.post(readyTask);
            readyTask.awaitCompletion();
            resetSuccess = readyTask.success;
        }
        return resetSuccess;
    }

    public final void submitFrame(ByteBuffer buffer, FrameInfo frameInfo, int offset, int size, Timestamp time, boolean flushAfter) {
        // While state2 is a failure, submitted frames are dropped without being queued.
        if (!state2.isInterlaced()) return;

        // Until the encoder output is ready, keep a copy of each frame
        if (!outputReady) {
            PendingFrame pendingFrame = new PendingFrame();
            // Sized to exactly size bytes, so capacity later gives the data length when the frame
            // is flushed.
            pendingFrame.data = ByteBuffer.allocateDirect(size);
            buffer.rewind();
            buffer.position(offset);
            buffer.limit(size + offset);
            pendingFrame.data.rewind();
            pendingFrame.data.put(buffer);
            pendingFrame.time.nanos = time.nanos;
            pendingFrame.flushAfter = flushAfter;
            pendingFrame.frameInfo = frameInfo;
            pendingFrames.add(pendingFrame);
            return;
        }

        // Queued frames go out oldest first; one Timestamp is reused, reset to presentationTime
        // before each frame's own time is added. state2 ends up with the status of the last
        // encodeBuffer call, including the one below.
        if (!pendingFrames.isEmpty()) {
            Timestamp timestamp = new Timestamp(0);
            while (!pendingFrames.isEmpty()) {
                timestamp.nanos = presentationTime.nanos;
                PendingFrame pendingFrame = pendingFrames.remove(0);
                timestamp.add(pendingFrame.time);
                VideoFormat status = encodeBuffer(pendingFrame.data, pendingFrame.frameInfo, 0, pendingFrame.data.capacity(), timestamp, pendingFrame.flushAfter);
                state2 = status;
            }
        }
        // The current frame keeps its own time, unlike queued frames.
        VideoFormat currentStatus = encodeBuffer(buffer, frameInfo, offset, size, time, flushAfter);
        state2 = currentStatus;
    }

    /**
     * Status codes scoped to this class: each takes its width from a base status, its id from
     * ClassIdRegistry for this class name, and a distinct subcode 1 to 3.
     */
    public static final class CodecError extends app.pipeline.StatusCode2 {
        public CodecError(StatusCode2 base, short subCode) {
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(SurfaceEncodeProcessor.class.getName()), subCode, (short)0);
        }

        public static final CodecError deviceError = new CodecError(StatusCode2.DEVICE_ERROR, (short)1);
        public static final CodecError allocatorError = new CodecError(StatusCode2.ALLOCATOR_ERROR, (short)2);
        public static final CodecError codecError = new CodecError(StatusCode2.CODEC_ERROR, (short)3);
    }

    public final static class WindowSink extends OutputPinBase {
        public final SurfaceEncodeProcessor owner;

        /**
         * Allocator for window frames: each frame's sink is a SurfaceState, refreshed on every get
         * with the owner's current surface and with config.channelCount and config.sampleRate as
         * textureId and rotation.
         */
        public final class WindowSlot extends DirectBufferAllocator {
            @Override
            public final BufferAllocator.AllocatorBuffer createBuffer(int slotIndex, Format2 format2) {
                SurfaceState windowState = new SurfaceState();
                windowState.surface = owner.surface;
                return new DirectBufferAllocator.DirectBuffer(this, format2, slotIndex, windowState);
            }

            @Override
            public final Frame get() {
                Frame frame = super.get();
                if (frame != null) {
                    SurfaceState windowState = (SurfaceState)frame.getSink();
                    windowState.surface = owner.surface;
                    windowState.textureId = owner.config.channelCount;
                    windowState.rotation = owner.config.sampleRate;
                }
                return frame;
            }
        }

        public WindowSink(SurfaceEncodeProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final int getBufferSize() {
            return 0;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            // The subtype is checked first, so a wrong subtype is reported even when audioFormat
            // is also null.
            if (format.subType != Format2.MediaSubType.SURFACE_WINDOW) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            if (format.audioFormat == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final int getMinBuffers() {
            return 10;
        }

        @Override
        public final Player2 createAllocator(Format2 format) {
            WindowSlot slot = new WindowSlot();
            slot.offer(format);
            return slot;
        }

        @Override
        public final VideoFormat deliver(Frame frame) {
            VideoFormat status = StatusCode2.SUCCESS;
            try {
                // In preview state frames are dropped with success; the finally block still
                // releases them.
                if (owner.isState(CommentStats.State.STATE_PREVIEW)) return status;
                if (!owner.state2.isInterlaced()) return owner.state2;
                // Wait until the encoder can take another input frame or a stop is requested
                while (!owner.stopRequested && !owner.codecSession.acquireInputSlot()) {
                    try {
                        Thread.sleep(1L);
                    } catch (Exception ignored) { }
                }
                
                synchronized (owner.lock) {
                    // Rechecked under the lock, since doStop may have set the flag after the loop
                    // ended.
                    if (owner.stopRequested) return owner.state2;
                    EglSurfaceManager surfaceManager = ((SurfaceState)frame.getSink()).s;
                    long presentationNanos = frame.getStartTime().nanos;
                    EglSurface eglSurface = surfaceManager.current;
                    EGLSurface surface = eglSurface.eglSurface;
                    // The frame's start time becomes the presentation time of the buffer swapped
                    // next, and the swap hands the drawn frame to the encoder; a failed swap
                    // becomes deviceError and is stored in state2.
                    EGLExt.eglPresentationTimeANDROID(eglSurface.eglContext.eglDisplay, surface, presentationNanos);
                    status = surfaceManager.swapBuffers2() ? StatusCode2.SUCCESS : CodecError.deviceError;
                    owner.state2 = status;
                }
                return status;
            } finally {
                // The frame is released on every path, including the early returns.
                frame.release();
            }
        }
    }

    /**
     * Its result is TRUE when isAsync is set or no reset is pending, and otherwise the outcome of
     * resetSurface.
     */
    public final static class FlushTask extends CompositeAction.CallbackSubAction {
        public Boolean result = Boolean.TRUE;
        public final SurfaceEncodeProcessor owner;

        public FlushTask(SurfaceEncodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final String getName() {
            return ("ekActionSe".substring(10 - 2 % 10, 10)) + ("ekActionSe".substring(0, 10 - 2 % 10));
        }

        @Override
        public final void perform() {
            if (owner.isAsync || !owner.needsSurfaceReset) {
                result = Boolean.TRUE;
            } else {
                result = owner.resetSurface();
            }
        }

        @Override
        public final Object getResult() {
            return result;
        }
    }

    public final static class EncoderSource extends InputPinBase {
        public final SurfaceEncodeProcessor owner;

        public EncoderSource(SurfaceEncodeProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final int getBufferCount() {
            return 15;
        }

        @Override
        public final int getPinIndex(Format2 format2) {
            // Byte size from config.channelCount times config.sampleRate times 3, halved by the
            // shift; e.g. 1280 and 720 give 2,764,800, shifted right once to 1,382,400.
            return (owner.config.channelCount * owner.config.sampleRate * 3) >> 1;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 format) {
            // Returns success on the first supported format whose major and sub type both match;
            // otherwise the result of the last mismatch seen, or CONNECTED_FAILED if the list is
            // empty.
            ConnectResult result = ConnectResult.CONNECTED_FAILED;
            Vector<Format2> formats = getSupportedFormats();
            for (Format2 f : formats) {
                if (f.majorType != format.majorType) {
                    result = ConnectResult.MAJOR_TYPE_NOT_MATCHED;
                    continue;
                }
                if (f.subType != format.subType) {
                    result = ConnectResult.SUB_TYPE_NOT_MATCHED;
                    continue;
                }
                return ConnectResult.CONNECTED_SUCCESS;
            }
            return result;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            // A new single-entry list is built on each call; acceptsPin compares against it by
            // major and sub type only.
            Format2 format = new Format2(
                Format2.MediaType2.VIDEO,
                Format2.MediaSubType.H264,
                new AudioFormat2(),
                null
            );
            Vector<Format2> vector = new Vector<>();
            vector.add(format);
            return vector;
        }
    }
}
