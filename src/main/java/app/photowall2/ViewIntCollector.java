/*
 * Receives each value from the count flow and shows it on the fragment's random-match view.
 */
package app.photowall2;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.internal.widget.RandomMatchView;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ViewIntCollector<T>
implements FlowCollector {
    public final PhotoWallFragment2 $this_collectOnStart;

    public ViewIntCollector(PhotoWallFragment2 photoWallFragment2) {
        this.$this_collectOnStart = photoWallFragment2;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values must be Numbers; any other type throws ClassCastException.
        int n = ((Number) value).intValue();
        RandomMatchView randomMatchView = this.$this_collectOnStart.randomMatchView;
        // The view field may be null, and the count is then dropped.
        if (randomMatchView != null) {
            RandomMatchView.bindCount(randomMatchView, n);
        }
        return Unit.INSTANCE;
    }
}
