/*
 * When invoked, reports an event through the component's reportEvent and then sends an answer-page
 * event that carries the current user's uid, the remote user id, the system-call scene value, the
 * view model's elapsed time and the call tag id.
 */
package app.call.ui2

import app.codec.StringCodec
import app.config11.CallScene
import app.event6.EventReporter
import app.user3.UserManager
import app.util3.AppUtils

/**
 * Callback that reports a call event of [component] when invoked.
 */
class CallStartReporter(
    val component: ConnectingCallComponent,
) : () -> Unit {

    override fun invoke() {
        component.reportEvent(StringCodec.decode("lal"), StringCodec.decode("ngupha"), true)
        // Here the own uid comes before the remote user id. A missing user id or tag id falls back
        // to a decoded default, and a null callViewModel makes the elapsed field the text "null",
        // because toString is called on a nullable value.
        EventReporter.sendAnswerPageEvent(
            StringCodec.decode("ng_upha"),
            UserManager.getUid(),
            component.lastData?.userId ?: StringCodec.decode(""),
            AppUtils.rotateString(),
            CallScene.SYS_CALL.value,
            component.callViewModel?.elapsedMillis().toString(),
            component.lastData?.extraInfo?.callTagId ?: StringCodec.decode("")
        )
    }
}
