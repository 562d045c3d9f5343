/*
 * Releases a transcoder's engine graph and tells its listeners. It does nothing if the graph is
 * already in the release state. If the release fails, it reports the status code through
 * reportError and skips the listeners.
 */
package app.task3;

import app.config13.Logger2;

import app.events2.EventHandler;
import app.pipeline.StateMachine;
import app.registry.StatusCode2;
import app.task2.CommentStats;

import com.sydatro.Infrastructure.media.sdk.utils.TaskManager;

import java.util.Iterator;

public final class ReleaseTask extends TaskManager.Task {
    public final Object token;
    public final BaseTranscoder player;

    public ReleaseTask (BaseTranscoder baseTranscoder) {
        player = baseTranscoder;
        token = null;
    }

    @Override
    public final void execute() {
        BaseTranscoder owner = player;
        StateMachine machine = owner.graph;
        CommentStats.State state = CommentStats.State.STATE_RELEASE;
        if (machine.isState(state)) {
            return;
        }
        StatusCode2 status = owner.graph.release();
        // A false isInterlaced() is treated as failure, and its timestamp is passed on as the
        // error code.
        if (!status.isInterlaced()) {
            long code = status.getTimestamp();
            String head = "gine release erroren".substring(0, 18);
            String message = "gine release erroren".substring(18, 20).concat(head);
            owner.reportError(token, message, code);
            return;
        }
        String stateMessage = owner.hashCode() + " o".concat("nStateChange\uff1a") + state;
        Logger2.debug(owner.tag, stateMessage);
        // Listeners are notified only after a successful release and the state log line.
        for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext();) {
            EventHandler listener = (EventHandler) iterator.next();
            listener.release();
        }
    }

}
