/*
 * Starts a transcoder's engine graph from its current position. It aligns the audio and video sync
 * nodes, seeks every channel to that position, starts the graph and notifies listeners. It returns
 * at once if the graph is already running, and a failed seek or start is passed to reportError,
 * which ends the task. The player must be a TranscodeEngine, because it is cast right after the
 * running check.
 */
package app.task3;

import app.config13.Logger2;

import app.action.CompositeAction;
import app.audio.AudioSyncNode;
import app.events2.EventHandler;
import app.json.dump.Engine;
import app.json.dump.StuckDetector;
import app.task2.Channel2;
import app.task2.CommentStats;
import app.task2.VideoFormat;

import audio.ReportingLatch;
import audio.Timestamp;

import com.sydatro.Infrastructure.media.sdk.utils.TaskManager;

import java.util.Arrays;
import java.util.Iterator;

public final class StartTask extends TaskManager.Task {
    public final Object token;
    public final BaseTranscoder player;

    public StartTask(BaseTranscoder baseTranscoder) {
        player = baseTranscoder;
        token = null;
    }

    @Override
    public final void execute() {
        if (player.graph.isState(CommentStats.State.STATE_RUNNING)) {
            return;
        }
        TranscodeEngine transcoder = (TranscodeEngine) player;
        TranscodeEngine.TimeRanges nodes = transcoder.timeRanges;
        AudioSyncNode firstNode = nodes.audio;
        Timestamp position = transcoder.position;
        Timestamp endPosition = transcoder.bufferedEnd;
        // Either sync node may be absent, and each one that is present gets the same position and
        // buffered-end pair.
        if (firstNode != null) {
            firstNode.setSyncPoints(position, endPosition);
        }
        AudioSyncNode secondNode = nodes.video;
        if (secondNode != null) {
            secondNode.setSyncPoints(position, endPosition);
        }
        Engine graph = player.graph;
        Timestamp seekPosition = player.position;
        Logger2.debug(graph.tag, "se".concat("ek: ") + seekPosition.toMillis() + "".concat(", ") + graph.hashCode());
        // Seeking is refused from these states. throw null raises a NullPointerException, so this
        // path stops here even if throwInvalidState returns normally.
        if (Arrays.asList(new CommentStats.State[]{CommentStats.State.STATE_NONE, CommentStats.State.STATE_STOP,
                        CommentStats.State.STATE_RELEASE, CommentStats.State.STATE_ERROR})
                .contains(graph.state)) {
            graph.throwInvalidState();
            throw null;
        }
        // The sentinel is rebuilt on every start with one sub-action per channel, all for the same
        // seek position, and is then run once.
        graph.seekSentinel.subActions.clear();
        for (int i = 0; i < graph.channels.size(); i++) {
            Channel2 channel = graph.channels.get(i);
            CompositeAction sentinel = graph.seekSentinel;
            CompositeAction.SubAction entry = channel.attachAction(seekPosition);
            sentinel.subActions.add(entry);
        }
        graph.seekSentinel.run();
        if (graph.stuckCheckEnabled) {
            StuckDetector detector = graph.stuckDetector;
            Object lock = detector.lock;
            synchronized (lock) {
                // The reset to -1 is done under the detector's lock, so it cannot interleave with
                // other code holding that lock.
                detector.lastPos.nanos = -1L;
            }
        }
        Boolean seekResult = graph.seekSentinel.result;
        // A null result counts as success. Only an explicit false aborts, and it uses code -1
        // because no status object exists at this point.
        if (seekResult != null && !seekResult) {
            String head = "gine seek erroren".substring(0, 15);
            String message = "gine seek erroren".substring(15, 17).concat(head);
            player.reportError(token, message, -1L);
            return;
        }
        Engine.Dispatcher dispatcher = graph.dispatcher;
        // A previously scheduled finished action is cancelled on the engine's queue and cleared,
        // so it cannot fire after this start.
        if (dispatcher.finishedAction != null) {
            Engine owner = dispatcher.owner;
            Logger2.debug(owner.tag, "ca".concat("ncelFinishedAction success"));
            owner.taskQueue.cancel(dispatcher.finishedAction);
            dispatcher.finishedAction = null;
        }
        Engine.Dispatcher seekDispatcher = graph.dispatcher;
        Engine.Dispatcher.SeekRequest request =
                (Engine.Dispatcher.SeekRequest) seekDispatcher.pool.acquire();
        Timestamp requestPosition = request.position;
        requestPosition.nanos = 0L;
        seekDispatcher.owner.taskQueue.post(request);
        graph.dispatcher.seek(seekPosition);
        for (int i = 0; i < graph.channels.size(); i++) {
            graph.channels.get(i).close();
        }
        getName();
        String prefix = "tart_S".substring(0, 4);
        "tart_S".substring(4, 6).concat(prefix);
        ReportingLatch latch = new ReportingLatch(1);
        VideoFormat result = player.graph.start(latch);
        // As in the seek check, a false isInterlaced() means failure and its timestamp becomes the
        // error code. The latch is not awaited on this path.
        if (!result.isInterlaced()) {
            long code = result.getTimestamp();
            String head = "gine start erroren".substring(0, 16);
            String message = "gine start erroren".substring(16, 18).concat(head);
            player.reportError(token, message, code);
            return;
        }
        String stateMessage = player.hashCode() + " o".concat("nStateChange\uff1a") + CommentStats.State.STATE_RUNNING;
        Logger2.debug(player.tag, stateMessage);
        for (Iterator iterator = player.listeners.iterator(); iterator.hasNext();) {
            EventHandler listener = (EventHandler) iterator.next();
            listener.onResult(token);
        }
    }
}
