/*
 * Decodes compressed video from an upstream pin into a SurfaceTexture and passes each decoded
 * image downstream as a texture frame. Incoming frames are wrapped in pooled InputFrame entries on
 * pendingInputs, and the decoder's inputFeeder is posted to its own queue to consume them. Each
 * decoded buffer reported through onFrame becomes an OutputFrame on outputQueue, and
 * FrameDispatchTask on the GL executor asks the decoder to drain the frame at the head. When the
 * SurfaceTexture reports a new image, onFrameAvailable latches it and renders the oldest queued
 * OutputFrame into a downstream buffer. doPrepare must set up the GL thread before doStart creates
 * the texture and configures the decoder; state3 keeps the first failure, and lock guards the
 * end-of-stream flag.
 */
package app.audio;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.view.Surface;

import app.action.ActionPool;
import app.action.CompositeAction;
import app.action.SynchronizedAction;
import app.json.dump.StatusReporter;
import app.metrics2.FrameStats;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.pipeline.MessageQueue2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.MatrixState;
import app.render.gl.GiftBatchType;
import app.task2.Channel2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import pipeline.buffer.BufferAllocator;
import pipeline.buffer.PooledAllocator;
import pipeline.node.BufferSink;
import egl.EglContextHandle;
import egl.EglContextProvider;
import audio.AudioFormat2;
import gl.GlUtil;
import gl.texture.ExternalTexture;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import app.config13.Logger2;
import pay.marker.Marker;
import strings.StringDecoder;
import video.decode.FrameSink;
import video.decode.VideoDecoder;

public class VideoDecodeProcessor extends PinHost implements FrameSink, SurfaceTexture.OnFrameAvailableListener, Channel2 {
    /**
     * Guards endOfStreamSignaled, so that isPinAtEndOfStream and setState agree on whether a
     * failure should be reported.
     */
    public final Object lock;
    /**
     * Presentation time of the previous decoded frame; onFrame derives each frame's startTime from
     * it and then advances it, and processFrame overwrites it.
     */
    public final Timestamp timestamp;
    /**
     * Reset to invalid, not at end of stream and empty by doPrepare.
     */
    public final FrameSink.FrameInfo bufferInfo;
    /**
     * Holds the texture id, SurfaceTexture and Surface that SurfaceStartTask creates on the GL
     * thread; the Surface becomes the decoder's output surface in doStart.
     */
    public final ExternalTexture surfaceState;
    /**
     * Runs SurfaceStartTask on glExecutor; doStart reads its Boolean result to decide whether the
     * decoder can be configured.
     */
    public final SynchronizedAction initTask;
    /**
     * Set by InputPort.checkConnection from the upstream MediaFormat and read later by
     * OutputPort.getSupportedFormats and RenderFactory.createBuffer.
     */
    public int width, height;
    public final EglContextHandle glThread;
    public final MessageQueue2 glExecutor;
    public final VideoDecoder outputDrainer;
    /**
     * Bounded to 11 entries; offer does not block, so an entry is only queued while there is room.
     */
    public final ArrayBlockingQueue<InputFrame> pendingInputs;
    /**
     * Decoded frames waiting for their image to reach the SurfaceTexture, in decode order, bounded
     * to 50.
     */
    public final ArrayBlockingQueue<OutputFrame> outputQueue;
    public final ActionPool inputPool, outputPool;
    public final InputPort inputPort;
    public final OutputPort outputPort;
    /**
     * A single shared instance; it is posted once per decoded frame and run again after each
     * render.
     */
    public final FrameDispatchTask dispatchTask;
    public final ResetTask flushTask;
    /**
     * SUCCESS until a failure; once isInterlaced() is false here, deliver, onFrame and
     * isPinAtEndOfStream stop accepting work.
     */
    public VideoFormat state3;
    /**
     * Set when upstream signals end of stream and cleared by flushPin; only while it is set does
     * setState report a new failure.
     */
    public boolean endOfStreamSignaled;
    public final EglContextProvider config;

    /**
     * Cancels pooled output actions, then empties outputQueue through CancelRenderTask. Callers
     * already on the GL executor pass true to run it inline; others pass false so it is posted.
     */
    public final void cancelRender(boolean reset) {
        this.outputPool.cancelAll();
        CancelRenderTask task = new CancelRenderTask(this);
        if (reset) task.run();
        else this.glExecutor.post(task);
    }

    /**
     * Cancels pooled input actions, then drains pendingInputs, releasing each held upstream Frame
     * before returning the entry to the pool.
     */
    public final void releaseInputs() {
        ActionPool pool = this.inputPool;
        pool.cancelAll();
        InputFrame entry;
        while ((entry = this.pendingInputs.poll()) != null) {
            entry.release();
            pool.recycle(entry);
        }
    }

