/*
 * Runs a coroutine body that loads a FreeTimesState by handing a ValueFetch to Retry.withRetry
 * with the arguments 3 and 500L. On Success it logs the value at debug level and stores it in the
 * view model's imExhaustState. On Failure it logs the error, unless the error is a
 * CancellationException. The state field drives resumption: 0 starts the fetch and 1 picks up the
 * retry result.
 */
package app.chat5;

import retrying.Retry;

import app.flags.StringAppender;

import app.config13.Logger2;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import app.chat.FreeTimesState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

public final class ChatDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final ChatScreenViewModel viewModel;

    public ChatDetailLoader(ChatScreenViewModel chatScreenViewModel, Continuation<? super ChatDetailLoader> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ChatDetailLoader(viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatDetailLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry. State 1 is reached when withRetry suspended and this object
        // is resumed with its result. Any other value throws.
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ValueFetch valueFetch = new ValueFetch(1, null);
                // The state is set before the call, so a suspended call resumes into case 1 and
                // does not start the fetch again.
                state = 1;
                obj = Retry.withRetry(3, 500L, valueFetch, this);
                // COROUTINE_SUSPENDED means the result will arrive later through invokeSuspend in
                // state 1, so the marker is handed back to the caller.
                if (obj == obj2) return obj2;
                break;
            case 1:
                // If the resumed value is a failure, throwOnFailure rethrows its exception here
                // instead of treating it as a Result2.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        // Both cases meet here with obj holding the retry result. A Result2 that is neither
        // Success nor Failure passes through with no effect.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            FreeTimesState freeTimesState = (FreeTimesState) ((Success) result2).value;
            String str = Logger2.logTag;
            StringBuilder sb = new StringBuilder();
            StringAppender.appendSplit("tChatDetailConfig success ge", 26, 28, "tChatDetailConfig success ge".substring(0, 26), sb);
            Logger2.logDebug(
                "atScreenViewModelCh".substring(17, 19).concat("atScreenViewModelCh".substring(0, 17)),
                sb.append(freeTimesState).toString()
            );
            viewModel.imExhaustState.setValue(freeTimesState);
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellation errors are dropped without a log line. Any other throwable is logged at
            // error level with its toString appended to the message.
            if (!(th instanceof CancellationException)) {
                String str2 = Logger2.logTag;
                StringBuilder sb2 = new StringBuilder();
                StringAppender.appendSplit("tChatDetailConfig failure ge", 26, 28, "tChatDetailConfig failure ge".substring(0, 26), sb2);
                Logger2.logError(
                    "atScreenViewModelCh".substring(17, 19).concat("atScreenViewModelCh".substring(0, 17)),
                    sb2.append(th).toString()
                );
            }
        }
        return Unit.INSTANCE;
    }
}
