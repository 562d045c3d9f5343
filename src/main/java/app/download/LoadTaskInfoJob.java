/*
 * Coroutine body that reads one stored download record by task id and posts it to a LiveData as a
 * TaskInfo. postValue allows this to run off the main thread, and nothing is posted when no record
 * exists.
 */
package app.download;

import app.download2.DownloadInfo;

import com.jalsazo.lib.downloader.publish.TaskInfo;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadTaskInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskInfoLiveData liveData;
    public final String taskId;

    public LoadTaskInfoJob(TaskInfoLiveData taskInfoLiveData, Continuation continuation, String str) {
        super(2, continuation);
        this.liveData = taskInfoLiveData;
        this.taskId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the LiveData and the task id into a fresh instance for each run.
        return (Continuation<Unit>) (Continuation) new LoadTaskInfoJob(this.liveData, continuation, this.taskId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads through the database held statically by DownloadManager2.
        DownloadInfo downloadInfo = DownloadManager2.database.getDownloadInfoDao().getByKey(this.taskId);
        if (downloadInfo != null) {
            int i = TaskInfo.defaultCode;
            this.liveData.postValue(TaskInfo.Factory.fromRecord(downloadInfo));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTaskInfoJob) (Object) create(obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }
}
