package app.service

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Resolved once on first access and then cached, so a later change of the registered profile is
 * not seen here.
 */
val service by lazy {
    PlatformUtils.findService(
        RalraTia.get(ApplicationHost::class.java).application,
        AudioProfileHolder::class.java
    ).profile
}
