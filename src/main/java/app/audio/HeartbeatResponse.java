/*
 * Runs a two-pin video stage that takes external camera textures and either renders them through
 * an effect engine or copies them into an offscreen framebuffer, then hands the resulting texture
 * downstream. TextureInputPort.checkConnection records the frame size and setFormat builds the
 * jank limiter, and both must happen before frames arrive, since processFrame reads their results.
 * Each delivered frame goes through processFrame, which takes the effect path only when both the
 * shared EngineStarter flag and this stage's own flag are set. submitTexture then fills a buffer
 * from FrameSource and delivers it to the peer sink. Effect changes are queued in three lists and
 * applied under effectLock on the next effect frame, and stopping posts a ReleaseTask that frees
 * the framebuffer on the input's posting thread.
 */
package app.audio;

import android.opengl.GLES20;
import android.os.Build;
import android.util.ArrayMap;

import app.action.SignalingAction;
import dispatch.FieldWriters;
import app.metrics2.FrameStats;
import app.pipeline.Format2;
import app.pipeline.Format2.MediaSubType;
import app.pipeline.Format2.MediaType2;
import app.pipeline.FormatNegotiator;
import app.pipeline.ServiceHolder;
import pipeline.buffer.BufferAllocator;
import pipeline.buffer.DirectBufferAllocator;
import pipeline.node.BufferSink;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.MatrixState;
import app.render.gl.ExternalTextureRenderer;
import app.render.gl.GiftBatchType;
import app.task2.Player2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.EngineStarter;
import audio.ReportingLatch;
import audio.config.CouponDetail;
import app.beauty.model.FilterItem;
import effects.logging.LogSettings;
import effects.props.PropItem;
import effects.render.AnchorListFragment;
import effects.render.RenderInput;
import effects.state.EffectState;
import effects.types.CameraFacing;
import effects.types.InputType;
import effects.types.Rotation;
import effects.types.TextureFlag;
import factories.AudioProfileHolder;
import factories.AuditScene;
import gl.OffscreenFramebuffer;
import app.config13.Logger2;
import pay.marker.Marker;
import providers.BindingTagValidator;
import strings.StringCodec;
import video.render.FrameRateLimiter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Video effect processor with TextureFrame input and TextureFrame output
 */

public final class HeartbeatResponse extends PinHost {

    /**
     * Index 0 in getItem; its class extends OutputPinBase, which is why getOutputPins lists it.
     */
    public final TextureInputPort inputPort = new TextureInputPort(this);
    /**
     * Index 1 in getItem; its class extends InputPinBase, so getInputPins lists it.
     */
    public final TextureOutputPort outputPort = new TextureOutputPort(this);

    public final AudioProfileHolder effectManager = AudioProfileHolder.PROVIDER.get();

    /**
     * When true, the next effect-path frame applies the three lists below under effectLock and
     * clears this flag.
     */
    public final AtomicBoolean effectParamsDirty = new AtomicBoolean(false);
    /**
     * Read with getAndSet, so one request resets the effect state on exactly one later effect-path
     * frame.
     */
    public final AtomicBoolean needsReset = new AtomicBoolean(false);
    /**
     * Entries may be BindingTagValidator or PropItem; anything else is logged as a warning and
     * skipped when applied.
     */
    public final ArrayList effectParams = new ArrayList();
    /**
     * Filters added to and removed from the effect manager's filter chain; processFrame reads
     * these lists but does not empty them, so each dirty pass applies every entry still in them
     * again.
     */
    public final ArrayList addedFilters = new ArrayList();
    public final ArrayList removedFilters = new ArrayList();
    public final ReentrantLock effectLock = new ReentrantLock();

    /**
     * While false, frames take the passthrough copy path even when the shared EngineStarter flag
     * is on.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(true);

    /**
     * Set by TextureInputPort.checkConnection and used for the render input, the framebuffer, the
     * output format and the allocator's crop size.
     */
    public int frameWidth;
    public int frameHeight;

    /**
     * Built in TextureInputPort.setFormat; the effect path dereferences it without a null check,
     * so the format must be set before the first frame.
     */
    public FrameRateLimiter stats;
    public RenderInput renderInput;

    /**
     * Passthrough resources, created on first use in processFrame; the framebuffer is released
     * again by ReleaseTask.
     */
    public ExternalTextureRenderer renderer;
    public OffscreenFramebuffer frameBuffer;

