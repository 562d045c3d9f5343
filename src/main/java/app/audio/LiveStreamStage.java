/*
 * Hands rendered video frames to a dedicated delivery queue, where pooled tasks pass each frame to
 * the output peer's buffer sink. After doStart the stage drains: tasks are held in deferredTasks
 * and counted until maxPendingCount frames have arrived. Reaching that count releases the start
 * latch, and onStarted2 then moves the held tasks onto the queue. Flush, end-of-stream and
 * new-segment requests run through SynchronizedAction objects bound to the same queue. A reset
 * sets halted and cancels pooled tasks, processPin clears halted again, and doStop drops frames
 * and posts a stop task that carries its latch.
 */
package app.audio;

import app.action.ActionPool;
import app.action.CompositeAction;
import pipeline.node.BufferSink;
import app.action.SignalingAction;
import app.action.SynchronizedAction;
import app.callbacks.StringBuilders;
import app.flags.BooleanAppender;
import app.pipeline.MessageQueue2;
import app.registry.StatusCode2;
import app.task2.Channel2;
import app.task2.CommentStats;
import app.task2.Frame;
import app.task2.LifecycleHost;
import app.task2.VideoFormat;
import app.task2.Task2;
import app.text.NameCodec;
import audio.ReportingLatch;
import audio.Timestamp;
import egl.EglContextProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import pay.marker.Marker;

public final class LiveStreamStage extends VideoProcessor implements Channel2, LifecycleHost.LifecycleListener {

  /**
   * Carries the stop latch onto the delivery queue. doStop posts it after cancelling the pooled
   * tasks, and its execute body is empty.
   */
  public static final class LiveStreamStopTask extends SignalingAction {

    public final LiveStreamStage stage;

    public LiveStreamStopTask(LiveStreamStage stage, ReportingLatch latch) {
      this.stage = stage;
      this.latch = latch;
    }

    @Override
    public final void execute() {
    }

    @Override
    public final String getName() {
      String stageName = stage.name;
      int split = 11 - 2 % 11;
      String head = "topAction:S".substring(0, split);
      return stageName + "topAction:S".substring(split, 11).concat(head);
    }

    @Override
    public final Object getResult() {
      return null;
    }
  }

  /**
   * Pooled unit of work that carries one frame from renderOutput to the delivery queue. frame is
   * set on each acquire and released on every path that does not deliver it.
   */
  public static final class LiveStreamPackageTask extends ActionPool.PooledAction {

    public Frame frame;
    public final LiveStreamStage stage;

    public LiveStreamPackageTask(LiveStreamStage stage) {
      this.stage = stage;
    }

    @Override
    public final String getName() {
      int split = 24 - 2 % 24;
      String head = "liverFrontMediaPackageDe".substring(0, split);
      return "liverFrontMediaPackageDe".substring(split, 24).concat(head);
    }

    @Override
    public final Object getResult() {
      return null;
    }

    /**
     * A cancelled task releases its frame, so cancelAll leaves no frame held.
     */
    @Override
    public final void onCancelled() {
      frame.release();
    }

    @Override
    public final void doWork() {
      LiveStreamStage stage = this.stage;
      // The frame is dropped if the last delivery status fails isInterlaced, if a reset has halted
      // the stage, or if the stage is in the stop state.
      if (!stage.status.isInterlaced()) {
        frame.release();
        return;
      }
      if (stage.halted.get()) {
        frame.release();
        return;
      }
      if (stage.isState(CommentStats.State.STATE_STOP)) {
        frame.release();
        return;
      }
      // The returned status is stored so the next renderOutput call and the next task can see a
      // failed delivery.
      stage.status = ((BufferSink) stage.outputPort.peer.getReadiness()).deliverBuffer(frame);
    }
  }

  /**
   * Creates the package tasks that taskPool hands out, each bound to this stage.
   */
  public static final class LiveStreamTaskFactory implements ActionPool.PoolFactory, Marker {

    public final LiveStreamStage stage;

    public LiveStreamTaskFactory(LiveStreamStage stage) {
      this.stage = stage;
    }

    @Override
    public final ActionPool.PooledAction create() {
      return new LiveStreamPackageTask(stage);
    }
  }

  /**
   * Run through flushAction2 on the delivery queue; result holds the output port's hasPendingData
   * answer.
   */
  public static final class LiveStreamFlushTask implements Task2, Marker {

    public Boolean result = false;
    public final LiveStreamStage stage;

    public LiveStreamFlushTask(LiveStreamStage stage) {
      this.stage = stage;
    }

    @Override
    public final void run() {
      result = stage.outputPort.hasPendingData();
    }

    @Override
    public final String getName() {
      int split = 13 - 2 % 13;
      String head = "ushRunnableFl".substring(0, split);
      return "ushRunnableFl".substring(split, 13).concat(head);
    }

