/*
 * Provides the upload endpoints: it resolves service URLs from a shared configuration, requests an
 * upload URL for a log archive, and runs a file upload on the IO dispatcher. requestUploadUrl is a
 * continuation with one suspension point. It calls FeedbackApi.uploadFile, reports the outcome
 * through ApmTracker, and returns the URL from the response or a decoded fallback value on any
 * failure. uploadFileWithParams hands the upload to a ReportUploader block run under withContext.
 */
package app.runtime;

import com.jalsazo.lib.goldeneye.model.UploadData;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import java.io.File;

import app.net5.FeedbackApi;
import app.net5.ServiceFactory;
import app.result.ResultHolder;
import strings.StringDecoder;
import app.media.CrashShieldReporter;
import app.report2.ApmTracker;
import unnamed.TextBuilderKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;

public final class UploadService {
    public static final String TAG;
    public static final UploadService instance;
    /**
     * Read without a null guard by getBaseUrl, getFeedbackUrl and getUploadUrl, so it has to be
     * assigned before any of them runs.
     */
    public static UploadServiceConfig config;

    static {
        int i = 14 - 2 % 14;
        String s = "loadFileUtilUp";
        String s2 = s.substring(0, i);
        String s3 = s.substring(i, 14);
        TAG = "GE#" + s3 + s2;
        instance = new UploadService();
    }

    // service host without trailing '/' characters
    public static String getBaseUrl() {
        UploadServiceConfig cfg1 = config;
        if (cfg1 == null) cfg1 = null;
        String host = cfg1.getServiceHost();
        char[] delimiters = new char[]{'/'};
        // Scans backwards from the last character and keeps everything up to the first non-slash.
        // For example, host// gives host, while an empty or all-slash host gives an empty string.
        int end = host.length() - 1;
        CharSequence trimmed;
        if (end >= 0) {
            while (true) {
                int next = end - 1;
                char c = host.charAt(end);
                boolean shouldSkip = false;
                // The delimiter array has one entry, so this loop only compares c with the slash.
                for (int j = 0; j < 1; ++j) {
                    if (c == delimiters[j]) {
                        shouldSkip = true;
                        break;
                    }
                }
                if (!shouldSkip) {
                    // non-delimiter encountered: include up to end
                    trimmed = host.subSequence(0, end + 1);
                    break;
                }
                if (next < 0) {
                    trimmed = "";
                    break;
                }
                end = next;
            }
        } else {
            trimmed = "";
        }

        return trimmed.toString();
    }

    public static Object uploadFileWithParams(
            File file,
            String uploadUrl,
            String groupId,
            String exiftool,
            String uploadId,
            String fileHashes,
            ContinuationImpl contImpl,
            int flags
    ) {
        // Bits 8, 16 and 32 of flags replace exiftool, uploadId and fileHashes with empty strings;
        // other bits are ignored.
        if ((flags & 8) != 0) exiftool = "";
        if ((flags & 16) != 0) uploadId = "";
        if ((flags & 32) != 0) fileHashes = "";

        // ReportUploader takes its arguments in a different order from this method's parameters:
        // file, uploadId, fileHashes, exiftool, groupId, uploadUrl.
        return BuildersKt.withContext(Dispatchers.getIO(), new ReportUploader(file, uploadId, fileHashes, exiftool, groupId, uploadUrl, null, null), contImpl);
    }

    public static String getFeedbackUrl() {
        String baseUrl = getBaseUrl();
        UploadServiceConfig cfg1 = config;
        String feedbackPath = (cfg1 == null ? null : cfg1).getUploadPath();
        // Trailing slashes are already stripped from the base, so any separator between base and
        // path has to come from the configured path.
        return TextBuilderKt.concatStrings(baseUrl, feedbackPath);
    }

    public static String getUploadUrl() {
        String baseUrl = getBaseUrl();
        UploadServiceConfig cfg1 = config;
        String uploadPath = (cfg1 == null ? null : cfg1).getFeedbackPath();
        return TextBuilderKt.concatStrings(baseUrl, uploadPath);
    }

    public final Object requestUploadUrl(
            String uploadId,
            String zipName,
            String exiftool,
            String id,
            String endpointName,
            Continuation<? super String> completion) {
        // Saves the call's arguments across the one suspension point; the re-entry passes nulls,
        // and label 1 restores them from here.
        final class RequestUploadUrlContinuation extends ContinuationImpl {
            public String id;
            public String version;
            public String spaceId;
            public String zipName;
            public String uploadId;
            public int label;
            public Object result;

            public RequestUploadUrlContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return UploadService.this.requestUploadUrl(null, null, null, null, null, this);
            }
        }

