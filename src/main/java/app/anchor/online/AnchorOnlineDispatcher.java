/*
 * Turns anchor-online commands into ANCHOR_ONLINE notifications posted on the event bus, and holds
 * them back while recording is active and an activity is counted. The constructor registers the
 * instance as a listener on the shared RecordingState. Callers go through dispatchThrottled, which
 * drops repeats per anchor within a minute before calling dispatch. Each recording change launches
 * a PendingCmdFlusher, which reads and empties pendingCmds and replays them through dispatch.
 */
package app.anchor.online;

import app.chat.message.NotificationMessage;
import app.config13.ActivityStack;
import app.recent2.RecordingState;

import call.model.SummonBellType;
import call.model.TextEntry;

import app.bus.EventBus;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorOnlineCmd;
import kotlinx.coroutines.CoroutineStart;

public final class AnchorOnlineDispatcher implements RecordingState.RecordingListener {

    /**
     * Maps an anchor uid to the millisecond time of its last accepted dispatch; entries are only
     * added or overwritten here, never removed.
     */
    public final HashMap<String, Long> lastRequestTimes = new HashMap<>();
    /**
     * Insertion order is kept, so PendingCmdFlusher replays commands in the order they arrived; a
     * command equal to one already held is not added again.
     */
    public final LinkedHashSet pendingCmds = new LinkedHashSet();

    public AnchorOnlineDispatcher() {
        RecordingState recordingState = RecordingState.INSTANCE;
        ArrayList arrayList = recordingState.listeners;
        // The contains check keeps a second registration of the same instance from producing
        // duplicate callbacks.
        if (!arrayList.contains(this)) {
            arrayList.add(this);
        }
    }

    public final void dispatch(AnchorOnlineCmd anchorOnlineCmd) {
        String accid = anchorOnlineCmd.getAnchorUid();
        // A command without an anchor uid or a message is dropped silently, and is never queued.
        if (accid == null) {
            return;
        }
        String message = anchorOnlineCmd.getMsg();
        if (message == null) {
            return;
        }
        // With no counted activity, the notification is posted at once even while recording.
        if (ActivityStack.activityCount > 0) {
            // While recording, commands are held back until recording stops.
            if (RecordingState.INSTANCE.isRecording()) {
                this.pendingCmds.add(anchorOnlineCmd);
            } else {
                EventBus.postNotification(new NotificationMessage(null, new TextEntry(accid, message), SummonBellType.ANCHOR_ONLINE));
            }
        } else {
            EventBus.postNotification(new NotificationMessage(null, new TextEntry(accid, message), SummonBellType.ANCHOR_ONLINE));
        }
    }

    // Ignores a command when the same anchor was dispatched less than a minute ago.
    public final void dispatchThrottled(AnchorOnlineCmd anchorOnlineCmd) {
        String accid = anchorOnlineCmd.getAnchorUid();
        if (accid == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, Long> lastRequestTimes = this.lastRequestTimes;
        Long lastTime = lastRequestTimes.get(accid);
        // The window only restarts on accepted calls. With a last time of 10000, a call at 69999
        // (gap 59999) is dropped and one at 70000 passes, so dropped calls never extend the block.
        if (lastTime != null && currentTimeMillis - lastTime < 60000L) {
            return;
        }
        lastRequestTimes.put(accid, currentTimeMillis);
        dispatch(anchorOnlineCmd);
    }

    @Override
    public final void onRecordingChanged(boolean recording) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The flusher is launched on the main dispatcher for both true and false; it does nothing
        // when recording is true.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new PendingCmdFlusher(recording, this, null));
    }
}
