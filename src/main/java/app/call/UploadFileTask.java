/*
 * A coroutine body that uploads a local file with an HTTP PUT to the urlPut of a CheckUpload
 * response. On a 200 reply it logs, sends a success analytics event and calls
 * UploadUtils.notifyUploadSuccess. It takes the failure route instead when the path is not a
 * regular file, when building the request throws IllegalArgumentException, when the call throws
 * IOException, or when the code is not 200. On that route it switches to the main dispatcher and
 * runs UploadFailureTask. The request runs with execute, which blocks the thread of whichever
 * dispatcher started this coroutine.
 */
package app.call;

import java.io.File;
import java.io.IOException;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.media.EventParams;
import app.net4.HttpClientHolder;
import app.network9.ApiResponse;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// 辅助函数：文件上传任务
public final class UploadFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before any work and 1 after the failure task has been handed to withContext;
     * other values throw.
     */
    public int label;
    /**
     * Its data is read without a null check and dereferenced only when the path is a regular file.
     */
    public final ApiResponse<CheckUpload> uploadResult;
    public final String filePath;
    public final String uploadName;
    public final long sizeBytes;
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UploadFileTask(ApiResponse<CheckUpload> uploadResult, String filePath, String uploadName, long sizeBytes,
            androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, Continuation<? super UploadFileTask> completion) {
        super(2, (Continuation) completion);
        this.uploadResult = uploadResult;
        this.filePath = filePath;
        this.uploadName = uploadName;
        this.sizeBytes = sizeBytes;
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadFileTask(uploadResult, filePath, uploadName, sizeBytes,
                statusLiveData, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadFileTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // Label 1: the failure task has already run on the main dispatcher, so nothing is left
            // to do.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ApiResponse<CheckUpload> response = uploadResult;
            CheckUpload data = response.getData();
            String filePath = this.filePath;
            File file = new File(filePath);
            l1: {
                // A missing path or a directory skips the request entirely and goes straight to
                // the failure route.
                if (file.isFile()) {
                    FileRequestBody body = new FileRequestBody(file);
                    Request.Builder builder = new Request.Builder();
                    String urlPut = data.getUrlPut();
                    OkHttpClient client = HttpClientHolder.INSTANCE.getHttpClient();
                    try {
                        // A null urlPut becomes an empty string, which makes the request builder
                        // throw; that exception takes the failure path.
                        Request request = builder.url(urlPut == null ? "" : urlPut).put(body).build();
                        // Only exactly 200 counts as success; other 2xx codes take the failure
                        // path. The response is closed on both paths.
                        try (Response httpResponse = client.newCall(request).execute()) {
                            if (httpResponse.code() != 200) {
                                break l1;
                            }
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        break l1;
                    }
                    String logTag = Logger2.logTag;
                    Logger2.logDebug(StringDecoder.decode("loadUtilUp"), StringDecoder.decode("load succeedup"));
                    String eventName = StringDecoder.decode("fo_upload_gallery_resin");
                    EventLogger event = new EventLogger(eventName);
                    event.putParam(EventParams.putAndGetKey("1", event, StringDecoder.decode("atusst"), "pety"),
                            this.uploadName);
                    // The success event attaches the size as a plain decimal string, whereas the
                    // failure event passes it through ParamHelper.putDuration.
                    event.putParam(StringDecoder.decode("zesi"), String.valueOf(this.sizeBytes));
                    EventLogger.send$default(event, false, 3);
                    // The local file path, not the upload name, is passed on with the response.
                    UploadUtils.notifyUploadSuccess(response, filePath, this.statusLiveData);
                    // Returns directly, so the failure code below runs only when the l1 block was
                    // left by a break or the path was not a file.
                    return Unit.INSTANCE;
                }
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
            String uploadName = this.uploadName;
            long sizeBytes = this.sizeBytes;
            // A null completion is passed because withContext supplies its own continuation when
            // it starts the task.
            UploadFailureTask failureTask = new UploadFailureTask(statusLiveData, uploadName, sizeBytes, null);
            this.label = 1;
            // withContext runs the LiveData update on the main dispatcher; if it suspends, this
            // task resumes later with label 1.
            if (BuildersKt.withContext(mainDispatcher, failureTask, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
