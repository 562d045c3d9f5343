/*
 * Requests one page of online-fan data and posts it to the view model's userFansTask LiveData.
 * TodayFansFetch posts to that same LiveData, so whichever of the two finishes last decides what
 * observers see. invoke copies the lambda through create and runs invokeSuspend. invokeSuspend
 * calls getTodayFansOnlineReach with the captured page and page size, suspends if needed, and on
 * resumption inspects the ApiResponse. Success posts the data cast to UserFansTask. A failed
 * response or a caught exception posts null and logs the problem.
 */
package app.wallet;

import app.api3.UserControllerApi;
import app.network9.ApiResponse;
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

// Fetch online fans task
public final class OnlineFansFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Page number and page size captured at construction, passed in that order to
     * getTodayFansOnlineReach; no range checks are made here.
     */
    public final int $page;
    public final int $pageSize;
    /**
     * 0 means the request has not been sent; 1 means the lambda is resuming with its reply.
     */
    public int label;
    public final WithdrawViewModel this$0;

    public OnlineFansFetch(int i, int i2, WithdrawViewModel withdrawViewModel, Continuation<? super OnlineFansFetch> continuation) {
        super(2, (Continuation) continuation);
        this.$page = i;
        this.$pageSize = i2;
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries page, pageSize and the view model into a new instance whose label is 0.
        return (Continuation<Unit>) (Continuation) new OnlineFansFetch(this.$page, this.$pageSize, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnlineFansFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                        // A failure passed to a fresh start is rethrown outside the try block, so
                        // it escapes instead of posting null.
                        ResultKt.throwOnFailure(obj);
                        try {
                            UserControllerApi userControllerApi2 = ApiServiceFactory.create2(UserControllerApi.class, true, true);
                            int i = this.$page;
                            int i2 = this.$pageSize;
                            // Set before the call, so the resumption with the reply skips straight
                            // to case 1.
                            this.label = 1;
                            Object onlineFans = userControllerApi2.getTodayFansOnlineReach(i, i2, this);
                            // When the call cannot finish at once, the suspension marker is
                            // returned and this object is resumed later with the reply.
                            if (onlineFans == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            obj = onlineFans;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // Rethrows an error delivered on resumption; the catch sends it to the
                            // same path as a synchronous exception.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        // Only a label other than 0 or 1 reaches here; it throws
                        // IllegalStateException with a message assembled from two substrings.
                        String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                        throw new IllegalStateException(stateMessage);
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        // A successful response with null data posts null as well, which observers
                        // cannot tell apart from a failure.
                        this.this$0.userFansTask.postValue((jalsazo.camvideo.live.lib_commons.model.withdraw.UserFansTask) apiResponse.getData());
                        break done;
                    }
                    String defaultTag = Logger2.TAG;
                    String tagTail = "thdrawViewModelWi".substring(0, 15);
                    String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
                    String messageTail = "questOnlineFans failed: re".substring(0, 24);
                    // The failing ApiResponse is appended to the log message through its string
                    // form.
                    Logger2.logError(tag, "questOnlineFans failed: re".substring(24, 26).concat(messageTail) + apiResponse);
                    this.this$0.userFansTask.postValue(null);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Shared exit for exceptions from the request, the resumption check or response
            // handling; it clears userFansTask before logging.
            this.this$0.userFansTask.postValue(null);
            String defaultTag = Logger2.TAG;
            String tagTail = "thdrawViewModelWi".substring(0, 15);
            String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            // The message is split at 27 and 29 and written into builder by appendRotated, then
            // logged along with the exception under the same tag.
            StringAppender.appendRotated("questOnlineFans exception: re", 27, 29, "questOnlineFans exception: re".substring(0, 27), builder);
            TagValidator.logException(builder, error, tag);
        }
        // Completion value for every path that does not throw.
        return Unit.INSTANCE;
    }
}
