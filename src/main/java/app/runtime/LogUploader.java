/*
 * Zips a list of log files and uploads the archive as a suspending call, returning a remote path
 * or an empty string. zipAndUploadLogs works in two steps. It first asks
 * UploadService.requestUploadUrl for an upload URL under a random UUID-based zip name. If that URL
 * is non-empty, it hands the file list, output path and URL to a LogZipTask run on the IO
 * dispatcher and returns whatever that task yields. State between the steps lives in the local
 * ZipContinuation, whose label records which step a resume continues from.
 */
package app.runtime;

import android.content.Context;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import java.io.File;
import java.util.List;
import java.util.UUID;

import unnamed.TextBuilderKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LogUploader {
    /**
     * Built by cutting a fixed literal at an index and putting the tail before the head, behind a
     * fixed prefix; UploadService builds its TAG the same way.
     */
    public static final String TAG;
    public static final LogUploader instance;

    static {
        int i = 13 - 2 % 13;
        String s = "loadLogUtilUp";
        String s2 = s.substring(0, i);
        String s3 = s.substring(i, 13);
        TAG = "GE#" + s3 + s2;
        instance = new LogUploader();
    }

    public final Object zipAndUploadLogs(Context context, String uploadId, List<String> logFiles, String spaceId,
                                         String version, String id, Continuation<? super String> continuation) {
        // Holds the arguments and the zip name across suspension, because the re-entry passes null
        // for every argument and label 1 restores them from these fields.
        final class ZipContinuation extends ContinuationImpl {
            public List filePaths;
            public String spaceId;
            public String version;
            public Context context;
            public Object result;
            public String id;
            public int label;
            public String zipName;

            public ZipContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this object as a resume; on entry the bit is cleared
                // and the same object is reused, while a continuation without the bit is wrapped
                // in a fresh one.
                this.label |= Integer.MIN_VALUE;
                return LogUploader.this.zipAndUploadLogs(null, null, null, null, null, null, this);
            }
        }

        ZipContinuation zipContinuation;
        if (continuation instanceof ZipContinuation) {
            zipContinuation = (ZipContinuation) continuation;
            if ((zipContinuation.label & Integer.MIN_VALUE) != 0) {
                zipContinuation.label -= Integer.MIN_VALUE;
            } else {
                zipContinuation = new ZipContinuation(continuation);
            }
        } else {
            zipContinuation = new ZipContinuation(continuation);
        }

        Object result = zipContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = zipContinuation.label;

        String zipName;
        Context ctx;
        String spaceIdStr;
        String versionStr;
        String idStr;
        List filePaths;

        // Label 0 is a fresh call, 1 resumes with the upload URL and 2 resumes with the LogZipTask
        // result; any other value means a resume with no matching start, and it throws.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String errorMsg1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String errorMsg2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                    String fullError = errorMsg2 + errorMsg1;
                    throw new IllegalStateException(fullError);
                }
                // resumed with the result of the zip and upload task
                ResultKt.throwOnFailure(result);
                return result;
            }
            // resumed with the requested upload url
            zipName = zipContinuation.zipName;
            idStr = zipContinuation.id;
            versionStr = zipContinuation.version;
            spaceIdStr = zipContinuation.spaceId;
            filePaths = zipContinuation.filePaths;
            ctx = zipContinuation.context;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String uuid = UUID.randomUUID().toString();
            // Example: a UUID string u gives u.zip; this one name is used both in the URL request
            // and as the local archive file name.
            zipName = TextBuilderKt.concatStrings(uuid, ".zip");
            UploadService service = UploadService.instance;

            zipContinuation.context = ctx = context;
            zipContinuation.filePaths = filePaths = logFiles;
            zipContinuation.spaceId = spaceIdStr = spaceId;
            zipContinuation.version = versionStr = version;
            zipContinuation.id = idStr = id;
            zipContinuation.zipName = zipName;
            // The label is set before the call so that, if requestUploadUrl suspends and later
            // resumes this continuation, execution continues at the URL-handling step with the
            // saved fields.
            zipContinuation.label = 1;

            result = service.requestUploadUrl(uploadId, zipName, spaceId, version, id, zipContinuation);
            if (result == suspended)
                return suspended;
        }

        String uploadUrl = (String) result;
        // An empty URL means no upload target was obtained, so no archive is built and the caller
        // gets an empty string.
        if (uploadUrl.length() == 0) {
            return "";
        }

        File externalFilesDir = ctx.getExternalFilesDir((String) null);
        // The archive goes into the app's external files directory under the generated name, for
        // example <dir>/u.zip.
        String outputZipPath = new File(externalFilesDir + File.separator, zipName).getAbsolutePath();

        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Saved fields are cleared once they are copied into locals and the task, since the task
        // carries its own copies and only label 2 is needed to return its result.
        zipContinuation.context = null;
        zipContinuation.filePaths = null;
        zipContinuation.spaceId = null;
        zipContinuation.version = null;
        zipContinuation.id = null;
        zipContinuation.zipName = null;
        zipContinuation.label = 2;

        // The trailing null is the task's completion; withContext supplies the real continuation
        // when it invokes the task.
        LogZipTask task = new LogZipTask(filePaths, outputZipPath, uploadUrl, spaceIdStr, versionStr, idStr, zipName, null);
        Object withContextResult = BuildersKt.withContext(ioDispatcher, task, zipContinuation);
        if (withContextResult == suspended)
            return suspended;
        return withContextResult;
    }
}
