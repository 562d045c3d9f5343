/*
 * Asks ContentService to delete dialog pops by id. It returns either the ApiResponse or a
 * Result.Failure holding the throwable, so callers get errors as values. postDialogPop is a
 * two-state suspend machine: state 0 checks that ids is not empty, joins them with commas and
 * calls deletePop, and state 1 takes the response delivered on resume. Failures before or after
 * suspending are caught and returned as Result.Failure. An invalid label is the exception, which
 * throws IllegalStateException.
 */
package app.user3;

import app.api3.ContentService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlin.Result;
import kotlin.ResultKt;

// 存储库：对话框弹出
public final class DialogPopRepository {
    /**
     * Single shared instance. The class has no other fields, so calls share no state through it.
     */
    public static final DialogPopRepository INSTANCE = new DialogPopRepository();

    public final Object postDialogPop(String[] ids, Continuation<? super Result<? extends ApiResponse<Void>>> cont) {
        // Keeps the label and resumed value so postDialogPop can continue after deletePop
        // suspends.
        final class PostDialogPopContinuation extends ContinuationImpl {

            int label;
            Object result;

            PostDialogPopContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                // Re-enters with null ids. A resume always arrives at label 1, and state 1 never
                // reads ids; only state 0 needs them.
                Object objPostDialogPop = DialogPopRepository.this.postDialogPop(null, this);
                if (objPostDialogPop == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objPostDialogPop;
                }
                // A completed value goes through ResultBox.box before it reaches the caller's
                // continuation.
                return app.user3.ResultBox.box(objPostDialogPop);
            }
        }
        PostDialogPopContinuation cont1;
        Object result;
        if ((Object) cont instanceof PostDialogPopContinuation) {
            cont1 = (PostDialogPopContinuation) (Object) cont;
            // The sign bit marks a resume of this continuation. It is cleared, and the switch
            // continues at the saved label.
            if ((cont1.label & Integer.MIN_VALUE) != 0) {
                cont1.label -= Integer.MIN_VALUE;
                Object resumed = cont1.result;
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont1.label) {
                    case 0:
                        ResultKt.throwOnFailure(resumed);
                        try {
                            // An empty array fails fast with an exception, which the catch below
                            // returns as a Result.Failure before any request is made.
                            if (ids.length == 0)
                                throw new Exception("move dialog pop id is emptyre".substring(27, 29) + "move dialog pop id is emptyre".substring(0, 27));
                            ContentService api = ApiServiceFactory.create2(ContentService.class, true, true);
                            // Example: ids {"a","b"} are sent as the single string "a,b".
                            String joinedIds = String.join(",", ids);
                            // Label 1 is set before the call so that a suspension resumes in state
                            // 1.
                            cont1.label = 1;
                            result = api.deletePop(joinedIds, cont1);
                            if (result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Throwable th) {
                            return new Result.Failure(th);
                        }
                        break;
                    case 1:
                        try {
                            // A failed resume value becomes a Result.Failure rather than a thrown
                            // exception.
                            ResultKt.throwOnFailure(resumed);
                        } catch (Throwable th) {
                            return new Result.Failure(th);
                        }
                        result = resumed;
                        break;
                    default:
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                try {
                    // A value that is not an ApiResponse fails the cast and is returned as a
                    // Failure.
                    return (ApiResponse) result;
                } catch (Throwable th) {
                    return new Result.Failure(th);
                }
            }
        }
        // Fresh call: a new continuation at label 0 wraps the caller's, so this switch starts with
        // the id check.
        cont1 = new PostDialogPopContinuation(cont);
        Object resumed2 = cont1.result;
        Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont1.label) {
            case 0:
                ResultKt.throwOnFailure(resumed2);
                try {
                    // Null ids throw on the length check, and the catch below returns that as a
                    // Failure too.
                    if (ids.length == 0)
                        throw new Exception("move dialog pop id is emptyre".substring(27, 29) + "move dialog pop id is emptyre".substring(0, 27));
                    ContentService api2 = ApiServiceFactory.create2(ContentService.class, true, true);
                    String joinedIds2 = String.join(",", ids);
                    cont1.label = 1;
                    result = api2.deletePop(joinedIds2, cont1);
                    if (result == coroutine_suspended2) {
                        return coroutine_suspended2;
                    }
                } catch (Throwable th2) {
                    return new Result.Failure(th2);
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(resumed2);
                } catch (Throwable th2) {
                    return new Result.Failure(th2);
                }
                result = resumed2;
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        try {
            return (ApiResponse) result;
        } catch (Throwable th2) {
            return new Result.Failure(th2);
        }
    }
}
