// The served RTC SDK (io.agora.rtc:full-sdk 4.2.6, the latest served) has no
// RtcEngine.queryDeviceScore(). This extension stands in for it and answers 0, "no score
// available": RtcHelper already treats 0 that way (device level 0, and a later init queries again).
package app.rtc

import io.agora.rtc2.RtcEngine

fun RtcEngine.queryDeviceScore(): Int = 0
