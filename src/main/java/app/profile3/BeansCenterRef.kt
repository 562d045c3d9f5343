/*
 * Sends a click event, then opens the gems center page in WebPageActivity if the fragment still
 * has an activity.
 */
package app.profile3

import app.analytics4.EventLogger
import app.telnerix.ui.WebPageActivity
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder

/**
 * 上报点击事件后打开豆子中心网页
 */
class BeansCenterRef(
    private val receiver: MeFragment
) : Function0<Unit> {
    override fun invoke() {
        val f = receiver
        val firstValue = StringDecoder.decode("ickcl")
        val secondValue = StringDecoder.decode("ans_centerbe")
        // The event name and all parameter values are decoded strings, and putParams must fill the
        // logger before send is called.
        val logger = EventLogger(StringDecoder.decode("ans_centerbe"))
        EventTracker.putParams("pety", logger, firstValue, "ent_actionev", secondValue)
        logger.send()
        // The event has already been sent, so a detached fragment still logs the click but opens
        // no page.
        val activity = f.activity
        if (activity != null) {
            WebPageActivity.start(activity, WebPageActivity.GEMS_CENTER_URL, false)
        }
    }
}
