package app.match

import app.follow5.FollowCache

/**
 * Follows the user on the card that MatchFragment's pager shows; FollowCache sends the request
 * and tells its listeners the outcome.
 */
suspend fun followCurrentUser(fragment: MatchFragment) {
    val b = fragment.binding ?: return
    val user = fragment.pagerAdapter?.users?.getOrNull(b.pager.currentItem) ?: return
    if (user.uid.isEmpty()) return
    FollowCache.launchFollowAction(user.uid)
}
