/*
 * Uploads a local file with an HTTP PUT to the address the upload check returned, then reports the
 * outcome on the main thread. UploadTask runs it on the IO dispatcher after a successful check.
 * invokeSuspend makes the blocking request, then hands off to UploadDoneStatus when the server
 * answers 200 and to UploadFailureStatus otherwise. label records which of the two handoffs the
 * coroutine is suspended in.
 */
package app.live.ui2;

import app.kv.ViewUtils;
import app.logging.LogUtils;
import app.network9.ApiResponse;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResponse<CheckUpload> response;
    public final String filePath;
    public final String taskId;
    /**
     * Coroutine state: 0 before the request, 1 while waiting on UploadDoneStatus, 2 while waiting
     * on UploadFailureStatus.
     */
    public int label;

    public FileUploader(ApiResponse<CheckUpload> apiResponse, String str, String str2, Continuation<? super FileUploader> continuation2) {
        super(2, (Continuation) continuation2);
        this.response = apiResponse;
        this.filePath = str;
        this.taskId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileUploader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation) new FileUploader(this.response, this.filePath, this.taskId, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object withContext;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume after either handoff the work is already done, so only a failed result is
        // rethrown.
        if (i != 0) {
            if (i != 1 && i != 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ApiResponse<CheckUpload> apiResponse = this.response;
            CheckUpload data = apiResponse.getData();
            String str = this.filePath;
            File file = new File(str);
            String str2 = this.taskId;
            // A missing path or a directory skips the request and falls through to the failure
            // report.
            if (file.isFile()) {
                FileRequestBody fileRequestBody = new FileRequestBody(file);
                Request.Builder builder = new Request.Builder();
                String urlPut = data.getUrlPut();
                OkHttpClient httpClient = ViewUtils.createHttpClient();
                boolean uploaded;
                try {
                    // A null PUT address becomes an empty string, which OkHttp rejects with
                    // IllegalArgumentException as an invalid URL, so it is reported as a failed
                    // upload.
                    Request requestBuild = builder.url(urlPut == null ? "" : urlPut).put(fileRequestBody).build();
                    // execute() blocks this IO thread, and try-with-resources closes the response.
                    // Only status 200 counts as success, so a 201 or 204 is reported as a failure.
                    try (Response httpResponse = httpClient.newCall(requestBuild).execute()) {
                        uploaded = httpResponse.code() == 200;
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // Network errors and invalid URLs take the same failure path as a non-200
                    // answer.
                    uploaded = false;
                }
                if (uploaded) {
                    LogUtils.logRotated("load succeedup", 12, 14, "load succeedup".substring(0, 12), "msm-log");
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    UploadDoneStatus status = new UploadDoneStatus(apiResponse, str, str2, null);
                    this.label = 1;
                    // If withContext suspends, COROUTINE_SUSPENDED is returned to the caller and
                    // the coroutine later resumes with label 1.
                    if (BuildersKt.withContext(mainDispatcher, status, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached when the path is not a file or when the upload did not return 200.
            MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
            UploadFailureStatus status2 = new UploadFailureStatus(str2, null);
            this.label = 2;
            withContext = BuildersKt.withContext(mainDispatcher2, status2, this);
            if (withContext != coroutineSingletons) {
                return Unit.INSTANCE;
            }
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
