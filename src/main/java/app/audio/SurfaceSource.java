/*
 * Draws incoming video texture frames onto an Android window surface using EGL and OpenGL ES, as a
 * graph node with one texture output pin (index 0) and one window-format input pin (index 1).
 * Connecting the output pin runs InitAction on the EGL context's handler queue, which picks an
 * external-texture or normal-texture GL renderer from the offered subtype. Each delivered frame is
 * bound into a TextureRenderer. It then pulls a window frame from the input pin's allocator,
 * rebuilds the EGL window surface and scale matrices when the window or sizes change, draws, and
 * hands the window frame downstream. Stop, release, flush, end-of-stream and segment calls become
 * actions bound to the same handler queue as rendering.
 */
package app.audio;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import app.config13.Logger2;
import app.action.ActionPool;
import app.action.SignalingAction;
import app.action.SynchronizedAction;
import app.pipeline.Format2;
import app.pipeline.Format2.MediaSubType;
import app.pipeline.Format2.MediaType2;
import app.pipeline.MessageQueue2;
import app.pipeline.ScaleType;
import app.pipeline.ServiceHolder;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.MatrixState;
import app.render.SurfaceState;
import app.render.gl.ExternalTextureRenderer;
import app.render.gl.GlRenderer;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import egl.EglContextHandle;
import egl.EglContextProvider;
import gfx.egl.EglSurfaceManager;
import pipeline.node.BufferSink;
import audio.AudioFormat2;
import gl.AspectRatioMatrix;
import pay.marker.Marker;
import sink.VideoSink;
import text.StringDecoder;

import java.util.Vector;

public final class SurfaceSource extends PinHost implements VideoSink {

	/**
	 * Handler queue owned by glContext; it is taken from the context in the constructor before any
	 * action is built, since every SynchronizedAction and posted task here needs it.
	 */
	public final MessageQueue2 graph;

	public static final class SurfaceOutput extends OutputPinBase {

		@Override
		final public int getMinBuffers() {

			// One buffer is enough, because a frame carries a texture rather than a byte payload
			// sized by getBufferSize.
			return 1;
		}

		@Override
		final public int getBufferSize() {

			return 0;
		}

		@Override
		final public ConnectResult checkConnection(Format2 offer) {

			// A peer is accepted only for video with non-null extra data and one of the four
			// texture subtypes; any other offer is rejected before the GL renderer is touched.
			if (offer.majorType != MediaType2.VIDEO)
				return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
			if (offer.extraData == null)
				return ConnectResult.FORMAT_TYPE_NOT_OFFER;

			final MediaSubType config_subType = offer.subType;
			if (config_subType != MediaSubType.TEXTURE_EXTERNAL &&
				config_subType != MediaSubType.TEXTURE_NORMAL &&
				config_subType != MediaSubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM &&
				config_subType != MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM) {

				return ConnectResult.SUB_TYPE_NOT_MATCHED;
			}

			{

				// The subtype is written into InitAction before it runs, because that action reads
				// the field on the handler thread to pick the renderer; the Boolean it leaves
				// behind decides the connect result.
				final SurfaceSource outer = this.owner10;
				((InitAction)outer.initAction.innerTask.task).subType = config_subType;
				outer.initAction.run();
				final boolean result = (Boolean)outer.initAction.getResult();
				return result ?
				ConnectResult.CONNECTED_SUCCESS :
				ConnectResult.CONNECTED_FAILED;
			}
		}

		@Override
		final public Vector<Format2> getSupportedFormats() {

			return null;
		}

