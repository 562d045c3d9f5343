/*
 * Flow of LiveMode values that wraps an upstream flow. On each collect it routes the upstream
 * items through a LiveTypeCollector, so downstream receives each item's room mode.
 */
package app.gift.editor;

import app.live.model2.LiveMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveTypeFlow implements Flow<LiveMode> {
    public final Flow $this_filterNotNull;

    public LiveTypeFlow(Flow flow) {
        this.$this_filterNotNull = flow;
    }

    @Nullable
    @Override
    public final Object collect(@NotNull FlowCollector<? super LiveMode> flowCollector, @NotNull Continuation<? super Unit> continuation) {
        Object result = this.$this_filterNotNull.collect(new LiveTypeCollector(flowCollector), continuation);
        // The suspension marker must pass through unchanged; any other completion is reported as
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
