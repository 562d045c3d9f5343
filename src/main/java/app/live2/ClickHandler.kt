/*
 * Handles a tap on the splash banner according to splashInfo.jumpObject: it joins a room in a
 * coroutine, cancels the countdown and opens the jump rule's deeplink (which may be null), or does
 * nothing. Every tap that passes the null check then logs a click event with the banner id and the
 * host's retryCount.
 */
package app.live2

import android.view.View
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.banner.SplashScreenJumpObject
import app.call.IntimacyNavigator
import app.telnerix.ui.SplashActivity
import app.analytics4.EventLogger as EventTracker
import app.kv.KvStore
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickHandler(private val controller: SplashActivity) : (View) -> Unit {
    override fun invoke(t: View) {
        val host = controller
        // Without splash info there is nothing to route or report, so the tap is ignored and no
        // click is logged.
        val info = host.splashInfo ?: return
        when (info.jumpObject) {
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM,
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM -> {
                // Each room type needs its own tab flag in KvStore; for example, a chat-room
                // banner with show_party_tab false falls through to the deeplink branch.
                val joinCommon = info.jumpObject == SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM &&
                        KvStore.getBoolean("sh"+"ow_live_tab")
                val joinChat = info.jumpObject == SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM &&
                        KvStore.getBoolean("sh"+"ow_party_tab")

                if (joinCommon || joinChat) {
                    // The join runs on Dispatchers.IO in the activity's lifecycle scope, and
                    // splashJob is not cancelled on this path.
                    host.lifecycle.coroutineScope.launch(
                        Dispatchers.IO,
                        block = RoomJoinCoroutine(info, host, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    host.splashJob?.cancel(null)
                    IntimacyNavigator.navigate(host, info.jumpRule?.deeplink)
                }
            }

            // NONE leaves the splash running, and only the click is logged.
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE -> {

            }

            else -> {
                host.splashJob?.cancel(null)
                IntimacyNavigator.navigate(host, info.jumpRule?.deeplink)
            }
        }
        val actionValue = "cl"+"ick"
        val sId = info.id.toString()
        val sScreen = host.retryCount.toString()
        val log = EventLogger(StringDecoder.decode("lash_screensp"))
        EventTracker.putParams("ent_actionev", log, actionValue, "nner_idba", sId)
        log.putParam(StringDecoder.decode("ow_timesh"), sScreen)
        log.send()
    }
}