    // Only the first failure is kept; it is reported once end of stream has been signalled.
    public final synchronized void setState(VideoFormat newState) {
        if (!state3.isInterlaced()) return;
        state3 = newState;

        // Reads endOfStreamSignaled under the same lock that isPinAtEndOfStream uses to set it, so
        // a failure arriving after end of stream is reported exactly once.
        synchronized (lock) {
            if (!newState.isInterlaced())
                if (endOfStreamSignaled) {
                    ((StatusReporter) this.callback).reportStatus(newState);
                }
        }
    }

    /**
     * Only builds objects: the GL thread, the ports, the decoder with its own queue, the two
     * queues and the pools. No GL or codec resource exists until doPrepare and doStart run.
     */
    public VideoDecodeProcessor(String name, EglContextProvider config) {
        super(name);

        // The thread name is made by moving the literal's last two characters to the front; the
        // other names in this class are built the same way.
        glThread = new EglContextHandle("yncVideoDecodeAs".substring(14, 16).concat("yncVideoDecodeAs".substring(0, 14)));
        glExecutor = glThread.handlerThread;
        inputPort = new InputPort(this);
        outputPort = new OutputPort(this);
        outputDrainer = new VideoDecoder(this);
        pendingInputs = new ArrayBlockingQueue<>(11);
        FrameFactory framePool = new FrameFactory(this);
        outputPool = new ActionPool(framePool);
        initTask = new SynchronizedAction("nerateSurfaceTextureActionGe".substring(26, 28).concat("nerateSurfaceTextureActionGe".substring(0, 26)), glExecutor, new SurfaceStartTask(this), false);
        outputQueue = new ArrayBlockingQueue<>(50);
        this.inputPool = new ActionPool(new EntryFactory());
        this.dispatchTask = new FrameDispatchTask(this);
        this.timestamp = new Timestamp(0L);
        flushTask = new ResetTask(this);
        this.lock = new Object();
        bufferInfo = new FrameSink.FrameInfo();
        surfaceState = new ExternalTexture();
        state3 = StatusCode2.SUCCESS;
        endOfStreamSignaled = false;
        this.config = config;
    }

    /**
     * Runs once the end-of-stream marker reaches the head of the render path. If the output port
     * does not report end of stream, the callback receives DEVICE_ERROR_2.
     */
    public static void signalEndOfStream(VideoDecodeProcessor processor) {
        Logger2.debug("yncVideoDecodeProcessorAs".substring(23, 25).concat("yncVideoDecodeProcessorAs".substring(0, 23)), "liverEndOfStreamde".substring(16, 18).concat("liverEndOfStreamde".substring(0, 16)));
        if (!processor.outputPort.isEndOfStream()) {
            ((StatusReporter) processor.callback).reportStatus(DecodeStatus.DEVICE_ERROR_2);
        }
    }

    /**
     * Clears the end-of-stream flag, drops queued inputs and posts a render cancel. Only when a
     * codec exists and formatChanged is set does it flush and then reconfigure the decoder with
     * its saved inputFormat, waiting on both actions. The result is the reconfigure outcome, or
     * true when nothing needed reconfiguring.
     */
    @Override
    public final boolean flushPin(int pinIndex) {
        boolean flush;
        synchronized (lock) {
            endOfStreamSignaled = false;
        }
        releaseInputs();
        cancelRender(false);

        VideoDecoder decoder = outputDrainer;
        flush = true;
        if (decoder.codec != null) if (decoder.formatChanged) {
            VideoDecoder.AsyncAction flushAction = new VideoDecoder.FlushAction(decoder);
            decoder.queue.post(flushAction);
            flushAction.await();
            VideoDecoder.ConfigureAction openTask = new VideoDecoder.ConfigureAction(decoder, decoder.inputFormat, true);
            decoder.queue.post(openTask);
            openTask.await();
            flush = openTask.configured;
        }
        return flush;
    }

