/*
 * Coroutine body that asks the asset service whether the captured user id may make an experience
 * call, then posts a boolean from the response JSON into the view model's isLoading LiveData.
 * invokeSuspend is a two-state machine: label 0 starts the request and may suspend, and label 1
 * resumes with the request's result; both paths meet at the same response handling. Exceptions
 * from the request or from reading the response are printed and swallowed, so the coroutine ends
 * with Unit whether the request succeeded or failed.
 */
package app.chat5;

import androidx.lifecycle.MutableLiveData;

import app.api3.AssetService;

import kotlin.ResultKt;
import kotlin.Unit;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of arity 2 that captures the user id and the owning view model; create builds a
 * fresh instance, so each launch keeps its own label.
 */
public final class ExperienceFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the network call and 1 after it has suspended. Any other value
     * throws.
     */
    public int label;
    public final String $userId;
    public final ChatScreenViewModel this$0;

    public ExperienceFetcher(String str, Continuation continuation, ChatScreenViewModel chatScreenViewModel) {
        super(2, continuation);
        this.$userId = str;
        this.this$0 = chatScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExperienceFetcher(this.$userId, continuation, this.this$0);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExperienceFetcher) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        done: {
            Throwable error;
            failed: {
                if (state != 0) {
                    // Reached only when the lambda is resumed with a label it never sets.
                    if (state != 1) {
                        int split = 47 - 2 % 47;
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // On resume, obj holds the result of the suspended call; throwOnFailure
                        // rethrows a failed result so the catch routes it to the print below.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        AssetService assetService = ApiServiceFactory.create2(AssetService.class, true, true);
                        String userId = this.$userId;
                        // The label must be set before the call so that, if it suspends, the later
                        // resumption lands in the label-1 branch.
                        this.label = 1;
                        obj = assetService.canExperienceCall(userId, this);
                        // COROUTINE_SUSPENDED means the request is still in flight; returning it
                        // yields, and the result arrives through a later invokeSuspend call.
                        if (obj == marker) {
                            return marker;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    // A non-success response posts nothing, so isLoading keeps its previous value.
                    if (apiResponse.isSuccess()) {
                        MutableLiveData<Boolean> ojVar = this.this$0.isLoading;
                        JsonObject data = (JsonObject) apiResponse.getData();
                        int split = 19 - 2 % 19;
                        String head = "n_experience_callca".substring(0, split);
                        // If the key is absent, get returns null and the call throws; the catch
                        // below prints it and isLoading stays unchanged.
                        ojVar.postValue(data.get("n_experience_callca".substring(split, 19).concat(head)).getAsBoolean());
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Shared sink for the three failure points: start of request, resume, and response
            // parsing.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
