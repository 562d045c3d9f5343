/*
 * Collects the contacts StateFlow reached through the fragment's getChatViewModel().getContacts()
 * with collectLatest and renders each list through a new ContactListRenderer. A newer list cancels
 * any renderer still handling an older one. It runs inside the RESUMED period opened by
 * ContactListCollector and uses the same two-state label scheme.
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

public final class ContactListFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ChatListFragment contactFragment;

    public ContactListFlowCollector(ChatListFragment chatListFragment, Continuation<? super ContactListFlowCollector> continuation2) {
        super(2, (Continuation) continuation2);
        this.contactFragment = chatListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ContactListFlowCollector(this.contactFragment, (Continuation) continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactListFlowCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            int defaultPosition = ChatListFragment.DEFAULT_POSITION;
            ChatListFragment chatListFragment = this.contactFragment;
            // The flow is looked up again each time collection starts; because it is a StateFlow,
            // its current list is delivered at once to the new collector.
            StateFlow stateFlow = chatListFragment.getChatViewModel().getContacts().contactsFlow;
            ContactListRenderer contactListRenderer = new ContactListRenderer(chatListFragment, null);
            // Set before collectLatest so that a resume after suspension goes straight to the
            // failure check.
            this.label = 1;
            if (FlowKt.collectLatest(stateFlow, contactListRenderer, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // The message is assembled at run time: 47 - 2 % 47 is 45, so the last two characters
            // of the 47-character literal are moved in front of its first 45.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
