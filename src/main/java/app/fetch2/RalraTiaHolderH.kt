package app.fetch2

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * The fetcher's type comes from fetcher2, resolved once on first use.
 */
val fetcher by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), FetchService::class.java).fetcher2
}
