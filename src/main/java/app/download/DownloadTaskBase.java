/*
 * Base class for download tasks. It holds the listener and the database, and it saves DownloadInfo
 * records asynchronously. saveProgressThrottled adds elapsed uptime to the record's duration at
 * most once per five seconds unless forced, then hands the record to persistTask. persistTask
 * launches a coroutine on the shared download scope that logs the record and writes it through the
 * DAO, and it returns before that write finishes.
 */
package app.download;

import android.os.SystemClock;

import app.download2.DownloadInfo;
import app.util.ActivityHelper;

import com.jalsazo.lib.downloader.db.DownloadDatabase;
import com.jalsazo.lib.downloader.publish.TaskInfo;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class DownloadTaskBase {
    public final TaskInfoListener callback;
    public final DownloadDatabase database;
    /**
     * Uptime in milliseconds of the last throttled save. While it is 0, saveProgressThrottled does
     * nothing.
     */
    public long lastSaveTime;

    public DownloadTaskBase(DownloadManagerConfig downloadManagerConfig,
                            DownloadDatabase downloadDatabase) {
        this.callback = downloadManagerConfig;
        this.database = downloadDatabase;
    }

    public abstract TaskInfo getTaskInfo();

    public abstract void cancel();

    public abstract Object execute(boolean z, Continuation<? super Unit> continuation);

    public abstract void stop();

    public abstract String getTaskId();

    public abstract void pause();

    public final void saveProgressThrottled(DownloadInfo downloadInfo, boolean z) {
        long j = this.lastSaveTime;
        if (j == 0) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // For example, with lastSaveTime at 10000 and the current time at 16000, 6000 ms is added
        // to the duration and the record is saved. At 13000 with no force flag, nothing happens.
        if (z || uptimeMillis - j > 5000) {
            downloadInfo.setDownloadDuration(downloadInfo.getDownloadDuration() + uptimeMillis - this.lastSaveTime);
            this.lastSaveTime = uptimeMillis;
            persistTask(downloadInfo);
        }
    }

    public final void persistTask(DownloadInfo info) {
        // This local class captures info and the database. Its constructor ignores its own
        // parameter, and create reuses the captured info.
        final class SaveTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
            SaveTaskJob(DownloadInfo downloadInfo, Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SaveTaskJob(info, continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringBuilder stringBuilder = new StringBuilder();
                String base = "ve task: sa";
                // The log text is built from two slices of the literal, followed by the record.
                stringBuilder.append(base.substring(11 - 2 % 11, 11))
                        .append(base.substring(0, 11 - 2 % 11)).append(info);
                ActivityHelper.logInfo(stringBuilder.toString());
                database.getDownloadInfoDao().save(info);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((SaveTaskJob) (Object) create(obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        // The launch returns at once; the DAO save runs later inside the launched coroutine.
        BuildersKt.launch(DownloadScopes.getDownloadScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTaskJob(info, null));
    }
}
