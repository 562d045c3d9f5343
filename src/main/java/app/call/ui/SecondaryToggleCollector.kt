package app.call.ui

import app.config13.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

/** Collector: passes each value to the toggle of the row named by R.string.sc8. */
class SecondaryToggleCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    /**
     * The row is matched by its display name, so renaming R.string.sc8 changes which row is
     * toggled.
     */
    override suspend fun emit(value: Boolean) {
        val name = ResourceUtils.getString(R.string.sc8)
        ChatFragment.setToggleValue(fragment, name, value)
    }
}
