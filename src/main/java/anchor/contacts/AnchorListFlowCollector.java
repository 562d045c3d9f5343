/*
 * Inside each RESUMED period, collects the contactsFlow of the fragment's tab view model with
 * collectLatest and hands every emitted list to a fresh AnchorListRenderer. Because collectLatest
 * cancels a handler still running when a newer value arrives, only the newest list is certain to
 * be rendered. It uses the same two-state label scheme as its lifecycle-level caller.
 */
package anchor.contacts;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class AnchorListFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collectLatest starts and 1 afterwards; a StateFlow never completes, so in practice
     * this coroutine ends through cancellation.
     */
    public int label;
    public final ChatListFragment2 fragment;

    public AnchorListFlowCollector(ChatListFragment2 chatListFragment2, Continuation<? super AnchorListFlowCollector> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = chatListFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AnchorListFlowCollector(this.fragment, (Continuation) continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AnchorListFlowCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            ChatListFragment2 chatListFragment2 = this.fragment;
            // The flow is read again on each start, and a StateFlow delivers its current value to
            // a new collector, so the renderer runs at once with the present list every time the
            // fragment resumes.
            StateFlow stateFlow = chatListFragment2.getTabViewModel().contactsFlow;
            // Built with a null continuation as a template; collectLatest invokes it for each
            // list, and create then makes a runnable copy that holds that list.
            AnchorListRenderer anchorListRenderer = new AnchorListRenderer(chatListFragment2, null);
            this.label = 1;
            if (FlowKt.collectLatest(stateFlow, anchorListRenderer, this) == coroutineSingletons) {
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
