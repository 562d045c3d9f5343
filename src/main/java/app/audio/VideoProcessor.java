/*
 * Renders incoming video textures into pooled offscreen framebuffers and passes each rendered
 * buffer to the downstream peer, on a GL thread owned by the processor's EGL context. Input and
 * output ports negotiate texture formats and frame sizes. A scale type sets the vertex and display
 * matrices that fit the input into the output size. Work that touches GL is wrapped in
 * SynchronizedAction objects bound to the context's task queue, and callers read each action's
 * result after running it. Before any frame can be rendered, doPrepare must prepare the context
 * and the input port's finishConnect must create the render action. doRelease frees the GL objects
 * before the context itself.
 */
package app.audio;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.action.SignalingAction;
import app.action.SynchronizedAction;
import egl.EglContextHandle;
import egl.EglContextProvider;
import gl.AspectRatioMatrix;
import gl.OffscreenFramebuffer;
import app.metrics2.FrameStats;
import app.pipeline.Format2;
import app.pipeline.Format2.MediaSubType;
import app.pipeline.Format2.MediaType2;
import app.pipeline.FormatNegotiator;
import app.pipeline.MessageQueue2;
import app.pipeline.ScaleType;
import app.render.MatrixState;
import app.render.gl.ExternalTextureRenderer;
import app.render.gl.GlRenderer;
import app.render.gl.GiftBatchType;
import app.render.gl.TextureRenderer;
import app.registry.ClassIdRegistry;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import codec.Decoder;
import app.config13.Logger2;
import pay.marker.Marker;
import pipeline.buffer.BufferAllocator;
import pipeline.buffer.PooledAllocator;
import pipeline.node.BufferSink;
import pipeline.node.PinBase;
import textutil.Splicer;

import java.util.ArrayList;
import java.util.Vector;

public class VideoProcessor extends PinHost {
    /**
     * Buffer count the output port asks for, which sets how many offscreen framebuffers the pool
     * can create.
     */
    public final int maxCount = 25;

    public final VideoInputPort inputPort = new VideoInputPort(this);

    public final VideoOutputPort outputPort = new VideoOutputPort(this);

    public final EglContextHandle eglContext;
    public final EglContextProvider surfaceConfig;
    /**
     * Every OffscreenFramebuffer created by BufferFactory is added here, so RenderAction can find
     * a buffer's framebuffer by texture id and ReleaseAction can free them all.
     */
    public final ArrayList renderPasses = new ArrayList<>();

    /**
     * Working texture transform. Each render copies the frame's crop matrix into it and then
     * multiplies it by displayMatrix.
     */
    public final float[] textureMatrix = new float[16];

    /**
     * Renderer created on the first rendered frame, with its type chosen from the input subtype.
     * It is released and set back to null by ReleaseAction.
     */
    public GlRenderer encoder;
    /**
     * Set by updateMatrices to new arrays from AspectRatioMatrix, not written in place. A reset in
     * doPrepare therefore affects only the arrays current at that moment.
     */
    public float[] vertexMatrix = new float[16];
    public float[] displayMatrix = new float[16];
    /**
     * Output size. A value of 0 or less is replaced by the input size when the input port
     * connects.
     */
    public int width, height;

    /**
     * Handler thread of the EGL context. Every action below runs its task there, so GL calls stay
     * on the context's thread.
     */
    public final MessageQueue2 taskQueue;
    public final SynchronizedAction startAction;
    public final SynchronizedAction stopAction;
    public final SynchronizedAction segmentAction;
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public VideoProcessor(String name, int width, int height, EglContextProvider surfaceConfig) {
        super(name);
        this.width = width;
        this.height = height;
        this.surfaceConfig = surfaceConfig;
        this.eglContext = new EglContextHandle(name);
        this.taskQueue = eglContext.handlerThread;
        this.startAction = new SynchronizedAction(Decoder.decode("ushActionFl"), taskQueue, new StartAction(this), false);
        this.stopAction = new SynchronizedAction(Decoder.decode("dOfStreamActionEn"), taskQueue, new StopAction(this), false);
        this.segmentAction = new SynchronizedAction(Decoder.decode("wSegmentActionNe"), taskQueue, new SegmentAction(this), false);
    }