    public HeartbeatResponse(String name) {
        super(name);
    }

    @Override
    public final int getCapacity() {
        // Matches getItem, which answers for indices 0 and 1 and returns null for any other index.
        return 2;
    }

    @Override
    public final Port getItem(int index) {
        if (index == 0) {
            return inputPort;
        } else if (index == 1) {
            return outputPort;
        }
        return null;
    }

    @Override
    public final VideoFormat doPrepare() {
        // Applies WARN both to the effect library's static level and to AuditScene, so the two log
        // at the same level.
        LogSettings.Level level = LogSettings.Level.WARN;
        LogSettings.level = level;
        AuditScene.setLogLevel(level);
        return StatusCode2.SUCCESS;
    }

    public static VideoFormat processFrame(HeartbeatResponse context, Frame frame) {
        VideoFormat fmt;

        // Creates the shared EngineStarter under its lock on first use, so frames arriving
        // together cannot build two of them.
        synchronized (EngineStarter.lock) {
            if (EngineStarter.instance == null) {
                EngineStarter.instance = new EngineStarter();
            }
        }

        boolean effectsEnabled = EngineStarter.instance.enabled.get();
        boolean enabled = context.enabled.get();

        if (effectsEnabled && enabled) {
            // getAndSet clears the request in the same step that reads it.
            if (context.needsReset.getAndSet(false)) {
                context.effectManager.getState();
                EffectState.reset();
            }
            // The frame's sink is cast to MatrixState, which supplies the texture id and camera
            // side here and the matrix on the passthrough path.
            MatrixState sink = (MatrixState) frame.getSink();
            // The render input is built once with the size recorded at connection time; later
            // frames update only its texture id and orientation.
            if (context.renderInput == null) {
                context.renderInput = new RenderInput(context.frameWidth, context.frameHeight);
                context.renderInput.texture = new RenderInput.TextureInput(
                        TextureFlag.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE, sink.textureId);

                RenderInput.Config config = new RenderInput.Config();
                config.inputType = InputType.EXTERNAL_INPUT_TYPE_CAMERA;
                context.renderInput.config = config;
            }

            // rotation and flip
            if (sink.frame == CouponDetail.FRONT) {
                context.renderInput.config.cameraFacing = CameraFacing.CAMERA_FRONT;
                context.renderInput.config.inputOrientation = context.renderInput.config.outputOrientation =
                        Rotation.CCROT90_FLIPHORIZONTAL;
                if (("Ne" + "xus 6P").equals(Build.MODEL)) {
                    if (sink.frame == CouponDetail.FRONT) {
                        context.renderInput.config.inputOrientation = context.renderInput.config.outputOrientation =
                                Rotation.CCROT90_FLIPVERTICAL;
                    }
                }
            } else {
                context.renderInput.config.cameraFacing = CameraFacing.CAMERA_BACK;
                context.renderInput.config.inputOrientation = context.renderInput.config.outputOrientation =
                        Rotation.CCROT270;
            }
            // Copied on every frame so the engine renders the texture of the frame now being
            // processed.
            context.renderInput.texture.textureId = sink.textureId;

            // The flag is cleared after the lock is taken and before the lists are walked, so a
            // set made during the walk is seen on a later frame.
            if (context.effectParamsDirty.get()) {
                context.effectLock.lock();
                context.effectParamsDirty.set(false);
                for (int i = 0; i < context.effectParams.size(); i++) {
                    Object param = context.effectParams.get(i);
                    if (param instanceof BindingTagValidator) {
                        context.effectManager.applyParam((BindingTagValidator) param);
                    } else if (param instanceof PropItem) {
                        context.effectManager.applyProp((PropItem) param);
                    } else {
                        Logger2.warn(("Vi" + "deoEffectProcessor"), ("un" + "Support video effect param"));
                    }
                }

                // In each pass, additions run before removals.
                for (int i = 0; i < context.addedFilters.size(); i++) {
                    FilterItem filter = (FilterItem) context.addedFilters.get(i);
                    context.effectManager.getFilterChain().add(filter);
                }

                for (int i = 0; i < context.removedFilters.size(); i++) {
                    FilterItem filter = (FilterItem) context.removedFilters.get(i);
                    context.effectManager.getFilterChain().remove(filter);
                }
                context.effectLock.unlock();
            }

            // render time statistics; slow frames are reported to the callback
            FrameRateLimiter stats = context.stats;
            // Timing starts before render and ends after glFinish, which blocks until the GL
            // commands complete, so the cost includes GPU work. For example, with frameIntervalMs
            // 33 and frames costing 40, 50 and 60 ms in one window, jankCount ends at 3, jankCost
            // at 150 and maxCost at 60, so the callback receives (3, 50, 60).
            stats.startTime = System.currentTimeMillis();
            AnchorListFragment result = context.effectManager.render(context.renderInput);
            android.opengl.GLES20.glFinish();
            long cost = System.currentTimeMillis() - stats.startTime;
            if (cost > stats.frameIntervalMs) {
                stats.jankCount++;
                stats.jankCost += cost;
                if (cost > stats.maxCost) {
                    stats.maxCost = cost;
                }
            }
            // After windowCount frames, the window is reported only if it held a slow frame, which
            // also keeps the average from dividing by zero; the counters reset whether or not a
            // callback is set.
            if (++stats.frameCount >= stats.windowCount) {
                FrameRateLimiter.FrameCallback callback = stats.listener;
                if (callback != null) {
                    int jankCount = stats.jankCount;
                    if (jankCount > 0) {
                        callback.onRateUpdate(jankCount, stats.jankCost / jankCount, stats.maxCost);
                    }
                }
                stats.jankCount = 0;
                stats.jankCost = 0L;
                stats.maxCost = 0L;
                stats.frameCount = 0;
            }
            // startTime is zeroed once the measurement is done.
            stats.startTime = 0L;

            AnchorListFragment.TextureOutput output = result.output;
            // When the engine gives no output texture, texture id 0 is submitted.
            int texture = output != null ? output.textureId : 0;
            fmt = context.submitTexture(texture, frame);
        } else {
            if (context.renderer == null) {
                context.renderer = new ExternalTextureRenderer();
                // A renderer that fails to prepare is released and dropped, so a later frame builds and
                // prepares a new one.
                if (!context.renderer.prepare()) {
                    context.renderer.release();
                    context.renderer = null;
                    return Errors.DATA_FORMAT_ERROR;
                }
            }
            if (context.frameBuffer == null) {
                context.frameBuffer = new OffscreenFramebuffer();
                // Prepared with height and width swapped, matching the swapped size that the
                // output port advertises.
                context.frameBuffer.prepare(context.frameHeight, context.frameWidth, false);
            }

            MatrixState sink = (MatrixState) frame.getSink();
            // Draws the external texture with its sink matrix into the offscreen framebuffer, then
            // rebinds the default framebuffer 0 and waits with glFinish before the copy is handed
            // on.
            context.frameBuffer.bind();
            context.renderer.updateTextureId(sink.textureId, 0);
            context.renderer.updateTextureMVPMatrix(sink.matrix, 0);
            context.renderer.drawFrame();

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            android.opengl.GLES20.glFinish();

            // Whether the copy is submitted depends on isInterlaced of the SUCCESS status; when
            // that is false, SUCCESS is returned without delivering a frame.
            fmt = StatusCode2.SUCCESS;
            if (fmt.isInterlaced()) {
                fmt = context.submitTexture(context.frameBuffer.textureIds[0], frame);
            }
        }

        return fmt;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch reporting) {
        // The latch is set before posting, so the task already has it when it runs on the posting
        // thread.
        ReleaseTask releaseTask = new ReleaseTask(this);
        // checkConnection only accepts a ServiceHolder with a non-null input as extraData, which
        // this cast and post rely on.
        ServiceHolder serviceHolder = (ServiceHolder) inputPort.peerInfo.extraData;
        releaseTask.latch = reporting;
        serviceHolder.input.post(releaseTask);

        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doRelease() {
        // Releases the effect manager; the framebuffer is freed separately by the ReleaseTask that
        // doStop posts.
        effectManager.release(true);
        return StatusCode2.SUCCESS;
    }

    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector<OutputPinBase> pins = new Vector<OutputPinBase>();
        pins.add(inputPort);
        return pins;
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        Vector<InputPinBase> pins = new Vector<InputPinBase>();
        pins.add(outputPort);
        return pins;
    }

