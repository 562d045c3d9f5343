package app.analytics5

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Process-wide access to the gift-bag RPC service: looked up once, on first use, from the
 * application's component through its [GiftServiceProvider] entry point.
 */
object AnalyticsHolder {
    @JvmField
    val analytics: Lazy<GiftRpcService> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, GiftServiceProvider::class.java).getGiftService()
    }
}
