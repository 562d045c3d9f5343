/*
 * Uploads one picked media file and routes the outcome through UploadViewModel2. invokeSuspend is
 * a state machine. Step 0 builds a unique path with buildUploadPath and calls
 * FeedbackApi.uploadTempFile, and step 1 resumes with that response. A successful response
 * continues on the IO dispatcher with PutFileCoroutine (step 2). Any other response is shown by
 * UploadResultReporter on the main dispatcher (step 3), and an exception thrown in steps 0 to 3
 * goes to UploadErrorReporter, also on main (step 4). sourceTag and startTime are passed to each
 * follow-up so it can tag and time its event.
 */
package app.profile2;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.api3.FeedbackApi;
import app.config13.Logger2;
import app.network9.ApiResponse;

// 媒体文件上传任务
public final class MediaUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 at start, 1 after uploadTempFile, 2 after PutFileCoroutine, 3 after
     * UploadResultReporter, 4 after UploadErrorReporter.
     */
    public int step;
    public final UploadViewModel2 viewModel;
    public final String filePath;
    /**
     * Carried into every new instance by create. invokeSuspend does not read it.
     */
    public final LocalMedia media;
    public final String sourceTag;
    /**
     * Time the upload began. The reporters use it to record how long the upload took.
     */
    public final long startTime;

    public MediaUploadTask(UploadViewModel2 viewModel, String filePath, LocalMedia localMedia, String sourceTag, long startTime, Continuation<? super MediaUploadTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.filePath = filePath;
        this.media = localMedia;
        this.sourceTag = sourceTag;
        this.startTime = startTime;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MediaUploadTask(viewModel, filePath, media, sourceTag, startTime, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((MediaUploadTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        UploadViewModel2 model = viewModel;
        done: {
            Exception error;
            failed: {
                Object response;
                if (step != 0) {
                    if (step != 1) {
                        // Step 4 means the error reporter has already run. A failure from it is
                        // rethrown to the caller because this branch sits outside any try.
                        if (step != 2 && step != 3) {
                            if (step != 4) {
                                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(head);
                                throw new IllegalStateException(message);
                            }
                            ResultKt.throwOnFailure(result);
                            break done;
                        }
                        // A failure from PutFileCoroutine or UploadResultReporter is caught and
                        // sent to the error reporter, just like an upload failure.
                        try {
                            ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                        // When resuming at step 1, the upload response arrives as result instead
                        // of as the direct return of the call.
                        response = result;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        String filePath = this.filePath;
                        // The path embeds a random UUID, so every run uploads under a new name
                        // even for the same file.
                        String path = UploadViewModel2.buildUploadPath(model, new File(filePath));
                        FeedbackApi api = app.net9.ApiServiceFactory.create2(FeedbackApi.class, true, true);
                        // step is set before the call, so that a suspended upload resumes into the
                        // step 1 branch.
                        this.step = 1;
                        response = api.uploadTempFile(path, this);
                        if (response == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) response;
                    String head = "s-logxh".substring(0, 5);
                    String logTag = "s-logxh".substring(5, 7).concat(head);
                    String resultHead = "i result ap".substring(0, 9);
                    // The raw response is logged before branching on success, so failed responses
                    // are also recorded.
                    Logger2.logDebug(logTag, "i result ap".substring(9, 11).concat(resultHead) + apiResponse);
                    if (apiResponse.isSuccess()) {
                        String filePath = this.filePath;
                        String sourceTag = this.sourceTag;
                        long startTime = this.startTime;
                        this.step = 2;
                        // PutFileCoroutine takes the successful response together with the local
                        // path, tag and start time, and runs on the IO dispatcher.
                        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new PutFileCoroutine(model, apiResponse, filePath, sourceTag, startTime, null), this);
                        // The expression reduces to checking whether withContext returned the
                        // suspend marker. A direct return finishes the task.
                        if ((outcome != suspended ? Unit.INSTANCE : outcome) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    String sourceTag = this.sourceTag;
                    long startTime = this.startTime;
                    // A non-success response is not treated as an exception. Its message is shown
                    // through UploadResultReporter, which must run on main because it sets
                    // LiveData values.
                    UploadResultReporter reporter = new UploadResultReporter(viewModel, apiResponse, sourceTag, startTime, null);
                    this.step = 3;
                    if (BuildersKt.withContext(Dispatchers.getMain(), reporter, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            String sourceTag = this.sourceTag;
            long startTime = this.startTime;
            UploadErrorReporter reporter = new UploadErrorReporter(viewModel, error, sourceTag, startTime, null);
            this.step = 4;
            // Setting step 4 before the call makes a suspended reporter resume into the step 4
            // branch and then end with Unit.
            if (BuildersKt.withContext(Dispatchers.getMain(), reporter, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
