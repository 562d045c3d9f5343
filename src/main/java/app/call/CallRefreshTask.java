/*
 * A timer tick that, while the second value of SystemCallHelper's call status pair is true, logs a
 * line, cancels the helper's previous coroutine job and launches a new CallStatusLogger query on
 * the IO dispatcher.
 */
package app.call;

import java.util.Timer;
import java.util.TimerTask;

import app.config13.Logger2;
import app.logs.LogOutline;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// 定时器任务：状态为真时取消上一次查询并重新启动
public final class CallRefreshTask extends TimerTask {
    @Override
    public final void run() {
        Timer timer = SystemCallHelper.INSTANCE.getTimer();
        if (SystemCallHelper.INSTANCE.getCallStatus().getSecond()) {
            String logTag = Logger2.logTag;
            String head = "stemCallHelperSy".substring(0, 14);
            String helperTag = "stemCallHelperSy".substring(14, 16).concat(head);
            LogOutline.logRotated("quest sys callre", 14, 16, "quest sys callre".substring(0, 14), helperTag);
            Job job = SystemCallHelper.INSTANCE.getJob();
            // The job is null before the first launch, so there is nothing to cancel on that tick.
            if (job != null) {
                job.cancel(null);
            }
            // The new job is stored back in the helper so the next tick can cancel it.
            // CallStatusLogger gets a null completion because launch supplies its own when it
            // starts the body.
            SystemCallHelper.INSTANCE.setJob(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallStatusLogger(2, null)));
        }
    }
}
