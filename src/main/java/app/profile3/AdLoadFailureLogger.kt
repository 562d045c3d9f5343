/*
 * Failure callback for ad loading that sends one banner event with the time since the fragment's
 * last refresh and the error's message.
 */
package app.profile3

import app.event6.EventReporter
import app.result.ErrorInfo
import app.text.StringDecoder

/**
 * 广告加载失败回调：上报耗时和错误信息
 */
class AdLoadFailureLogger(val fragment: MeFragment) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        // The elapsed value is current time minus lastRefreshTime in milliseconds, sent as text,
        // and the last argument joins a decoded prefix with the message.
        EventReporter.sendBannerEvent(
            StringDecoder.decode("adlo"),
            StringDecoder.decode("me"),
            (System.currentTimeMillis() - fragment.lastRefreshTime).toString(),
            "${StringDecoder.decode("il:fa")}${p1.message}"
        )
    }
}
