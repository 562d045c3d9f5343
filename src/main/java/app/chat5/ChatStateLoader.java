/*
 * Runs a coroutine body that parses the view model's target uid as a long and fetches the intimacy
 * detail for that uid with InvitationType.IM. It then writes the result's value into
 * viewModel.imStatus. The target flow is saved in the flow field before suspending, so the resumed
 * call writes to the same flow it captured.
 */
package app.chat5;

import app.intimacy.IntimacyApi;
import app.intimacy.SettingsServiceHolder;

import intimacy.reward.InvitationType;

import kotlin.text.StringsKt;

import app.paging.Result2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the imStatus flow across the suspension. It is set in state 0 and read back in state
     * 1.
     */
    public MutableStateFlow flow;
    public int state;
    public final ChatScreenViewModel viewModel;

    public ChatStateLoader(ChatScreenViewModel chatScreenViewModel, Continuation<? super ChatStateLoader> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ChatStateLoader(viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatStateLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow imStatus;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String targetUid = viewModel.getTargetUid();
                // With a null uid, or one such as "abc" that toLongOrNull turns into null, the job
                // ends without fetching or touching imStatus. A uid of "12345" goes on as 12345L.
                if (targetUid == null) return Unit.INSTANCE;
                Long longOrNull = StringsKt.toLongOrNull(targetUid);
                if (longOrNull == null) return Unit.INSTANCE;

                long longValue = longOrNull;
                IntimacyApi intimacyApi = SettingsServiceHolder.getService();
                InvitationType iM = InvitationType.IM;
                imStatus = viewModel.imStatus;
                this.flow = imStatus;
                state = 1;
                // The call may return COROUTINE_SUSPENDED. In that case the next line returns the
                // marker, and the Result2 comes back later through case 1.
                obj = intimacyApi.fetchIntimacyDetail(longValue, iM, this);
                if (obj == obj2) return obj2;
                break;

            case 1:
                imStatus = flow;
                ResultKt.throwOnFailure(obj);
                break;

            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        // The value is written whatever the result's outcome. Result2.getValue decides what a
        // failed result yields.
        imStatus.setValue(((Result2) obj).getValue());
        return Unit.INSTANCE;
    }
}
