package app.joint.lpx

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderA {
    /**
     * Resolved on first use, so the application must exist before the source is read.
     */
    @JvmField
    val appLazy: Lazy<FlowSource> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ExtendedSource::class.java).source3
    }
}
