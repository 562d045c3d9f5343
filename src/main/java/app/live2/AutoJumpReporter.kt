/*
 * Completion callback for the splash countdown. It always calls startLogin(0L), then logs an
 * automatic_jump event with the ad's id and showTime unless the job ended with a
 * CancellationException; a null cause, meaning normal completion, is logged too.
 */
package app.live2

import app.analytics4.EventLogger
import app.banner.SplashScreen
import app.telnerix.ui.SplashActivity
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder
import java.util.concurrent.CancellationException

/**
 * Completion handler for the splash countdown job.
 * Logs an automatic jump event unless the job was cancelled.
 */
class AutoJumpReporter(
    private val controller: SplashActivity,
    private val ad: SplashScreen
) : (Throwable?) -> Unit {
    override fun invoke(th: Throwable?) {

        val host = controller
        host.startLogin(0L)
        if (th !is CancellationException) {
            val eventName = "au" + "tomatic_jump"
            val id = ad.id.toString()
            val showTime = ad.showTime.toString()
            val log = EventLogger(StringDecoder.decode("lash_screensp"))
            // putParams adds the action name and ad id under fixed keys, showTime is added next,
            // and nothing goes out until send().
            EventTracker.putParams("ent_actionev", log, eventName, "nner_idba", id)
            log.putParam(StringDecoder.decode("ow_timesh"), showTime)
            log.send()
        }
    }
}