    /**
     * Fails with ENCODER_ERROR before touching any state if the EGL context cannot be prepared.
     * Otherwise it resets the scale type to CENTER_CROP and all three matrices to identity.
     */
    @Override
    public final VideoFormat doPrepare() {
        if(!eglContext.prepare(surfaceConfig))return StatusCode2.ENCODER_ERROR;
        scaleType = ScaleType.CENTER_CROP;
        Matrix.setIdentityM(textureMatrix,0);
        Matrix.setIdentityM(vertexMatrix,0);
        Matrix.setIdentityM(displayMatrix,0);
        return app.registry.StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doRelease() {
        // The action name is built by rotating a literal. Because % binds before -, split is 13 -
        // 2 = 11, and the last two characters are moved in front of the first eleven.
        int split = 13 - 2 % 13;
        String head = "leaseActionRe".substring(0, split);
        String actionName = "leaseActionRe".substring(split, 13).concat(head);
        final SynchronizedAction releaseAction = new SynchronizedAction(actionName,
            taskQueue,
            new ReleaseAction(this),
            false);
        // Runs before eglContext.release, so the renderer and framebuffers are released while the
        // context they belong to still exists.
        releaseAction.run();
        eglContext.release();
        return app.registry.StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        // Preparing the pins (PinHost.preparePins, as MixerPipeline.doStop does) is the first step
        // of stopping, and it happens on the calling thread before the shutdown task is queued.
        preparePins();
        final ShutdownAction action = new ShutdownAction(this, latch);
        taskQueue.post(action);
        return app.registry.StatusCode2.SUCCESS;
    }

    /**
     * Two pins, matching the indices getItem answers: 0 for input and 1 for output.
     */
    @Override
    public final int getCapacity() {
        return 2;
    }

    @Override
    public final Port getItem(int i) {
        if (i == 0) {
            return inputPort;
        } else if (i == 1) {
            return outputPort;
        }
        return null;
    }

    /**
     * Logs the pin index, then reports end of stream based on the output port, checked on the GL
     * thread through stopAction.
     */
    @Override
    public boolean isPinAtEndOfStream(int obj) {
        String head = "ameBufferObjectProcessorFr".substring(0, 24);
        String tag = "ameBufferObjectProcessorFr".substring(24, 26).concat(head);
        StringBuilder builder = new StringBuilder();
        Splicer.append("ceiveEndOfStream: re", 18, 20, "ceiveEndOfStream: re".substring(0, 18), builder);
        Logger2.debug(tag, builder.append(obj).toString());
        stopAction.run();
        return (boolean) stopAction.getResult();
    }

    /**
     * The answer is whether the output port still has pending data, checked on the GL thread.
     */
    @Override
    public boolean flushPin(int i) {
        startAction.run();
        return (Boolean) startAction.getResult();
    }

    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector vector = new Vector();
        vector.add(inputPort);
        return vector;
    }

    /**
     * SegmentAction keeps one Timestamp that is reused on every call. The new time is copied into
     * it before the action runs, and the action then pushes it through the output port.
     */
    @Override
    public boolean processPin(int inPinIndex, Timestamp segmentTime) {
        SegmentAction action = (SegmentAction) segmentAction.innerTask.task;
        Timestamp time = action.timestamp;
        time.nanos = segmentTime.nanos;
        segmentAction.run();
        return (Boolean) segmentAction.getResult();
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        Vector vector = new Vector();
        vector.add(outputPort);
        return vector;
    }

    /**
     * Wrapped by startAction. Its result starts as FALSE and is replaced on each run.
     */
    public static final class StartAction implements Task2, Marker {
        public final VideoProcessor processor;
        public Boolean result;

        public StartAction(VideoProcessor processor) {
            this.result = Boolean.FALSE;
            this.processor = processor;
        }

        /**
         * Same rotation as in doRelease: split is 11 and the last two of the 13 characters move to
         * the front.
         */
        @Override
        public final String getName() {
            int split = 13 - 2 % 13;
            String head = "ushRunnableFl".substring(0, split);
            return "ushRunnableFl".substring(split, 13).concat(head);
        }

        @Override
        public final void run() {
            this.result = processor.outputPort.hasPendingData();
        }

