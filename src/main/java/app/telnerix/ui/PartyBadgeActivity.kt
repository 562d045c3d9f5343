package app.telnerix.ui

import anchor.contacts.HistoryListFragment
import app.base3.BaseActivity
import jalsazo.camvideo.live.R

/**
 * The call history screen that the chat tabs' badge icon opens: the history list fragment (the
 * "callhistory" page of the chat tabs) shown on its own in the one-container host layout.
 */
class PartyBadgeActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.n5z

    override fun setupViews() {
        // Added once; after a re-creation the fragment manager has restored it already.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.kmw, HistoryListFragment(), FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "HistoryListFragment"
    }
}
