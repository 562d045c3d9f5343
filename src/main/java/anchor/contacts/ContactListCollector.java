/*
 * Starts a ContactListFlowCollector for a ChatListFragment, through repeatOnLifecycle, each time
 * the given lifecycle reaches RESUMED, and cancels it when the lifecycle falls below that state.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. The label field marks
 * whether the suspending call has begun, so a resume after suspension only checks the result for a
 * failure and returns Unit.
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

public final class ContactListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are valid: 0 starts the work, 1 is the resume after repeatOnLifecycle, and any
     * other value throws IllegalStateException.
     */
    public int label;
    public final Lifecycle lifecycle;
    public final ChatListFragment contactFragment;

    public ContactListCollector(Lifecycle lifecycle, ChatListFragment chatListFragment, Continuation<? super ContactListCollector> continuation2) {
        super(2, (Continuation) continuation2);
        this.lifecycle = lifecycle;
        this.contactFragment = chatListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ContactListCollector(this.lifecycle, this.contactFragment, (Continuation) continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactListCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            Lifecycle.State state = Lifecycle.State.RESUMED;
            ChatListFragment chatListFragment = this.contactFragment;
            // Made with a null continuation because repeatOnLifecycle invokes it anew for each
            // RESUMED period, and that invocation calls create to get a runnable copy.
            ContactListFlowCollector contactListFlowCollector = new ContactListFlowCollector(chatListFragment, null);
            this.label = 1;
            // If repeatOnLifecycle suspends, its COROUTINE_SUSPENDED marker is returned so the
            // coroutine waits; it resumes with label 1 once the lifecycle is destroyed or the
            // scope is cancelled.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(this.lifecycle, state, contactListFlowCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        } else {
            // A failure delivered on resume, such as cancellation, is rethrown here instead of
            // being swallowed.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
