/*
 * A coroutine body that uploads the content behind a DocumentFile's Uri with an HTTP PUT to the
 * urlPut of a CheckUpload response. It opens the Uri through the application ContentResolver and
 * wraps the stream with the mime type from UploadUtils.queryFileInfo. On a 200 reply it calls
 * UploadUtils.notifyUploadSuccess with the document's name. A null stream, any other status code
 * or a caught exception all end in UploadUriFailureTask on the main dispatcher. Caught exceptions
 * are logged, with their stack traces printed, before that happens.
 */
package app.call;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

import okhttp3.Request;
import okhttp3.Response;

import app.core4.AppContext;
import app.config13.Logger2;
import androidx.documentfile.provider.DocumentFile;
import app.net4.HttpClientHolder;
import app.network9.ApiResponse;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// 辅助函数：Uri上传任务
public final class UploadUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final ApiResponse<CheckUpload> uploadResult;
    public final DocumentFile fileSource;
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UploadUriTask(Context context, ApiResponse<CheckUpload> uploadResult, DocumentFile fileSource,
            androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, Continuation<? super UploadUriTask> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.uploadResult = uploadResult;
        this.fileSource = fileSource;
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadUriTask(context, uploadResult, fileSource, statusLiveData,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadUriTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Set to 1 only when the reply code is exactly 200. The stream is closed before this flag
        // is checked.
        int succeeded = 0;
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ApiResponse<CheckUpload> response = this.uploadResult;
            CheckUpload data = response.getData();
            DocumentFile fileSource = this.fileSource;
            // The same Uri is later used both to open the stream and to query the mime type.
            Uri uri = fileSource.getUri();
            String logTag = Logger2.logTag;
            Logger2.logInfo("Up".concat("loadUtil"), "fi".concat("leIdentifier=") + uri);
            // Leaving l1 by break goes to the failure task without logging. Leaving l2 first logs
            // the caught error and prints its stack trace.
            l1: {
                Throwable error;
                l2: {
                    InputStream stream;
                    try {
                        Context appContext = AppContext.application;
                        stream = (appContext == null ? null : appContext).getContentResolver().openInputStream(uri);
                        // openInputStream can return null, which is treated as a failure with no
                        // exception to log.
                        if (stream == null) {
                            break l1;
                        }
                    } catch (Exception e) {
                        error = e;
                        break l2;
                    }
                    int code;
                    try {
                        // The second element of the pair supplies the mime type for the request
                        // body.
                        Pair fileInfo = UploadUtils.queryFileInfo(uri);
                        String name = (String) fileInfo.getFirst();
                        String mimeType = (String) fileInfo.getSecond();
                        StreamRequestBody body = new StreamRequestBody(stream, mimeType);
                        Request.Builder builder = new Request.Builder();
                        String urlPut = data.getUrlPut();
                        Request request = builder.url(urlPut == null ? "" : urlPut).put(body).build();
                        // The response is closed as soon as its status code has been read; its
                        // body is never read.
                        try (Response httpResponse = HttpClientHolder.INSTANCE.getHttpClient().newCall(request).execute()) {
                            code = httpResponse.code();
                        }
                    } catch (Throwable e) {
                        // 关闭输入流后重新抛出原异常
                        try {
                            throw e;
                        } catch (Throwable rethrown) {
                            try {
                                // closeFinally closes the stream and keeps e as the primary
                                // exception. The rethrown throwable reaches the outer catch only
                                // if it is an Exception, so an Error escapes the coroutine here.
                                CloseableKt.closeFinally(stream, e);
                                throw rethrown;
                            } catch (Exception closeError) {
                                error = closeError;
                                break l2;
                            }
                        }
                    }
                    try {
                        if (code == 200) {
                            succeeded = 1;
                        }
                        // The stream is closed on both the 200 and the non-200 path before the
                        // result is branched on.
                        CloseableKt.closeFinally(stream, null);
                        if (succeeded == 0) {
                            break l1;
                        }
                    } catch (Exception e) {
                        error = e;
                        break l2;
                    }
                    Logger2.logDebug(StringDecoder.decode("loadUtilUp"), StringDecoder.decode("load succeedup"));
                    // The document's name, not its Uri, is passed to notifyUploadSuccess.
                    String fileName = fileSource.getName();
                    UploadUtils.notifyUploadSuccess(response, fileName == null ? StringDecoder.decode("") : fileName,
                            statusLiveData);
                    return Unit.INSTANCE;
                }
                String failureLogTag = Logger2.logTag;
                // error is assigned on every path into l2, so getMessage is never called on a null
                // reference here.
                Logger2.logDebug("Up".concat("loadUtil"), "Fa".concat("iled to upload from Uri: ") + error.getMessage());
                error.printStackTrace();
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // Null completion: withContext starts the task with its own continuation and resumes
            // this one with label 1 if it suspends.
            UploadUriFailureTask failureTask = new UploadUriFailureTask(statusLiveData, null);
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, failureTask, this) == suspended) {
                return suspended;
            }
        }
        // Reached after a resume with label 1, or directly when withContext finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
