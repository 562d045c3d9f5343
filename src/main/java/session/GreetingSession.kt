package session

import app.settings.AppFlags

/**
 * The state of the daily greeting: the time the greeting was last fetched for showing, kept under
 * "greeting_time" in the app flags (GuideDialogQueue reads it, AppFlags.setMeetingTime writes it).
 */
object GreetingSession {
    /** Forgets the stored greeting time, so that the greeting is asked for again on the next check. */
    @JvmStatic
    fun clear() {
        AppFlags.prefs.remove("gr" + "eeting_time")
    }
}
