/*
 * A one-port allocator node that also serves as a stage control and a lifecycle listener. seek
 * gates on the node's activity, while start, onPaused and onReleased do nothing.
 */
package media.pipeline;

import app.callback2.StageControl;

import app.task2.LifecycleHost;
import app.task2.Port;
import app.task2.VideoFormat;

import audio.ReportingLatch;
import audio.Timestamp;

/**
 * 单端口节点，支持跳转控制
 */
public final class RunningStateNode extends AbstractAllocatorNode implements StageControl, LifecycleHost.LifecycleListener {
    protected RunningStateNode() {
        super(null);
    }

    @Override
    public final void onStarted2() {
        throw null;
    }

    /**
     * The check reads the inherited active flag first and the running state second. If either
     * holds, the method returns without using effectiveTime.
     */
    @Override
    public final void seek(Timestamp effectiveTime) {
        // 仅在已激活或处于运行状态时允许跳转
        if (!active.get() && !isState(State.STATE_RUNNING)) {
            throw null;
        }
    }
    @Override
    public final void start() {}

    @Override
    public final void onPaused() {}
    @Override
    public final void onReleased() {}

    @Override
    public final int getCapacity() {
        return 1;
    }

    @Override
    public final Port getItem(int index) {
        return null;
    }

    @Override
    public final VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        throw null;
    }
}
