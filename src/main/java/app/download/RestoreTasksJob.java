/*
 * Coroutine body that loads the stored download records matching one fixed key and converts each
 * to a TaskInfo. It appends them to DownloadManager2's shared task list while holding the
 * manager's lock, then notifies the manager. The log line records the number of records, or null
 * when the DAO returns null, in which case nothing else happens.
 */
package app.download;

import app.download2.DownloadInfo;
import app.download2.DownloadInfoDao;
import app.flags.SplitAppender;
import app.util.ActivityHelper;

import com.jalsazo.lib.downloader.publish.TaskInfo;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import message.CollectionUtils;

public final class RestoreTasksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public RestoreTasksJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Always uses arity 2, whatever arity the original instance was built with.
        return (Continuation<Unit>) (Continuation) new RestoreTasksJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DownloadInfoDao downloadInfoDao = DownloadManager2.database.getDownloadInfoDao();
        String[] keys = new String[1];
        String s = "CCESSSU".substring(0, 5);
        keys[0] = "CCESSSU".substring(5, 7).concat(s);
        ArrayList<DownloadInfo> infos = downloadInfoDao.getByKeys(keys);
        StringBuilder sb = new StringBuilder();
        SplitAppender.append("adCompleteTaskFromDb loadCount = lo", 33, 35,
                "adCompleteTaskFromDb loadCount = lo".substring(0, 33), sb);
        ActivityHelper.logInfo(sb.append(infos != null ? Integer.valueOf(infos.size()) : null).toString());
        if (infos != null) {
            // The list is sized up front from the number of records.
            ArrayList<TaskInfo> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(infos));
            for (DownloadInfo downloadInfo : infos) {
                int i = TaskInfo.defaultCode;
                arrayList.add(TaskInfo.Factory.fromRecord(downloadInfo));
            }
            DownloadManager2 manager = DownloadManager2.INSTANCE;
            // The lock is held only while the tasks are added; onTasksChanged runs after it is
            // released.
            synchronized (DownloadManager2.lock) {
                DownloadManager2.tasks.addAll(arrayList);
            }
            manager.onTasksChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreTasksJob) (Object) create(obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }
}
