/*
 * Skip-button handler: starts login at once, then logs a skip event with the banner id and
 * retryCount, the show-time value that ProgressTextUpdater keeps current.
 */
package app.live2

import android.view.View
import app.analytics4.EventLogger
import app.telnerix.ui.SplashActivity
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder

class ClickReporter(private val controller: SplashActivity) : (View) -> Unit {
    override fun invoke(t: View) {
        val host = controller

        host.startLogin(0L)
        val actionValue = "sk"+"ip"
        // With no splashInfo the id is logged as the text "null", because toString on a null
        // receiver returns that.
        val sId = host.splashInfo?.id.toString()
        val sScreen = host.retryCount.toString()
        val log = EventLogger(StringDecoder.decode("lash_screensp"))
        EventTracker.putParams("ent_actionev", log, actionValue, "nner_idba", sId)
        log.putParam(StringDecoder.decode("ow_timesh"), sScreen)
        log.send()
    }
}