		@Override
		final public VideoFormat deliver(Frame frame) {

			// The frame's texture id is stored in rotation; renderFrame later passes
			// outer.output.rotation to the GL renderer as the texture to draw.
			this.rotation = ((MatrixState)frame.getSink()).textureId;

			// external is fixed to true by the constructor, so frames go through renderAction.
			// That action exists only after finishConnect, so deliver must not run before the
			// connection finishes; the renderer's state is returned as the delivery result.
			if (this.owner10.external) {

				((TextureRenderer)this.renderAction.innerTask.task).bindInput(frame);
				this.renderAction.run();

				return (VideoFormat)this.renderAction.getResult();
			}
			else {

				// Asynchronous path: a pooled RenderTask with its own renderer takes the frame and
				// is posted to the queue. SUCCESS is returned at once, so a drawing failure does
				// not reach this caller.
				final ActionPool.PooledAction poolAction = this.renderTasks.acquire();
				final RenderTask action = (RenderTask)poolAction;

				action.renderer.bindInput(frame);

				this.owner10.graph.post(action);

				return StatusCode2.SUCCESS;
			}
		}

		public final ActionPool renderTasks;

		public final SurfaceSource owner10;

		public int rotation;

		public SurfaceOutput(SurfaceSource owner) {

			super(owner, 0);

			this.owner10 = owner;

			// This renderer is shared with renderAction, and each call to deliver rebinds it with
			// a new frame.
			this.renderer = new TextureRenderer(owner);
			this.renderTasks = new ActionPool(new RenderTask.RenderTaskFactory(owner));
		}

		@Override
		final public boolean finishConnect(boolean connected, Port.Params bufInfo) {

			final SurfaceSource outer = this.owner10;
			// The synchronous render action is only built for the external mode; it wraps the
			// shared renderer so deliver can run it and read its state.
			if (outer.external) {

				final int split = 19 - 2 % 19;
				final String head = "xtureRenderActionTe".substring(0, split);
				final String name = "xtureRenderActionTe".substring(split, 19).concat(head);

				this.renderAction = new SynchronizedAction(
					name, outer.graph,
					this.renderer, false);
			}

			super.finishConnect(connected, bufInfo);

			return connected;
		}

		public SynchronizedAction renderAction;
		public final TextureRenderer renderer;
	}

	public static final class FormatPort extends InputPinBase {

		public FormatPort(SurfaceSource owner) {

			super(owner, 0);

			this.owner9 = owner;
		}

		@Override
		final public Vector<Format2> getSupportedFormats() {

			final SurfaceSource outer = this.owner9;

			// A new list is built on each call, and the format wraps this node's handler queue and
			// EGL core in a ServiceHolder.
			final ServiceHolder sh = new ServiceHolder(
				outer.graph, outer.glContext.eglCore);

			final Format2 F = new Format2(
				MediaType2.VIDEO, MediaSubType.SURFACE_WINDOW, new AudioFormat2(), sh);

			final Vector<Format2> v = new Vector<>();
			v.add(F);

			return v;
		}

		@Override
		final public int getBufferCount() {

			return 1;
		}

		@Override
		final public int getPinIndex(Format2 F) {

			// Any format maps to index 1, matching getItem, where 1 is the input pin.
			return 1;
		}

		@Override
		final public ConnectResult acceptsPin(Format2 offer) {

			// The code keeps the last mismatch seen; for example, an offer of VIDEO with
			// TEXTURE_EXTERNAL matches the major type but not SURFACE_WINDOW, so
			// SUB_TYPE_NOT_MATCHED is returned.
			ConnectResult code = ConnectResult.CONNECTED_FAILED;

			for (final Format2 fmt : getSupportedFormats()) {

				if (fmt.majorType != offer.majorType) {
					code = ConnectResult.MAJOR_TYPE_NOT_MATCHED;
					continue;
				}

				if (fmt.subType != offer.subType) {
					code = ConnectResult.SUB_TYPE_NOT_MATCHED;
					continue;
				}

				return ConnectResult.CONNECTED_SUCCESS;
			}

			return code;
		}

		public final SurfaceSource owner9;
	}

	public final FormatPort input;

	public final SurfaceOutput output;

	public static final class ResultCode extends app.pipeline.StatusCode2 {

