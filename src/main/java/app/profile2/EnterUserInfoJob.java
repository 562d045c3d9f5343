/*
 * Runs as a coroutine that reports a click for the captured string through
 * ContentService.reportClick. The call's result is not inspected and the body only returns Unit.
 * Any Exception from building the service, from the call or from a failed resume is logged with a
 * fixed tag instead of propagating.
 */
package app.profile2;

import app.api3.ContentService;
import app.config13.Logger2;
import app.flags.StringAppender;
import app.net9.ApiServiceFactory;
import app.tags.TagValidator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnterUserInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * state is the resume point: 0 on first entry and 1 after reportClick has suspended.
     */
    public int state;
    public final String value;

    public EnterUserInfoJob(String str, Continuation<? super EnterUserInfoJob> continuation) {
        super(2, (Continuation) continuation);
        this.value = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnterUserInfoJob(this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EnterUserInfoJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(value);
                try {
                    ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
                    String str = this.value;
                    // Set before the call so that a resume after suspension enters case 1.
                    this.state = 1;
                    if (contentService.reportClick(str, this) == suspended) {
                        return suspended;
                    }
                    // reportClick finished without suspending, and its return value is discarded.
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 1:
                try {
                    // Rethrows a failure delivered on resume so that it reaches the shared log
                    // below.
                    ResultKt.throwOnFailure(value);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
                break;
            // Any state other than 0 or 1 is an invalid resume.
            default: {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
        }
        String defaultTag = Logger2.DEFAULT_TAG;
        String head = "erContentModelUs".substring(0, 14);
        String tag = "erContentModelUs".substring(14, 16).concat(head);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendSlice("cEnterUserInfo error: pi", 22, 24, "cEnterUserInfo error: pi".substring(0, 22), sb);
        // Only Exception is caught, so an Error thrown by the call still propagates out of the
        // coroutine.
        TagValidator.logError(sb, error, tag);
        return Unit.INSTANCE;
    }
}