        @Override
        public final Object getResult() {
            return this.result;
        }
    }

    public static final class StopAction implements Task2, Marker {
        public final VideoProcessor processor;
        public Boolean result = Boolean.FALSE;

        public StopAction(VideoProcessor processor) {
            this.processor = processor;
        }

        @Override
        public final String getName() {
            // Here split is 19 - 2 = 17, so the last two of the 19 characters are moved in front
            // of the first seventeen.
            int split = 19 - 2 % 19;
            String head = "dOfStreamRunnableEn".substring(0, split);
            return "dOfStreamRunnableEn".substring(split, 19).concat(head);
        }

        @Override
        public final void run() {
            this.result = processor.outputPort.isEndOfStream();
        }

        @Override
        public final Object getResult() {
            return this.result;
        }
    }

    public static final class SegmentAction implements Task2, Marker {
        public final VideoProcessor processor;
        public final Timestamp timestamp = new Timestamp(0L);
        public Boolean result = Boolean.FALSE;

        public SegmentAction(VideoProcessor processor) {
            this.processor = processor;
        }

        @Override
        public final String getName() {
            int split = 19 - 2 % 19;
            String head = "dOfStreamRunnableEn".substring(0, split);
            return "dOfStreamRunnableEn".substring(split, 19).concat(head);
        }

        /**
         * Pushes whatever time processPin last copied into timestamp; it starts at 0.
         */
        @Override
        public final void run() {
            this.result = processor.outputPort.pushBuffer(timestamp);
        }

        @Override
        public final Object getResult() {
            return this.result;
        }
    }

    /**
     * Error codes for this processor. Each one combines the width of the wrapped registry status,
     * the registry id of VideoProcessor and an index from 1 to 5.
     */
    public static final class StatusCode2 extends app.pipeline.StatusCode2 {
        public static final StatusCode2 ALLOCATOR_ERROR;
        public static final StatusCode2 SURFACE_ERROR;
        public static final StatusCode2 ENCODER_ERROR;

        public StatusCode2(app.registry.StatusCode2 status, short index) {
            super(status.getWidth(), ClassIdRegistry.INSTANCE.getId(VideoProcessor.class.getName()), index, (short) 0);
        }

        static {
            ALLOCATOR_ERROR = new StatusCode2(app.registry.StatusCode2.ALLOCATOR_ERROR,(short) 1);
            new StatusCode2(app.registry.StatusCode2.DEVICE_ERROR,(short) 2);
            new StatusCode2(app.registry.StatusCode2.DEVICE_ERROR,(short) 3);
            SURFACE_ERROR = new StatusCode2(app.registry.StatusCode2.DEVICE_ERROR,(short) 4);
            ENCODER_ERROR = new StatusCode2(app.registry.StatusCode2.DEVICE_ERROR,(short) 5);
        }
    }

    /**
     * Queued by doStop with the caller's latch. Its execute step does nothing.
     */
    public static final class ShutdownAction extends SignalingAction {
        public final VideoProcessor processor;

        public ShutdownAction(VideoProcessor processor, ReportingLatch latch) {
            this.processor = processor;
            this.latch = latch;
        }

        @Override
        public final void execute() {}

        @Override
        public final String getName() {
            // The processor's name is put in front of a rotated literal; split is 11 - 2 = 9, so
            // two characters move to the front.
            String prefix = processor.name;
            int split = 11 - 2 % 11;
            String head = "topAction:S".substring(0, split);
            return prefix + "topAction:S".substring(split, 11).concat(head);
        }

        @Override
        public final Object getResult() {
            return null;
        }
    }

    public static final class BufferFactory extends PooledAllocator {
        public final VideoProcessor processor;

        public BufferFactory(VideoProcessor processor) {
            this.processor = processor;
        }

