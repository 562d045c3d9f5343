/*
 * Keeps a DailyAuditState that starts as EmptyAuditState. mutableState is the writable flow, and
 * state is a read-only view of it from asStateFlow. The router field holds a Job.
 */
package app.profile2;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;

public final class UiStateViewModel extends ViewModel {
    public final StateFlow<DailyAuditState> state;
    public final MutableStateFlow<DailyAuditState> mutableState;
    public Job router;

    public UiStateViewModel() {
        MutableStateFlow<DailyAuditState> mutableStateFlow = StateFlowKt.MutableStateFlow(DailyAuditState.EmptyAuditState.INSTANCE);
        this.mutableState = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }
}
