/*
 * Stops a transcoder's engine graph, waits on the latch handed to stop, then notifies two sets of
 * listeners. It returns early if the graph is already stopped. A failed stop goes to reportError
 * without waiting or notifying.
 */
package app.task3;

import app.config13.Logger2;

import app.events2.EventHandler;
import app.task2.CommentStats;
import app.task2.VideoFormat;

import audio.ReportingLatch;

import com.sydatro.Infrastructure.media.sdk.utils.TaskManager;

import java.util.Iterator;

public final class StopTask extends TaskManager.Task {
    public final BaseTranscoder player;
    public final Object token;

    public StopTask(BaseTranscoder baseTranscoder) {
        this.player = baseTranscoder;
        this.token = null;
    }

    @Override
    public final void execute() {
        if (player.graph.isState(CommentStats.State.STATE_STOP)) {
            return;
        }
        getName();
        int i = 0;
        String prefix = "top_S".substring(0, 3);
        "top_S".substring(3, 5).concat(prefix);
        ReportingLatch latch = new ReportingLatch(1);
        VideoFormat result = player.graph.stop(latch);
        // A false isInterlaced() marks failure, and returning here means the latch is never
        // awaited.
        if (!result.isInterlaced()) {
            long code = result.getTimestamp();
            String head = "gine stop erroren".substring(0, 15);
            String message = "gine stop erroren".substring(15, 17).concat(head);
            player.reportError(token, message, code);
            return;
        }
        try {
            // Blocks this task until the latch opens. An interrupt is only printed, and the task
            // goes on to the notifications.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        TranscodeEngine transcoder = (TranscodeEngine) player;
        Logger2.debug(transcoder.tag, "on".concat("Complete(): listeners = ") + transcoder.transcodeListeners.size());
        // Transcode listeners are called while holding listenerLock, and each one receives
        // outputPath. The counter is the i declared above, starting at 0.
        synchronized (transcoder.listenerLock) {
            for (; i < transcoder.transcodeListeners.size(); i++) {
                transcoder.transcodeListeners.get(i).onError(transcoder.outputPath);
            }
        }
        String stateMessage = player.hashCode() + " o".concat("nStateChange\uff1a") + CommentStats.State.STATE_STOP;
        Logger2.debug(player.tag, stateMessage);
        // Event listeners get onUpdate with token, which is always null as set in the constructor.
        for (Iterator iterator = player.listeners.iterator(); iterator.hasNext();) {
            EventHandler listener = (EventHandler) iterator.next();
            listener.onUpdate(token);
        }
    }
}
