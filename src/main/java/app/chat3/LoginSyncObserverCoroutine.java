/*
 * Coroutine that makes a ChatFragment load its message list only after login data sync has
 * finished. If the sync observer already reports completion, it loads at once. Otherwise it waits
 * on the login sync status flow, logging each status through LoginSyncStatusLogger, until
 * LoginSyncPredicate accepts SYNC_COMPLETED, and then loads. In every path, a null
 * messageListPanel means nothing is loaded.
 */
package app.chat3;

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import app.chat4.LoginSyncFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoginSyncObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ChatFragment fragment;

    public LoginSyncObserverCoroutine(ChatFragment chatFragment, Continuation<? super LoginSyncObserverCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = chatFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create copies the fragment into a fresh instance with label 0, and invoke then runs it
        // with Unit.
        return (Continuation<Unit>) (Continuation) new LoginSyncObserverCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LoginSyncObserverCoroutine) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoginSyncPredicate predicate2;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // Label 1 means the coroutine resumed after first() returned. The matching status itself
        // is not needed, only the fact that completion was seen.
        if (i2 != 0) {
            if (i2 != 1) {
                // 2 % 47 is 2, so splitIndex is 45, and the message is the 47-character literal
                // with its last two characters moved to the front.
                int splitIndex = 47 - 2 % 47;
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitIndex);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(splitIndex, 47).concat(prefix);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // If sync already completed, load messages at once: the flow may never emit SYNC_COMPLETED
            // again, so waiting would hang.
            if (LoginSyncDataStatusObserver.getInstance().hasSyncCompleted()) {
                MessageListPanelEx syncedPanel = fragment.messageListPanel;
                if (syncedPanel != null) {
                    syncedPanel.loadMessage();
                }
                return Unit.INSTANCE;
            }
            StateFlow<LoginSyncStatus> stateFlow = LoginSyncFlowKt.getLoginSyncStatusFlow();
            // onEach is placed before the filter, so every status emitted while waiting is logged,
            // including those the predicate rejects.
            Flow flowOnEach = FlowKt.onEach(LoginSyncFlowKt.getLoginSyncStatusFlow(), new LoginSyncStatusLogger(2, null));
            predicate2 = new LoginSyncPredicate(2, null);
            this.label = 1;
            // first() suspends until a status satisfies the predicate and then stops collecting,
            // so the wait ends at the first SYNC_COMPLETED.
            if (FlowKt.first(flowOnEach, predicate2, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached either directly, when first() returns without suspending, or through the label 1
        // branch after resumption.
        MessageListPanelEx messageListPanelEx = fragment.messageListPanel;
        if (messageListPanelEx != null) {
            messageListPanelEx.loadMessage();
        }
        return Unit.INSTANCE;
    }
}
