/*
 * Handles a launch Intent whose source extra equals the expected constant: it logs how long it has
 * been since this object was initialized, then sends a tracking event with that time in whole
 * minutes, a fixed action and another Intent extra.
 */
package app.gift7

import android.content.Intent
import format.LogBuilder
import text.StringDecoder
import textutil.BuilderText
import app.analytics4.EventLogger as TrackEvent
import unnamed.LogAppender
import app.config13.Logger2 as AppLog

/**
 * 保活拉起处理器
 *
 * 检查拉起 Intent 的来源，记录自类加载以来经过的时长并上报点击事件。
 */
object KeepAliveReceiver {

    /** 类加载时记录的时间（ms） */
    val appStartTime: Long = System.currentTimeMillis()

    /** 解析拉起 Intent，来源匹配时记录日志并上报 */
    fun handleKeepAliveIntent(intent: Intent?) {
        if (intent == null) return
        // getStringExtra returns null when the extra is absent, and comparing with null gives
        // false, so such Intents do nothing.
        val sourceMatches = StringDecoder.decode("ep-aliveke") ==
            intent.getStringExtra(StringDecoder.decode("tification_fromno"))
        if (sourceMatches) {
            val cur = System.currentTimeMillis()
            AppLog.info(
                StringDecoder.decode("-KeepAlivedq"),
                StringDecoder.decode("FromKeepAlive=is") + sourceMatches + "," + cur
            )
            val startTime = appStartTime
            val aliveTime = cur - startTime
            // Integer division rounds down: an aliveTime of 150000 ms gives 2 minutes.
            val min = aliveTime / 60000
            val tag = StringDecoder.decode("-KeepAlivedq")
            val builder = StringBuilder()
            LogBuilder.appendPair("lineTime=on", builder, aliveTime, "econds=,s")
            LogAppender.appendValue(builder, min, "")
            AppLog.info(tag, builder.append(startTime).toString())
            val extraValue = intent.getStringExtra(
                StringDecoder.decode("tification_from_uino")
            ) ?: StringDecoder.decode("")
            val actionValue = StringDecoder.decode("ickcl")
            val aliveMin = BuilderText.build("", StringBuilder().append(min))
            val event = TrackEvent(StringDecoder.decode("rmanent_notificationpe"))
            TrackEvent.putParams("ent_actionev", event, actionValue, "line_timeon", aliveMin)
            event.put(StringDecoder.decode(""), extraValue)
            event.send()
        }
    }
}
