/*
 * Pauses or resumes two kinds of background work together: the offline resource task in
 * OfflineResources and the downloads in DownloadTaskManager. stopDownload launches an
 * OfflineStartTask with a logging StartListener, sets the download flags to paused, cancels every
 * active coroutine scope in ServiceCache, clears activeNames and removes pending handler messages
 * whose what is 1. startDownload launches an OfflineRestartTask, then restarts downloads unless
 * they are already running. Both throw IllegalStateException when OfflineResources is not
 * initialized.
 */
package app.config13;

import android.util.Log;

import app.callbacks3.StartListener;
import app.dispatch.LogOutlines;
import app.download5.DownloadTaskManager;
import app.download5.ServiceCache;
import app.garvefen.OfflineRestartTask;
import app.garvefen.OfflineResources;
import app.garvefen.OfflineStartTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 下载管理
 */
public final class OfflineDownloadManager {
    public static void stopDownload() {
        String s = "flineWebUtilsOf".substring(0, 13);
        String s1 = "flineWebUtilsOf".substring(13, 15).concat(s);
        String s2 = "opCheckAllResourcesConfigst".substring(0, 25);
        Logger2.logInfo(s1, "opCheckAllResourcesConfigst".substring(25, 27).concat(s2));
        // This listener only logs when the offline task launched below starts and finishes.
        final StartListener startListener = new StartListener() {
            @Override // app.callbacks3.StartListener
            public final void onFinish() {
                String s = "flineWebUtilsOf".substring(0, 13);
                String s1 = "flineWebUtilsOf".substring(13, 15).concat(s);
                LogOutlines.logJoined("opCheckAllResourcesConfig onEndst", 31, 33,
                        "opCheckAllResourcesConfig onEndst".substring(0, 31), s1);
            }

            @Override // app.callbacks3.StartListener
            public final void onStart() {
                String s = "flineWebUtilsOf".substring(0, 13);
                String s1 = "flineWebUtilsOf".substring(13, 15).concat(s);
                LogOutlines.logJoined("opCheckAllResourcesConfig onStartst", 33, 35,
                        "opCheckAllResourcesConfig onStartst".substring(0, 33), s1);
            }
        };
        final OfflineResources offlineResources = OfflineResources.INSTANCE;
        // The check throws before any download state changes, so an uninitialized call leaves
        // downloads untouched.
        if (!OfflineResources.initialized) {
            String s3 = "st call GarveFenClient.init() firstmu".substring(0, 42);
            String s4 = "st call GarveFenClient.init() firstmu".substring(42, 44).concat(s3);
            throw new IllegalStateException(s4);
        }
        offlineResources.getClass();
        // launch only schedules the task on OfflineResources.dispatcher, so this method goes on
        // without waiting for it.
        BuildersKt.launch(OfflineResources.dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineStartTask(startListener, null));
        DownloadTaskManager downloadTaskManager = DownloadTaskManager.INSTANCE;
        String tag = DownloadTaskManager.TAG;
        Logger2.logDebug(tag, "pa".concat("useDownload"));
        // Setting downloading to false lets a later startDownload pass its downloading check and
        // clear paused again.
        DownloadTaskManager.downloading = false;
        DownloadTaskManager.paused = true;
        Log.w("Do".concat("wnloadManager"), "pa".concat("use download"));
        ConcurrentHashMap<String, CoroutineScope> concurrentHashMap = ServiceCache.services;
        // Each entry is looked up again by key, so a scope removed in the meantime or already
        // inactive is skipped; the active ones are cancelled without a custom cause.
        for (Map.Entry<String, CoroutineScope> entry : concurrentHashMap.entrySet()) {
            CoroutineScope coroutineScope = concurrentHashMap.get(entry.getKey());
            if (coroutineScope != null && CoroutineScopeKt.isActive(coroutineScope)) {
                CoroutineScopeKt.cancel(coroutineScope, (CancellationException) null);
            }
        }
        // activeNames is cleared while holding the DownloadTaskManager instance's monitor, so the
        // clear is serialized with any other block synchronized on it.
        synchronized (downloadTaskManager) {
            DownloadTaskManager.activeNames.clear();
        }
        // Queued messages with what 1 are dropped, so none of them runs after the pause.
        DownloadTaskManager.handler.removeMessages(1);
    }

    public static void startDownload() {
        String s = "flineWebUtilsOf".substring(0, 13);
        String s1 = "flineWebUtilsOf".substring(13, 15).concat(s);
        LogOutlines.logJoined("startCheckAllResourcesConfigre", 28, 30, "startCheckAllResourcesConfigre".substring(0, 28), s1);
        final OfflineResources offlineResources = OfflineResources.INSTANCE;
        if (!OfflineResources.initialized) {
            String s2 = "st call GarveFenClient.init() firstmu".substring(0, 42);
            String s3 = "st call GarveFenClient.init() firstmu".substring(42, 44).concat(s2);
            throw new IllegalStateException(s3);
        }
        offlineResources.getClass();
        // OfflineRestartTask gets 2 as its first argument, and the launch does not wait for it.
        BuildersKt.launch(OfflineResources.dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineRestartTask(2, null));
        DownloadTaskManager downloadTaskManager = DownloadTaskManager.INSTANCE;
        String tag = DownloadTaskManager.TAG;
        Logger2.logDebug(tag, "st".concat("artDownload"));
        // A download already in progress is left alone, and paused is not cleared in that case.
        if (DownloadTaskManager.downloading) {
            return;
        }
        // paused is cleared before DownloadTaskManager.startDownload is called, undoing what
        // stopDownload set.
        DownloadTaskManager.paused = false;
        DownloadTaskManager.startDownload();
    }
}
