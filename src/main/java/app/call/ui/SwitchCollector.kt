package app.call.ui

import kotlinx.coroutines.flow.FlowCollector

/** Collector: forwards each value to [ChatFragment.applyToggle]. */
class SwitchCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * Each emitted value goes straight through; no deduplication happens here.
     */
    override suspend fun emit(value: Boolean) {
        ChatFragment.applyToggle(fragment, value)
    }
}
