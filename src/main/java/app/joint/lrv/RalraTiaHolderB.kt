/*
 * Holds the ApiProvider's client as a ServiceApi, looked up for the RalraTia application only on
 * first read.
 */
package app.joint.lrv

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderB {
    @JvmField
    val appLazy: Lazy<ServiceApi> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ApiProvider::class.java).client
    }
}