    public final VideoFormat submitTexture(int textureId, Frame input) {
        TextureOutputPort outputPort = this.outputPort;
        // A null buffer counts as a dropped frame while the allocator still runs, and as
        // ALLOCATOR_ERROR once it has stopped.
        Frame output = outputPort.allocator.get();
        if (output == null) {
            return outputPort.allocator.isRunning() ? StatusCode2.SUCCESS : Errors.ALLOCATOR_ERROR;
        }
        // Only the texture id is written; the crop size was fixed when FrameSource created the
        // buffer.
        MatrixState sink = (MatrixState) output.getSink();
        sink.textureId = textureId;

        // pass timestamp
        output.setStartTime(input.getDuration());
        output.setEndTime(input.getStartTime());
        output.setSpeed(input.getOffset());

        // The status from the peer sink's deliverBuffer becomes processFrame's result.
        return ((BufferSink) outputPort.peer.getReadiness()).deliverBuffer(output);
    }

    /**
     * Input pin which receive trailer texture.
     */
    public static final class TextureInputPort extends OutputPinBase {
        public final HeartbeatResponse owner;
        /**
         * Receives a copy of the frame info of the last accepted offer.
         */
        public final Format2 formatHolder = new Format2(MediaType2.VIDEO, MediaSubType.TEXTURE_EXTERNAL,
                null, null);

