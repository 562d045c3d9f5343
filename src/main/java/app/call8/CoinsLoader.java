/*
 * Fetches guide sentences from ContentService in a coroutine and posts the response data to the
 * observable of the owning GuideSentenceStore when the response reports success. Failures in
 * building the service, in the request, or in reading the response all reach one shared handler,
 * which prints the exception and lets the job finish normally.
 */
package app.call8;

import androidx.lifecycle.MutableLiveData;

import app.api3.ContentService;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoinsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Store whose observable receives the data; it is cast to MutableLiveData, so it must be one.
     */
    public final GuideSentenceStore this$0;

    public CoinsLoader(GuideSentenceStore store, Continuation<? super CoinsLoader> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = store;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new CoinsLoader(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoinsLoader) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception it;
        failed:
        {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    try {
                        ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
                        this.label = 1;
                        // If the call suspends, the coroutine later resumes in case 1 with the
                        // response as $result.
                        $result = contentService.getGuideSentence(FormBodyHolder.getFormBody(), this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        it = e;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // This is inside a try so that a failed request reaches the same handler
                        // as a synchronous failure.
                        ResultKt.throwOnFailure($result);
                    } catch (Exception e) {
                        it = e;
                        break failed;
                    }
                    break;
                default:
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
            }
            try {
                ApiResponse resp = (ApiResponse) $result;
                // Responses that do not report success are dropped without any signal to the
                // observer; postValue allows the value to be set from a background thread.
                if (resp.isSuccess()) {
                    ((MutableLiveData) this.this$0.observable).postValue(resp.getData());
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                it = e;
            }
        }
        // The error is only printed, and callers see a normal Unit completion.
        it.printStackTrace();
        return Unit.INSTANCE;
    }
}
