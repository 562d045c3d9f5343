/*
 * A flow collector for the bag items: each list that is emitted is logged with its size and then
 * published as a Success state in the view model's bag state.
 */
package lat;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.config13.Logger2;

public final class ListCollector<T> implements FlowCollector {
    public final BagWearViewModel viewModel;

    public ListCollector(BagWearViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value must be a non-null List; size() throws NullPointerException otherwise.
        List list = (List) obj;
        String defaultTag = Logger2.DEFAULT_TAG;
        Logger2.d("Ro".concat("omBackgroundViewModel"), "ge".concat("t background items ") + list.size());
        // Each emission replaces the previous state.
        this.viewModel.bagState.setValue(new BagPropertyResult.Success(list));
        return Unit.INSTANCE;
    }
}
