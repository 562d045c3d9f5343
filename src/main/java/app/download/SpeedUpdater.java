package app.download;

import android.os.SystemClock;

import app.callbacks.ImageDiscardingListener;
import app.config3.SpeedMeter;

import com.jalsazo.lib.downloader.publish.TaskInfo;

import h7T.u8;
import h7T.w7_2;
import h7T.z4;

import java.util.Arrays;
import java.util.Locale;

/**
 * Coroutine that refreshes progress and the speed text about once a second while its scope stays
 * active.
 */
public final class SpeedUpdater extends hVX.cn_2 implements h0J.lb_2 {
    private Object L$0;
    public int label;
    public final DownloadTaskImpl owner;

    public SpeedUpdater(DownloadTaskImpl owner, hSE.d1_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> completion) {
        SpeedUpdater updater = new SpeedUpdater(this.owner, completion);
        updater.L$0 = obj;
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SpeedUpdater) create(p1, (hSE.d1_2) p2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hUS.u coroutineState = hUS.u.COROUTINE_SUSPENDED;
        u8 coroutineScope;
        switch (label) {
            default:
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);

                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str;
                throw new IllegalStateException(message);
            case 0:
                hM9.eL_2.g(result);
                coroutineScope = (u8) L$0;
                // The start time is stamped before the first one-second wait.
                owner.lastSaveTime = SystemClock.uptimeMillis();
                if (!w7_2.Y(coroutineScope)) return hM9.jm.g;

                this.L$0 = coroutineScope;
                this.label = 1;
                if (z4.T(1000L, this) == coroutineState) {
                    return coroutineState;
                }
                break;
            case 1:
                coroutineScope = (u8) this.L$0;
                hM9.eL_2.g(result);
                break;
        }
            // Each pass saves progress, publishes speed text, then suspends for 1000 ms; the loop
            // ends only by cancellation or by returning the suspend sentinel.
            do {
                DownloadTaskImpl downloadTaskImpl = owner;
                downloadTaskImpl.saveProgressThrottled(downloadTaskImpl.taskRecord, false);
                TaskInfo taskInfo = downloadTaskImpl.taskInfo;

                long downloadedLength = downloadTaskImpl.getDownloadedLength();

                taskInfo.speed = downloadedLength;
                taskInfo = downloadTaskImpl.taskInfo;
                SpeedMeter speedMeter = downloadTaskImpl.progressTracker;

                long speed;
                // Reads and sampling of the meter are serialized on the meter itself.
                synchronized (speedMeter) {

                    long elapsed = SystemClock.uptimeMillis() - speedMeter.lastSampleTime;
                    // A nonzero speed is reused for up to 1000 ms; a zero speed is held for only
                    // 500 ms before a new sample is taken.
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
                // A nonzero rate shows the download is progressing again, so the retry backoff
                // count is reset.
                if (owner.retryCount > 0 && !downloadTaskImpl.taskInfo.errorInfo.startsWith("0")) {
                    owner.retryCount = 0;
                }
                TaskInfoListener taskInfoListener = downloadTaskImpl.callback;
                TaskInfo taskInfo2 = downloadTaskImpl.taskInfo;
                taskInfoListener.update(taskInfo2);
                if (!w7_2.Y(coroutineScope)) return hM9.jm.g;

                this.L$0 = coroutineScope;
                this.label = 1;
            } while (z4.T(1000L, this) != coroutineState);
            return coroutineState;
    }
}
