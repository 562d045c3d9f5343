package app.provider

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Process-wide access to the game/scene data source: looked up once, on first use, from the
 * application's component through its [SessionProvider] entry point.
 */
object RemoteServiceHolder {
    private val service: SceneDataSource by lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, SessionProvider::class.java).session
    }

    @JvmStatic
    fun getRemoteService(): SceneDataSource = service
}
