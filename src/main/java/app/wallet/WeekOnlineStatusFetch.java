/*
 * Requests the user's weekly online status and posts it to the view model's fansFinishStatus
 * LiveData. invoke builds a new copy and runs invokeSuspend. invokeSuspend sends getUserOnlineDay
 * with the form body from FormBodyHolder, returns the suspension marker if the reply is pending,
 * and handles the ApiResponse in case 1. A successful response posts its data as FinishStatus. A
 * failed response or a caught exception posts null and is logged.
 */
package app.wallet;

import app.api3.UserControllerApi;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import diagnostics.TagValidator;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.net9.ApiServiceFactory;
import app.flags.StringAppender;
import app.config13.Logger2;
import jalsazo.camvideo.live.lib_commons.model.withdraw.FinishStatus;

// Fetch week online status
public final class WeekOnlineStatusFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State index: 0 before the request is sent, 1 when resuming with the reply.
     */
    public int label;
    public final WithdrawViewModel this$0;

    public WeekOnlineStatusFetch(WithdrawViewModel withdrawViewModel, Continuation<? super WeekOnlineStatusFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // No per-call arguments are captured; only the view model is carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new WeekOnlineStatusFetch(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WeekOnlineStatusFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done:
        {
            Exception error;
            failed:
            {
                switch (this.label) {
                    case 0:
                        // Runs before the try, so a failure handed to a fresh start escapes the
                        // lambda.
                        ResultKt.throwOnFailure(obj);
                        try {
                            UserControllerApi userControllerApi2 = ApiServiceFactory.create2(UserControllerApi.class, true, true);
                            this.label = 1;
                            // The form body is fetched from FormBodyHolder at the moment of the
                            // call, not at construction.
                            Object weekOnlineStatus = userControllerApi2.getUserOnlineDay(FormBodyHolder.getFormBody(), this);
                            // The marker hands control back while the reply is pending; the
                            // resumption arrives with label already 1.
                            if (weekOnlineStatus == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            obj = weekOnlineStatus;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // A failed reply delivered on resumption is rethrown and sent to the
                            // failed block.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        // Any label other than 0 or 1 throws IllegalStateException.
                        String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                        throw new IllegalStateException(stateMessage);
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        // null data casts to null, so a successful but empty reply looks the same
                        // as a failure to observers.
                        this.this$0.fansFinishStatus.postValue((FinishStatus) apiResponse.getData());
                        break done;
                    }
                    String defaultTag = Logger2.TAG;
                    String tagTail = "thdrawViewModelWi".substring(0, 15);
                    String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
                    String messageTail = "tWeekOnlineStatus failed: ge".substring(0, 26);
                    // The response's string form is appended to the logged message.
                    Logger2.logError(tag, "tWeekOnlineStatus failed: ge".substring(26, 28).concat(messageTail) + apiResponse);
                    this.this$0.fansFinishStatus.postValue(null);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Shared handling for exceptions from the request, the resumption or the cast; null is
            // posted before logging.
            this.this$0.fansFinishStatus.postValue(null);
            String defaultTag = Logger2.TAG;
            String tagTail = "thdrawViewModelWi".substring(0, 15);
            String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            // appendRotated receives the message with split points 29 and 31 and writes into
            // builder, which is logged along with the exception.
            StringAppender.appendRotated("tWeekOnlineStatus exception: ge", 29, 31, "tWeekOnlineStatus exception: ge".substring(0, 29),
                    builder);
            TagValidator.logException(builder, error, tag);
        }
        return Unit.INSTANCE;
    }
}
