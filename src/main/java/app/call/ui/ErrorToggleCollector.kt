package app.call.ui

import app.config13.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

/** Collector: passes each value to the toggle of the row named by R.string.sof. */
class ErrorToggleCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * The row name is read from R.string.sof on each emit.
     */
    override suspend fun emit(value: Boolean) {
        val name = ResourceUtils.getString(R.string.sof)
        ChatFragment.setToggleValue(fragment, name, value)
    }
}
