/*
 * Receives each list emitted by the panel's items flow and hands it to the adapter. Empty lists
 * are ignored, so an empty emission leaves the previously shown data in place.
 */
package app.chat2;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ListCollector<T> implements FlowCollector {
    public final ListPanel viewModel;

    public ListCollector(ListPanel listPanel) {
        this.viewModel = listPanel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        List list = (List) value;
        if (!list.isEmpty()) {
            this.viewModel.adapter.setNewData(list);
        }
        return Unit.INSTANCE;
    }
}
