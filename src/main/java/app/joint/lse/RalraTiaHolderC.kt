/*
 * Holds the SearchService's searchApi, looked up for the RalraTia application on first read and
 * cached afterwards.
 */
package app.joint.lse

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderC {
    @JvmField
    val appLazy: Lazy<SearchApi> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, SearchService::class.java).searchApi
    }
}
