/*
 * Keeps process-wide task and ranking state in static fields. setTaskStatus stores the flag,
 * builds a log message, publishes the value to taskStatusFlow for collectors and posts a
 * CallConfig event on EventBus, in that order.
 */
package app.config11;

import app.config13.Logger2;
import app.event4.CallConfig;
import app.flags.BooleanAppender;
import app.flags.StringAppender;
import app.bus.EventBus;
import app.livedata.LiveFlagData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import jalsazo.camvideo.live.lib_commons.model.RankUpdateDateConfig;

public final class TaskStatusHolder {
    public static int rankUpdateInterval;
    public static boolean taskEnabled;
    /** The last sign-in status the dialog queue received (SignInStatus.status; 0 when none). */
    public static int signInStatus;
    public static RankUpdateDateConfig rankUpdateConfig;
    public static final LiveFlagData companion = new LiveFlagData(null);

    public static boolean taskStatus = false;
    /**
     * Seeded from taskStatus's initial false. Static fields initialize in textual order, so
     * taskStatus is already set at this point.
     */
    public static final MutableStateFlow<Boolean> taskStatusFlow = StateFlowKt.MutableStateFlow(taskStatus);

    public static void setTaskStatus(boolean flag) {
        taskStatus = flag;
        String defaultTag = Logger2.TAG;
        // Builds the log tag at runtime by reordering substrings.
        String rest = "nfigConstantsCo".substring(0, 13);
        String logTag = "nfigConstantsCo".substring(13, 15).concat(rest);
        StringBuilder sb = new StringBuilder();
        StringAppender.append("erTaskStatus field us", 19, 21, "erTaskStatus field us".substring(0, 19), sb);
        BooleanAppender.appendBoolean(sb, flag, logTag);

        // Publishing after the field write means a collector that reads taskStatus sees the same
        // value. MutableStateFlow does not emit when the new value equals the current one.
        taskStatusFlow.setValue(flag);
        // Posted on every call, even when the flag is unchanged, unlike the flow above.
        EventBus.post(new CallConfig());
    }
}
