/*
 * Coroutine body that sends one install timestamp, in whole seconds, to the account API and logs
 * the response status. invoke builds a fresh copy through create and runs invokeSuspend, which
 * keeps its progress in label: 0 starts the request and 1 resumes after the suspended call. An
 * Exception from the request or from reading its result is printed and logged as an error rather
 * than rethrown, so the job ends with Unit either way.
 */
package app.profile2;

import app.api3.AccountApi;
import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.flags.StringAppender;
import app.charmap.RecordInfo;

public final class InstallTimeUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the request, 1 once updateInstallTime has been
     * called and suspended.
     */
    public int label;
    public final RecordInfo timeSource;

    public InstallTimeUploader(RecordInfo timeSource, Continuation<? super InstallTimeUploader> completion) {
        super(2, (Continuation) completion);
        this.timeSource = timeSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps only timeSource and starts at label 0, so every invocation runs the
        // request from the beginning.
        return (Continuation<Unit>) (Continuation) new InstallTimeUploader(timeSource, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstallTimeUploader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            Throwable error;
            l2: {
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means the body was resumed in a state it
                        // never sets, so it fails with IllegalStateException.
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String text = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(text);
                    }
                    try {
                        // A failed API call arrives here as a failure result; throwOnFailure
                        // rethrows it and the catch routes it to the shared error log below.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception ex) {
                        error = ex;
                        break l2;
                    }
                } else {
                    // On first entry this check sits outside the try, so a failure passed in here
                    // escapes instead of being logged.
                    ResultKt.throwOnFailure(result);
                    try {
                        AccountApi accountApi = ApiServiceFactory.create2(AccountApi.class, true, true);
                        // the server expects seconds
                        long timestamp = timeSource.getTimestamp() / 1000;
                        // label is set before the call so that, if the call suspends, the resume
                        // goes to the label 1 branch and does not send again.
                        this.label = 1;
                        result = accountApi.updateInstallTime(timestamp, this);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break l2;
                    }
                }
                try {
                    // Reached when the call returned without suspending or after a resume; a
                    // failing cast here is also caught and logged.
                    ApiResponse apiResponse = (ApiResponse) result;
                    String tag = Logger2.logTag;
                    String s = "inViewModelMa".substring(0, 11);
                    String text = "inViewModelMa".substring(11, 13).concat(s);
                    String s2 = "date install time resultup".substring(0, 24);
                    Logger2.logInfo(text, "date install time resultup".substring(24, 26).concat(s2) + apiResponse.getStatus());
                    break l1;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            String tag = Logger2.logTag;
            String s = "inViewModelMa".substring(0, 11);
            String text = "inViewModelMa".substring(11, 13).concat(s);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendTo("date install time error up", 24, 26, "date install time error up".substring(0, 24), builder);
            // Every caught Exception lands here through break l2; the message appended to the log
            // may be null.
            error.printStackTrace();
            Logger2.logError(text, builder.append(error.getMessage()).toString());
        }
        return Unit.INSTANCE;
    }
}
