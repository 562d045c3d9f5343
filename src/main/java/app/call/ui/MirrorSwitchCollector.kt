package app.call.ui

import kotlinx.coroutines.flow.FlowCollector

/** Collector: forwards each value to [ChatFragment.applyToggle]. */
class MirrorSwitchCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * Same target as SwitchCollector; values are forwarded unchanged.
     */
    override suspend fun emit(value: Boolean) {
        ChatFragment.applyToggle(fragment, value)
    }
}
