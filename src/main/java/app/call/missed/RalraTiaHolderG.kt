/*
 * Holds a MissedCallApi, taken as repository3 from the MissedCallContract service of the RalraTia
 * application and looked up once on first read.
 */
package app.call.missed

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderG {
    @JvmField
    val appLazy: Lazy<MissedCallApi> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, MissedCallContract::class.java).repository3
    }
}
