/*
 * Replaces the item at one position of the gift-action panel list held in the view model's
 * mutablePanelState, without suspending. It reads the current state, builds a new state from a
 * copied list and retries until compareAndSet succeeds, so an update made by another writer in
 * between is not lost.
 */
package lat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.live.model2.ActionEditorState;
import app.live.model2.GiftAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftActionViewModel viewModel;
    public final int index;
    public final GiftAction item;

    public UpdateItemTask(GiftActionViewModel viewModel, int index, GiftAction item, Continuation<? super UpdateItemTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        int index = this.index;
        GiftAction item = this.item;
        return (Continuation<Unit>) (Continuation) new UpdateItemTask(viewModel, index, item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((UpdateItemTask) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        MutableStateFlow stateFlow = this.viewModel.mutablePanelState;
        Object previous;
        ActionEditorState state;
        do {
            Object value;
            previous = value = stateFlow.getValue();
            state = (ActionEditorState) value;
            Collection items = (Collection) state.getInfo();
            ArrayList list = new ArrayList<>(items);
            int position = index;
            // An out-of-range index leaves the state as read, so compareAndSet writes the same
            // value and nothing changes.
            if (position >= 0 && position < list.size()) {
                list.set(position, item);
                // The updated list goes through withPlaceholder. The last copy argument is true
                // when hasContent reports false for that list. The rule URL and editable flag are
                // carried over.
                List updated = viewModel.withPlaceholder(list);
                state = state.copy(updated, state.getRuleUrl(), state.getEditable(), !viewModel.hasContent(updated));
            }
        } while (!stateFlow.compareAndSet(previous, state));
        return Unit.INSTANCE;
    }
}
