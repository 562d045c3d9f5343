package app.service

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.ServiceLocator

/**
 * The monthly card claim info fetcher, as the platform's FetcherHolder supplies it.
 */
object ServiceHolder {
    /**
     * Resolved once on first access and then cached, so a later change of the registered holder
     * is not seen here.
     */
    @JvmField
    val service: Lazy<Fetcher> = lazy {
        PlatformUtils.findService(
            ServiceLocator.get(ApplicationHost::class.java).application,
            FetcherHolder::class.java
        ).fetcher
    }
}
