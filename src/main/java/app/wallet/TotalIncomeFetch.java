/*
 * Loads the current user's info through UserManager and posts its income string to the view
 * model's toastMessage LiveData. invoke creates a fresh copy and runs invokeSuspend. invokeSuspend
 * calls fetchUserInfo and suspends if needed, then reads the income from the returned UserInfo in
 * case 1. Unlike the other fetches, there is no try block, so an exception from fetchUserInfo or a
 * failed resumption propagates out of invokeSuspend. A null user or a null income is logged, and
 * toastMessage receives a decoded string instead.
 */
package app.wallet;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import strings.StringDecoder;
import app.user3.UserManager;
import app.config13.Logger2;

// Fetch the user's total income
public final class TotalIncomeFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until fetchUserInfo has been called, 1 when resuming with its result.
     */
    public int label;
    public final WithdrawViewModel this$0;

    public TotalIncomeFetch(WithdrawViewModel withdrawViewModel, Continuation<? super TotalIncomeFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // No captured arguments besides the view model; the copy starts at label 0.
        return (Continuation<Unit>) (Continuation) new TotalIncomeFetch(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TotalIncomeFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                UserManager userManager = UserManager.INSTANCE;
                // Set before the call so that a resumption with the user info enters case 1.
                this.label = 1;
                obj = userManager.fetchUserInfo("", this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows a failed fetch; nothing here catches it.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                throw new IllegalStateException(stateMessage);
        }
        UserInfo userInfo = (UserInfo) obj;
        // Both a null UserInfo and a null income lead to the else branch.
        String income = userInfo != null ? userInfo.getIncome() : null;
        if (income != null) {
            // The income text itself is posted, not a formatted message.
            this.this$0.toastMessage.postValue(income);
        } else {
            String defaultTag = Logger2.TAG;
            // Both the tag and the message pass through StringDecoder.decode before
            // Logger2.logError is called.
            Logger2.logError(StringDecoder.decode("thdrawViewModelWi"), StringDecoder.decode("tTotalIncome failedge"));
            this.this$0.toastMessage.postValue(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