        /**
         * Each pooled buffer gets its own offscreen framebuffer at the processor's current output
         * size. The framebuffer is recorded in renderPasses, and the buffer's MatrixState carries
         * the crop size and the framebuffer's first texture id. That texture id is how
         * RenderAction later maps the buffer back to its framebuffer.
         */
        @Override
        public final BufferAllocator.AllocatorBuffer createBuffer(int capacity, Format2 format) {
            // Called before any GL object is created, as in the other GL tasks here.
            processor.eglContext.isReady();
            OffscreenFramebuffer offscreen = new OffscreenFramebuffer();
            offscreen.prepare(processor.width,processor.height,true);
            processor.renderPasses.add(offscreen);
            MatrixState state = new MatrixState(GiftBatchType.NORMAL);
            state.cropWidth = processor.width;
            state.cropHeight = processor.height;
            state.textureId = offscreen.textureIds[0];
            return new PooledAllocator.PooledBuffer(this, format, capacity, state);
        }
    }

    public static final class ReleaseAction implements Task2, Marker {
        public final VideoProcessor processor;

        public ReleaseAction(VideoProcessor processor) {
            this.processor = processor;
        }

        @Override
        public final String getName() {
            int split = 30 - 2 % 30;
            String head = "ameBufferObjectReleaseActionFr".substring(0, split);
            return "ameBufferObjectReleaseActionFr".substring(split, 30).concat(head);
        }

        @Override
        public final Object getResult() {
            return null;
        }

        /**
         * Frees the renderer if one exists, then every recorded framebuffer. Clearing the list
         * afterwards keeps a second release from freeing them again.
         */
        @Override
        public final void run() {
            processor.eglContext.isReady();
            if(processor.encoder != null){
                processor.encoder.release();
                processor.encoder = null;
            }
            for(int i = 0;i < processor.renderPasses.size();++i){
                ((OffscreenFramebuffer)processor.renderPasses.get(i)).release();
            }
            processor.renderPasses.clear();
        }
    }

    /**
     * Filled in and run through the input port's renderAction. deliver sets frame before each run,
     * so one instance serves every frame.
     */
    public static final class RenderAction implements Task2, Marker {
        public final VideoProcessor processor;
        public VideoFormat result = app.registry.StatusCode2.SUCCESS;

        public Frame frame = null;

        public RenderAction(VideoProcessor processor) {
            this.processor = processor;
        }

        @Override
        public final String getName() {
            int split = 17 - 2 % 17;
            String head = "ameRenderActionFr".substring(0, split);
            return "ameRenderActionFr".substring(split, 17).concat(head);
        }

