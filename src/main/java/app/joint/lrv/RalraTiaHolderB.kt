package app.joint.lrv

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * Looked up once on first access; later reads reuse the same client.
 */
private val client by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), ClientService::class.java).client
}
