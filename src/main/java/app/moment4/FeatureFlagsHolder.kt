package app.moment4

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Holds the publish-record repository (the records a moment can be published from, and the
 * video publish) that the application's component serves as MomentEvents. Built on first use.
 */
object FeatureFlagsHolder {
    @JvmField
    val featureFlags: Lazy<PublishMomentRecordRepository> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, MomentEvents::class.java).repository2
    }
}
