/*
 * Holds the RemoteApi returned by ApiSource.api2(), which is called once on first read; later
 * reads reuse that result.
 */
package app.joint.ltz

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderD {
    @JvmField
    val appLazy: Lazy<RemoteApi> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ApiSource::class.java).api2()
    }
}
