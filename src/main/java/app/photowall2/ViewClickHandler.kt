/*
 * Any click, whatever the view, posts a new AppMainEvent on the event bus.
 */
package app.photowall2

import android.view.View
import app.bus.EventBus as EventDispatcher
import app.event4.AppMainEvent

object ViewClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.post(AppMainEvent())
    }
}
