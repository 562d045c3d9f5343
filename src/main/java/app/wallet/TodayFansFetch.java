/*
 * Requests one page of today's fan list and posts it to the view model's userFansTask, the same
 * LiveData that OnlineFansFetch writes. Calling invoke creates a fresh copy and runs
 * invokeSuspend. invokeSuspend sends getTodayFansList with the captured page and page size,
 * returns the suspension marker if the reply is pending, and resumes in case 1 with it. A
 * successful response posts its data cast to UserFansTask. A failed response or any caught
 * exception posts null and writes a log entry.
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

// Fetch today's fans
public final class TodayFansFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Page and page size fixed at construction, forwarded in that order to getTodayFansList.
     */
    public final int $page;
    public final int $pageSize;
    /**
     * State index: 0 before the request, 1 after it has been started.
     */
    public int label;
    public final WithdrawViewModel this$0;

    public TodayFansFetch(int i, int i2, WithdrawViewModel withdrawViewModel, Continuation<? super TodayFansFetch> continuation) {
        super(2, (Continuation) continuation);
        this.$page = i;
        this.$pageSize = i2;
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance at label 0, so repeated launches each send their own request.
        return (Continuation<Unit>) (Continuation) new TodayFansFetch(this.$page, this.$pageSize, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TodayFansFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                        // Outside the try, so a failure handed to a fresh start propagates out of
                        // the lambda.
                        ResultKt.throwOnFailure(obj);
                        try {
                            UserControllerApi userControllerApi2 = ApiServiceFactory.create2(UserControllerApi.class, true, true);
                            int i = this.$page;
                            int i2 = this.$pageSize;
                            // Set first, so resuming after suspension does not call
                            // getTodayFansList a second time.
                            this.label = 1;
                            Object todayFans = userControllerApi2.getTodayFansList(i, i2, this);
                            // A pending reply returns the marker; the coroutine machinery later
                            // calls invokeSuspend again with the result.
                            if (todayFans == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            obj = todayFans;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // Rethrows a failed result delivered on resumption so the catch routes
                            // it to the failed block.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        // Thrown for any label other than 0 or 1.
                        String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                        throw new IllegalStateException(stateMessage);
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        // Null data on success also posts null, matching what failures post.
                        this.this$0.userFansTask.postValue((jalsazo.camvideo.live.lib_commons.model.withdraw.UserFansTask) apiResponse.getData());
                        break done;
                    }
                    String defaultTag = Logger2.TAG;
                    String tagTail = "thdrawViewModelWi".substring(0, 15);
                    String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
                    String messageTail = "questTodayFans failed: re".substring(0, 23);
                    // The ApiResponse is concatenated onto the message so its string form is
                    // logged.
                    Logger2.logError(tag, "questTodayFans failed: re".substring(23, 25).concat(messageTail) + apiResponse);
                    this.this$0.userFansTask.postValue(null);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Handles exceptions from all three try blocks by posting null first, then logging.
            this.this$0.userFansTask.postValue(null);
            String defaultTag = Logger2.TAG;
            String tagTail = "thdrawViewModelWi".substring(0, 15);
            String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            // Split points 26 and 28 and the first 26 characters of the message go to
            // appendRotated, which fills builder before logException is called.
            StringAppender.appendRotated("questTodayFans exception: re", 26, 28, "questTodayFans exception: re".substring(0, 26), builder);
            TagValidator.logException(builder, error, tag);
        }
        return Unit.INSTANCE;
    }
}
