package app.call.settings

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * callSettings() runs only once; its result is cached for every later read.
 */
private val settings by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), DisplayCallService::class.java).callSettings()
}