        /**
         * The renderer is built only once, and only while the input is connected: external texture
         * subtypes get ExternalTextureRenderer and normal ones get TextureRenderer. Drawing goes
         * ahead only when the result reports isInterlaced.
         */
        @Override
        public final void run() {
            MatrixState state = (MatrixState) this.frame.getSink();
            OffscreenFramebuffer offscreen;
            float[] cropMatrix = state.matrix;
            // The incoming crop matrix is copied, not referenced, because textureMatrix is
            // overwritten with the product below.
            System.arraycopy(cropMatrix,0,processor.textureMatrix,0,processor.textureMatrix.length);
            if(processor.encoder == null && processor.inputPort.isConnected()){
                VideoFormat format;
                processor.eglContext.isReady();
                switch (processor.inputPort.peerInfo.subType){
                    case TEXTURE_EXTERNAL:
                    case TEXTURE_EXTERNAL_BY_LIVE_STREAM:
                        processor.encoder = new ExternalTextureRenderer();
                        break;
                    case TEXTURE_NORMAL:
                    case TEXTURE_NORMAL_BY_LIVE_STREAM:
                        processor.encoder = new TextureRenderer();
                        break;
                }
                // A renderer that fails to prepare sets SURFACE_ERROR, and that status decides
                // whether drawing goes ahead.
                if (!processor.encoder.prepare()) {
                    format = StatusCode2.SURFACE_ERROR;
                } else {
                    format = app.registry.StatusCode2.SUCCESS;
                }
                this.result = format;
            } else {
                this.result = app.registry.StatusCode2.SUCCESS;
            }
            if (result.isInterlaced()) {
                VideoOutputPort pin = processor.outputPort;
                Frame allocated;

                allocated = pin.allocator.get();

                // Timing values from the incoming frame are copied onto the pooled output buffer
                // before it is drawn.
                if (allocated != null) {
                    allocated.setStartTime(this.frame.getDuration());
                    allocated.setSpeed(this.frame.getOffset());
                    allocated.setEndTime(this.frame.getStartTime());
                    int textureId = ((MatrixState) allocated.getSink()).textureId;
                    offscreen = null;
                    // Searches the whole list without stopping early, so if two framebuffers
                    // shared a texture id the later one would be used.
                    for(int i = 0; i < processor.renderPasses.size();++i) {
                        if (textureId == ((OffscreenFramebuffer) processor.renderPasses.get(i)).textureIds[0]) {
                            offscreen = (OffscreenFramebuffer) processor.renderPasses.get(i);
                        }
                    }
                    int textureId1 = state.textureId;
                    offscreen.bind();
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_STENCIL_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    float[] product = new float[16];
                    // Computes textureMatrix × displayMatrix into a separate array and copies it
                    // back, so the output of multiplyMM never overlaps one of its inputs.
                    Matrix.multiplyMM(product,0,processor.textureMatrix,0,processor.displayMatrix,0);
                    System.arraycopy(product,0,processor.textureMatrix,0,processor.textureMatrix.length);
                    processor.encoder.updateTextureMVPMatrix(processor.textureMatrix, 0);
                    processor.encoder.updateVertexMVPMatrix(processor.vertexMatrix);
                    processor.encoder.updateTextureId(textureId1, 0);
                    processor.encoder.drawFrame();
                    // Binding framebuffer 0 restores the default target, and glFinish makes sure
                    // drawing is complete before the buffer goes downstream.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    GLES20.glFinish();
                    this.result = processor.renderOutput(allocated);
                }else{
                    // An empty pool while the allocator is still running counts as success, and
                    // the frame is dropped. Once the allocator has stopped, the result is
                    // ALLOCATOR_ERROR.
                    this.result = pin.allocator.isRunning() ? app.registry.StatusCode2.SUCCESS : StatusCode2.ALLOCATOR_ERROR;
                }
            }
            // The incoming frame is released on every normal exit, whether or not it was drawn.
            this.frame.release();
        }

        @Override
        public final Object getResult() {
            return this.result;
        }
    }

    /**
     * Input side of the processor. It accepts any of the four texture subtypes, records the
     * upstream frame size and rate, and hands each frame to the GL thread through renderAction.
     */
    public static final class VideoInputPort extends OutputPinBase {
        public final VideoProcessor processor;
        public final Format2 format = new Format2(MediaType2.VIDEO, MediaSubType.TEXTURE_EXTERNAL, null, null);

        public SynchronizedAction renderAction;