		/**
		 * Each code takes its width from the matching base code, tags itself with this class's
		 * registered id and a sequence number 1 to 4, and uses 0 as the last field.
		 */
		public ResultCode(StatusCode2 error, short M) {

			super(
				error.getWidth(),
				ClassIdRegistry.INSTANCE.getId(SurfaceSource.class.getName()),
				M,
				(short)0);
		}

		public static final ResultCode CODEC_ERROR = new ResultCode(
			StatusCode2.CODEC_ERROR, (short)1);

		public static final ResultCode ALLOCATOR_ERROR = new ResultCode(
			StatusCode2.ALLOCATOR_ERROR, (short)2);

		/**
		 * This is distinct from StatusCode2.SUCCESS; renderFrame returns it when the window frame
		 * carries no surface.
		 */
		public static final ResultCode SUCCESS = new ResultCode(
			StatusCode2.SUCCESS, (short)3);

		public static final ResultCode DEVICE_ERROR = new ResultCode(
			StatusCode2.DEVICE_ERROR, (short)4);
	}

	@Override
	final public int getCapacity() {

		return 2;
	}

	@Override
	final public Port getItem(int idx) {

		// Indices other than 0 and 1 yield null.
		if (idx == 0)
			return this.output;
		else if (idx == 1)
			return this.input;

		return null;
	}

	@Override
	final public Vector<InputPinBase> getInputPins() {

		final Vector<InputPinBase> v = new Vector<>();
		v.add(this.input);

		return v;
	}

	@Override
	final public Vector<OutputPinBase> getOutputPins() {

		final Vector<OutputPinBase> v = new Vector<>();
		v.add(this.output);

		return v;
	}

	/**
	 * Scale matrices shared by all renderers of this node; they stay identity until renderFrame
	 * first computes them with non-zero sizes.
	 */
	public float[] vertexMatrix = new float[16];

	public float[] textureMatrix = new float[16];

	public ScaleType scaleType = ScaleType.CENTER_CROP;

	/**
	 * Crop and surface sizes seen at the last surface rebuild; renderFrame compares every frame
	 * against them to decide whether to rebuild.
	 */
	public int lastWidth = 0;

	public int lastHeight = 0;

	public int surfaceWidth = 0;

	public int surfaceHeight = 0;

	public final boolean external;

	/**
	 * Per-frame drawing state: bindInput copies timing, crop size and texture matrix from a
	 * texture frame, and run draws it into a window frame pulled from the input pin, then releases
	 * the bound frame.
	 */
	public static final class TextureRenderer implements Task2, Marker {

		/**
		 * Result of the last render; renderFrame draws only while this reports isInterlaced, and
		 * getResult hands it back to the render action.
		 */
		public VideoFormat state = StatusCode2.SUCCESS;

		public final float[] textureMatrix = new float[16];

		private final float[] productMatrix = new float[16];

		public int width, height;

		public final Timestamp presentationTime = new Timestamp(0L);

		public final Timestamp duration = new Timestamp(0L);

		public Frame input;

		@Override
		final public void run() {

			// The finally block releases the bound frame whatever renderFrame does, including an
			// early return or an exception; input is cleared first so the frame is never released
			// twice.
			try {

				this.renderFrame();
			}
			finally {

				if (this.input != null) {

					final Frame frame = this.input;
					this.input = null;

					frame.release();
				}
			}
		}

