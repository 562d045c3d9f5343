package app.moment4

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Holds the moment detail source (the MomentRepositoryImpl that the application's component serves
 * as MomentFeedResult.loadItem). Looked up on first use, as the other component holders are.
 */
object PushHolder {
    @JvmField
    val push: Lazy<MomentRemote> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, MomentFeedResult::class.java).loadItem() as MomentRemote
    }
}
