package app.match

import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Appends newly loaded users to the card pager adapter.
 */
class UserListObserver(private val host: MatchFragment) : Function1<List<UserInfo>, Unit> {
    override fun invoke(users: List<UserInfo>) {
        // Users are only appended, never cleared. If the adapter is null, the batch is dropped.
        host.pagerAdapter?.users?.addAll(users)
        host.pagerAdapter?.notifyDataSetChanged()
    }
}
