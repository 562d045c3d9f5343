package app.setup

import app.config13.StringDecoder
import jalsazo.camvideo.live.DatingApplication
import java.util.Collections

class AppInitializer(
    private val application: DatingApplication
) : Function1<mGS.av, Unit> {
    override fun invoke(p1: mGS.av) {
        // The context module is loaded before the view model module, so application bindings exist
        // when view model definitions are registered.
        val koin = p1.g
        val logger = koin.b2_3
        val infoLevel = mKl.av.INFO
        if (logger.g.compareTo(infoLevel) <= 0) {
            logger.g.compareTo(infoLevel)
        }
        val contextModule = mGj.u(false)
        mBx.u(application).invoke(contextModule)
        koin.T(Collections.singletonList(contextModule), true, false)
        val viewModelModule = mGj.u(false)
        ViewModelModule.invoke(viewModelModule)
        val beans2 = Collections.singletonList(viewModelModule)
        // Timing is measured only when the logger level is INFO or finer; otherwise the modules
        // are loaded without measurement.
        if (logger.g.compareTo(infoLevel) <= 0) {
            val start = kotlin.time.TimeSource.Monotonic.markNow()
            p1.g.T(beans2, p1.T, false)
            // The elapsed time since start is converted to microseconds for the log line.
            val res = start.elapsedNow()
            val size = p1.g.T.T.size
            StringDecoder.gO("arted St")
            StringDecoder.gO("efinitions in  d")
            res.toDouble(kotlin.time.DurationUnit.MICROSECONDS)
            StringDecoder.gO("s m")
        } else {
            p1.g.T(beans2, p1.T, false)
        }
    }
}
