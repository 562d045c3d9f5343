package app.call.missed

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * Lazily resolves repository3 once, on first access, through the application host.
 */
private val repository by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), MissedCallService::class.java).repository3
}
