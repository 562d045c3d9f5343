package app.call

import app.bus.EventBus
import app.events.UserEvent
import jalsazo.camvideo.live.lib_commons.model.UserProperties

/** Returns a lambda that posts a [UserEvent] when code 13 arrives for the current user. */
fun UserEventHandler(host: BackgroundDialogListener): (Int, Int) -> Unit {
    return { code, uid ->
        if (code == 13) {
            val userProperties: UserProperties? = host.userProperties
            if (userProperties != null && uid == userProperties.getUidInt()) {
                EventBus.post(UserEvent())
            }
        }
    }
}
