package app.moment4

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Holds the app's moment repository: the application's component serves it as a FeedProvider.
 * Looked up on first use, as the other component holders are.
 */
object ConfigHolder {
    @JvmStatic
    val config: MomentRepository by lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, FeedProvider::class.java).holder
    }
}
