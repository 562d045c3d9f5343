package app.liveroom.ui

import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.user.UserRepository

class TextDialogLauncher(private val host: FansRankFragment) : (String?) -> Unit {
    override fun invoke(s: String?): Unit {
        // A null link does nothing.
        if (s != null) {
            // Throws if the host is no longer attached to an activity.
            val activity = host.requireActivity()
            ServiceLocator.get(UserRepository::class.java).openLink(activity, s)
        }
    }
}
