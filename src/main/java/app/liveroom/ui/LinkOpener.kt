/*
 * Opens a non-null link with IntimacyNavigator in the host fragment's activity, and ignores null.
 */
package app.liveroom.ui

import app.call.IntimacyNavigator

class LinkOpener(private val host: FansRankFragment) : (String?) -> Unit {
    override fun invoke(s: String?): Unit {
        if (s != null) {
            val activity = host.requireActivity()
            IntimacyNavigator.openLink(activity, s)
        }
    }
}
