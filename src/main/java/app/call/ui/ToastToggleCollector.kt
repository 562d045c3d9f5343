package app.call.ui

import app.config13.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

/** Collector: passes each value to the toggle of the row named by R.string.r5v. */
class ToastToggleCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * The row name is resolved on every emit, so it follows the current locale's string.
     */
    override suspend fun emit(value: Boolean) {
        val name = ResourceUtils.getString(R.string.r5v)
        ChatFragment.setToggleValue(fragment, name, value)
    }
}
