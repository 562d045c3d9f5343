/*
 * Applies a received review version through CallMessageHelper and then broadcasts it in a
 * ReviewVersionEvent on the global bus.
 */
package app.profile2

import app.bus.EventBus
import app.event4.ReviewVersionEvent
import app.locale.CallMessageHelper
import jalsazo.camvideo.live.lib_commons.model.ReviewVersion

// === ReviewVersionHandler ===
object ReviewVersionHandler : (ReviewVersion?) -> Unit {
    override fun invoke(version: ReviewVersion?) {
        // A null version is dropped, so neither the helper nor the bus is touched.
        if (version == null) return
        CallMessageHelper.applyReviewVersion(version)
        val bus = EventBus
        val ev = ReviewVersionEvent().apply { reviewVersion = version }
        EventBus.post(ev)
    }
}