        public TextureInputPort(HeartbeatResponse owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            // Returns null, so this pin offers no format list of its own.
            return null;
        }

        @Override
        public final void setFormat(Format2 format) {
            // Stored for doStop, which takes the ServiceHolder from it, and for the output port,
            // which derives its format from it; a new limiter and listener replace any earlier
            // ones.
            this.peerInfo = format;

            owner.stats = new FrameRateLimiter(format.frameInfo.frameRate);
            owner.stats.listener = new JankListener();
        }

        @Override
        public final ConnectResult checkConnection(Format2 inputFormat) {
            // major type must be VIDEO
            if (inputFormat.majorType != MediaType2.VIDEO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }

            // subtype must be TEXTURE_EXTERNAL_BY_LIVE_STREAM
            if (inputFormat.subType != MediaSubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }

            FrameStats otherStats = inputFormat.frameInfo;
            // frame info is a must
            if (otherStats == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }

            // width and height must be > 0
            if (otherStats.width <= 0 || otherStats.height <= 0) {
                return ConnectResult.RANGE_INVALIDATE;
            }

            // service holder must exists
            Object otherData = inputFormat.extraData;
            if (otherData == null || !(otherData instanceof ServiceHolder)) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }

            // there must be a posting thread
            ServiceHolder serviceHolder = (ServiceHolder) otherData;
            if (serviceHolder.input == null) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }

            // this format is supported
            FrameStats otherInfo = formatHolder.frameInfo;
            otherInfo.width = otherStats.width;
            otherInfo.height = otherStats.height;
            otherInfo.frameRate = otherStats.frameRate;

            // Recorded only on success; these sizes drive the render input, the framebuffer, the
            // allocator crop and the swapped output format.
            owner.frameWidth = otherStats.width;
            owner.frameHeight = otherStats.height;

            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final int getMinBuffers() {
            return 1;
        }

        @Override
        public final int getBufferSize() {
            return 1;
        }

