/*
 * Runs a coroutine body that creates an AssetService through ApiServiceFactory and requests IM
 * material with the shared form body. If the ApiResponse succeeds with non-null data, that data is
 * stored in viewModel.imMaterial. Exceptions while creating the service, in the resumed result, or
 * while reading the response are printed and swallowed. Those failures end the job with Unit
 * instead of propagating.
 */
package app.chat5;

import app.api3.AssetService;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final ChatScreenViewModel viewModel;

    public ProfileFetchJob(ChatScreenViewModel chatScreenViewModel, Continuation<? super ProfileFetchJob> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ProfileFetchJob(viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileFetchJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    AssetService assetService = ApiServiceFactory.create2(AssetService.class, true, true);
                    // The state is set before the suspending call, so resumption lands in case 1
                    // rather than issuing a second request.
                    state = 1;
                    obj = assetService.getImMaterial(FormBodyHolder.getFormBody(), this);
                    if (obj == obj2) return obj2;
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                // A failed network result is rethrown by throwOnFailure, caught, and printed.
                // imMaterial keeps whatever value it had before.
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            default:
                // Because % binds tighter than -, the index expression evaluates to 45, the same
                // split as the other jobs use.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        // If obj is not an ApiResponse, the cast failure is caught by this try and only printed.
        try {
            ApiResponse apiResponse = (ApiResponse) obj;
            // Both conditions are needed. A successful response with null data, or any
            // unsuccessful response, leaves imMaterial unchanged.
            if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                ((MutableStateFlow) viewModel.imMaterial).setValue(apiResponse.getData());
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
