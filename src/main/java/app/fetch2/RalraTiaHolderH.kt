package app.fetch2

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

object RalraTiaHolderH {
    /**
     * The guide fetcher from the ServiceProvider's fetcher2, resolved once on first read.
     */
    @JvmField
    val appLazy: Lazy<DataSource2> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ServiceProvider::class.java).fetcher2
    }
}
