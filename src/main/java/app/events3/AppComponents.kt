/*
 * Declares the components the app reads through one shared instance, which the companion looks up
 * from AppContext.application on first access.
 */
package app.events3

import app.core4.AppContext
import app.talvovo.MelraRaRepository
import app.platform.PlatformUtils
import app.request3.RequestHolder
import app.translation.TranslationSceneRequest

interface AppComponents {

    val settings: RequestHolder

    val account: MelraRaRepository

    val config: TranslationSceneRequest

    companion object Holder {

        val self: AppComponents by lazy {
            PlatformUtils.findService(AppContext.application, AppComponents::class.java)
        }
    }
}
