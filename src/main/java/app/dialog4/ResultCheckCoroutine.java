/*
 * Suspend lambda launched by DismissFeedbackClickListener that sends one markRated request and
 * reacts to the reply. invokeSuspend is a two-step state machine keyed on label: 0 makes the call,
 * and 1 resumes with its result. Both paths meet at the response check. Any reply that is not a
 * success with status 1 ends the lambda without further action.
 */
package app.dialog4;

import app.api3.UserApi;
import app.call.Receiver;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.util5.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Suspend lambda that marks the chat rated (user/mark_rated) and, on status 1, launches the chat finish step.
 */
public final class ResultCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatDialogFragment host;
    public int label;

    public ResultCheckCoroutine(ChatDialogFragment chatDialogFragment, Continuation<? super ResultCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        host=chatDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> create) {
        return (Continuation<Unit>) (Continuation) new ResultCheckCoroutine(host, (Continuation) create);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Receiver, but create ignores it, so only the continuation
        // matters.
        return ((ResultCheckCoroutine) (Object) create((Receiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendResult;

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = label;
        ChatDialogFragment chatDialogFragment;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                String str = "ll to 'resume' before 'invoke' with coroutineca";
                throw new IllegalStateException(str.substring(45, 47).concat(str.substring(0, 45)));
            }
            // On resume, the value handed in is the markRated result, which the branch below reads
            // as an ApiResponse.
            suspendResult = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
            // Label becomes 1 before the call, so if markRated suspends, the later resume takes
            // the result branch instead of sending the request again.
            label = 1;
            suspendResult = userApi.markRated(FormBodyHolder.getFormBody(), this);

            if (suspendResult == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        ApiResponse response = (ApiResponse) suspendResult;
        if (response.isSuccess()) {
            if (response.getStatus() == 1) {
                chatDialogFragment = host;
                // The finish step is a separate launch on the main dispatcher, so this lambda
                // returns without waiting for it.
                BuildersKt.launch(CommonUtils.lifecycleScopeOf(chatDialogFragment.activity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new FinishChatCoroutine(chatDialogFragment, null));
            }
        }
        return Unit.INSTANCE;
    }
}
