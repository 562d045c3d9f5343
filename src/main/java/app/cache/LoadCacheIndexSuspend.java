/*
 * Coroutine body that rebuilds the cache index from two sources: the files in the configured cache
 * directory and the rows from the database's task-thread DAO. Each file or row that converts into
 * a DownloadSpan goes to CacheSpanInserter. Files that don't convert are deleted, and rows that
 * don't convert are removed from the database. It requires CacheManager.config and ends by opening
 * CacheManager.ready, which lets callers blocked in getCache proceed.
 */
package app.cache;

import app.files.SystemUtils;

import app.context.ServiceLocator;

import app.download2.CacheSpan2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;

/**
 * Rebuilds the cache index from the files on disk and the stored download records.
 */
public final class LoadCacheIndexSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public LoadCacheIndexSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Ignores the receiver value and builds a fresh instance with arity 2 for each call.
        return (Continuation<Unit>) (Continuation) new LoadCacheIndexSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCacheIndexSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (CacheManager.config == null) {
            String message = "Pl".concat("ease config CacheManager first!!!");
            throw new IllegalStateException(message);
        }
        CacheSpanInserter todo = CacheSpanInserter.INSTANCE;
        File[] listFiles = CacheManager.config.getCacheDir().listFiles();
        // If the directory cannot be listed, listFiles returns null and the database pass is
        // skipped as well, but ready is still opened.
        if (listFiles != null) {
            for (File it : listFiles) {
                DownloadSpan span = DownloadSpan.Factory.fromFile(it);
                if (span != null) {
                    todo.invoke(span);
                } else {
                    SystemUtils.deleteFile(ServiceLocator.getContext(), it);
                }
            }
            // A database failure is printed and dropped. Spans already inserted from files stay,
            // and ready still opens.
            try {
                Iterable all = CacheManager.database.getTaskThreadDao().getAll();
                if (all != null) {
                    for (CacheSpan2 info : (Iterable<CacheSpan2>) all) {
                        DownloadSpan span = DownloadSpan.Factory.fromDownloadInfo(info);
                        if (span != null) {
                            todo.invoke(span);
                            continue;
                        }
                        CacheManager.database.getTaskThreadDao().delete(info);
                    }
                }
            } catch (Exception it2) {
                it2.printStackTrace();
            }
        }
        CacheManager.ready.open();
        return Unit.INSTANCE;
    }
}
