/*
 * Runs on the main dispatcher after FileUploader's PUT returned 200, and posts a successful
 * UploadResult for the task. The attachment it sends pairs two values. The local file path is set
 * as the image URL, and the filename from the upload check is set as the URL.
 */
package app.live.ui2;

import app.bus.EventBus;
import app.model.UploadResult;
import app.network9.ApiResponse;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class UploadDoneStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResponse<CheckUpload> response;
    public final String filePath;
    public final String taskId;

    public UploadDoneStatus(ApiResponse<CheckUpload> apiResponse, String str, String str2, Continuation<? super UploadDoneStatus> continuation2) {
        super(2, (Continuation) continuation2);
        this.response = apiResponse;
        this.filePath = str;
        this.taskId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadDoneStatus) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation) new UploadDoneStatus(this.response, this.filePath, this.taskId, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentAttach contentAttachData = new ContentAttach();
        // The image URL is the local path passed in from UploadTask, not a server address.
        contentAttachData.setImgUrl(this.filePath);
        // getData() is the CheckUpload from the earlier upload check, and its filename becomes the
        // attachment URL.
        contentAttachData.setUrl(this.response.getData().getFilename());
        ContentData contentDataData = new ContentData();
        ArrayList<ContentAttach> arrayList = new ArrayList<>();
        arrayList.add(contentAttachData);
        contentDataData.setAttachment(arrayList);
        // A successful upload carries an empty message.
        String str = "";
        // Only the file MD5 stays at its default (null); the attachment is really passed.
        EventBus.post(new UploadResult(this.taskId, new UploadStatus(true, str, contentAttachData, null)));
        return Unit.INSTANCE;
    }
}
