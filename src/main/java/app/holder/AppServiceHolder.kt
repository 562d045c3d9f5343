package app.holder

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Holds the follow-guide check (RpcFetchCall: may the user be asked to follow this anchor?) that
 * the application's component serves as an ExtendedRpcProvider. Built on first use.
 */
object AppServiceHolder {
    val service: Lazy<RpcFetchCall> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ExtendedRpcProvider::class.java).createFetcher()
    }
}
