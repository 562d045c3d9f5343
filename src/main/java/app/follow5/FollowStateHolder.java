/*
 * Holds one shared integer state flow, starting at 0, that observers can read and collect.
 */
package app.follow5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FollowStateHolder {
    public static final MutableStateFlow<Integer> countState = StateFlowKt.MutableStateFlow(0);
}
