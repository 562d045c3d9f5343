package tracking

import android.view.View
import com.facebook.appevents.AppEventsLogger

/**
 * Tells Facebook app events that the user went from a room to one of its function pages.
 */
object JumpToFunctionPageForFb {
    private const val EVENT_NAME = "JumpToFunctionPage"

    /** Logs the event with the context of the tapped view; a missing view logs nothing. */
    @JvmStatic
    fun fbLogEvent(view: View?) {
        val context = view?.context ?: return
        AppEventsLogger.newLogger(context).logEvent(EVENT_NAME)
    }
}