    /**
     * Clears pending renders through ClearQueueTask on the GL executor, then reports whether the
     * downstream peer is ready.
     */
    public final boolean flushAndCheck() {
        new SynchronizedAction(
                "ushActionFl".substring(9, 11).concat("ushActionFl".substring(0, 9)), glExecutor, new ClearQueueTask(this), false)
                .run();
        return this.outputPort.peer.getReadiness()
                .isReady();
    }

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp zeroTime) {
        // Copies only the nanos into the shared ResetTask and returns that same instance, so every
        // call reuses one sub-action.
        Timestamp time = flushTask.zeroTime;
        time.nanos = zeroTime.nanos;
        return flushTask;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int getCapacity() {
        // Matches getItem, which maps rows 0 and 1 to the two ports.
        return 2;
    }

    @Override
    public final boolean processPin(int row, Timestamp time) {
        VideoDecoder decoder = outputDrainer;
        VideoDecoder.FrameAction frameAction = new VideoDecoder.FrameAction(decoder, time);
        decoder.queue.post(frameAction);
        frameAction.await();
        return frameAction.accepted;
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        // Lists outputPort, the InputPinBase, as this node's input pin; getOutputPins lists
        // inputPort, the OutputPinBase.
        Vector<InputPinBase> result = new Vector<InputPinBase>();
        result.add(outputPort);
        return result;
    }

    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector<OutputPinBase> result = new Vector<OutputPinBase>();
        result.add(inputPort);
        return result;
    }

    @Override
    public final Port getItem(int row) {
        Port result = null;
        // Any row other than 0 or 1 yields null.
        if (0 == row) result = this.inputPort;
        else if (1 == row) {
            result = this.outputPort;
        }
        return result;
    }

    @Override
    public FrameResult onFrame(ByteBuffer directBuffer, int size, int flags, int dataSize, Timestamp timeStamp) {
        FrameResult result = FrameResult.DROP;
        if (this.state3.isInterlaced()) {
            OutputFrame frame = (OutputFrame) this.outputPool.acquire();
            VideoFormat status = frame.status;
            if (status.isInterlaced()) {
                Timestamp previous = this.timestamp;
                // startTime comes from subtractInto on the new time and the previous one, while
                // endTime is the new time itself.
                timeStamp.subtractInto(previous, frame.startTime);
                Timestamp endPTS = frame.endTime;
                endPTS.nanos = timeStamp.nanos;
                outputQueue.offer(frame);
                previous.nanos = timeStamp.nanos;
                // Posted after the offer so the dispatch task finds this frame if the queue was
                // empty.
                this.glExecutor.post(dispatchTask);
                result = FrameResult.RETAIN;
            } else {
                setState(status);
                frame.status = StatusCode2.SUCCESS;
                outputPool.recycle(frame);
            }
        }
        return result;
    }

    @Override
    public boolean processFrame(Timestamp time) {
        // Stored before the readiness check, so the next onFrame derives startTime from this time
        // even when the frame is refused.
        this.timestamp.nanos = time.nanos;
        // Feeding the decoder is only kicked when downstream can handle this time.
        boolean accepted = outputPort.peer.getReadiness().canHandle(time);
        if (accepted) {
            VideoDecoder decoder = this.outputDrainer;
            if (decoder.codec != null) {
                decoder.queue.post(decoder.inputFeeder);
            }
        }
        return accepted;
    }

    @Override
    public final boolean isPinAtEndOfStream(int pinIndex) {
        synchronized (this.lock) {
            // After a failure no marker is queued and false is returned.
            if (!state3.isInterlaced()) {
                return false;
            }
            Logger2.debug(StringDecoder.decode("yncVideoDecodeProcessorAs"),
                    StringDecoder.decode("ceiveEndOfStream: waitingQueue = re") + outputQueue.size() +
                            StringDecoder.decode("decoderEndOfStream = , ") + outputDrainer.endOfStream.get());
            // Set under lock before the marker is queued, so a failure raised while draining is
            // forwarded by setState.
            this.endOfStreamSignaled = true;
        }
        // The marker entry carries no Frame; fillBuffer then copies nothing and only flags the
        // decoder input info as end of stream.
        InputFrame entry = (InputFrame) inputPool.acquire();
        entry.endOfStream = true;
        pendingInputs.offer(entry);
        VideoDecoder decoder = outputDrainer;
        if (decoder.codec != null) {
            decoder.queue.post(decoder.inputFeeder);
        }
        return true;
    }

    @Override
    public VideoFormat doPrepare() {
        VideoFormat result = DecodeStatus.DEVICE_ERROR;
        // Any failure to prepare the GL context maps to DEVICE_ERROR; on success state3 is reset
        // and the shared bufferInfo cleared.
        if (this.glThread.prepare(config)) {
            result = this.state3 = StatusCode2.SUCCESS;
            FrameSink.FrameInfo info = this.bufferInfo;
            info.valid = false;
            info.endOfStream = false;
            info.size = 0;
        }
        return result;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch counter) {
        // A texture that already exists means setup ran before, so start goes straight to the base
        // class.
        if (this.surfaceState.surfaceTexture == null) {
            // A downstream buffer must be obtainable; a null one makes start fail with
            // CODEC_ERROR. It is held only during setup and released in the finally block.
            Frame frame = this.outputPort.allocator.get();
            if (frame != null) {
                boolean prepared = false;
                try {
                    initTask.run();
                    // The texture and Surface are created on the GL thread before the decoder is
                    // configured, because the decoder renders into that Surface.
                    if ((Boolean) initTask.getResult()) {
                        // The cast relies on checkConnection having required non-null extraData;
                        // this MediaFormat is also what the decoder keeps for reconfiguration in
                        // flushPin.
                        MediaFormat format = (MediaFormat) this.inputPort.peerInfo.extraData;
                        // When the upstream format carries this integer key, it is set to 0 before
                        // the decoder sees the format.
                        if (format.containsKey(StringDecoder.decode("tation-degreesro"))) {
                            format.setInteger(StringDecoder.decode("tation-degreesro"), 0);
                        }
                        VideoDecoder decoder = this.outputDrainer;
                        decoder.outputSurface = surfaceState.surface;
                        decoder.inputFormat = format;
                        // Cleared here, so a later flushPin only reconfigures after the decoder
                        // has set it again.
                        decoder.formatChanged = false;
                        VideoDecoder.AsyncAction configureAction = new VideoDecoder.ConfigureAction(decoder, format, false);
                        decoder.queue.post(configureAction);
                        configureAction.await();
                        // The configure result is judged by whether the decoder produced an output
                        // format, not by the action's return value.
                        if (decoder.outputFormat == null) {
                            Logger2.error(this.name, StringDecoder.decode("epareDecode error: \\nPr") + format.toString());
                        } else {
                            prepared = true;
                        }
                    }
                } finally {
                    frame.release();
                }
                if (prepared) {
                    return super.doStart(counter);
                }
            }
            // The latch is counted down on every failed path so callers waiting for start are not
            // left blocked.
            counter.countDown(this);
            return DecodeStatus.CODEC_ERROR;
        }
        return super.doStart(counter);
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        // Inputs are dropped and renders cancelled before the decoder is stopped, so no queued
        // work reaches a stopping codec.
        releaseInputs();
        cancelRender(false);
        preparePins();

        VideoDecoder decoder = outputDrainer;
        // Without a codec the latch is counted down at once; otherwise StopAction receives the
        // latch and runs asynchronously on the decoder queue.
        if (decoder.codec == null) {
            latch.countDown(decoder);
        } else {
            Runnable stopAction = new VideoDecoder.StopAction(decoder, latch);
            decoder.queue.post(stopAction);
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public final void onStarted() {
        VideoDecoder decoder = outputDrainer;
        // Kicks the feeder so entries queued on pendingInputs before start are consumed.
        if (decoder.codec != null) decoder.queue.post(decoder.inputFeeder);
    }

    @Override
    public final VideoFormat doRelease() {
        VideoDecoder decoder = outputDrainer;
        // The codec is released synchronously before its queue is told to quit, so the release
        // action still runs.
        if (decoder.codec != null) {
            VideoDecoder.AsyncAction releaseAction = new VideoDecoder.ReleaseAction(decoder);
            decoder.queue.post(releaseAction);
            releaseAction.await();
        }
        decoder.queue.quit();
        // Texture teardown is posted to the GL executor before glThread.release() is called.
        glExecutor.post(new EglReleaseTask(this));
        glThread.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        // Latches the newest image into the texture and waits on glFinish, so the texture is
        // complete before render reads its matrix and id.
        SurfaceTexture surfaceTexture = surfaceState.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            GLES20.glFinish();
        }
        // Images and queued frames are paired in order; with nothing queued the latched image is
        // not delivered.
        OutputFrame frame = outputQueue.poll();
        if (frame == null) {
            return;
        }
        // A null buffer is still attached; render then returns ALLOCATOR_ERROR while the allocator
        // is running and SUCCESS otherwise.
        Frame buffer = outputPort.allocator.get();
        if (buffer != null) {
            buffer.setSpeed(1);
        }
        frame.decodedFrame = buffer;

        // Runs the frame action, which renders and leaves the outcome in frame.status; dispatch
        // then requests the next drain and any failure is recorded by setState.
        frame.run();
        dispatchTask.run();
        setState(frame.status);
    }

    /**
     * Upstream-facing pin: it checks that the upstream offers a video MediaFormat with a positive
     * size and queues each delivered frame for the decoder.
     */
    public static final class InputPort extends OutputPinBase {
        public final VideoDecodeProcessor owner;

        public InputPort(VideoDecodeProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final VideoFormat deliver(Frame frame) {
            VideoFormat result;
            // After a failure the frame is released right away and the stored failure is returned
            // to the sender.
            if (!owner.state3.isInterlaced()) {
                frame.release();
                result = owner.state3;
            } else {
                // The Frame now belongs to the entry; InputFrame.release hands it back after its
                // data is copied or when the entry is cancelled.
                InputFrame entry = (InputFrame) owner.inputPool.acquire();
                entry.frame = frame;
                owner.pendingInputs.offer(entry);
                VideoDecoder decoder = owner.outputDrainer;
                if (decoder.codec != null) {
                    decoder.queue.post(decoder.inputFeeder);
                }
                result = StatusCode2.SUCCESS;
            }
            return result;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final ConnectResult checkConnection(Format2 incomeFormat) {
            ConnectResult result = ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            if (incomeFormat.majorType == Format2.MediaType2.VIDEO) {
                result = ConnectResult.SUB_TYPE_NOT_MATCHED;
                if (incomeFormat.subType == Format2.MediaSubType.BINARY_DATA) {
                    result = ConnectResult.FORMAT_TYPE_NOT_OFFER;
                    if (incomeFormat.extraData != null) {
                        result = ConnectResult.EXTRA_DATA_NOT_OFFER;
                        if (incomeFormat.extraData != null) {
                            MediaFormat format = (MediaFormat) incomeFormat.extraData;
                            result = ConnectResult.RANGE_NOT_SPECIFIC;
                            if (format.containsKey(StringDecoder.decode("dthwi")) &&
                                    format.containsKey(StringDecoder.decode("ighthe"))) {
                                // The size is stored on the owner before it is validated, so a
                                // rejected format still leaves its values in width and height.
                                owner.width = format.getInteger(StringDecoder.decode("dthwi"));
                                owner.height = format.getInteger(StringDecoder.decode("ighthe"));
                                result = ConnectResult.RANGE_INVALIDATE;
                                if (owner.width > 0 && owner.height > 0) {
                                    result = ConnectResult.CONNECTED_SUCCESS;
                                }
                            }
                        }
                    }
                }
            }
            return result;
        }

        @Override
        public final int getMinBuffers() {
            return 0;
        }

        @Override
        public final int getBufferSize() {
            return 10;
        }
    }

    /**
     * Downstream-facing pin: it offers a single external-texture video format derived from the
     * upstream MediaFormat and supplies its own allocator.
     */
    public static final class OutputPort extends InputPinBase {
        public final VideoDecodeProcessor owner;

        public OutputPort(VideoDecodeProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final Player2 createAllocator() {
            return new RenderFactory(owner);
        }

        @Override
        public final boolean needsOwnAllocator() {
            return false;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            // Without a connected upstream format, or one lacking extraData, no formats are
            // offered.
            MediaFormat inputFormat = null;
            Format2 connected = owner.inputPort.peerInfo;
            if (connected != null) {
                Object extraData = connected.extraData;
                if (extraData != null) {
                    inputFormat = (MediaFormat) extraData;
                } else return null;
            } else return null;

            // Defaults to 25 when the upstream format has no frame-rate key.
            int frameRate = 25;
            if (inputFormat.containsKey("ame-ratefr".substring(8, 10).concat("ame-ratefr".substring(0, 8))))
                frameRate = inputFormat.getInteger("ame-ratefr".substring(8, 10).concat("ame-ratefr".substring(0, 8)));
            FrameStats videoFormat = new FrameStats(owner.width, owner.height, frameRate);
            Format2 format = new Format2(Format2.MediaType2.VIDEO, Format2.MediaSubType.TEXTURE_EXTERNAL, new AudioFormat2(), videoFormat, inputFormat);
            Vector<Format2> result = new Vector<Format2>();
            result.add(format);
            return result;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 incomeFormat) {
            // Compares the offered format against the list from getSupportedFormats, which can be
            // null before the upstream connects.
            ConnectResult result = ConnectResult.of(
                    FormatNegotiator.matchAny(incomeFormat, getSupportedFormats()));
            return result;
        }

        @Override
        public final boolean setAllocator(Player2 player, Format2 newFormat) {
            super.setAllocator(player, newFormat);
            return true;
        }

        @Override
        public final int getBufferCount() {
            return 1;
        }

        @Override
        public final int getPinIndex(Format2 newFormat) {
            return 0;
        }
    }

    /**
     * Allocator whose buffers each carry a MatrixState; render fills in that state with the
     * texture id and transform matrix.
     */
    public static final class RenderFactory extends PooledAllocator
    {
        public final VideoDecodeProcessor owner;
        public RenderFactory(VideoDecodeProcessor owner)
        {
            this.owner=owner;
        }

        @Override
        public final BufferAllocator.AllocatorBuffer createBuffer(int row, Format2 format) {
            MatrixState state = new MatrixState(GiftBatchType.NORMAL);
            // The crop size is read from the owner when each buffer is created.
            state.cropWidth = owner.width;
            state.cropHeight = owner.height;
            return new PooledAllocator.PooledBuffer(this, format, row, state);
        }
    }

    /**
     * One decoded frame or an end-of-stream marker waiting on outputQueue. Its status survives
     * recycling and is checked again by onFrame when the entry is next acquired.
     */
    public static final class OutputFrame extends ActionPool.PooledAction {
        public final VideoDecodeProcessor owner;
        public final Timestamp endTime;
        public final Timestamp startTime;
        public VideoFormat status;
        public Frame decodedFrame;
        /**
         * Set by the dispatch task on the GL executor and cleared by doWork, so each head frame
         * asks the decoder to drain only once.
         */
        public volatile boolean renderRequested;
        public volatile boolean endOfStream;

        public OutputFrame(VideoDecodeProcessor owner) {
            this.owner = owner;
            endTime = new Timestamp(0L);
            startTime = new Timestamp(0L);
            status = StatusCode2.SUCCESS;
            decodedFrame = null;
            this.renderRequested = false;
            this.endOfStream = false;
        }

        @Override
        public final void onCancelled() {
            renderRequested = false;
            if (decodedFrame != null) {
                decodedFrame.release();
                decodedFrame = null;
            }
        }

        /**
         * Stamps the buffer with the frame's times, copies the SurfaceTexture transform and
         * texture id into its MatrixState sink and passes it to the downstream sink, whose result
         * becomes the status.
         */
        public final VideoFormat render() {
            VideoFormat result;
            Player2 player = owner.outputPort.allocator;
            if (decodedFrame == null) {
                result = player.isRunning() ? DecodeStatus.ALLOCATOR_ERROR : StatusCode2.SUCCESS;
            } else {
                decodedFrame.setSpeed(1);
                decodedFrame.setStartTime(startTime);
                decodedFrame.setEndTime(endTime);
                MatrixState state = (MatrixState) decodedFrame.getSink();
                ExternalTexture texture = owner.surfaceState;
                // Assumes the SurfaceTexture created by SurfaceStartTask still exists.
                texture.surfaceTexture.getTransformMatrix(state.matrix);
                state.textureId = texture.textureId;
                result = ((BufferSink) owner.outputPort.peer.getReadiness()).deliverBuffer(decodedFrame);
            }
            return result;
        }

        @Override
        public final void onAcquire() {
            // Only the marker flag is reset on acquire; status is reset by onFrame.
            this.endOfStream = false;
        }

        @Override
        public final Object getResult() {
            return status;
        }

        @Override
        public final void doWork() {
            try {
                if (endOfStream) {
                    signalEndOfStream(owner);
                } else {
                    status = render();
                }
            } finally {
                // Cleared in every case, since the buffer was delivered downstream or never
                // attached, so a recycled entry does not hold it.
                decodedFrame = null;
                this.renderRequested = false;
            }
        }

        @Override
        public final String getName() {
            // The % operator binds tighter than -, so split is 23 here; the other getName methods
            // follow the same pattern.
            int split = 25 - 2 % 25;
            return "liverMediaPackageActionDe".substring(split, 25).concat("liverMediaPackageActionDe".substring(0, split));
        }
    }

    /**
     * Supplies OutputFrame entries to outputPool.
     */
    public static final class FrameFactory implements ActionPool.PoolFactory, Marker {
        public final VideoDecodeProcessor owner;

        public FrameFactory(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final ActionPool.PooledAction create() {
            return new OutputFrame(owner);
        }
    }

    /**
     * Runs on the GL thread. If no SurfaceTexture exists, it creates and configures a texture,
     * wraps it in a SurfaceTexture and Surface, and registers the owner for frame-available
     * callbacks. The result is true when a texture already existed or the new Surface is valid.
     */
    public static final class SurfaceStartTask implements Task2, Marker {
        public boolean result = false;
        public final VideoDecodeProcessor owner;

        public SurfaceStartTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return result;
        }

        @Override
        public final void run() {
            ExternalTexture texture = owner.surfaceState;
            boolean created = true;
            if (texture.surfaceTexture == null) {
                owner.glThread.isReady();
                // The two branches differ only in the texture target constant, which is chosen by
                // the texture's target type; filters and wrap modes are set the same way on both.
                if (texture.target == GiftBatchType.EXTERNAL) {
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    GlUtil.checkGlError(StringDecoder.decode("GenTexturesgl"));
                    int textureId = textures[0];
                    GLES20.glBindTexture(36197, textureId);
                    GlUtil.checkGlError(StringDecoder.decode("BindTexture gl") + textureId);
                    GLES20.glTexParameterf(36197, 10241, 9728.0F);
                    GLES20.glTexParameterf(36197, 10240, 9729.0F);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    GlUtil.checkGlError(StringDecoder.decode("TexParametergl"));
                    GLES20.glBindTexture(36197, 0);
                    texture.textureId = textureId;
                } else {
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    GlUtil.checkGlError(StringDecoder.decode("GenTexturesgl"));
                    int textureId = textures[0];
                    GLES20.glBindTexture(3553, textureId);
                    GlUtil.checkGlError(StringDecoder.decode("BindTexture gl") + textureId);
                    GLES20.glTexParameterf(3553, 10241, 9728.0F);
                    GLES20.glTexParameterf(3553, 10240, 9729.0F);
                    GLES20.glTexParameteri(3553, 10242, 33071);
                    GLES20.glTexParameteri(3553, 10243, 33071);
                    GlUtil.checkGlError(StringDecoder.decode("TexParametergl"));
                    GLES20.glBindTexture(3553, 0);
                    texture.textureId = textureId;
                }
                boolean valid;
                // Texture name 0 is never produced by glGenTextures, so a non-positive id means
                // generation failed and nothing is wrapped.
                if (texture.textureId > 0) {
                    texture.surfaceTexture = new SurfaceTexture(texture.textureId);
                    texture.surface = new Surface(texture.surfaceTexture);
                    valid = texture.surface.isValid();
                } else {
                    valid = false;
                }
                if (!valid) {
                    created = false;
                } else {
                    // Registered only once the Surface is valid; from then on every decoded image
                    // triggers onFrameAvailable.
                    texture.surfaceTexture.setOnFrameAvailableListener(owner);
                    created = true;
                }
            }
            this.result = created;
        }

        @Override
        public final String getName() {
            int split = 28 - 2 % 28;
            return "nerateSurfaceTextureActionGe".substring(split, 28).concat("nerateSurfaceTextureActionGe".substring(0, split));
        }
    }

    public static final class ShutdownTask implements Task2, Marker {
        public boolean done = false;
        public final VideoDecodeProcessor owner;

        public ShutdownTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return this.done;
        }

        /**
         * Cancels renders inline because it runs on the GL executor, then releases the texture
         * state.
         */
        @Override
        public final void run() {
            owner.cancelRender(true);
            owner.glThread.isReady();
            owner.surfaceState.release();
            done = true;
        }

        @Override
        public final String getName() {
            int split = 28 - 2 % 28;
            return "nerateSurfaceTextureActionGe".substring(split, 28).concat("nerateSurfaceTextureActionGe".substring(0, split));
        }
    }

    public static final class EglReleaseTask implements Task2, Marker {
        public final VideoDecodeProcessor owner;

        public EglReleaseTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        /**
         * Posted by doRelease so the texture state is released on the GL thread.
         */
        @Override
        public final void run() {
            owner.glThread.isReady();
            owner.surfaceState.release();
        }

        @Override
        public final String getName() {
            int split = 16 - 2 % 16;
            return "leaseEglActionRe".substring(split, 16).concat("leaseEglActionRe".substring(0, split));
        }
    }

    /**
     * Supplies InputFrame entries to inputPool.
     */
    public static final class EntryFactory implements ActionPool.PoolFactory, Marker {
        @Override
        public final ActionPool.PooledAction create() {
            return new InputFrame();
        }
    }

    /**
     * Looks only at the head of outputQueue. A marker at the head is removed, recycled and turned
     * into an end-of-stream signal; otherwise the decoder is asked once to drain output for that
     * frame.
     */
    public static final class FrameDispatchTask implements Task2, Marker {
        public final VideoDecodeProcessor owner;

        public FrameDispatchTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final void run() {
            OutputFrame frame = owner.outputQueue.peek();
            if (frame == null) {
                return;
            }
            if (frame.endOfStream) {
                frame = owner.outputQueue.poll();
                owner.outputPool.recycle(frame);
                signalEndOfStream(owner);
                return;
            }
            // Guards against repeated posts. If onFrame posts dispatch three times while the same
            // frame is at the head, only the first posts outputDrainer.
            if (!frame.renderRequested) {
                frame.renderRequested = true;
                VideoDecoder decoder = owner.outputDrainer;
                if (decoder.codec != null) {
                    decoder.queue.post(decoder.outputDrainer);
                }
            }
        }

        @Override
        public final String getName() {
            int split = 18 - 2 % 18;
            return "leaseFrameActionRe".substring(split, 18).concat("leaseFrameActionRe".substring(0, split));
        }
    }

    /**
     * Sub-action handed out by attachAction; perform drops queued inputs and posts a render
     * cancel, and its result is always TRUE.
     */
    public static final class ResetTask extends CompositeAction.CallbackSubAction {
        public Boolean result = Boolean.TRUE;
        public final Timestamp zeroTime = new Timestamp(0L);
        public final VideoDecodeProcessor owner;

        public ResetTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final void perform() {
            owner.releaseInputs();
            owner.cancelRender(false);
            this.result = Boolean.TRUE;
        }

        @Override
        public final String getName() {
            int split = 10 - 2 % 10;
            return "ekActionSe".substring(split, 10).concat("ekActionSe".substring(0, split));
        }

        @Override
        public final Object getResult() {
            return result;
        }
    }

    /**
     * One queued input for the decoder: either an upstream Frame or an end-of-stream marker.
     * doWork copies its data into buffer, which must be set beforehand, and leaves the outcome in
     * info for getResult.
     */
    public static final class InputFrame extends ActionPool.PooledAction {
        public ByteBuffer buffer;
        public Frame frame;
        public boolean endOfStream = false;
        public final FrameSink.FrameInfo info = new FrameSink.FrameInfo();

        @Override
        public final void onCancelled() {
            this.info.valid = false;
            this.info.endOfStream = false;
            this.info.size = 0;
            this.release();
        }

        // Copies the frame's payload into the decoder input buffer and fills in its info.
        public final void fillBuffer() {
            if (this.frame != null) {
                ByteBuffer source = this.frame.getBuffer();
                ((Buffer) source).rewind();
                int maxSize = source.limit();
                ((Buffer) source).limit(this.frame.getOffset());

                ((Buffer) this.buffer).rewind();
                this.buffer.position();
                this.buffer.put(source);
                ((Buffer) source).limit(maxSize);
                this.info.size = this.frame.getOffset();
                Timestamp ts = this.info.timestamp;
                Timestamp inputTs = this.frame.getStartTime();
                ts.nanos = inputTs.nanos;
            }
            // Set even when there is no frame, so a marker entry still reaches the decoder as
            // valid input carrying the end-of-stream flag.
            this.info.valid = true;
            this.info.endOfStream = this.endOfStream;
        }

        @Override
        public final void onAcquire() {
            this.endOfStream = false;
        }

        public final void release() {
            // Drops the buffer reference and returns the upstream Frame, leaving the entry empty
            // for reuse.
            buffer = null;
            if (this.frame != null) {
                this.frame.release();
            }
            this.frame = null;
            this.endOfStream = false;
        }

        @Override
        public final void doWork() {
            try {
                // Resets info first so a fill that throws leaves it invalid; the finally block
                // returns the Frame either way.
                this.info.valid = false;
                this.info.endOfStream = false;
                this.info.size = 0;
                this.fillBuffer();
            } finally {
                this.release();
            }
        }

        @Override
        public final String getName() {
            int split = 15 - 2 % 15;
            return "putDataActionIn".substring(split, 15).concat("putDataActionIn".substring(0, split));
        }

        @Override
        public final Object getResult() {
            return info;
        }
    }

    public static final class ClearQueueTask implements Task2, Marker {
        public final VideoDecodeProcessor owner;

        public ClearQueueTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        /**
         * Runs on the GL executor through flushAndCheck, so it cancels inline.
         */
        @Override
        public final void run() {
            owner.cancelRender(true);
        }

        @Override
        public final String getName() {
            return null;
        }
    }

    public static final class EndOfStreamTask implements Task2, Marker {
        public final VideoDecodeProcessor owner;

        public EndOfStreamTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        /**
         * When frames are still waiting, a marker is queued behind them so FrameDispatchTask
         * signals end of stream only after they have rendered; with an empty queue it signals at
         * once.
         */
        @Override
        public final void run() {
            if (!owner.outputQueue.isEmpty()) {
                // Queue an end-of-stream marker behind the frames still waiting.
                OutputFrame frame = (OutputFrame) owner.outputPool.acquire();
                frame.endOfStream = true;
                owner.outputQueue.offer(frame);
            } else {
                signalEndOfStream(owner);
            }
        }

        @Override
        public final String getName() {
            int split = 19 - 2 % 19;
            return "EndOfStreamActionOn".substring(split, 19).concat("EndOfStreamActionOn".substring(0, split));
        }
    }

    public static final class CancelRenderTask implements Task2, Marker {
        public final VideoDecodeProcessor owner;

        public CancelRenderTask(VideoDecodeProcessor owner) {
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        /**
         * Runs on the GL executor; after cancelAll, every queued entry, markers included, is
         * removed and run.
         */
        @Override
        public final void run() {
            owner.outputPool.cancelAll();
            OutputFrame frame;
            while ((frame = owner.outputQueue.poll()) != null) {
                frame.run();
            }
        }

        @Override
        public final String getName() {
            int split = 23 - 2 % 23;
            return "ncelRenderFrameActionCa".substring(split, 23).concat("ncelRenderFrameActionCa".substring(0, split));
        }
    }

    /**
     * Failure statuses tagged with this class's registry id. DEVICE_ERROR and DEVICE_ERROR_2 share
     * a base but carry different codes (4 and 5): doPrepare returns the first, and
     * signalEndOfStream reports the second.
     */
    public static final class DecodeStatus extends app.pipeline.StatusCode2
    {
        public static final DecodeStatus ALLOCATOR_ERROR;
        public static final DecodeStatus CODEC_ERROR;
        public static final DecodeStatus DEVICE_ERROR;
        public static final DecodeStatus DEVICE_ERROR_2;

        static {
            ALLOCATOR_ERROR = new DecodeStatus(StatusCode2.ALLOCATOR_ERROR, (short) 2);
            CODEC_ERROR = new DecodeStatus(StatusCode2.CODEC_ERROR, (short) 3);
            DEVICE_ERROR = new DecodeStatus(StatusCode2.DEVICE_ERROR, (short) 4);
            DEVICE_ERROR_2 = new DecodeStatus(StatusCode2.DEVICE_ERROR, (short) 5);
        }

        public DecodeStatus(StatusCode2 status, short code) {
            // Takes the width of the base status and puts this class's registry id and the given
            // code into the new status.
            super(status.getWidth(), ClassIdRegistry.INSTANCE.getId(VideoDecodeProcessor.class.getName()), code, (short) 0);
        }
    }
}
