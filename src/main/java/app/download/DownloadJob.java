/*
 * Runs one resumable download pass as a coroutine body. It resumes at the task's position plus the
 * bytes the DownloadSession already holds, streams data from a CacheDataSource2 into a
 * random-access file, and updates the session's shared counters after every chunk. Progress is
 * saved whenever the unsaved span grows past the configured maximum, and again in the finally
 * block. An HTTP error while the network is connected and under the retry limit sets the session's
 * retrying flag and returns normally. Other I/O errors are rethrown as download exceptions.
 */
package app.download;

import app.config3.DownloadConfig;
import app.config3.NetworkState;
import app.context.ServiceLocator;
import app.download.param.DownloadRequest;
import app.download2.TaskThread;
import app.download3.CacheDataSource2;
import app.flags.AppHelpers;
import app.config13.Logger2;
import app.storage.FallbackRandomAccessFile;

import android.content.Context;

import com.jalsazo.lib.downloader.exception.DownloadFileException;
import com.jalsazo.lib.downloader.exception.DownloadHttpException;
import com.jalsazo.lib.downloader.exception.DownloadThreadUnknownException;
import com.jalsazo.lib.downloader.exception.DownloadWifiOnlyException;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create. It is cast to CoroutineScope so the read loop can stop once the
     * scope is no longer active.
     */
    private Object scope;
    public final DownloadSession downloader;

    public DownloadJob(DownloadSession downloadSession, Continuation continuation) {
        super(2, continuation);
        this.downloader = downloadSession;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadJob downloadJob = new DownloadJob(this.downloader, continuation);
        // Each create call builds a fresh instance that carries the scope argument.
        downloadJob.scope = obj;
        return (Continuation<Unit>) (Continuation) downloadJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            TaskThread cacheRequest = this.downloader.taskThread;
            DownloadRequest downloadRequest = this.downloader.request;
            File file = this.downloader.targetFile;
            long j = cacheRequest.getLength();
            // A length of -1 means the total size is unknown, so progress restarts from
            // zero.
            if (j == -1L) {
                cacheRequest.setReadyLength(0L);
                this.downloader.downloadedBytes = 0L;
            }
            // For example, a position of 1000 with 400 bytes already written and a known length of
            // 1000 reads from offset 1400 for 600 bytes. When the length is unknown,
            // downloadedBytes was just reset, so the read starts at the position and the length is
            // -1.
            long start = cacheRequest.getPosition() + this.downloader.downloadedBytes;
            long length = j == -1L ? -1L : j - this.downloader.downloadedBytes;
            CacheDataSource2 cacheDataSource = new CacheDataSource2(this.downloader.request, start, length,
                    this.downloader.wifiOnly, this.downloader.readTimeout);
            // The listener is attached before open so that every read is reported.
            cacheDataSource.readListener = this.downloader.progressListener;
            FallbackRandomAccessFile fallbackRandomAccessFile = null;
            try {
                // Checked before the file is opened and again after every chunk is read.
                DownloadSession.ensureRunning(this.downloader);
                String s = "rw".substring(0, 2);
                // Evaluates to "rw", the read-write file mode.
                String mode = "rw".substring(2, 2).concat(s);
                fallbackRandomAccessFile = new FallbackRandomAccessFile(ServiceLocator.getContext(), file, mode);
                // Writes must land at the resume offset, not at the start of the file.
                fallbackRandomAccessFile.seek(start);
                long cacheSpanMaxSize = DownloadConfig.getCacheSpanMaxSize();
                cacheDataSource.open();
                byte[] bArr = new byte[16384];
                // Reset only after the source opens successfully, so the retry limit counts
                // failures since the last good open.
                this.downloader.retryCount = 0;
                int read = 0;
                long l = 0L;
                // Ends either when the scope is cancelled or when read returns -1.
                while (CoroutineScopeKt.isActive(coroutineScope)) {
                    Number number = new Integer(cacheDataSource.read(bArr, 16384));
                    read = number.intValue();
                    if (number.intValue() == -1) {
                        break;
                    }
                    DownloadSession.ensureRunning(this.downloader);
                    fallbackRandomAccessFile.write(bArr, read);
                    this.downloader.downloadedBytes += read;
                    l += read;
                    DownloadSession.notifyProgress(this.downloader, false);
                    // l counts the bytes written since the last save. Once it exceeds
                    // cacheSpanMaxSize, progress is saved and the count starts again from zero.
                    if (l > cacheSpanMaxSize) {
                        DownloadSession.saveProgress(this.downloader);
                        l = 0L;
                    }
                }
                // Only a natural end of stream reaches here with read equal to -1. After a
                // cancellation, read still holds the last chunk size.
                if (read == -1) {
                    if (cacheRequest.getLength() == -1L) {
                        cacheRequest.setReadyLength(-1L);
                        this.downloader.downloadedBytes = -1L;
                    }
                }
                this.downloader.retrying = false;
                return Unit.INSTANCE;
            } catch (DownloadHttpException e) {
                Context context = NetworkState.context;
                if (!NetworkState.isConnected()) {
                    this.downloader.retrying = false;
                    throw e;
                }
                int cachedThreadCount = DownloadConfig.cachedThreadCount;
                // With a non-negative cachedThreadCount, for example 3, the failure that arrives
                // when retryCount is already 3 is rethrown. A client error is rethrown once
                // retryCount is above 1. A negative count leaves only the client-error limit in
                // force.
                if (cachedThreadCount >= 0 && this.downloader.retryCount >= cachedThreadCount
                        || e.isClientError() && this.downloader.retryCount > 1) {
                    this.downloader.retrying = false;
                    throw e;
                }
                // Every other HTTP failure is counted, flagged as retrying, logged and reported,
                // and the pass then ends normally.
                this.downloader.retryCount++;
                this.downloader.retrying = true;
                String s = "tch exception in download thread, ca".substring(0, 34);
                Logger2.warn("tch exception in download thread, ca".substring(34, 36).concat(s) + e, null);
                AppHelpers.reportHttpError(downloadRequest.getUrl(), cacheRequest.getTaskKey(), cacheRequest.getPosition(),
                        cacheRequest.getLength(), e);
                return Unit.INSTANCE;
            } catch (IOException e2) {
                // The wifi-only exception is an IOException, so it must be passed on here before
                // the generic wrapping below.
                if (e2 instanceof DownloadWifiOnlyException) {
                    throw e2;
                }
                String message = e2.getMessage();
                // A null message is replaced with a fixed default so the contains check below
                // always has text to search.
                if (message == null) {
                    String s = "wnload thread error msgdo".substring(0, 23);
                    message = "wnload thread error msgdo".substring(23, 25).concat(s);
                }
                String s = " space left on deviceNo".substring(0, 21);
                // A message that contains the marker text built here becomes a
                // DownloadFileException. Any other message is logged and wrapped in a
                // DownloadThreadUnknownException together with the URL.
                if (!StringUtils.contains(message, " space left on deviceNo".substring(21, 23).concat(s), false)) {
                    String s1 = "wnloadThread run write error, do".substring(0, 30);
                    Logger2.warn("wnloadThread run write error, do".substring(30, 32).concat(s1) + e2, null);
                    String url = downloadRequest.getUrl();
                    throw new DownloadThreadUnknownException(url, file, message, e2);
                }
                throw new DownloadFileException(file, message, e2);
            } finally {
                if (fallbackRandomAccessFile != null) {
                    try {
                        // Runs on success, on retry and on failure alike. Syncing the descriptor
                        // before the final save keeps the saved progress from claiming bytes that
                        // were never flushed. A sync failure is ignored.
                        fallbackRandomAccessFile.getFileDescriptor().sync();
                    } catch (SyncFailedException ignored) {
                    }
                }
                FileUtils.closeQuietly(fallbackRandomAccessFile);
                DownloadSession.notifyProgress(this.downloader, true);
                DownloadSession.saveProgress(this.downloader);
                FileUtils.closeQuietly(cacheDataSource);
            }
        } catch (Throwable throwable) {
            // invokeSuspend declares no checked exceptions, so any checked exception is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and runs its body at once with Unit as the
        // resume value.
        return ((DownloadJob) (Object) create(obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
