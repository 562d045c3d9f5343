/*
 * Opens the profile user's intimate-space web page and then logs an entrance click event.
 */
package app.callbacks5

import app.analytics4.EventLogger
import android.view.View
import app.telnerix.ui.WebPageActivity
import app.live.user.UserInfoActivity
import app.util3.AppUtils
import strings.StringDecoder
import app.analytics4.EventLogger as EventTracker
import app.util5.CommonUtils

class PersonalSpaceClick(val userInfoActivity: UserInfoActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        val userInfoActivity = userInfoActivity
        // The URL is INTIMATE_SPACE_URL with two query parameters appended in turn. The first is
        // the profile's uid, or a decoded default when userInfo is not loaded. The second is a
        // fixed source value, which the event below also records.
        WebPageActivity.Launcher.start(
            userInfoActivity,
            CommonUtils.appendQueryParam(
                CommonUtils.appendQueryParam(
                    WebPageActivity.INTIMATE_SPACE_URL,
                    StringDecoder.decode("rgetUidta"),
                    userInfoActivity.userInfo?.uid ?: StringDecoder.decode("")
                ),
                StringDecoder.decode("omfr"),
                StringDecoder.decode("rsonal_homepagepe")
            ),
            false
        )
        val clickValue = StringDecoder.decode("ickcl")
        // The role value comes from AppUtils.rotateString, and the event is sent with sendDefault
        // only after the page launch call returns.
        val roleValue = AppUtils.rotateString()
        val fromValue = StringDecoder.decode("rsonal_homepagepe")
        val log = EventLogger(StringDecoder.decode("ivate_space_entrancepr"))
        EventTracker.track("ent_actionev", log, clickValue, "lero", roleValue)
        log.putParam(StringDecoder.decode("omfr"), fromValue)
        EventLogger.sendDefault(log, false, 3)
    }
}
