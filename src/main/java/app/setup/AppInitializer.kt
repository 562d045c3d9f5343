/*
 * Sets up a Koin application: it binds the Android context, fills a new module through
 * ViewModelModule and loads that single module. Both branches load the same list with the same
 * arguments. The logger level only decides whether the load is timed and the instance registry's
 * size is read.
 */
package app.setup

import app.config13.StringDecoder
import jalsazo.camvideo.live.DatingApplication
import java.util.Collections
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.module.Module

@OptIn(KoinInternalApi::class)
class AppInitializer(
    private val application: DatingApplication
) : Function1<KoinApplication, Unit> {
    override fun invoke(p1: KoinApplication) {
        val koin = p1.koin
        val logger = koin.logger
        val infoLevel = Level.INFO
        // Koin's Level enum runs from DEBUG through INFO to NONE, so a result of zero or less
        // means DEBUG or INFO.
        if (logger.level.compareTo(infoLevel) <= 0) {
            logger.level.compareTo(infoLevel)
        }
        p1.androidContext(application)
        val viewModelModule = Module(false)
        // The module must be filled before it is loaded; otherwise its definitions would not be
        // registered.
        ViewModelModule.invoke(viewModelModule)
        val beans2 = Collections.singletonList(viewModelModule)
        if (logger.level.compareTo(infoLevel) <= 0) {
            val start = kotlin.time.TimeSource.Monotonic.markNow()
            p1.koin.loadModules(beans2, true, false)
            val res = start.elapsedNow()
            val size = p1.koin.instanceRegistry.instances.size
            StringDecoder.gO("arted St")
            StringDecoder.gO("efinitions in  d")
            res.toDouble(kotlin.time.DurationUnit.MICROSECONDS)
            StringDecoder.gO("s m")
        } else {
            p1.koin.loadModules(beans2, true, false)
        }
    }
}
