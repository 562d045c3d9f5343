/*
 * Fetches a server message for a live room view model in a coroutine. It creates a UserApi, calls
 * queryYesterdayViolation with the shared form body and, on a successful ApiResponse, writes the
 * response's msg into viewModel.message. The label field drives the two-step state machine in
 * invokeSuspend, and an exception during the call, the resume or the result handling is printed
 * and swallowed.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import app.api3.UserApi;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import kotlin.coroutines.Continuation;

public final class ServerMessageFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request and 1 while awaiting queryYesterdayViolation; any other value is
     * rejected in invokeSuspend.
     */
    public int label;
    public final LiveRoomViewModel viewModel;

    public ServerMessageFetcher(LiveRoomViewModel viewModel, Continuation<? super ServerMessageFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServerMessageFetcher(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerMessageFetcher) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                    // Label 1 must be set before queryYesterdayViolation so a resumed call continues into
                    // case 1.
                    this.label = 1;
                    obj = userApi.queryYesterdayViolation(FormBodyHolder.getFormBody(), this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // throwOnFailure rethrows an error delivered with the resumed result, so that
                    // error takes the same print-and-stop path as case 0.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            default:
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        try {
            ApiResponse apiResponse = (ApiResponse) obj;
            // Only a successful response updates the message; an unsuccessful one is ignored, and
            // a cast or access error is printed without being rethrown.
            if (apiResponse.isSuccess()) {
                this.viewModel.message.setValue(apiResponse.getMsg());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
