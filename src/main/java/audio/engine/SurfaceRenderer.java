/*
 * Presents video frames on an Android Surface through EGL, with the Surface tracked from
 * SurfaceHolder callbacks. surfaceChanged and surfaceDestroyed go through updateSurface. When the
 * pin is unconnected or the node is in the release state, updateSurface applies the Surface
 * directly; otherwise it runs a SurfaceUpdateTask through a SynchronizedAction built on the peer's
 * input. The sink pin only connects to formats carrying a ServiceHolder with an input, and creates
 * a FrameSource whose frames pick up the current Surface and a one-shot redraw flag under
 * surfaceLock. renderFrame stamps the presentation time, swaps buffers and releases the frame.
 */
package audio.engine;

import app.config13.Logger2;

import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.action.CancellableTask;
import app.action.SynchronizedAction;
import app.callback2.Token;
import app.pipeline.Format2;
import app.pipeline.MessageQueue2;
import app.pipeline.ServiceHolder;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.render.SurfaceState;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;

import audio.ReportingLatch;

import gfx.egl.EglSurface;
import gfx.egl.EglSurfaceManager;

import pay.marker.Marker;

import pipeline.buffer.BufferAllocator;
import pipeline.buffer.DirectBufferAllocator;
import pipeline.node.PinBase;

import video.render.FpsCounter;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

// Renders frames to a Surface that SurfaceHolder callbacks hand to the pipeline.
public final class SurfaceRenderer extends AbstractRenderPipe implements SurfaceHolder.Callback {

    /**
     * Peers connect to this pin, because getItem is overridden to return it for index 0 instead of
     * the inherited pin.
     */
    public final SinkPin sinkPin;

    public final ArrayList pendingFrames = new ArrayList<>();

    public final FpsCounter pipeline;

    /**
     * Written only under surfaceLock in applySurface, and read under the same lock through
     * surfaceOf.
     */
    public volatile Surface surface;

    public final Object surfaceLock = new Object();

    /**
     * Starts true, so the first frame handed out is marked valid. Every surface change sets it
     * again, and FrameSource.get clears it.
     */
    public final AtomicBoolean needsRedraw = new AtomicBoolean(true);

    public SurfaceRenderer(String name) {
        super(name);
        sinkPin = new SinkPin(this);
        pipeline = new FpsCounter(name);

        pipeline.listener = new RenderStats();
    }

    @Override
    public final Port getItem(int index) {
        if (index == 0)
            return sinkPin;
        return null;
    }

