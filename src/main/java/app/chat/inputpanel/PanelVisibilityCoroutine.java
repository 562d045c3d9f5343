/*
 * Runs as a suspend lambda that collects the panel's panelStateFlow for as long as its coroutine
 * lives. Each state is mapped by LockStateCollector into a lock flag, which VisibilityCollector
 * applies to the emoji panel. State 0 starts the collection, and state 1 resumes when the
 * collection ends.
 */
package app.chat.inputpanel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PanelVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Supplies both the flow and the target of the visibility changes.
     */
    public final BaseInputPanel panel;

    public PanelVisibilityCoroutine(BaseInputPanel panel, Continuation<? super PanelVisibilityCoroutine> completion) {
        super(2, (Continuation) completion);
        this.panel = panel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PanelVisibilityCoroutine(this.panel, (Continuation) completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PanelVisibilityCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            BaseInputPanel baseInputPanel = this.panel;
            Flow onEach = baseInputPanel.panelStateFlow;
            VisibilityCollector collector = new VisibilityCollector(baseInputPanel);
            // Set before collect, so a suspended collection resumes in the state 1 branch instead
            // of starting a second one.
            this.state = 1;

            Object collect = onEach.collect(new LockStateCollector(collector), this);
            // Any non-suspended return is normalized to Unit; only the suspension marker is passed
            // up.
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                collect = Unit.INSTANCE;
            }
            if (collect == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Evaluates to 45, the split point used to reassemble the error message.
            int i2 = 47 - 2 % 47;
            String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i2);
            throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(i2, 47) + substring2).toString());
        }
        return Unit.INSTANCE;
    }
}
