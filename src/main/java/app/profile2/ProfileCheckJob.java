/*
 * Runs as a coroutine that sends a quitRealAnchor request with the form body from FormBodyHolder
 * and reports the outcome through the view model. A successful response sets quitSuccess to true.
 * An unsuccessful one posts the server message to errorMessage, using an empty string when the
 * message is null. An Exception from building the service, the call, a failed resume or reading
 * the response is only logged, so neither LiveData changes on that path.
 */
package app.profile2;

import app.api3.ContentService;
import app.config13.Logger2;
import app.flags.StringAppender;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.tags.TagValidator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * state is the resume point: 0 on first entry and 1 after quitRealAnchor suspends.
     */
    public int state;
    public final ContentViewModel viewModel;

    public ProfileCheckJob(ContentViewModel viewModel, Continuation<? super ProfileCheckJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileCheckJob(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProfileCheckJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed:
        {
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    try {
                        ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
                        this.state = 1;
                        // The form body is fetched when the call is made, not captured when the
                        // job is created.
                        value = contentService.quitRealAnchor(FormBodyHolder.getFormBody(), this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // On resume the response arrives in value. A delivered failure is rethrown
                        // and logged below.
                        ResultKt.throwOnFailure(value);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    break;
                default: {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
            }
            try {
                ApiResponse quitApiResponse = (ApiResponse) value;
                boolean success = quitApiResponse.isSuccess();
                ContentViewModel contentViewModel = this.viewModel;
                if (success) {
                    // LiveData allows setValue only on the main thread, while postValue, used
                    // below, may be called from any thread.
                    contentViewModel.quitSuccess.setValue(Boolean.TRUE);
                } else {
                    androidx.lifecycle.MutableLiveData<String> errorMessage = contentViewModel.errorMessage;
                    String message = quitApiResponse.getMsg();
                    // A null message becomes "", so observers never receive null from this path.
                    errorMessage.postValue(message == null ? "" : message);
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        String defaultTag = Logger2.DEFAULT_TAG;
        String head = "erContentModelUs".substring(0, 14);
        String tag = "erContentModelUs".substring(14, 16).concat(head);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendSlice("itRealProfile error: qu", 21, 23, "itRealProfile error: qu".substring(0, 21), sb);
        // Only Exception is caught, so an Error from the request still propagates out of the
        // coroutine.
        TagValidator.logError(sb, error, tag);
        return Unit.INSTANCE;
    }
}
