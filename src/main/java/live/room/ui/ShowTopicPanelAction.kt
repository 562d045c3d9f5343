/*
 * Click handler that posts BooleanState(true) on the app event bus and ignores the clicked view.
 */
package live.room.ui

import android.view.View
import app.bus.EventBus as AppEventBus
import app.model.BooleanState

object ShowTopicPanelAction: (View) -> Unit {
    override fun invoke(v: View) {
        AppEventBus.post(BooleanState(true))
    }
}
