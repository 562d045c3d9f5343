/*
 * Sets the tracker's anchor, and if a check was pending and the anchor has bounds that are not
 * fully visible in the viewport, marks relocation and starts it; the pending flag then ends
 * cleared.
 */
package app.flags

import app.layout.LayoutHandle

class StateUpdater(private val host: ScrollableHost) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val newState = arg as LayoutHandle?
        val comp = host.tracker
        comp.anchor = newState

        if (comp.pendingCheck) {
            val recheck = comp.anchorBounds()
            val differs = recheck != null && !comp.isFullyVisible(recheck, comp.viewportSize)
            if (differs) {
                comp.isRelocating = true
                comp.startRelocation()
            }
        }

        comp.pendingCheck = false
    }
}
