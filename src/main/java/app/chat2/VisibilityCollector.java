/*
 * Maps each Boolean from the panel's emptyState flow to the recycler's visibility. true shows the
 * recycler (View.VISIBLE, 0), and false removes it from layout (View.GONE, 8).
 */
package app.chat2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class VisibilityCollector<T> implements FlowCollector {
    public final ListPanel viewModel;

    public VisibilityCollector(ListPanel listPanel) {
        this.viewModel = listPanel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        this.viewModel.recycler.setVisibility(((Boolean) value).booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
