/*
 * Drives a component through a fixed lifecycle: prepare moves NONE or STOP to PREPARED, start
 * moves PREPARED or PREVIEW to RUNNING, stop moves PAUSE, PREVIEW or RUNNING to STOP, and release
 * ends in RELEASE. Each public step checks the current state, calls the subclass's do-hook, judges
 * its result with isInterlaced and then sets the new state or STATE_ERROR, reporting every change
 * through onStateChanged. A call from a disallowed state throws IllegalStateException; repeating a
 * step in its target state returns SUCCESS without work.
 */
package app.pipeline;

import app.registry.StatusCode2;
import app.task2.CommentStats;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import pay.marker.Marker;
import text.StringDecoder;

/**
 * 状态机实现
 */
public abstract class StateMachine implements CommentStats, Marker {

    /**
     * Volatile so isState calls from other threads see the latest value.
     */
    public volatile State state;

    /**
     * Last failing result code, shown in the invalid-state message; starts as SUCCESS.
     */
    public VideoFormat error;

    public StateMachine() {
        state = State.STATE_NONE;
        error = StatusCode2.SUCCESS;
    }

    @Override
    public final boolean isState(State target) {
        return state == target;
    }

    @Override
    public final boolean isNotState(State target) {
        return state != target;
    }

    @Override
    public final VideoFormat start(ReportingLatch latch) {
        // Every early exit counts the latch down itself; on the normal path the latch goes to
        // doStart instead.
        if (isState(State.STATE_RUNNING)) {
            latch.countDown(this);
            return StatusCode2.SUCCESS;
        }
        if (isNotState(State.STATE_PREPARED) && isNotState(State.STATE_PREVIEW)) {
            latch.countDown(this);
            // throwInvalidState always throws, so the null return is never reached.
            throwInvalidState();
            return null;
        }
        State preState = state;
        VideoFormat statusCode2 = doStart(latch);
        if (statusCode2.isInterlaced()) {
            state = State.STATE_RUNNING;
            // Listeners hear of RUNNING before onStarted runs.
            onStateChanged(preState, state);
            onStarted();
        } else {
            state = State.STATE_ERROR;
            // The error field is assigned after the notification, so a listener sees the previous
            // value.
            onStateChanged(preState, state);
            error = statusCode2;
        }
        return statusCode2;
    }

    /**
     * {@link #doPrepare()} 之前执行的代码
     */
    public void beforePrepare() {

    }

    /**
     * 在 {@link #doStart(ReportingLatch)} 执行成功之后执行的代码
     */
    public void onStarted() {

    }

    @Override
    public final VideoFormat stop(ReportingLatch latch) {
        if (isState(State.STATE_STOP)) {
            latch.countDown(this);
            return StatusCode2.SUCCESS;
        }
        State oldState = state;
        // beforeStop runs before the state check, so its effects happen even when the stop is then
        // rejected.
        beforeStop();
        if (isInvalidTransition()) {
            latch.countDown(this);
            throwInvalidState();
            return null;
        }
        VideoFormat statusCode2 = doStop(latch);
        if (statusCode2.isInterlaced()) {
            state = State.STATE_STOP;
            onStateChanged(oldState, state);
            onStopped();
        } else {
            state = State.STATE_ERROR;
            onStateChanged(oldState, state);
            error = statusCode2;
        }
        return statusCode2;
    }

    /**
     * {@link #doStop(ReportingLatch)} 之前执行的代码
     */
    public void beforeStop() {

    }

    public final boolean isInvalidTransition() {
        // True when the state is none of PAUSE, PREVIEW or RUNNING, the only states stop accepts.
        return isNotState(State.STATE_PAUSE) && isNotState(State.STATE_PREVIEW) && isNotState(State.STATE_RUNNING);
    }

    /**
     * 在 {@link #doStop(ReportingLatch)} 执行成功之后执行的代码
     */
    public void onStopped() {

    }

    public final void throwInvalidState() {
        // Message built from the packed error code, the identity hash, describeState and the state
        // name.
        throw new IllegalStateException(error.getTimestamp() + StringDecoder.decode(", ") + this.hashCode() + StringDecoder.decode(", ") + describeState() + StringDecoder.decode("urrent state is  C") + state.name());
    }

    @Override
    public final VideoFormat prepare() {
        if (isState(State.STATE_PREPARED)) {
            return StatusCode2.SUCCESS;
        }
        if (isNotState(State.STATE_NONE) && isNotState(State.STATE_STOP)) {
            throwInvalidState();
            return null;
        }
        State oldState = state;
        beforePrepare();
        VideoFormat statusCode2 = doPrepare();
        if (statusCode2.isInterlaced()) {
            state = State.STATE_PREPARED;
            onStateChanged(oldState, state);
            // Returns the shared SUCCESS constant rather than the hook's own result.
            return StatusCode2.SUCCESS;
        }
        state = State.STATE_ERROR;
        onStateChanged(oldState, state);
        error = statusCode2;
        return statusCode2;
    }

    @Override
    public final StatusCode2 release() {
        if (isState(State.STATE_RELEASE)) {
            return StatusCode2.SUCCESS;
        }
        // Release is refused from RUNNING, PAUSE or PREVIEW, so a running component must stop
        // first.
        if (isNotState(State.STATE_PREPARED) && isNotState(State.STATE_NONE) && isNotState(State.STATE_ERROR) && isNotState(State.STATE_STOP_PREVIEW) && isNotState(State.STATE_STOP)) {
            throwInvalidState();
            return null;
        }
        State oldState = state;
        // The result of doRelease is ignored; once the state check passes, release always ends in
        // STATE_RELEASE.
        doRelease();
        state = State.STATE_RELEASE;
        onStateChanged(oldState, state);
        return StatusCode2.SUCCESS;
    }

    public abstract VideoFormat doPrepare();

    public abstract VideoFormat doRelease();

    public abstract VideoFormat doStop(ReportingLatch latch);

    /**
     * @return 用于异常信息中的描述
     */
    public abstract String describeState();

    public abstract VideoFormat doStart(ReportingLatch latch);

    public abstract void onStateChanged(State old, State target);
}
