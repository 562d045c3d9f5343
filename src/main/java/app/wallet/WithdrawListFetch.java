/*
 * Requests one user's withdrawal list and posts it to the view model's withDrawInfoList LiveData.
 * invoke makes a fresh copy through create and runs invokeSuspend. invokeSuspend calls
 * getWithdrawList, returns early if the call suspends, and continues in case 1 with the
 * ApiResponse. Success posts the returned list, substituting an empty list for null data. A failed
 * response or any caught exception posts null and is logged.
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

// Fetch withdraw list
public final class WithdrawListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * User id fixed at construction and forwarded to getWithdrawList; create copies it into every
     * new instance.
     */
    public final String $userId;
    /**
     * 0 before the request, 1 once it is in flight; any other value throws in the default branch.
     */
    public int label;
    /**
     * Owner of withDrawInfoList, the single LiveData this lambda writes.
     */
    public final WithdrawViewModel this$0;

    public WithdrawListFetch(String str, WithdrawViewModel withdrawViewModel, Continuation<? super WithdrawListFetch> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Starts the copy at label 0 so each launch sends its own request.
        return (Continuation<Unit>) (Continuation) new WithdrawListFetch(this.$userId, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WithdrawListFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                        // This check is outside the try, so a failure delivered to a fresh start
                        // propagates instead of posting null.
                        ResultKt.throwOnFailure(obj);
                        try {
                            UserApi2 userApi2 = ApiServiceFactory.create2(UserApi2.class, true, true);
                            String str = this.$userId;
                            // Written before the call so that resuming with the reply enters case
                            // 1 instead of repeating the request.
                            this.label = 1;
                            Object withdrawList = userApi2.getWithdrawList(str, this);
                            // A pending reply returns the marker; invokeSuspend runs again with
                            // the result later.
                            if (withdrawList == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            obj = withdrawList;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // A failed result delivered on resumption, such as a network error, is
                            // rethrown and handled by the failed block.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                        // Reached only for an unexpected label, with a message built from two
                        // substrings.
                        throw new IllegalStateException(stateMessage);
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        MutableLiveData mutableLiveData = this.this$0.withDrawInfoList;
                        List data = (List) apiResponse.getData();
                        // Null data on success becomes an empty list, keeping null reserved for
                        // failures.
                        if (data == null) {
                            data = EmptyList.INSTANCE;
                        }
                        mutableLiveData.postValue(data);
                        break done;
                    }
                    String defaultTag = Logger2.TAG;
                    String tagTail = "thdrawViewModelWi".substring(0, 15);
                    String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
                    String messageTail = "questWithdrawList failed: re".substring(0, 26);
                    // The response's string form is appended so the log shows what the server
                    // returned.
                    Logger2.logError(tag, "questWithdrawList failed: re".substring(26, 28).concat(messageTail) + apiResponse);
                    this.this$0.withDrawInfoList.postValue(null);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // All three try blocks jump here on exception; the list is cleared to null before
            // logging.
            this.this$0.withDrawInfoList.postValue(null);
            String defaultTag = Logger2.TAG;
            String tagTail = "thdrawViewModelWi".substring(0, 15);
            String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            // The message with split points 29 and 31 and its first 29 characters are written into
            // builder by appendRotated, then passed to logException with the error and tag.
            StringAppender.appendRotated("questWithdrawList exception: re", 29, 31, "questWithdrawList exception: re".substring(0, 29),
                    builder);
            TagValidator.logException(builder, error, tag);
        }
        // Result of every path that completes without throwing.
        return Unit.INSTANCE;
    }
}
