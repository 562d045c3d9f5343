/*
 * Requests one user's income list in a coroutine and publishes the outcome through the view
 * model's incomeInfoList LiveData. invoke makes a fresh copy through create and runs
 * invokeSuspend. invokeSuspend is a two-state machine: it calls getIncomeList on a proxy from
 * ApiServiceFactory, returns early if that call suspends, and continues with the result when
 * resumed. A successful ApiResponse posts its list, or an empty list when the data is null. A
 * failed response, or any exception caught along the way, posts null and is logged.
 */
package app.wallet;

import androidx.lifecycle.MutableLiveData;
import app.api3.UserApi2;
import app.network9.ApiResponse;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import diagnostics.TagValidator;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.net9.ApiServiceFactory;
import app.flags.StringAppender;
import app.config13.Logger2;

// Fetch income list
public final class IncomeListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * User id captured at construction; create copies it into each new instance, and it is passed
     * unchanged to getIncomeList.
     */
    public final String $userId;
    /**
     * Resume point: 0 before the request, 1 once getIncomeList has been started; any other value
     * lands in the default branch and throws.
     */
    public int label;
    /**
     * View model whose incomeInfoList receives every outcome, including null on failure.
     */
    public final WithdrawViewModel this$0;

    public IncomeListFetch(String str, WithdrawViewModel withdrawViewModel, Continuation<? super IncomeListFetch> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance starts with label 0, so each launch runs from case 0 instead of reusing
        // this object's progress.
        return (Continuation<Unit>) (Continuation) new IncomeListFetch(this.$userId, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, never read; the body starts with Unit as its input result.
        return ((IncomeListFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                        // Rethrows if the incoming result is a failure; on a fresh start it is
                        // Unit and passes. This call sits outside the try, so such a failure
                        // leaves the lambda instead of reaching the failed block.
                        ResultKt.throwOnFailure(obj);
                        try {
                            UserApi2 userApi2 = ApiServiceFactory.create2(UserApi2.class, true, true);
                            String str = this.$userId;
                            // label is set before the call so that a later resumption with the
                            // reply enters case 1 rather than sending the request again.
                            this.label = 1;
                            Object incomeList = userApi2.getIncomeList(str, this);
                            // The marker means the reply will arrive later by resuming this
                            // object, so control goes back to the caller now.
                            if (incomeList == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            obj = incomeList;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // On resumption obj holds the call's outcome; a failure such as a
                            // network exception is rethrown here and handled like one thrown
                            // during the call.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                        throw new IllegalStateException(stateMessage);
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        MutableLiveData mutableLiveData = this.this$0.incomeInfoList;
                        List data = (List) apiResponse.getData();
                        // Null data on success becomes an empty list, so observers can tell "no
                        // items" (empty) from failure (null).
                        if (data == null) {
                            data = EmptyList.INSTANCE;
                        }
                        mutableLiveData.postValue(data);
                        break done;
                    }
                    String defaultTag = Logger2.TAG;
                    String tagTail = "thdrawViewModelWi".substring(0, 15);
                    String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
                    String messageTail = "questIncomeList failed: re".substring(0, 24);
                    // The response object is concatenated onto the message, so its string form is
                    // what appears in the log.
                    Logger2.logError(tag, "questIncomeList failed: re".substring(24, 26).concat(messageTail) + apiResponse);
                    this.this$0.incomeInfoList.postValue(null);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached by break failed from any of the three try blocks. null is posted before
            // logging, so the UI update is queued even if the logging calls throw.
            this.this$0.incomeInfoList.postValue(null);
            String defaultTag = Logger2.TAG;
            String tagTail = "thdrawViewModelWi".substring(0, 15);
            String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            // The message string, split points 27 and 29 and its first 27 characters go to
            // appendRotated, which writes into builder; builder, the caught exception and the tag
            // are then handed to logException.
            StringAppender.appendRotated("questIncomeList exception: re", 27, 29, "questIncomeList exception: re".substring(0, 27), builder);
            TagValidator.logException(builder, error, tag);
        }
        // Every path that does not throw ends here, with Unit as the lambda's result.
        return Unit.INSTANCE;
    }
}
