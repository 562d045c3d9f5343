/*
 * Coroutine body that runs SwitchAccountActivity.ApplyAccountInfo for one UserInfo;
 * LoginResultListener launches it after a successful login. invoke makes a fresh copy through
 * create and runs its first step. invokeSuspend is a two-state machine: label 0 starts the call,
 * label 1 resumes after it suspended.
 */
package app.ui3;

import app.anchor.income.SwitchAccountActivity;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SwitchAccountActivity activity;
    public final UserInfo userInfo;
    /**
     * 0 before ApplyAccountInfo is called, 1 after; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;

    public LoginCoroutine(SwitchAccountActivity switchAccountActivity, UserInfo userInfo, Continuation<? super LoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = switchAccountActivity;
        this.userInfo = userInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy starts at label 0, so it never shares state with this instance.
        return (Continuation<Unit>) (Continuation) new LoginCoroutine(this.activity, this.userInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            // A failure carried in the resume value is rethrown before any work starts.
            ResultKt.throwOnFailure(obj);
            // Set before the call so that a later resume lands in the else branch.
            this.label = 1;
            // If ApplyAccountInfo suspends, the suspended marker is returned and the result comes
            // back through a later invokeSuspend with label 1.
            if (this.activity.ApplyAccountInfo(this.userInfo, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                // The message is assembled by moving the last two characters of the literal to the
                // front.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(obj);
        }
        // Both the path that finishes without suspending and the resumed path end with Unit.
        return Unit.INSTANCE;
    }
}
