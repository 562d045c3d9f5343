/*
 * Runs one upload end to end. It first asks the asset service to check the upload for a file key
 * and task id. It then either PUTs the file on the IO dispatcher through FileUploader or reports
 * the outcome on the main dispatcher. label tracks where the coroutine is suspended: 1 in
 * uploadImage, 2 in FileUploader, 3 in TaskSuccessStatus, 4 in TaskFailureStatus. Any exception
 * inside the try, including a failed result delivered on resume at labels 1 to 3, is reported
 * through TaskFailureStatus.
 */
package app.live.ui2;

import app.api3.AssetService;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileKey;
    public final String taskId;
    public final String filePath;
    public int label;

    public UploadTask(String str, String str2, String str3, Continuation<? super UploadTask> continuation) {
        super(2, (Continuation) continuation);
        this.fileKey = str;
        this.taskId = str2;
        this.filePath = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        String str = this.taskId;
        return (Continuation) new UploadTask(this.fileKey, str, this.filePath, (Continuation) continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = this.taskId;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i == 4) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else if (i != 1 && i != 2 && i != 3) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            if (i == 0) {
                AssetService assetService = ApiServiceFactory.create2(AssetService.class, true, true);
                String str2 = this.fileKey;
                this.label = 1;
                // uploadImage is a suspending call; if it suspends, the coroutine resumes later
                // with label 1 and the ApiResponse in obj.
                obj = assetService.uploadImage(str2, str, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                // Resumed after one of the dispatched result handlers: nothing left to do
                if (i != 1) {
                    return Unit.INSTANCE;
                }
            }
            // Reached either directly, when uploadImage did not suspend, or after resuming with
            // label 1.
            ApiResponse apiResponse = (ApiResponse) obj;
            Logger2.logInfo("msm-log", "api result " + apiResponse);
            // A successful check does not mean the file was sent; the PUT happens next in
            // FileUploader.
            if (apiResponse.isSuccess()) {
                String str3 = this.filePath;
                this.label = 2;
                // The blocking PUT runs on the IO dispatcher, and FileUploader itself switches to
                // the main dispatcher to post the result.
                Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new FileUploader(apiResponse, str3, str, null), this);
                if (withContext == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // A non-success response is reported by TaskSuccessStatus, using the server's message.
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            TaskSuccessStatus status2 = new TaskSuccessStatus(str, apiResponse, null);
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher, status2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Exceptions from the API call, the response cast or a failed resume end up here. The
            // exception itself is handed over so that its message becomes the status text.
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            TaskFailureStatus status = new TaskFailureStatus(str, e, null);
            this.label = 4;
            if (BuildersKt.withContext(mainDispatcher, status, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
    }
}
