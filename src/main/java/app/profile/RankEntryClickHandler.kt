/*
 * Handles a click on the profile's rank entry. When the viewed user's rank is missing or hidden
 * and the profile is not the user's own, it only shows a toast. Otherwise it logs a click event
 * and opens the fans rank screen for anchors or the idol rank screen for everyone else. The viewed
 * uid goes to that screen as an extra.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics4.EventLogger
import app.config13.ToastUtil
import app.analytics4.EventLogger as EventTracker
import app.util3.AppUtils.rotateString
import app.util.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.user.UserRankItem

/** Opens the fans rank for anchors and the idol rank otherwise, reporting the click first. */
class RankEntryClickHandler(@JvmField val receiver: UserProfileFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Stays null unless userInfo is present when the target is read; then the decoded fallback
        // literal is sent as the uid instead.
        var targetUid: String? = null
        val userInfo: UserInfo? = receiver.userInfo
        val userRankInfo: UserRankItem? = userInfo?.userRankInfo
        // A hidden rank can only be opened by its owner
        if (userRankInfo == null || !userRankInfo.showRank) {
            val userProperties: UserProperties? = receiver.userInfo
            // A null user and a viewer who is not the owner both end here: the toast shows, no
            // event is logged and no screen opens.
            if (userProperties == null || !userProperties.isMe) {
                ToastUtil.showShortRes(R.string.sim)
                return
            }
        }
        val viewedUser: UserProperties? = receiver.userInfo
        // Anchors get the fans rank. Every other user gets the idol rank. The two branches differ
        // only in the event page name and the activity started.
        if (viewedUser != null && viewedUser.isAnchor) {
            val decode = StringDecoder.decode("ickcl")
            val rotated = rotateString()
            // The role param falls back to a decoded literal when userInfo or its role is null, so
            // putParam never gets null here.
            val statUserRole = receiver.userInfo?.statUserRole ?: StringDecoder.decode("")
            // The event is built, filled with the click action and role params, and sent before
            // the activity starts. A failed launch still leaves the event logged.
            val eventLogger = EventLogger(StringDecoder.decode("ofile_pages_top_fanspr"))
            EventTracker.track("ent_actionev", eventLogger, decode, "lero", rotated)
            eventLogger.putParam(StringDecoder.decode("rget_roleta"), statUserRole)
            EventLogger.sendDefault(eventLogger, false, 3)
            // requireActivity throws if the fragment is no longer attached, so the screen opens
            // only while the profile is attached.
            val related: Context = receiver.requireActivity()
            val targetUser: UserProperties? = receiver.userInfo
            if (targetUser != null) {
                targetUid = targetUser.uid
            }
            val uid = targetUid ?: StringDecoder.decode("")
            related.startActivity(Intent(related, UserTopFansRankActivity::class.java).putExtra("ta" + "rgetUid", uid))
        } else {
            val decode2 = StringDecoder.decode("ickcl")
            val rotated2 = rotateString()
            val statUserRole2 = receiver.userInfo?.statUserRole ?: StringDecoder.decode("")
            // Same steps as the anchor branch, with the idol page name for the event.
            val eventLogger2 = EventLogger(StringDecoder.decode("ofile_pages_top_idolpr"))
            EventTracker.track("ent_actionev", eventLogger2, decode2, "lero", rotated2)
            eventLogger2.putParam(StringDecoder.decode("rget_roleta"), statUserRole2)
            EventLogger.sendDefault(eventLogger2, false, 3)
            val related2: Context = receiver.requireActivity()
            val targetUser: UserProperties? = receiver.userInfo
            if (targetUser != null) {
                targetUid = targetUser.uid
            }
            val uid2 = targetUid ?: StringDecoder.decode("")
            related2.startActivity(Intent(related2, UserTopIdolRankActivity::class.java).putExtra("ta" + "rgetUid", uid2))
        }
    }
}
