/*
 * Uploads a local file with an HTTP PUT to the URL carried in a CheckUpload reply, then reports
 * the outcome. On a 200 reply it logs, sends an analytics event with the upload key and file size,
 * and posts a ContentData holding a single attachment to the view model. A missing file, a non-200
 * code, a null response, or an I/O or URL error falls through to UploadFailCoroutine, which runs
 * on the main dispatcher. state is 0 on the first run and 1 after resuming from that failure call.
 */
package app.profile2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.kv.ViewUtils;
import app.analytics4.EventLogger;
import app.config13.EventParamHelper;
import app.network9.ApiResponse;
import app.config13.Logger2;
import strings.StringDecoder;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class PutFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final UploadViewModel2 uploadViewModel;
    /**
     * Must carry data: getData is dereferenced outside the try block, so a null payload throws out
     * of the coroutine.
     */
    public final ApiResponse<CheckUpload> checkUpload;
    public final String filePath;
    public final String uploadKey;
    public final long fileSize;

    public PutFileCoroutine(UploadViewModel2 uploadViewModel, ApiResponse<CheckUpload> checkUpload, String filePath, String uploadKey, long fileSize, Continuation<? super PutFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uploadViewModel = uploadViewModel;
        this.checkUpload = checkUpload;
        this.filePath = filePath;
        this.uploadKey = uploadKey;
        this.fileSize = fileSize;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PutFileCoroutine(uploadViewModel, checkUpload, filePath, uploadKey, fileSize, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PutFileCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(str);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ApiResponse<CheckUpload> apiResponse = this.checkUpload;
            CheckUpload checkUpload = apiResponse.getData();
            UploadViewModel2 uploadViewModel = this.uploadViewModel;
            String filePath = this.filePath;
            File file = new File(filePath);
            l1: {
                // Only a regular file is sent; a directory or missing path skips the request and
                // goes straight to the failure report.
                if (file.isFile()) {
                    FileRequestBody2 fileRequestBody = new FileRequestBody2(file);
                    Request.Builder builder = new Request.Builder();
                    String urlPut = checkUpload.getUrlPut();
                    OkHttpClient httpClient = ViewUtils.createHttpClient();
                    try {
                        // A null PUT URL becomes an empty string; OkHttp then rejects it while the
                        // request is built. That happens inside the try block, so the exception
                        // reaches the failure path.
                        Request request = builder.url(urlPut == null ? "" : urlPut).put(fileRequestBody).build();
                        // execute blocks until the reply arrives, so this coroutine must be
                        // launched on a thread that may block, not the main thread.
                        Response execute = httpClient.newCall(request).execute();
                        if (execute == null) {
                            break l1;
                        }
                        int code = execute.code();
                        // The response is closed right after reading the code, since its body is
                        // never read; only code 200 counts as success, so 201 or 204 also go to
                        // the failure path.
                        execute.close();
                        if (code != 200) {
                            break l1;
                        }
                    } catch (IOException | IllegalArgumentException exception) {
                        break l1;
                    }
                    String logTag = Logger2.logTag;
                    Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("load succeedup"));
                    String eventName = StringDecoder.decode("load_logup");
                    EventLogger eventLogger = new EventLogger(eventName);
                    // The event is built with "1" where the failure event in UploadFailCoroutine
                    // passes "0", next to the upload key and the file size as a string.
                    eventLogger.putParam(EventParamHelper.putAndNextKey("1", eventLogger, StringDecoder.decode("atusst"), "pety"), this.uploadKey);
                    eventLogger.putParam(StringDecoder.decode("zesi"), String.valueOf(this.fileSize));
                    EventLogger.sendDefault$default(eventLogger, false, 3);
                    ContentAttach contentAttach = new ContentAttach();
                    // The attachment keeps the local path as its image URL and the server's
                    // filename from the CheckUpload reply as its URL.
                    contentAttach.setImgUrl(filePath);
                    contentAttach.setUrl(apiResponse.getData().getFilename());
                    ContentData contentData = new ContentData();
                    ArrayList<ContentAttach> arrayList = new ArrayList<>();
                    arrayList.add(contentAttach);
                    contentData.setAttachment(arrayList);
                    // postValue works from the worker thread this code runs on; the failure path
                    // instead switches to the main dispatcher.
                    uploadViewModel.contentData.postValue(contentData);
                    return Unit.INSTANCE;
                }
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            UploadViewModel2 uploadViewModel2 = this.uploadViewModel;
            String uploadKey = this.uploadKey;
            long fileSize = this.fileSize;
            UploadFailCoroutine uploadFailCoroutine = new UploadFailCoroutine(uploadViewModel2, uploadKey, fileSize, null);
            // state is set before withContext so that, if it suspends, the resume lands in the
            // state 1 branch and only checks the result.
            this.state = 1;
            // UploadFailCoroutine writes LiveData with setValue, which needs the main thread,
            // hence the switch to the main dispatcher.
            if (BuildersKt.withContext(mainDispatcher, uploadFailCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
