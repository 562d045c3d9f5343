package app.joint.lse

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * Lazily resolves the client2 instance once, on first read.
 */
private val client by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), OkHttpService::class.java).client2
}
