/*
 * Flow collector that receives match counts as Numbers and pushes each one into the owner's
 * RandomMatchView through bindCount. Values arriving while the binding is null are dropped, not
 * queued.
 */
package app.photowall2;

import app.ui.binding.RandomMatchBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.internal.widget.RandomMatchView;

public final class MatchCountCollector<T> implements FlowCollector {
    public final PhotoWallFragment owner;

    public MatchCountCollector(PhotoWallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int intValue = ((Number) value).intValue();
        RandomMatchBinding binding = owner.binding;
        if (binding != null) {
            RandomMatchView.bindCount(binding.matchView, intValue);
        }
        // Returning Unit tells the flow that the emit finished without suspending.
        return Unit.INSTANCE;
    }
}