    @Override
    public final Object getResult() {
      return result;
    }
  }

  /**
   * Run through eosAction on the delivery queue; result holds the output port's isEndOfStream
   * answer.
   */
  public static final class LiveStreamEndOfStreamTask implements Task2, Marker {

    public Boolean result = false;
    public final LiveStreamStage stage;

    public LiveStreamEndOfStreamTask(LiveStreamStage stage) {
      this.stage = stage;
    }

    @Override
    public final void run() {
      result = stage.outputPort.isEndOfStream();
    }

    @Override
    public final String getName() {
      int split = 19 - 2 % 19;
      String head = "dOfStreamRunnableEn".substring(0, split);
      return "dOfStreamRunnableEn".substring(split, 19).concat(head);
    }

    @Override
    public final Object getResult() {
      return result;
    }
  }

  public static final class LiveStreamNewSegmentTask implements Task2, Marker {

    public Boolean result;
    public final Timestamp timestamp;
    public final LiveStreamStage stage;

    @Override
    public final String getName() {
      int split = 19 - 2 % 19;
      String head = "dOfStreamRunnableEn".substring(0, split);
      return "dOfStreamRunnableEn".substring(split, 19).concat(head);
    }

    @Override
    public final Object getResult() {
      return result;
    }

    /**
     * processPin overwrites timestamp just before each run, so this one instance serves every new
     * segment.
     */
    @Override
    public final void run() {
      result = stage.outputPort.pushBuffer(timestamp);
    }

    public LiveStreamNewSegmentTask(LiveStreamStage stage) {
      result = false;
      timestamp = new Timestamp(0L);
      this.stage = stage;
    }
  }

  public static final class LiveStreamResetTask extends CompositeAction.CallbackSubAction {

    public Boolean result;
    public final LiveStreamStage stage;

    /**
     * Halts the stage so that new and queued frames are dropped, and cancels every pooled task;
     * processPin clears the flag again.
     */
    @Override
    public final void perform() {
      stage.halted.set(true);
      stage.taskPool.cancelAll();
      result = true;
    }

    @Override
    public final String getName() {
      int split = 10 - 2 % 10;
      String head = "ekActionSe".substring(0, split);
      return "ekActionSe".substring(split, 10).concat(head);
    }

    @Override
    public final Object getResult() {
      return result;
    }

    public LiveStreamResetTask(LiveStreamStage stage) {
      result = true;
      this.stage = stage;
    }
  }

  /**
   * The same reset action is returned by every attachAction call.
   */
  public final LiveStreamResetTask resetTask;
  public final ActionPool taskPool;
  /**
   * Set by the reset task and cleared by processPin. While it is set, renderOutput and queued
   * tasks release their frames.
   */
  public final AtomicBoolean halted;
  /**
   * Set by doStart and cleared by checkPendingLimit once maxPendingCount frames have been counted.
   * While it is set, new tasks go to deferredTasks instead of the queue.
   */
  public final AtomicBoolean draining;
  /**
   * Set by doStop and cleared by doStart. While it is set, renderOutput releases frames at once.
   */
  public final AtomicBoolean stopping;
  public final AtomicInteger pendingCount;
  public final Object queueLock;
  public final MessageQueue2 deliveryThread;
  /**
   * Holds tasks back during draining; it is read and changed only while queueLock is held.
   */
  public final ArrayList deferredTasks;
  public final int maxPendingCount;
  public final SynchronizedAction flushAction2;
  public final SynchronizedAction eosAction;
  public final SynchronizedAction newSegmentAction;
  public final Timestamp inputTimestamp;
  /**
   * Last result from the output peer's deliverBuffer. A failing value makes renderOutput release
   * incoming frames and return that value.
   */
  public VideoFormat status;

  /**
   * Latch passed to doStart; it is counted down and set to null once draining ends.
   */
  public ReportingLatch pendingFormat;

  public LiveStreamStage(String s, int n, int e, EglContextProvider eglCtx) {
    super(s, n, e, eglCtx);
    resetTask = new LiveStreamResetTask(this);
    taskPool = new ActionPool(new LiveStreamTaskFactory(this));
    deferredTasks = new ArrayList<>();
    halted = new AtomicBoolean(false);
    draining = new AtomicBoolean(false);
    stopping = new AtomicBoolean(false);
    pendingCount = new AtomicInteger(0);
    queueLock = new Object();
    inputTimestamp = new Timestamp(0L);
    status = app.registry.StatusCode2.SUCCESS;
    // With 23, the latch from doStart is released on the 23rd counted frame.
    maxPendingCount = 23;
    deliveryThread = new MessageQueue2(BooleanAppender.append("eliver_D", StringBuilders.newBuilderWith(s)));
    // The queue starts here, before the actions below are bound to it, and doRelease quits it.
    deliveryThread.start();
    flushAction2 = new SynchronizedAction(NameCodec.restore("ushActionFl"), deliveryThread, new LiveStreamFlushTask(this), false);
    eosAction = new SynchronizedAction(NameCodec.restore("dOfStreamActionEn"), deliveryThread, new LiveStreamEndOfStreamTask(this), false);
    newSegmentAction =
        new SynchronizedAction(NameCodec.restore("wSegmentActionNe"), deliveryThread, new LiveStreamNewSegmentTask(this), false);
  }