		public final void renderFrame() {

			// When the stored state does not report isInterlaced, nothing is drawn and the state
			// is kept as it is; run still releases the bound input.
			if (!this.state.isInterlaced())
				return;

			final SurfaceSource outer = this.owner;
			final Player2 upStreamPort = outer.input.allocator;

			// No window frame: the state is SUCCESS while the allocator is running, or
			// ALLOCATOR_ERROR once it has stopped.
			final Frame frame = upStreamPort.get();
			if (frame == null) {

				this.state = upStreamPort.isRunning() ?
				StatusCode2.SUCCESS : ResultCode.ALLOCATOR_ERROR;

				return;
			}

			// For window frames, the sink's textureId and rotation fields carry the surface width
			// and height, and valid asks for a forced rebuild.
			final SurfaceState wowState = (SurfaceState)frame.getSink();
			final android.view.Surface newSurface = wowState.surface;
			if (newSurface == null) {

				frame.release();
				this.state = ResultCode.SUCCESS;

				return;
			}

			final int newCropWidth = this.width;
			final int newCropHeight = this.height;

			final int newSurfaceWidth = wowState.textureId;
			final int newSurfaceHeight = wowState.rotation;

			final boolean reset = wowState.valid;

			// A rebuild happens on a new Surface object, a changed crop or surface size, or a
			// forced reset; for example, rotating a 1080x1920 surface to 1920x1080 triggers it.
			if (outer.window.window != newSurface ||

			outer.lastWidth != newCropWidth ||
			outer.lastHeight != newCropHeight ||

			outer.surfaceWidth != newSurfaceWidth ||
			outer.surfaceHeight != newSurfaceHeight ||

			reset) {

				outer.lastWidth = newCropWidth;
				outer.lastHeight = newCropHeight;

				outer.surfaceWidth = newSurfaceWidth;
				outer.surfaceHeight = newSurfaceHeight;

				// The old EGL window surface is released before the Surface reference is swapped
				// and a new EGL surface is created on it.
				outer.window.release();

				if (outer.window.window != newSurface) {

					outer.window.window = newSurface;
				}

				// On failure the window frame is released here, because it is never delivered, and
				// CODEC_ERROR becomes the state.
				if (!outer.window.createSurface(outer.glContext.eglCore, 0, 0)) {

					final String msg = "Wi".concat("ndowSurfaceWrapper prepare failed");
					Logger2.error(outer.name, msg);

					frame.release();
					this.state = ResultCode.CODEC_ERROR;

					return;
				}

				// The new surface must be current before glViewport and glClear affect it.
				outer.window.makeCurrent();

				GLES20.glViewport(0, 0, newSurfaceWidth, newSurfaceHeight);

				GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_STENCIL_BUFFER_BIT);

				final ScaleType s = outer.scaleType;

				// Matrices are recomputed only when both sizes are non-zero; otherwise the
				// previous pair stays. For example, CENTER_CROP with crop 1280x720 on surface
				// 1080x1920 yields a vertex matrix at index 0 and a texture matrix at index 1.
				if (outer.surfaceWidth != 0 && outer.surfaceHeight != 0) {

					if (newCropWidth != 0 && newCropHeight != 0) {

						final float[][] V_T = AspectRatioMatrix.computeMatrices(
							s, newCropWidth, newCropHeight, outer.surfaceWidth, outer.surfaceHeight);

						outer.vertexMatrix = V_T[0];
						outer.textureMatrix = V_T[1];
					}
				}
			}

			GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_STENCIL_BUFFER_BIT);

			// The window frame is tagged with this node's EGL window and the timing copied in
			// bindInput before it goes downstream.
			wowState.s = outer.window;
			frame.setStartTime(this.duration);
			frame.setEndTime(this.presentationTime);

			// The per-frame texture matrix is post-multiplied by the scale texture matrix, and the
			// product replaces it. bindInput overwrites it with the frame's matrix each time, so the product
			// does not build up across frames.
			Matrix.multiplyMM(this.productMatrix, 0, this.textureMatrix, 0, outer.textureMatrix, 0);
			System.arraycopy(this.productMatrix, 0, this.textureMatrix, 0, this.textureMatrix.length);

			// The texture id comes from the output pin's shared rotation field, which deliver sets
			// on every frame.
			outer.encoder.updateTextureId(outer.output.rotation, 0);
			outer.encoder.updateTextureMVPMatrix(this.textureMatrix, 0);
			outer.encoder.updateVertexMVPMatrix(outer.vertexMatrix);
			outer.encoder.drawFrame();

			// glFinish blocks until the draw has completed, so the window frame is complete before
			// the consumer receives it.
			GLES20.glFinish();

