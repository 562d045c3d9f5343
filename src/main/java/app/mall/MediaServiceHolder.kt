package app.mall

import app.charmap.ApplicationHost
import app.platform.PlatformUtils
import com.jalsazo.lib.ralratia.RalraTia

/**
 * Process-wide access to the mall info use case: looked up once, on first use, from the
 * application's component through its [MallInfoSource] entry point.
 */
object MediaServiceHolder {
    @JvmField
    val mallInfoUseCase: Lazy<MallInfoUseCase> = lazy {
        PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, MallInfoSource::class.java).mallInfoUseCase
    }
}
