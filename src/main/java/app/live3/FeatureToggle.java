/*
 * Wraps one boolean stored in KvStore under key and mirrors it into a state flow for observers.
 * The flow is kept as the negation of the stored flag: the constructor seeds it with !isEnabled(),
 * and disable() writes true to the store while setting the flow to false.
 */
package app.live3;

import app.kv.KvStore;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeatureToggle {

    /** Ключ в KvStore. */
    public final String key;

    public final MutableStateFlow<Boolean> enabledFlow;
    /**
     * Read-only view of enabledFlow for subscribers.
     */
    public final StateFlow<Boolean> enabledState;

    public FeatureToggle(String key) {
        this.key = key;
        // Reads the store during construction, so a key missing from the store reads as false and
        // seeds the flow with true.
        this.enabledFlow = StateFlowKt.MutableStateFlow(!isEnabled());
        this.enabledState = FlowKt.asStateFlow(this.enabledFlow);
    }

    public final boolean isEnabled() {
        KvStore store = KvStore.INSTANCE;
        Boolean defValue = Boolean.FALSE;
        store.getClass();
        return KvStore.getBooleanOrDefault(key, defValue);
    }

    public final void disable() {
        KvStore.INSTANCE.getClass();
        KvStore.putBoolean(key, true);
        Boolean value = Boolean.FALSE;
        enabledFlow.setValue(value);
    }
}
