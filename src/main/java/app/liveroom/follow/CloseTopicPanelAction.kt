/*
 * Click action that posts BooleanState(false), which hides the tips panel layout.
 */
package app.liveroom.follow

import android.view.View
import app.bus.EventBusHelper
import app.model.BooleanState

class CloseTopicPanelAction : (View) -> Unit {
    override fun invoke(it: View) {
        EventBusHelper.post(BooleanState(false))
    }
}
