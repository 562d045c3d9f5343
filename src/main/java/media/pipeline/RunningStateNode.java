package media.pipeline;

import app.callback2.StageControl;

import app.task2.LifecycleHost;
import app.task2.NodeStateMachine;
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

    @Override
    public final void seek(Timestamp effectiveTime) {
        // 仅在已激活或处于运行状态时允许跳转
        if (!active.get() && !isInState(NodeStateMachine.State.STATE_RUNNING)) {
            throw null;
        }
    }
    /**
     * start does nothing here; any seek effect comes from the seek check above.
     */
    @Override
    public final void start() {}

    @Override
    public final void onPaused() {}
    @Override
    public final void onReleased() {}

    @Override
    public final int getPortCount() {
        return 1;
    }

    @Override
    public final Port getPort(int index) {
        return null;
    }

    @Override
    public final VideoFormat open() {
        throw null;
    }

    @Override
    public final VideoFormat close() {
        throw null;
    }

    @Override
    public final VideoFormat onStart(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final VideoFormat onStop(ReportingLatch latch) {
        throw null;
    }
}
