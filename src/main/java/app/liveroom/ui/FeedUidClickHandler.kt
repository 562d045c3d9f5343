package app.liveroom.ui

import com.jalsazo.lib.ralratia.ServiceLocator
import usercard.UserCardHandler

/**
 * Opens the card of the user whose row was tapped in the feed's rank list; an empty uid or a
 * fragment without an activity opens nothing.
 */
class FeedUidClickHandler(private val fragment: FeedFragment) : (String) -> Unit {
    override fun invoke(uid: String) {
        val activity = fragment.activity ?: return
        if (uid.isEmpty()) return
        ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(activity, uid, false, false)
    }
}
