package audio.engine;

import app.action.CompositeAction;
import app.callback2.EventListener2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

import java.util.concurrent.atomic.AtomicBoolean;

// Frame timing gate that holds each frame until the event clock reaches its timestamp.
//
// The gate keeps two clocks – the latest event time delivered to it, and the timestamp of the
// frame that is in hand now.
// A waiting frame is released when the event clock catches up, or when the stage is
// attached, stopped or flushed.
public final class FrameGate extends LazyValue implements EventListener2 {

    // Shared wait lock. Workers wait here, event handlers and lifecycle calls wake them.
    public final Object lock = new Object();

    // When set, frames pass without waiting. Cleared by doReset.
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    // Set by attachAction, cleared by detachAction and doReset.
    public final AtomicBoolean frameReady = new AtomicBoolean(false);

    // Set by doStop, cleared by doReset.
    public final AtomicBoolean prepared = new AtomicBoolean(false);

    // Latest event time seen by this stage, -1 while unset.
    public final Timestamp lastTime = new Timestamp(-1L);

    // Timestamp of the frame whose delivery is in progress.
    public final Timestamp currentTime = new Timestamp(0L);

    public FrameGate(String name) {
        super(name);
    }

    /**
     * notify wakes a single waiter; only one worker is expected to wait on this lock.
     */
    public final void notifyWaiters() {
        synchronized (lock) {
            lock.notify();
        }
    }

    @Override
    public final void onEvent(Timestamp gameTime) {
        boolean shouldWakeWorker;
        synchronized (lock) {
            // The event time is written under the lock so the comparison with the frame time and
            // the worker's check see the same values.
            lastTime.nanos = gameTime.nanos;
            // Wake the worker once the event clock has reached the delivery clock.
            shouldWakeWorker = !lastTime.isBefore(currentTime);
        }
        // Notifying outside the lock is enough because the worker rechecks lastTime under the lock
        // before it waits.
        if (shouldWakeWorker) {
            notifyWaiters();
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // LifeCycle
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp currentTime) {
        // Set before waking so a woken or arriving worker sees the flag and passes.
        frameReady.set(true);
        notifyWaiters();
        return super.attachAction(currentTime);
    }

    @Override
    public final VideoFormat doReset() {
        prepared.set(false);
        frameReady.set(false);
        stopped.set(false);
        // -1 keeps the event clock behind any frame time, so the next frame waits for a fresh
        // event.
        lastTime.nanos = -1L;
        currentTime.nanos = 0L;
        return super.doReset();
    }

    @Override
    public final VideoFormat doStop(ReportingLatch reportingLatch) {
        // Set before waking so frames stop blocking once the stage is stopping.
        prepared.set(true);
        notifyWaiters();
        return super.doStop(reportingLatch);
    }

    @Override
    public final VideoFormat processFrame(Frame frame) {
        // Set delivery point before waiting so event handlers can release it.
        currentTime.nanos = frame.getStartTime().nanos;
        // The frame time is read under the lock so a concurrent onEvent either sees it and wakes
        // this worker, or its time is checked here before waiting.
        synchronized (lock) {
            // No wait once the event clock has reached the frame time.
            boolean shouldStay = lastTime.isAtLeast(currentTime);
            if (!shouldStay) {
                // No wait either while a lifecycle flag is set.
                shouldStay = stopped.get() || frameReady.get() || prepared.get();
            }
            if (!shouldStay) {
                try {
                    // Waits until a notify from onEvent, attachAction, doStop or flush; after
                    // waking, the frame is delivered without rechecking the clocks.
                    lock.wait(Long.MAX_VALUE);
                } catch (Exception ignored) {
                    // Interruption releases the frame.
                    if (ignored instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        return super.processFrame(frame);
    }

    @Override
    public final boolean detachAction(Timestamp currentTime) {
        // Only frameReady is cleared; a stop or prepare flag stays in force until doReset.
        frameReady.set(false);
        return super.detachAction(currentTime);
    }

    @Override
    public final boolean flush() {
        // Invalidate the event clock and release any waiting frame.
        lastTime.nanos = -1L;
        // The woken worker delivers its frame even though the event clock is now behind.
        notifyWaiters();
        return super.flush();
    }
}
