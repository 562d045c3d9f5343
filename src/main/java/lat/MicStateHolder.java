/*
 * Keeps the latest IntimacyDetail in a MutableStateFlow and exposes it as a read-only StateFlow.
 * RoomConnectCoroutine writes to micState.
 */
package lat;

import androidx.lifecycle.ViewModel;
import intimacy.reward.IntimacyDetail;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MicStateHolder extends ViewModel {
    /**
     * Starts at null until the first successful fetch sets it.
     */
    public final MutableStateFlow<IntimacyDetail> micState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<IntimacyDetail> micStateFlow;

    public MicStateHolder() {
        StateFlow<IntimacyDetail> stateFlowAsStateFlow = FlowKt.asStateFlow(this.micState);
        this.micStateFlow = stateFlowAsStateFlow;
    }

}