  @Override
  public final CompositeAction.SubAction attachAction(Timestamp timestamp) {
    return resetTask;
  }

  @Override
  public final void onStarted2() {
    // Posts the deferred tasks in arrival order, then wakes any thread waiting in
    // isPinAtEndOfStream.
    synchronized (queueLock) {
      Iterator iterator = deferredTasks.iterator();
      while (iterator.hasNext()) {
        deliveryThread.post((Runnable) iterator.next());
        iterator.remove();
      }
      queueLock.notifyAll();
    }
  }

  @Override
  public final void onPaused() {}

  @Override
  public final VideoFormat doRelease() {
    deliveryThread.quit();
    return super.doRelease();
  }

  @Override
  public final VideoFormat doStop(ReportingLatch latch) {
    // The flag is set first, so renderOutput drops frames while the pins are released and the pool
    // is cleared.
    stopping.set(true);
    releasePins();
    taskPool.cancelAll();
    LiveStreamStopTask stopTask = new LiveStreamStopTask(this, latch);
    // The stop task is queued behind any task already posted.
    deliveryThread.post(stopTask);
    return app.registry.StatusCode2.SUCCESS;
  }

  @Override
  public final void onReleased() {}

  @Override
  public final boolean isPinAtEndOfStream(int p) {
    synchronized (queueLock) {
      // While draining, each pass calls checkPendingLimit, which adds one to pendingCount.
      // Starting from a count of 20, three passes reach 23, clear draining and release the latch.
      // The thread then waits for onStarted2 to notify queueLock.
      if (draining.get()) {
        while (draining.get()) {
          checkPendingLimit();
        }
        try {
          queueLock.wait();
        } catch (InterruptedException e) {
          // Restores the interrupt flag and reports no end of stream.
          Thread.currentThread().interrupt();
          return false;
        }
      }
    }
    eosAction.run();
    return (Boolean)eosAction.getResult();
  }

  @Override
  public final VideoFormat doStart(ReportingLatch latch) {
    preparePins();
    // Draining restarts together with a zeroed count, so frames are held in deferredTasks until 23
    // have been counted.
    draining.set(true);
    stopping.set(false);
    pendingFormat = latch;
    pendingCount.set(0);
    // Removes tasks left over from an earlier run before new frames arrive.
    taskPool.cancelAll();
    return app.registry.StatusCode2.SUCCESS;
  }

  @Override
  public final boolean flushPin(int p) {
    flushAction2.run();
    return (Boolean)flushAction2.getResult();
  }

  @Override
  public final boolean processPin(int p, Timestamp timestamp) {
    // A new segment ends a reset, so frames are accepted again.
    halted.set(false);
    ((LiveStreamNewSegmentTask)newSegmentAction.innerTask.task).timestamp.nanos = timestamp.nanos;
    newSegmentAction.run();
    return (Boolean)newSegmentAction.getResult();
  }

  @Override
  public final VideoFormat renderOutput(Frame frame) {
    // An earlier failed delivery is returned to the caller and the frame is released.
    if (!status.isInterlaced()) {
      frame.release();
      return status;
    }
    if (!halted.get() && !stopping.get()) {
      inputTimestamp.nanos = frame.getStartTime().nanos;
      LiveStreamPackageTask task = (LiveStreamPackageTask)taskPool.acquire();
      task.frame = frame;
      // While draining, tasks wait until the stage is started again
      synchronized (queueLock) {
        if (draining.get()) {
          deferredTasks.add(task);
        } else {
          deliveryThread.post(task);
        }
      }
      // Every accepted frame counts toward the draining limit, whether it was posted or deferred.
      checkPendingLimit();
      return app.registry.StatusCode2.SUCCESS;
    } else {
      frame.release();
      return app.registry.StatusCode2.SUCCESS;
    }
  }

  // Ends the draining phase and signals the start latch once enough frames were counted
  public final void checkPendingLimit() {
    if (!draining.get()) {
      return;
    } else {
      pendingCount.incrementAndGet();
      // compareAndSet lets only one caller release the latch, even when renderOutput and
      // isPinAtEndOfStream count at the same time. With maxPendingCount at 23, that caller is the
      // one whose increment reaches 23 or more.
      if (pendingCount.get() >= maxPendingCount && draining.compareAndSet(true, false)) {
        pendingFormat.countDown(this);
        pendingFormat = null;
      }
    }
  }

  @Override
  public final void close() {

  }
}
