package app.joint.lpx

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

/**
 * Resolved on first use, so the application must exist before payApp is read.
 */
private val payApp by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), PayService::class.java).payApp
}
