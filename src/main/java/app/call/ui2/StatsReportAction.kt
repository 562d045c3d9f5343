/*
 * Works as a no-argument function that, when invoked, reports a hang-up command through the given
 * ConnectingCallComponent. It then sends an answer-page event built from the component's lastData,
 * its view model's elapsed time and the local uid.
 */
package app.call.ui2

import app.config11.CallScene
import app.decoder.StringDecoder
import app.event6.EventReporter
import app.user3.UserManager
import app.util3.AppUtils

/**
 * StatsReport 事件发送动作
 *
 * 分发命令并发送接听页埋点事件
 */
class StatsReportAction(
    private val component: ConnectingCallComponent,
) : () -> Unit {
    override fun invoke() {
        component.reportEvent(StringDecoder.decode("lal"), StringDecoder.decode("ngupha"), true)
        // Missing lastData values fall back to decoded strings, while a missing view model makes
        // the elapsed time the text "null".
        EventReporter.sendAnswerPageEvent(
            StringDecoder.decode("ng_upha"),
            component.lastData?.userId ?: StringDecoder.decode(""),
            UserManager.getUid(),
            AppUtils.rotateString(),
            CallScene.SYS_CALL.value,
            component.callViewModel?.elapsedMillis().toString(),
            component.lastData?.extraInfo?.callTagId ?: StringDecoder.decode(""),
        )
    }
}
