package app.task2;

import app.registry.StatusCode2;
import audio.ReportingLatch;

/**
 * The life of a pipeline component: its current state and the steps that move it between them.
 * Each step answers with a status (success, or the error that stopped it).
 */
public interface CommentStats {

    enum State {
        STATE_NONE,
        STATE_PREPARED,
        STATE_PREVIEW,
        STATE_RUNNING,
        STATE_PAUSE,
        STATE_STOP_PREVIEW,
        STATE_STOP,
        STATE_RELEASE,
        STATE_ERROR
    }

    boolean isState(State target);

    boolean isNotState(State target);

    VideoFormat prepare();

    VideoFormat start(ReportingLatch latch);

    VideoFormat stop(ReportingLatch latch);

    StatusCode2 release();
}
