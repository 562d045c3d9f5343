/*
 * Fetches a seat id from AssetService and hands it to ApplyCustomSeatJob on the main dispatcher.
 * The work runs as a hand-written coroutine state machine. State 0 builds the service and sends
 * the form body. State 1 resumes with the ApiResult, and the parsing below reads the id from the
 * response data. State 2 resumes after the main-thread job has finished. Any exception caught
 * along the way is logged through Logger2, and the coroutine then completes normally with Unit.
 */
package app.profile3;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.api3.AssetService;
import app.config13.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import log.TagValidator;
import app.net9.ApiServiceFactory;
import app.net9.ApiResult;
import app.net9.ResultUtils;
import app.network9.FormBodyHolder;
import app.flags.StringAppender;

public final class AtSeatFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The resume label is 0 before the request, 1 while waiting for getSeatId, and 2 while waiting
     * for withContext.
     */
    public int state;
    public final MeFragment owner;
    public final View view;

    public AtSeatFetcher(
            MeFragment meFragment,
            View view,
            Continuation<? super AtSeatFetcher> continuation
    ) {
        super(2, (Continuation) continuation);

        this.owner = meFragment;
        this.view = view;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AtSeatFetcher(this.owner, this.view, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AtSeatFetcher) (Object) this.create((CoroutineScope) scope, (Continuation<?>) (Continuation<?>) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result2 = result;
        Exception error;
        // Each break to this label skips the parsing and lands on the error logging after the
        // block.
        fetch: {
            switch (this.state) {
                case 0:
                    // In state 0 this check sits outside the try, so a failure passed in at the
                    // start propagates instead of being logged.
                    ResultKt.throwOnFailure(result2);
                    try {
                        AssetService api = ApiServiceFactory.create2(AssetService.class, true, true);
                        // The label is set before the call so that a suspended call resumes into
                        // case 1.
                        this.state = 1;
                        result2 = api.getSeatId(FormBodyHolder.getFormBody(), this);
                        if (result2 == suspended) {
                            return suspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                    // A plain break falls through to the parsing with result2 holding the
                    // ApiResult when the call returned without suspending.
                    break;
                case 1:
                    try {
                        ResultKt.throwOnFailure(result2);
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                    break;
                // When resumed after withContext, there is nothing left to do but report
                // completion or the failure.
                case 2:
                    try {
                        ResultKt.throwOnFailure(result2);
                        return Unit.INSTANCE;
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                // Any other label means the coroutine was resumed in an invalid state; the message
                // text is assembled from substrings.
                default:
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s1);
                    throw new IllegalStateException(s2);
            }

            try {
                // A null from getDataOrNull leads to an empty seat id rather than an error, while
                // a data value that is not a JsonObject throws ClassCastException, which is caught
                // below.
                JsonObject data = (JsonObject) ResultUtils.getDataOrNull((ApiResult) result2);
                String asString;
                if (data != null) {
                    String s = "at_idse".substring(0, 5);
                    // The field key is built by concatenating two substrings of the literal; a
                    // missing field gives null.
                    JsonElement element = data.get("at_idse".substring(5, 7).concat(s));
                    if (element != null) {
                        asString = element.getAsString();
                    } else {
                        asString = null;
                    }
                } else {
                    asString = null;
                }
                // Null becomes "", which sends ApplyCustomSeatJob down its toast branch.
                String seatId = asString == null ? "" : asString;
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                MeFragment meFragment = this.owner;
                View view = this.view;
                // No continuation is passed here because withContext supplies its own when it
                // starts the block.
                ApplyCustomSeatJob applyCustomSeatJob = new ApplyCustomSeatJob(meFragment, seatId, view, null);
                // The label is set before switching dispatchers so that the resume lands in case
                // 2.
                this.state = 2;
                if (BuildersKt.withContext(mainDispatcher, applyCustomSeatJob, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (Exception ex) {
                error = ex;
            }
        }
        String errorTag = Logger2.TAG;
        int tag = MeFragment.TAG_LOG;
        StringBuilder exMsg = new StringBuilder();
        // The message starts with the two-character prefix, and the exception is appended after
        // it.
        StringAppender.append("e:", 2, 2, "e:".substring(0, 2), exMsg);
        TagValidator.appendException(exMsg, error, "iN");
        Logger2.logError(errorTag, exMsg.toString());

        // Errors are swallowed, so callers always see normal completion.
        return Unit.INSTANCE;
    }
}