			// The downstream delivery result becomes the state that the next render checks.
			this.state = ((BufferSink) outer.input.peer.getReadiness()).deliverBuffer(frame);
		}

		@Override
		final public String getName() {

			final int split = 33 - 2 % 33;
			final String head = "ngleExternalTextureRenderActionSi".substring(0, split);
			return "ngleExternalTextureRenderActionSi".substring(split, 33).concat(head);
		}

		@Override
		final public Object getResult() {

			return this.state;
		}

		/**
		 * The frame's sink must be a MatrixState. A crop size of zero or less falls back to the
		 * connected peer's frame size; for example, a cropWidth of 0 with a peer width of 1920
		 * gives 1920.
		 */
		public final void bindInput(Frame input) {

			this.input = input;
			this.duration.nanos = input.getDuration().nanos;
			this.presentationTime.nanos = input.getStartTime().nanos;

			final MatrixState state = (MatrixState)input.getSink();
			this.width = state.cropWidth;
			this.height = state.cropHeight;

			if (this.width <= 0)
				this.width = this.owner.output.peerInfo.frameInfo.width;

			if (this.height <= 0)
				this.height = this.owner.output.peerInfo.frameInfo.height;

			final float[] src = ((MatrixState)input.getSink()).matrix;
			final float[] dst = this.textureMatrix;

			// The copy overwrites the previous frame's matrix, which keeps the post-multiply in
			// renderFrame from accumulating.
			System.arraycopy(src, 0, dst, 0, dst.length);
		}

		public final SurfaceSource owner;

		public TextureRenderer(SurfaceSource owner) {

			this.owner = owner;
			Matrix.setIdentityM(this.textureMatrix, 0);
		}
	}

	public final SynchronizedAction initAction;

	public final SynchronizedAction releaseAction;

	public final SynchronizedAction flushAction;

	public final SynchronizedAction endOfStreamAction;

	public final SynchronizedAction segmentAction;

	public SurfaceSource(String M, EglContextProvider config) {

		super(M);

		this.window = new EglSurfaceManager();

		// Fixed to true, so connected output pins render synchronously through renderAction.
		this.external = true;

		this.output = new SurfaceOutput(this);
		this.input = new FormatPort(this);

		Matrix.setIdentityM(this.vertexMatrix, 0);
		Matrix.setIdentityM(this.textureMatrix, 0);

		// The EGL context must exist before graph is read from it, and graph must exist before the
		// actions below are built on it.
		this.glContext = new EglContextHandle(M);

		this.graph = this.glContext.handlerThread;

		this.initAction = new SynchronizedAction(
			StringDecoder.decode("lInitializationActionEg"), this.graph, new InitAction(this), false);

		this.releaseAction = new SynchronizedAction(
			StringDecoder.decode("lReleaseActionEg"), this.graph, new ReleaseAction(this), false);

		this.flushAction = new SynchronizedAction(
			StringDecoder.decode("ushActionFl"), this.graph,
			new FlushAction(this.input), false);

		this.endOfStreamAction = new SynchronizedAction(
			StringDecoder.decode("dOfStreamActionEn"), this.graph,
			new EndOfStreamAction(this.input), false);

		this.segmentAction = new SynchronizedAction(
			StringDecoder.decode("wSegmentActionNe"), this.graph,
			new SegmentAction(this), false);

		this.config = config;
	}

	@Override
	final public VideoFormat doPrepare() {

		// Sets up the EGL context with the supplied provider; a failure maps to this class's
		// DEVICE_ERROR.
		final boolean OK = this.glContext.prepare(this.config);
		return !OK ?
		SurfaceSource.ResultCode.DEVICE_ERROR :
		StatusCode2.SUCCESS;
	}

	/**
	 * Posted by doStop to release the EGL window surface on the handler thread without waiting;
	 * the latch is kept alongside the owner for the base action.
	 */
	public static final class StopTask extends SignalingAction {

		public StopTask(SurfaceSource owner, ReportingLatch latch) {

			this.owner = owner;
			this.latch = latch;
		}

		@Override
		final public void execute() {

			final SurfaceSource outer = this.owner;

			outer.glContext.isReady();

			outer.window.release();
		}

		public final SurfaceSource owner;

		@Override
		final public String getName() {

			final String prefix = this.owner.name;
			final int split = 11 - 2 % 11;
			final String head = "topAction:S".substring(0, split);
			return prefix + "topAction:S".substring(split, 11).concat(head);
		}

		@Override
		final public Object getResult() {

			return null;
		}
	}

	@Override
	final public VideoFormat doStop(ReportingLatch latch) {

		// Pins are prepared before the stop task is queued, and SUCCESS is returned without
		// waiting for the surface release.
		this.preparePins();

		final StopTask action = new StopTask(this, latch);

		this.graph.post(action);

		return StatusCode2.SUCCESS;
	}

	/**
	 * Frees the GL renderer and then the window surface; doRelease runs it before the EGL context
	 * itself is released.
	 */
	public static final class ReleaseAction implements Task2, Marker {

		public ReleaseAction(SurfaceSource owner) {

			this.owner = owner;
		}

		public final SurfaceSource owner;

		@Override
		final public void run() {

			final SurfaceSource outer = this.owner;

			outer.glContext.isReady();

			outer.encoder.release();
			outer.window.release();
		}

		@Override
		final public String getName() {

			final int split = 16 - 2 % 16;
			final String head = "lReleaseActionEg".substring(0, split);
			return "lReleaseActionEg".substring(split, 16).concat(head);
		}

		@Override
		final public Object getResult() {

			return null;
		}
	}

	public final EglContextProvider config;

	@Override
	final public VideoFormat doRelease() {

		// GL objects are freed on the handler thread while the context is still alive, and only
		// then is the context released.
		this.releaseAction.run();
		this.glContext.release();

		return StatusCode2.SUCCESS;
	}

	/**
	 * Runs on the handler thread during checkConnection; it replaces encoder with a renderer for
	 * the given subtype and records whether prepare succeeded.
	 */
	public static final class InitAction implements Task2, Marker {

		public MediaSubType subType;

		public InitAction(SurfaceSource owner) {

			this.owner = owner;
		}

		public final SurfaceSource owner;

		@Override
		final public void run() {

			final SurfaceSource outer = this.owner;

			outer.glContext.isReady();

			final MediaSubType config_subType = this.subType;

			if (config_subType == MediaSubType.TEXTURE_EXTERNAL ||
				config_subType == MediaSubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM) {

				outer.encoder = new ExternalTextureRenderer();
			}
			else if (config_subType == MediaSubType.TEXTURE_NORMAL ||
					 config_subType == MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM) {

				outer.encoder = new app.render.gl.TextureRenderer();
			}
			else {

				// An unknown subtype leaves encoder unchanged and reports failure.
				this.result = Boolean.FALSE;
				return;
			}

			this.result = outer.encoder.prepare();
		}

		@Override
		final public String getName() {

			final int split = 23 - 2 % 23;
			final String head = "lInitializationActionEg".substring(0, split);
			return "lInitializationActionEg".substring(split, 23).concat(head);
		}

		public Boolean result = Boolean.FALSE;

		@Override
		final public Object getResult() {

			return this.result;
		}
	}

	/**
	 * Forwards a new segment start time to the input pin on the handler thread; processPin fills
	 * time before running it.
	 */
	public static final class SegmentAction implements Task2, Marker {

		public SegmentAction(SurfaceSource owner) {

			this.owner = owner;
		}

		public final SurfaceSource owner;

		public final Timestamp time = new Timestamp(0L);

		@Override
		final public void run() {

			this.result = this.owner.input.pushBuffer(this.time);

		}

		@Override
		final public String getName() {

			final int split = 16 - 2 % 16;
			final String head = "wSegmentActionNe".substring(0, split);
			return "wSegmentActionNe".substring(split, 16).concat(head);
		}

		public Boolean result = Boolean.FALSE;

		@Override
		final public Object getResult() {

			return this.result;
		}
	}

	@Override
	final public boolean isPinAtEndOfStream(int P) {

		// The pin index is ignored, since there is only one input; the answer is computed on the
		// handler thread.
		this.endOfStreamAction.run();

		return (Boolean)this.endOfStreamAction.getResult();
	}

	@Override
	final public boolean flushPin(int P) {

		// The result is the input pin's hasPendingData value taken on the handler thread; the pin
		// index is not used.
		this.flushAction.run();

		return (Boolean)this.flushAction.getResult();
	}

	@Override
	final public boolean processPin(int P, Timestamp start) {

		// The segment action reads its start time from its own field on the render thread.
		final Timestamp time = ((SegmentAction)this.segmentAction.innerTask.task).time;
		// Only the nanosecond value is copied, so the caller's Timestamp object is not kept by the
		// action.
		time.nanos = start.nanos;

		this.segmentAction.run();

		return (Boolean)this.segmentAction.getResult();
	}

	public static final class EndOfStreamAction implements Task2, Marker {

		public EndOfStreamAction(SurfaceSource.FormatPort input) {

			this.input = input;
		}

		public final InputPinBase input;

		@Override
		final public void run() {

			this.result = this.input.isEndOfStream();
		}

		@Override
		final public String getName() {

			final int split = 17 - 2 % 17;
			final String head = "dOfStreamActionEn".substring(0, split);
			return "dOfStreamActionEn".substring(split, 17).concat(head);
		}

		public Boolean result = Boolean.FALSE;

		@Override
		final public Object getResult() {

			return this.result;
		}
	}

	public static final class FlushAction implements Task2, Marker {

		public FlushAction(SurfaceSource.FormatPort input) {

			this.input = input;
		}

		public final InputPinBase input;

		@Override
		final public void run() {

			this.result = this.input.hasPendingData();
		}

		@Override
		final public String getName() {

			final int split = 11 - 2 % 11;
			final String head = "ushActionFl".substring(0, split);
			return "ushActionFl".substring(split, 11).concat(head);
		}

		public Boolean result = Boolean.FALSE;

		@Override
		final public Object getResult() {

			return this.result;
		}
	}

	public final EglContextHandle glContext;

	/**
	 * Set only by InitAction; its type depends on the connected subtype.
	 */
	public GlRenderer encoder;

	/**
	 * Holds the current Android Surface and the EGL window surface created on it; renderFrame
	 * rebuilds it and the stop and release actions free it.
	 */
	public final EglSurfaceManager window;

	/**
	 * Pool entry for the asynchronous path; each entry owns its own TextureRenderer, so queued
	 * tasks do not overwrite each other's bound frames.
	 */
	public static final class RenderTask extends ActionPool.PooledAction {

		public final TextureRenderer renderer;

		public RenderTask(SurfaceSource owner) {

			this.renderer = new TextureRenderer(owner);
		}

		@Override
		final public void doWork() {

			this.renderer.run();
		}

		/**
		 * Releases the {@link Frame} bound to the renderer, if any.
		 */
		@Override
		final public void onCancelled() {

			// Clearing input before release keeps a later run from releasing the same frame again.
			final TextureRenderer r = this.renderer;

			if (r.input != null) {
				final Frame f = r.input;
				r.input = null;

				f.release();
			}
		}

		@Override
		final public String getName() {

			final int split = 30 - 2 % 30;
			final String head = "yncSingleTextureRenderActionAs".substring(0, split);
			return "yncSingleTextureRenderActionAs".substring(split, 30).concat(head);
		}

		/**
		 * Lets the pool create more tasks on demand, each tied to the same owning node.
		 */
		public static final class RenderTaskFactory implements ActionPool.PoolFactory, Marker {

			public final SurfaceSource owner;

			public RenderTaskFactory(SurfaceSource owner) {

				this.owner = owner;
			}

			@Override
			public final ActionPool.PooledAction create() {

				return new RenderTask(this.owner);
			}
		}
	}
}
