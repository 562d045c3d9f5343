/*
 * Suspend lambda that LoadPayConfigCoroutine runs through withContext on the main dispatcher. It
 * never suspends. It sets the dialog's currentTab to 2, calls TaskRewardDialog.updateTabUi with 2,
 * and returns Unit.
 */
package app.dialog6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MarkStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskRewardDialog viewModel;

    public MarkStateCoroutine(TaskRewardDialog taskRewardDialog, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taskRewardDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkStateCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any dialog state is touched.
        ResultKt.throwOnFailure(value);
        TaskRewardDialog taskRewardDialog = this.viewModel;
        // currentTab is set before the UI refresh, and PayClickHandler reads it to pick a branch,
        // so the next tap takes the tab-2 path.
        taskRewardDialog.currentTab = 2;
        TaskRewardDialog.updateTabUi(taskRewardDialog, 2);
        return Unit.INSTANCE;
    }
}
