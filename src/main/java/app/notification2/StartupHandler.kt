package app.notification2

import android.util.Log
import events.EventCenter

/**
 * Handler that InitTask subscribes to the event center once the message service is set up; it
 * writes each posted topic and key to the log.
 */
object StartupHandler : EventCenter.Handler {
    override fun onEvent(topic: String, key: String) {
        Log.i("EventCenter", "$topic: $key")
    }
}