        public VideoInputPort(VideoProcessor processor) {
            super(processor, 0);
            this.processor = processor;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final int getBufferSize() {
            return 1;
        }

        /**
         * Checks run in order: major type, then subtype, then whether frame info is present, then
         * a positive size. On success the upstream size and rate are copied into peerInfo, and any
         * unset output dimension is taken from the input. For example, a processor created at 0×0
         * that receives 1280×720 renders at 1280×720, while one created at 720×1280 keeps that
         * size.
         */
        @Override
        public final ConnectResult checkConnection(Format2 format) {
            if (format.majorType != MediaType2.VIDEO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (!(format.subType == MediaSubType.TEXTURE_EXTERNAL ||
                    format.subType == MediaSubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM ||
                    format.subType == MediaSubType.TEXTURE_NORMAL ||
                    format.subType == MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM)) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            FrameStats stats = format.frameInfo;
            if (stats == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }
            if (stats.width <= 0 || stats.height <= 0) {
                return ConnectResult.RANGE_INVALIDATE;
            }
            FrameStats stats2 = this.peerInfo.frameInfo;
            stats2.width = stats.width;
            stats2.height = stats.height;
            stats2.frameRate = stats.frameRate;
            if (this.processor.width <= 0) {
                this.processor.width = stats.width;
            }
            if (this.processor.height <= 0) {
                this.processor.height = stats.height;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        /**
         * Needs finishConnect to have run first, because renderAction is created there. The frame
         * is placed on the shared RenderAction and rendered on the GL thread, and the render
         * status is returned.
         */
        @Override
        public final VideoFormat deliver(Frame payload) {
            RenderAction runnable = (RenderAction) this.renderAction.innerTask.task;
            runnable.frame = payload;
            renderAction.run();
            return (VideoFormat) renderAction.getResult();
        }

        /**
         * Recomputes the vertex and display matrices for the current scale type whenever the used
         * format changes.
         */
        @Override
        public final void setFormat(Format2 usedFormat) {
            this.peerInfo = usedFormat;
            this.processor.updateMatrices(processor.scaleType, usedFormat.frameInfo);
        }

        @Override
        public final int getMinBuffers() {
            return 1;
        }

        /**
         * A new render action is created whether or not the connection succeeded, and z is passed
         * through unchanged.
         */
        @Override
        public final boolean finishConnect(boolean z, Port.Params params) {
            String head = "ameRenderActionFr".substring(0, 15);
            String actionName = "ameRenderActionFr".substring(15, 17).concat(head);
            this.renderAction = new SynchronizedAction(
                actionName,
                processor.taskQueue,
                new RenderAction(processor),
                false);
            super.finishConnect(z, params);
            return z;
        }
    }

    /**
     * Returns false and leaves both matrices unchanged when either input dimension is 0 or less.
     * Otherwise it replaces both with the arrays that AspectRatioMatrix computes from the scale
     * type, the input size and the output size.
     */
    public final boolean updateMatrices(ScaleType captureType, FrameStats settings) {
        this.scaleType = captureType;
        int cropWidth = settings.width;
        int cropHeight = settings.height;
        if (cropWidth > 0 && cropHeight > 0) {
            float[][] matrices = AspectRatioMatrix.computeMatrices(captureType, cropWidth, cropHeight, this.width, this.height);
            this.vertexMatrix = matrices[0];
            this.displayMatrix = matrices[1];
            return true;
        } else {
            return false;
        }
    }

    /**
     * Output side. It offers a normal texture format with the input's frame size and rate, and its
     * allocator is BufferFactory, so every pooled buffer is an offscreen framebuffer.
     */
    public static final class VideoOutputPort extends InputPinBase {
        public Format2 descriptor = null;
        public final VideoProcessor processor;

        public VideoOutputPort(VideoProcessor processor) {
            super(processor, 0);
            this.processor = processor;
        }

        @Override
        public final int getBufferCount() {
            return this.processor.maxCount;
        }

        @Override
        public final int getPinIndex(Format2 format) {
            return 1;
        }

        @Override
        public final Player2 createAllocator() {
            return new BufferFactory(this.processor);
        }

        public final boolean isShared() {
            return false;
        }

        /**
         * Compares the candidate against the descriptor built by getSupportedFormats. That method
         * must have run first, or the match is made against null.
         */
        @Override
        public final ConnectResult acceptsPin(Format2 current) {
            return ConnectResult.of(FormatNegotiator.match(this.descriptor, current));
        }

        /**
         * Output is always a normal texture, since frames are drawn into framebuffer textures.
         * Only the live-stream marker carries over, so TEXTURE_EXTERNAL_BY_LIVE_STREAM input
         * yields TEXTURE_NORMAL_BY_LIVE_STREAM and plain TEXTURE_EXTERNAL yields TEXTURE_NORMAL.
         */
        @Override
        public final Vector<Format2> getSupportedFormats() {
            MediaSubType subType = MediaSubType.TEXTURE_NORMAL;
            if(processor.inputPort.peerInfo.subType == MediaSubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM ||
                processor.inputPort.peerInfo.subType == MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM){
                subType = MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM;
            }
            this.descriptor = new Format2(MediaType2.VIDEO, subType, null, null);
            Vector vector1 = new Vector();
            vector1.add(this.descriptor);
            FrameStats frameSettings = this.descriptor.frameInfo;
            FrameStats settings = this.processor.inputPort.peerInfo.frameInfo;
            frameSettings.width = settings.width;
            frameSettings.height = settings.height;
            frameSettings.frameRate = settings.frameRate;
            return vector1;
        }
    }

    /**
     * Hands a rendered buffer to the downstream peer's BufferSink and returns that sink's status
     * as the render result.
     */
    public VideoFormat renderOutput(Frame payload) {
        return ((BufferSink) outputPort.peer.getReadiness()).deliverBuffer(payload);
    }
}
