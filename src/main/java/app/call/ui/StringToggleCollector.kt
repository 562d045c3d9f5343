package app.call.ui

import app.config13.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

/** Collector: passes each value to the toggle of the row named by R.string.sps. */
class StringToggleCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * The row name is looked up per emit, so a locale change is picked up on the next value.
     */
    override suspend fun emit(value: Boolean) {
        val name = ResourceUtils.getString(R.string.sps)
        ChatFragment.setToggleValue(fragment, name, value)
    }
}