        RequestUploadUrlContinuation continuation;
        if (completion instanceof RequestUploadUrlContinuation) {
            continuation = (RequestUploadUrlContinuation) completion;
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                // A set sign bit marks a resume of this same continuation; it is cleared before
                // label is read.
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new RequestUploadUrlContinuation(completion);
            }
        } else {
            continuation = new RequestUploadUrlContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;

        String idStr;
        String versionStr;
        String spaceIdStr;
        String zipNameStr;
        String uploadStr;
        Throwable ex;

        failed:
        {
            if (label == 0) {
                ResultKt.throwOnFailure(result);

                // Arguments map to locals by position from LogUploader's call: exiftool carries
                // the space id, id carries the version and endpointName carries the id.
                uploadStr = uploadId;
                idStr = endpointName;
                versionStr = id;
                spaceIdStr = exiftool;
                zipNameStr = zipName;
                try {
                    // This remote path matches the one LogZipTask returns after a successful
                    // upload under the same zip name.
                    String uploadTmpName = "tmp/recycle/1m/client/upload/apm/feedback/" + zipName;
                    FeedbackApi api = (FeedbackApi) ServiceFactory.getService(UploadService.getBaseUrl());

                    // store some locals so they can be restored on resume
                    continuation.uploadId = uploadId;
                    continuation.zipName = zipName;
                    continuation.spaceId = exiftool;
                    continuation.version = id;
                    continuation.id = endpointName;
                    // The label is set before the call so that a suspended request resumes at
                    // label 1 with the saved fields.
                    continuation.label = 1;

                    result = api.uploadFile(uploadId, uploadTmpName, continuation);
                } catch (Exception e) {
                    ex = e;
                    break failed;
                }
                if (result == suspended) {
                    return suspended;
                }
            } else {
                if (label != 1) {
                    String errorMsg1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String errorMsg2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                    throw new IllegalStateException(errorMsg2.concat(errorMsg1));
                }
                idStr = continuation.id;
                versionStr = continuation.version;
                spaceIdStr = continuation.spaceId;
                zipNameStr = continuation.zipName;
                uploadStr = continuation.uploadId;

                try {
                    // A failed result from the suspended call surfaces here as an exception and
                    // takes the same failure path.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    ex = e;
                    break failed;
                }
            }

            try {
                // The cast is inside the try, so an unexpected result type is also reported as a
                // failure.
                ResultHolder holder = (ResultHolder) result;
                if (holder.isSuccess()) {
                    // Both outcome reports carry the same id, zip name, version and space id
                    // values; the unsuccessful one adds the holder's status and message.
                    ApmTracker.report(
                            StringDecoder.decode("_apm_get_upload_url_resultfl"),
                            new Pair<>(StringDecoder.decode("g_idta"), idStr),
                            new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("1")),
                            new Pair<>(StringDecoder.decode("fererre"), zipNameStr),
                            new Pair<>(StringDecoder.decode("vercm"), versionStr),
                            new Pair<>(StringDecoder.decode("ge_frompa"), spaceIdStr)
                    );

                    // A successful response without data still counts as success in the report,
                    // but it returns the decoded fallback instead of a URL.
                    UploadData data = (UploadData) holder.getData();
                    if (data != null) {
                        return data.getUrl();
                    }
                    return StringDecoder.decode("");
                } else {
                    ApmTracker.report(
                            StringDecoder.decode("_apm_get_upload_url_resultfl"),
                            new Pair<>(StringDecoder.decode("g_idta"), idStr),
                            new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                            new Pair<>(StringDecoder.decode("fererre"), zipNameStr),
                            new Pair<>(StringDecoder.decode("vercm"), versionStr),
                            new Pair<>(StringDecoder.decode("ge_frompa"), spaceIdStr),
                            new Pair<>(StringDecoder.decode("ror_codeer"), String.valueOf(holder.getStatus())),
                            new Pair<>(StringDecoder.decode("ror_messageer"), String.valueOf(holder.getMsg()))
                    );
                    return StringDecoder.decode("");
                }
            } catch (Exception e) {
                ex = e;
            }
        }

        // exception path
        ApmTracker.report(
                StringDecoder.decode("_apm_get_upload_url_resultfl"),
                new Pair<>(StringDecoder.decode("g_idta"), idStr),
                new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                new Pair<>(StringDecoder.decode("fererre"), zipNameStr),
                new Pair<>(StringDecoder.decode("vercm"), versionStr),
                new Pair<>(StringDecoder.decode("ge_frompa"), spaceIdStr)
        );
        // Reached only through break failed or the catch above it, so ex is always set here; this
        // report has no status or message because no response was read.
        LoggerProxy logger = LoggerProxy.instance;
        String msg = ex.getMessage();
        // The log line joins the upload id and the zip name, then appends the exception message.
        String errMsg = CrashShieldReporter.join("getUploadLogUrl ", uploadStr, " ", zipNameStr, " e:").append(msg).toString();
        logger.e(TAG, errMsg, ex);
        return StringDecoder.decode("");
    }
}
