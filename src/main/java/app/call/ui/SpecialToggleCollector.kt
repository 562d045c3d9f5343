package app.call.ui

import app.config13.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

/** Collector: passes each value to the toggle of the row named by R.string.sps. */
class SpecialToggleCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * Targets the same row as StringToggleCollector, since both read R.string.sps.
     */
    override suspend fun emit(value: Boolean) {
        val name = ResourceUtils.getString(R.string.sps)
        ChatFragment.setToggleValue(fragment, name, value)
    }
}
