package app.call.settings

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderF {
    /**
     * The call-settings API is looked up only once; its result is cached for every later read.
     */
    @JvmField
    val lazyApi: Lazy<CallSettingsApi> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ServiceProvider::class.java).rpcService()
    }
}
