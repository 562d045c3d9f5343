/*
 * Runs as a coroutine body that, for the given lifecycle, starts an AnchorListFlowCollector each
 * time the lifecycle reaches RESUMED and cancels it when the lifecycle drops below that state,
 * through repeatOnLifecycle. The caller first calls invoke with a scope, which builds a fresh copy
 * through create and drives invokeSuspend on it. The label field records whether the suspending
 * call has already started, so a resumed run only checks for a failure and finishes.
 */
package anchor.contacts;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AnchorListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before repeatOnLifecycle is started and 1 once it has been; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final Lifecycle lifecycle;
    public final ChatListFragment2 fragment;

    public AnchorListCollector(Lifecycle lifecycle, ChatListFragment2 chatListFragment2, Continuation<? super AnchorListCollector> continuation2) {
        super(2, (Continuation) continuation2);
        this.lifecycle = lifecycle;
        this.fragment = chatListFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        // Each invocation gets its own instance with the same lifecycle and fragment, so label
        // starts at 0 again; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new AnchorListCollector(this.lifecycle, this.fragment, (Continuation) continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AnchorListCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            Lifecycle.State state = Lifecycle.State.RESUMED;
            ChatListFragment2 chatListFragment2 = this.fragment;
            AnchorListFlowCollector anchorListFlowCollector = new AnchorListFlowCollector(chatListFragment2, null);
            // Set before the call so that, if it suspends, the later resume takes the label-1
            // branch instead of starting a second repeatOnLifecycle.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed up unchanged so the caller waits; repeatOnLifecycle
            // returns only once the lifecycle is destroyed or the coroutine is cancelled.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(this.lifecycle, state, anchorListFlowCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
