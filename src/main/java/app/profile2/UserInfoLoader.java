/*
 * Coroutine body that fetches user info through UserManager.fetchUserInfo and, when a non-null
 * UserInfo comes back, stores it in the view model's userInfo. label 0 starts the fetch and label
 * 1 resumes after it suspended. There is no try/catch, so a failure from the fetch propagates to
 * the caller.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.user3.UserManager;

public final class UserInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomViewModel viewModel;

    public UserInfoLoader(LiveRoomViewModel viewModel, Continuation<? super UserInfoLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UserInfoLoader(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserInfoLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            if (label != 1) {
                int i = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String text = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(head);
                throw new IllegalStateException(text);
            }
            // After a resume, a failed fetch is rethrown here and ends the coroutine with that
            // error.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UserManager userManager = UserManager.INSTANCE;
            // % binds before -, so i is 10 - (2 % 10) = 8; the key is joined from the substrings
            // after and before that index.
            int i = 10 - 2 % 10;
            String head = "ckgroundba".substring(0, i);
            String key = "ckgroundba".substring(i, 10).concat(head);
            // label is set before the call so that a suspended fetch resumes in the label 1
            // branch.
            this.label = 1;
            result = userManager.fetchUserInfo(key, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        UserInfo info = (UserInfo) result;
        // A null result leaves the previous userInfo value in place.
        if (info != null) {
            viewModel.userInfo.setValue(info);
        }
        return Unit.INSTANCE;
    }
}
