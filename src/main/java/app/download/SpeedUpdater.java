/*
 * Runs a periodic progress loop for a download task as a coroutine body. It stamps the task's last
 * save time, then every second while its scope is active it saves progress with throttling and
 * stores the downloaded length in the task info. It also works out the current rate from the
 * shared speed meter, formats it as text such as 1.5 MB/s and pushes the task info to the
 * callback. A reported non-zero rate clears the retry counter that RetryReporter uses for its
 * backoff.
 */
package app.download;

import android.os.SystemClock;

import app.callbacks.ImageDiscardingListener;
import app.config3.SpeedMeter;

import com.jalsazo.lib.downloader.publish.TaskInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import java.util.Arrays;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpeedUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object L$0;
    /**
     * 0 on first entry; 1 each time the loop resumes after its one-second delay.
     */
    public int label;
    public final DownloadTaskImpl owner;

    public SpeedUpdater(DownloadTaskImpl owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SpeedUpdater updater = new SpeedUpdater(this.owner, completion);
        updater.L$0 = obj;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SpeedUpdater) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope coroutineScope;
        switch (label) {
            default:
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);

                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str;
                throw new IllegalStateException(message);
            case 0:
                ResultKt.throwOnFailure(result);
                coroutineScope = (CoroutineScope) L$0;
                owner.lastSaveTime = SystemClock.uptimeMillis();
                if (!CoroutineScopeKt.isActive(coroutineScope)) return Unit.INSTANCE;

                this.L$0 = coroutineScope;
                this.label = 1;
                if (DelayKt.delay(1000L, this) == coroutineState) {
                    return coroutineState;
                }
                break;
            case 1:
                coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(result);
                break;
        }
            // Each pass is one tick; when delay suspends, the method returns and is re-entered
            // through case 1, which falls back into this loop.
            do {
                DownloadTaskImpl downloadTaskImpl = owner;
                downloadTaskImpl.saveProgressThrottled(downloadTaskImpl.taskRecord, false);
                TaskInfo taskInfo = downloadTaskImpl.taskInfo;

                long downloadedLength = downloadTaskImpl.getDownloadedLength();

                taskInfo.speed = downloadedLength;
                taskInfo = downloadTaskImpl.taskInfo;
                SpeedMeter speedMeter = downloadTaskImpl.progressTracker;

                long speed;
                // The meter is read under its own lock. A non-zero sample less than a second old
                // is reused, and a zero reading less than 500 ms old stays zero. Otherwise
                // sampleSpeed takes a fresh sample.
                synchronized (speedMeter) {

                    long elapsed = SystemClock.uptimeMillis() - speedMeter.lastSampleTime;
                    if (elapsed < 1000L && speedMeter.lastSpeed != 0L) {

                        speed = speedMeter.lastSpeed;
                    } else if (speedMeter.lastSpeed == 0L && elapsed < 500L) {

                        speed = 0L;
                    } else {

                        speed = speedMeter.sampleSpeed();
                    }
                }
                StringBuilder sb = new StringBuilder();

                String[] units = FileUtils.extensions;
                // Scales the rate by powers of 1000 and picks the matching unit prefix.
                String str2 = (float)speed < 1000.0f?
                        ImageDiscardingListener.appendConcat("", " B", new StringBuilder().append(speed))
                        : String.format(Locale.ENGLISH, "%." + "1f %sB", Arrays.copyOf(new Object[]{Float.valueOf((float)speed / (float)Math.pow(1000.0f, (float)(int)((float)Math.log((float)speed) / (float)Math.log(1000.0f)))), "" + String.valueOf("kMGTPE".charAt((int)((float)Math.log((float)speed) / (float)Math.log(1000.0f)) - 1))}, 2));

                sb.append(str2).append("".concat("/s"));
                taskInfo.errorInfo = sb.toString();
                // A formatted rate starting with 0, such as 0 B/s, keeps the counter, so only a
                // non-zero rate sends the backoff back to its first 2000 ms step.
                if (owner.retryCount > 0 && !downloadTaskImpl.taskInfo.errorInfo.startsWith("0")) {
                    owner.retryCount = 0;
                }
                TaskInfoListener taskInfoListener = downloadTaskImpl.callback;
                TaskInfo taskInfo2 = downloadTaskImpl.taskInfo;
                taskInfoListener.update(taskInfo2);
                // Stops without scheduling another tick once the scope is no longer active.
                if (!CoroutineScopeKt.isActive(coroutineScope)) return Unit.INSTANCE;

                this.L$0 = coroutineScope;
                this.label = 1;
            } while (DelayKt.delay(1000L, this) != coroutineState);
            return coroutineState;
    }
}
