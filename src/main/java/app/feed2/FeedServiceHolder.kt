package app.feed2

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * The resource-list fetcher of the app's service component, looked up on the first read.
 */
object FeedServiceHolder {
    @JvmField
    val service: Lazy<ItemFetcher> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ItemSourceProvider::class.java).source()
    }
}
