/*
 * Countdown tick handler: sets skipText to a fixed prefix followed by t and ')', and stores
 * showTime minus t in retryCount; for example, showTime 5 and t 3 give 2.
 */
package app.live2

import app.banner.SplashScreen
import app.telnerix.ui.SplashActivity

class ProgressTextUpdater(
    private val controller: SplashActivity,
    private val ad: SplashScreen
) : (Int) -> Unit {
    override fun invoke(t: Int) {
        val host = controller
        host.skipText?.text = buildString {
            append("ip(Sk".substring(3, 5) + "ip(Sk".substring(0, 3))
            append(t)
            append(')')
        }
        host.retryCount = ad.showTime.toInt() - t
    }
}