        @Override
        public final VideoFormat deliver(Frame frame) {
            try {
                // The input frame is released in finally whether processFrame returns or throws;
                // the result travels in a separate buffer from submitTexture.
                return processFrame(owner, frame);
            } finally {
                frame.release();
            }
        }
    }

    /**
     * Output pin which pass transformed texture.
     */
    public static final class TextureOutputPort extends InputPinBase {
        public final HeartbeatResponse owner;
        /**
         * Null until getSupportedFormats runs; acceptsPin matches against it, so that call must
         * come first.
         */
        public Format2 currentFormat = null;

        public TextureOutputPort(HeartbeatResponse owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            Vector<Format2> formatVector = new Vector<Format2>();
            MediaSubType subType = MediaSubType.TEXTURE_NORMAL;
            // Live stream external input maps to the live stream normal subtype, and any other
            // input maps to plain TEXTURE_NORMAL.
            if (owner.inputPort.peerInfo.subType == MediaSubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM) {
                subType = MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM;
            }
            currentFormat = new Format2(MediaType2.VIDEO, subType, null, null);
            formatVector.add(currentFormat);

            // output format determined by input format
            Format2 inputFormat = owner.inputPort.peerInfo;
            FrameStats stats = currentFormat.frameInfo;
            // Width and height are swapped from the input: a 1280x720 input is advertised as 720
            // wide and 1280 high, in line with the 90 and 270 degree rotations and the framebuffer
            // size.
            stats.width = owner.frameHeight;
            stats.height = owner.frameWidth;
            stats.frameRate = inputFormat.frameInfo.frameRate;

            return formatVector;
        }

        @Override
        public final Player2 createAllocator() {
            // Buffers for this pin come from FrameSource, and needsOwnAllocator returns false.
            return new FrameSource(owner);
        }

        @Override
        public final ConnectResult acceptsPin(Format2 fmt) {
            // match with current format
            return ConnectResult.of(FormatNegotiator.match(currentFormat, fmt));
        }

        @Override
        public final int getBufferCount() {
            return 1;
        }

        @Override
        public final int getPinIndex(Format2 fmt) {
            return 1;
        }

        @Override
        public final boolean needsOwnAllocator() {
            return false;
        }
    }

    public static final class FrameSource extends DirectBufferAllocator {
        public final HeartbeatResponse owner;

        public FrameSource(HeartbeatResponse owner) {
            this.owner = owner;
        }

        @Override
        public final BufferAllocator.AllocatorBuffer createBuffer(int id, Format2 format) {
            MatrixState sink = new MatrixState(GiftBatchType.NORMAL);
            // The crop uses the unswapped input width and height.
            sink.cropWidth = owner.frameWidth;
            sink.cropHeight = owner.frameHeight;
            return new DirectBuffer(this, format, id, sink);
        }
    }

    public static final class JankListener implements FrameRateLimiter.FrameCallback, Marker {

        @Override
        public final void onRateUpdate(int frames, long costPf, long max) {
            // Logs the jank summary at debug level, then stores frames, costPf and max as strings
            // in an ArrayMap and writes them in one error-level line with the code, priority 0 and
            // percent 100.
            String tag = StringCodec.decode("deoEffectProcessorVi");
            StringBuilder builder = new StringBuilder();
            FieldWriters.write("JankHappened: on", builder, frames, "rames, cost  f");
            Logger2.debug(tag, builder.append(costPf).append(StringCodec.decode("er frame p")).toString());
            String code = StringCodec.decode("ce_unity_processing_jankfa");
            Map<String, String> params = new ArrayMap<String, String>();
            params.put(StringCodec.decode("t0ex"), String.valueOf(frames));
            params.put(StringCodec.decode("t1ex"), String.valueOf(costPf));
            params.put(StringCodec.decode("t2ex"), String.valueOf(max));
            Logger2.error(("St" + "atisticsManager"),
                    ("li" + "stener == null, lost: ") +
                            StringCodec.decode("atisticsLog{mCode='St")
                            + code + '\'' + StringCodec.decode("mParams=, ") + params +
                            StringCodec.decode("mPriority=, ") + ("0") + StringCodec.decode("mPercent=, ") + ("100}"));
        }
    }

    public static final class ReleaseTask extends SignalingAction {
        public final HeartbeatResponse owner;
        /**
         * Starts true and is set true again by execute; getResult returns it.
         */
        public Boolean released = true;

        public ReleaseTask(HeartbeatResponse owner) {
            this.owner = owner;
        }

        @Override
        public final String getName() {
            int i = 10 - 2 % 10;
            String head = "opActionSt".substring(0, i);
            return "opActionSt".substring(i, 10).concat(head);
        }

        @Override
        public final Object getResult() {
            return released;
        }

        @Override
        public final void execute() {
            // Releases and clears the framebuffer if there is one, so a later passthrough frame
            // builds a new one.
            if (owner.frameBuffer != null) {
                owner.frameBuffer.release();
                owner.frameBuffer = null;
            }
            released = true;
        }
    }

    public static final class Errors extends app.pipeline.StatusCode2 {
        public static final Errors ALLOCATOR_ERROR = new Errors(StatusCode2.ALLOCATOR_ERROR, (short) 1);
        private static final Errors DEVICE_ERROR = new Errors(StatusCode2.DEVICE_ERROR, (short) 2);
        public static final Errors DATA_FORMAT_ERROR = new Errors(StatusCode2.DEVICE_ERROR, (short) 3);

        public Errors(StatusCode2 src, short id) {
            // Each error combines the width of a base status, the registry id for this class's
            // name, its own short id of 1, 2 or 3, and 0.
            super(src.getWidth(), ClassIdRegistry.INSTANCE.getId(HeartbeatResponse.class.getName()), id, (short) 0);
        }
    }
}
