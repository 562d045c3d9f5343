/*
 * Continues a gallery upload once an upload check has answered. It takes the CheckUpload from that
 * reply and asks the MediaUploadViewModel to upload with the given key. If that call returns true,
 * the media is compressed and uploaded under fileName. Otherwise GalleryUploadFailureCoroutine
 * runs on the main dispatcher with the tag and start time to report the failure.
 */
package app.profile2;

import com.luck.picture.lib.entity.LocalMedia;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import app.network9.ApiResponse;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class GalleryUploadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ApiResponse<CheckUpload> checkResponse;
    public final String fileName;
    /**
     * 0 before the check, 1 while the main-thread failure report is suspended.
     */
    public int label;
    public final LocalMedia media;
    public final long startTime;
    public final String tag;
    public final String uploadKey;
    public final MediaUploadViewModel uploader;

    /**
     * Parameter order differs from field order. create passes the arguments in this same order, so
     * both must change together.
     */
    public GalleryUploadCoroutine(long startTime, LocalMedia localMedia, String uploadKey, String fileName, String tag, Continuation continuation, MediaUploadViewModel mediaUploadViewModel, ApiResponse apiResponse) {
        super(2, continuation);
        this.uploader = mediaUploadViewModel;
        this.checkResponse = apiResponse;
        this.uploadKey = uploadKey;
        this.media = localMedia;
        this.fileName = fileName;
        this.tag = tag;
        this.startTime = startTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GalleryUploadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GalleryUploadCoroutine(startTime, media, uploadKey, fileName, tag, continuation, uploader, checkResponse);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Operator precedence gives 47 - (2 % 47) = 45, the same split point the other
                // coroutines here use. The message is thrown for any label other than 0 or 1.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head));
            }
            // Resumed after the failure report; only a failed result needs handling, and it is
            // rethrown.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            CheckUpload checkUpload = this.checkResponse.getData();
            // Compression and upload are started only when uploadFile returns true, and this
            // coroutine does not suspend on them.
            if (this.uploader.uploadFile(checkUpload, this.uploadKey)) {
                this.uploader.compressAndUpload(this.media, this.fileName);
            } else {
                CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
                GalleryUploadFailureCoroutine galleryUploadFailureCoroutine = new GalleryUploadFailureCoroutine(this.uploader, this.tag, this.startTime, null);
                // Set before withContext so a suspended report resumes through the label 1 branch.
                this.label = 1;
                // The failure report posts a result and sends an analytics event, so it is run on
                // the main dispatcher and awaited here.
                if (BuildersKt.withContext(coroutineContext, galleryUploadFailureCoroutine, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