    @Override
    public final VideoFormat doRelease() {
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch reportingLatch) {
        // The report task is cancelled only when the counter is not paused, the same condition
        // under which doStart schedules it. The null check covers a stop with no earlier start.
        if (!pipeline.paused) {
            CancellableTask tickTask = pipeline.reportTask;
            if (tickTask != null) {
                tickTask.cancel();
            }
        }

        reportingLatch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    @Override
    public final Vector<Format2> getSupportedFormats() {
        return null;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch reportingLatch) {

        if (!pipeline.paused) {
            MessageQueue2 queue = pipeline.pipeline;
            queue.start();
            pipeline.pendingFrames.set(0);
            // Resets the pending frame count to 0, then schedules the FPS report one second later,
            // converting the nanosecond constant to milliseconds. The task is kept in reportTask
            // so doStop can cancel it.
            queue.postDelayed(pipeline.reportTask = new FpsCounter.FpsReportTask(pipeline), FpsCounter.ONE_SECOND_NANOS.toMillis());
        }

        reportingLatch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    @Override
    public final ConnectResult checkConnection(Format2 format) {
        // The major type is checked first, so only a VIDEO format can get SUB_TYPE_NOT_MATCHED,
        // and only when its sub type is not SURFACE_WINDOW.
        if (format.majorType != Format2.MediaType2.VIDEO) {
            return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
        }
        if (format.subType != Format2.MediaSubType.SURFACE_WINDOW) {
            return ConnectResult.SUB_TYPE_NOT_MATCHED;
        }
        return ConnectResult.CONNECTED_SUCCESS;
    }

    public final void waitForSurfaceLock() {
        // The empty block makes the caller wait until any thread inside a surfaceLock section,
        // such as applySurface, has left it.
        synchronized (surfaceLock) {
            // Returns once no other thread holds the surface lock.
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each size or format change re-applies the holder's Surface, which sets needsRedraw
        // again.
        updateSurface(holder.getSurface());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // After this, frames from FrameSource.get carry a null surface until the next
        // surfaceChanged.
        updateSurface(null);
    }

    @Override
    public final VideoFormat renderFrame(Frame frame) {
        try {
            // The sink is expected to be the SurfaceState made by FrameSource. Any other type
            // makes the cast throw, and the finally block still releases the frame.
            final SurfaceState videoFrame = (SurfaceState) frame.getSink();
            EglSurfaceManager render = videoFrame.s;
            long presentationTime = frame.getStartTime().nanos;
            EglSurface eglSurface = render.current;
            EGLSurface target = eglSurface.eglSurface;
            // The frame's start time in nanoseconds is set as the EGL presentation time for the
            // current surface before the swap, so it applies to the buffer swapped next.
            EGLExt.eglPresentationTimeANDROID(eglSurface.eglContext.eglDisplay, target, presentationTime);
            final boolean result = render.swapBuffers2();
            // Counted before the result is checked, so a failed swap is counted too.
            pipeline.pendingFrames.incrementAndGet();

            if (!result) {
                Logger2.error("SurfaceViewRenderer", "doRender failed");
                // On a failed swap this returns the renderer's own DEVICE_ERROR. The finally block
                // releases the frame on success, on failure and on any exception.
                return RenderError.DEVICE_ERROR;
            }

            return StatusCode2.SUCCESS;
        } finally {
            frame.release();
        }
    }

    public final void applySurface(Surface newSurface) {

        boolean updateSurface;

        // The Surface and the redraw flag change together under the lock, so FrameSource.get never
        // sees a new Surface paired with an old flag.
        synchronized (surfaceLock) {
            surface = newSurface;
            needsRedraw.set(true);
            updateSurface = surface != null;
        }

        if (!pendingFrames.isEmpty() && updateSurface) {

            if (pendingFrames.size() > 0) {
                Token message = (Token) pendingFrames.get(0);
                throw null;
            }
        }
    }

    public final void updateSurface(Surface newSurface) {
        final PinBase put = this.sinkPin;

        // An unconnected pin has no peer input to run on, so the Surface is applied on the calling
        // thread.
        if (!put.isConnected()) {
            Logger2.warn("SurfaceViewRenderer", "input pin not connected, can not set surfaceView");
            applySurface(newSurface);
            return;
        }

        if (isState(State.STATE_RELEASE)) {
            Logger2.warn("SurfaceViewRenderer", "state is stopped or release, can not set surfaceView");
            applySurface(newSurface);
            return;
        }

        // The peer's extra data is cast to ServiceHolder, the type SinkPin.checkConnection
        // requires in the format, and its input carries the update action.
        ServiceHolder si = (ServiceHolder) put.peerInfo.extraData;

        String actionName = "Blocking" + "UpdateSurfaceAction";

        SynchronizedAction updateAction = new SynchronizedAction(
                actionName,
                si.input,
                new SurfaceUpdateTask(this),
                true);

        ((SurfaceUpdateTask) updateAction.innerTask.task).surface = newSurface;

        // Running the action executes SurfaceUpdateTask.run, which passes the Surface set above to
        // applySurface.
        updateAction.run();
    }

    // Pin performing format checks required for displayed frames.
    public static final class SinkPin extends PinAdapter {

        public final SurfaceRenderer renderer;

        public SinkPin(SurfaceRenderer renderer) {
            super(renderer);
            this.renderer = renderer;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            // ServiceHolder is required.
            Object extra = format.extraData;
            if (extra == null || !(extra instanceof ServiceHolder)) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
            ServiceHolder si = (ServiceHolder) extra;
            // A holder without an input is rejected with the same code as missing extra data. Only
            // then does the owner's VIDEO and SURFACE_WINDOW check run.
            if (si.input == null) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }

            return owner.checkConnection(format);
        }

        @Override
        public final Player2 createAllocator(Format2 format) {
            // Each connection gets a new FrameSource tied to this renderer and offered the
            // connected format.
            BufferAllocator buffers = new FrameSource(renderer);
            buffers.offer(format);
            return buffers;
        }
    }

    // Destination update task.
    public static final class SurfaceUpdateTask implements Task2, Marker {
        /**
         * Stays null until updateSurface assigns it; a null surface is passed on as a destroyed
         * surface.
         */
        public Surface surface = null;
        public final SurfaceRenderer owner;

        public SurfaceUpdateTask(SurfaceRenderer owner) {
            this.owner = owner;
        }

        @Override
        public final String getName() {
            return "Blocking" + "UpdateSurfaceAction";
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final void run() {
            final Surface updateSurface = surface;
            owner.applySurface(updateSurface);
        }
    }

    public static final class FrameSource extends DirectBufferAllocator {

        public final SurfaceRenderer owner;

        public FrameSource(SurfaceRenderer follower) {
            this.owner = follower;
        }

        @Override
        public final BufferAllocator.AllocatorBuffer createBuffer(int index, Format2 format) {
            SurfaceState videoFrame = new SurfaceState();
            // Records the Surface at buffer creation; get refreshes it for every frame handed out.
            videoFrame.surface = surfaceOf(owner);
            return new DirectBufferAllocator.DirectBuffer(this, format, index, videoFrame);
        }

        @Override
        public final Frame get() {
            Frame frame = super.get();

            if (frame == null)
                return null;

            SurfaceState videoFrame = (SurfaceState) frame.getSink();
            // Only the first frame after a surface change gets valid true, because the flag is
            // cleared atomically here, under the same lock the surface is read with.
            synchronized (owner.surfaceLock) {
                videoFrame.surface = surfaceOf(owner);
                videoFrame.valid = owner.needsRedraw.getAndSet(false);
            }
            // textureId and rotation are reset to 0 each time a frame is handed out.
            videoFrame.textureId = 0;
            // Blocks until no thread holds surfaceLock, so a surface change in progress finishes
            // before the frame is returned.
            owner.waitForSurfaceLock();
            videoFrame.rotation = 0;

            return frame;
        }
    }

    public static Surface surfaceOf(SurfaceRenderer owner) {
        synchronized (owner.surfaceLock) {
            return owner.surface;
        }
    }

    public static final class RenderStats implements FpsCounter.StatsListener, Marker {
        public int tickCount;
        public int frameTotal;
    }

    public static final class RenderError extends app.pipeline.StatusCode2 {

        public static final RenderError DEVICE_ERROR;

        static {
            // Uses the width of the base DEVICE_ERROR, the class id registered for
            // SurfaceRenderer's name, code 1 and detail 0. This keeps the renderer's device error
            // distinct from the base code by class id.
            DEVICE_ERROR = new RenderError(
                    StatusCode2.DEVICE_ERROR.getWidth(),
                    ClassIdRegistry.INSTANCE.getId(SurfaceRenderer.class.getName()),
                    (short) 1,
                    (short) 0);
        }

        public RenderError(long source, short classId, short code, short detail) {
            super(source, classId, code, detail);
        }
    }
}
