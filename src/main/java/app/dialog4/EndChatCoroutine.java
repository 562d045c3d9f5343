/*
 * Suspend lambda that asks the activity on top of ActivityStack to end the chat by dispatching an
 * END_CHAT dialog action. It never suspends, so create and invoke simply build and run a fresh
 * copy that completes in one call.
 */
package app.dialog4;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.config13.ActivityStack;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EndChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new EndChatCoroutine(2, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((EndChatCoroutine) (Object) this.create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(obj);
		Activity foreground = ActivityStack.topActivity;
		// Only a FragmentActivity can receive the action; if the top activity is null or of
		// another kind, nothing is dispatched and the lambda still completes normally.
		if (foreground instanceof FragmentActivity) {
			ChatDialogFragment.DialogAction.dispatch((FragmentActivity) foreground, ChatDialogFragment.DialogAction.DialogActionType.END_CHAT);
		}
		return Unit.INSTANCE;
	}

	public EndChatCoroutine() {
		super(0);
		throw null;
	}

	public EndChatCoroutine(int i, Continuation completion) {
		super(i, completion);
	}
}
