/*
 * A coroutine body that builds a zip archive from a list of file paths and uploads it, returning
 * the remote path on success or an empty string. invokeSuspend is a state machine. State 0 writes
 * the zip, state 1 resumes with the zip outcome, state 2 resumes with an upload attempt's result,
 * and state 3 resumes after the wait between attempts. zipFile, retryIndex and fileHashes carry
 * values across suspensions, and savedState carries the coroutine scope. LogUploader starts it
 * through withContext, which calls invoke, then create, then invokeSuspend.
 */
package app.runtime;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogZipTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create, and is rewritten with that scope before every suspension
     * so each resume can restore it.
     */
    private Object savedState;
    public File zipFile;
    /**
     * Zero-based index of the current upload attempt; indexes 0 to 2 are tried.
     */
    public int retryIndex;
    /**
     * Selects the resume point invokeSuspend continues from; it is set before each call that may
     * suspend.
     */
    public int state;
    public String fileHashes;
    public final List<String> filePaths;
    public final String zipPath;
    public final String uploadUrl;
    public final String spaceId;
    public final String version;
    public final String id;
    public final String zipName;

    public LogZipTask(List<String> filePaths, String zipPath, String uploadUrl, String spaceId, String version, String id, String zipName, Continuation<? super LogZipTask> continuation) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.filePaths = filePaths;
        this.zipPath = zipPath;
        this.uploadUrl = uploadUrl;
        this.spaceId = spaceId;
        this.version = version;
        this.id = id;
        this.zipName = zipName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LogZipTask task = new LogZipTask(
                this.filePaths, this.zipPath, this.uploadUrl,
                this.spaceId, this.version, this.id, this.zipName,
                (Continuation) continuation
        );
        // invoke runs this fresh copy rather than the object create was called on, so the
        // template's state fields are not advanced.
        task.savedState = value;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LogZipTask created = (LogZipTask) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // Unit is the initial result; state 0 only checks that it is not a failure.
        return created.invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Breaking out of retry enters the upload loop with the computed retryIndex; breaking
            // out of uploaded skips to deleting the zip and returning the remote path.
            int state = this.state;
            File zipFile;
            uploaded:
            {
                int retryIndex;
                CoroutineScope scope;
                String fileHashes;
                retry:
                {
                    Object zipResultObj;
                    if (state != 0) {
                        if (state != 1) {
                            int lastRetryIndex;
                            if (state != 2) {
                                if (state != 3) {
                                    String errorMsg1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String errorMsg2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                                    // Reached only when the body is resumed with a state it never
                                    // sets.
                                    throw new IllegalStateException(errorMsg2.concat(errorMsg1));
                                }
                                // resumed after the delay between two upload attempts
                                lastRetryIndex = this.retryIndex;
                                zipFile = this.zipFile;
                                fileHashes = this.fileHashes;
                                scope = (CoroutineScope) savedState;
                                ResultKt.throwOnFailure(result);
                            } else {
                                // resumed with the result of an upload attempt
                                lastRetryIndex = this.retryIndex;
                                zipFile = this.zipFile;
                                fileHashes = this.fileHashes;
                                scope = (CoroutineScope) savedState;
                                ResultKt.throwOnFailure(result);
                                // A true result means the upload succeeded, so the rest of the
                                // retry logic is skipped.
                                if ((boolean) result) {
                                    break uploaded;
                                }
                                // failed: wait before the next retry
                                this.savedState = scope;
                                this.fileHashes = fileHashes;
                                this.zipFile = zipFile;
                                this.retryIndex = lastRetryIndex;
                                this.state = 3;
                                // If the delay completes without suspending, flow falls through to
                                // the same retry increment that a state-3 resume uses.
                                if (DelayKt.delay(5000L, this) == suspended) {
                                    return suspended;
                                }
                            }
                            // Example: a failure on attempt index 2 arrives here and yields
                            // retryIndex 3, and the loop then gives up.
                            retryIndex = lastRetryIndex + 1;
                            break retry;
                        }
                        // resumed with the result of the zip step
                        scope = (CoroutineScope) savedState;
                        ResultKt.throwOnFailure(result);
                        zipResultObj = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        scope = (CoroutineScope) savedState;

                        // The state is set before zipping because the continuation below may
                        // report a suspended result, in which case the next resume enters state 1.
                        this.state = 1;
                        savedState = scope;

                        // This continuation is resumed inside this same call before getResult is
                        // read, so the zip outcome is normally ready at once; the suspended check
                        // below covers the other case.
                        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                        continuation.initCancellability();

                        // The stream is opened outside the try, so a failure to create the zip
                        // file does not become false: it reaches the outer catch and propagates
                        // from the task.
                        FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
                        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
                        String tag = ZipUtil.TAG;
                        boolean success = false;
                        try {
                            // A single set is shared by every addToZip call for this archive.
                            LinkedHashSet addedZipEntries = new LinkedHashSet();
                            for (Object obj : (Iterable) this.filePaths) {
                                File file = new File((String) obj);
                                String tagInner = ZipUtil.TAG;
                                if (file.exists()) {
                                    String parentPath = file.getParent();
                                    if (parentPath == null) {
                                        parentPath = "";
                                    }
                                    // Each entry is added relative to the file's parent directory;
                                    // a path with no parent uses an empty prefix, which leaves
                                    // just the separator.
                                    ZipUtil.addToZip(parentPath + File.separator, file.getName(), zipOutputStream, addedZipEntries);
                                    success = true;
                                } else {
                                    LoggerProxy.instance.w(tag, "zipFolder, file is no exit, file:" + file.getPath());
                                }
                            }
                            // true if at least one file was added to the zip
                            continuation.resumeWith(success);
                        } catch (Exception e) {
                            LoggerProxy.instance.e(tag, "zipFolder, e:" + e.getMessage(), e);
                            // Any exception while adding entries makes the zip step report false,
                            // even if earlier files were already added.
                            continuation.resumeWith(false);
                        } finally {
                            try {
                                // finish completes the archive before close; a failure here is
                                // only logged and does not change the outcome already reported.
                                zipOutputStream.finish();
                                zipOutputStream.close();
                            } catch (Exception closeException) {
                                LoggerProxy.instance.e(tag, "zipFile, close error:" + closeException.getMessage(), closeException);
                            }
                        }

                        zipResultObj = continuation.getResult();
                        if (zipResultObj == suspended) {
                            return suspended;
                        }
                    }

                    boolean didZip = (boolean) zipResultObj;

                    LogUploader logUploader = LogUploader.instance;
                    // Hashes cover every listed path, including paths the zip step skipped. Each
                    // hash is followed by a comma, so two files give h1,h2, with a trailing comma.
                    fileHashes = "";
                    for (Object obj : (Iterable) this.filePaths) {
                        String path = (String) obj;
                        String hash = app.files.SystemUtils.computeFileMd5(new File(path));
                        fileHashes = fileHashes + hash + ",";
                    }

                    zipFile = new File(this.zipPath);
                    // When no file was zipped, the archive file is removed and no upload is
                    // attempted.
                    if (!didZip) {
                        zipFile.delete();
                        LoggerProxy.instance.w(LogUploader.TAG, "ee625cc7ff");
                        return "";
                    }

                    LoggerProxy.instance.i(LogUploader.TAG, "zip log Success file size = " + zipFile.length());
                    retryIndex = 0;
                }

                // up to three upload attempts, five seconds apart
                while (true) {
                    // After the third failure the loop still waits 5 seconds. It then sees index 3
                    // here, removes the zip and returns an empty string.
                    if (retryIndex >= 3) {
                        zipFile.delete();
                        return "";
                    }
                    UploadService uploadService = UploadService.instance;
                    this.savedState = scope;
                    this.fileHashes = fileHashes;
                    this.zipFile = zipFile;
                    this.retryIndex = retryIndex;
                    // State and locals are saved before the call so that a suspended upload
                    // resumes in state 2 with the same attempt index.
                    this.state = 2;

                    // The flag value 64 sets none of the bits 8, 16 or 32, so the version, id and
                    // hash arguments all pass through unchanged.
                    Object uploadResult = UploadService.uploadFileWithParams(zipFile, uploadUrl, spaceId, version, id, fileHashes, this, 64);
                    if (uploadResult == suspended) {
                        return suspended;
                    }
                    if ((boolean) uploadResult) {
                        break; // success
                    }
                    // failed this attempt: wait 5 seconds before retrying
                    this.savedState = scope;
                    this.fileHashes = fileHashes;
                    this.zipFile = zipFile;
                    this.retryIndex = retryIndex;
                    this.state = 3;
                    if (DelayKt.delay(5000L, this) == suspended) {
                        return suspended;
                    }
                    retryIndex += 1;
                }
            }

            // The local archive is deleted on success too. The returned path uses the same prefix
            // plus zip name that UploadService.requestUploadUrl sends when it asks for the URL.
            zipFile.delete();
            return "tmp/recycle/1m/client/upload/apm/feedback/" + this.zipName;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves the task with its original type.
            throw rethrowUnchecked(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
