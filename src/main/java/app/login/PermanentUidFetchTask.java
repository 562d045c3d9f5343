/*
 * Calls UserApi.deleteUser for the uid in a CheckUsedAccountResponse and returns the API's result
 * as the coroutine's value. AccountCheckTask runs it with withContext on the IO dispatcher and
 * casts that value to ApiResponse.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.api3.UserApi;

import jalsazo.camvideo.live.lib_commons.model.CheckUsedAccountResponse;

public final class PermanentUidFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final UsedAccountChecker viewModel;
    public final CheckUsedAccountResponse response;

    public PermanentUidFetchTask(UsedAccountChecker viewModel, CheckUsedAccountResponse response,
                                 Continuation<? super PermanentUidFetchTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PermanentUidFetchTask(viewModel, response,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PermanentUidFetchTask) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The API instance is obtained from the UsedAccountChecker rather than created
                // here.
                UserApi api = viewModel.getUserApi();
                String uid = response.getUid();
                String typeTail = "rmanentpe".substring(0, 7);
                // The type argument is assembled at each call from two substrings of a fixed
                // literal.
                String type = "rmanentpe".substring(7, 9).concat(typeTail);
                // Set before the call so that a resume after suspension takes case 1.
                this.state = 1;
                result = api.deleteUser(uid, type, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed deleteUser is rethrown, and withContext passes that failure
                // up to the caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any state other than 0 or 1 throws IllegalStateException.
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(tail);
        }

        // Returns the deleteUser result unchanged, whether it came back directly or through a
        // resume.
        return result;
    }
}
