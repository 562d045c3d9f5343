package app.crashconfig

import jalsazo.camvideo.live.ServerSetting

/**
 * What the crash detector (app.crashreport.CrashReporter) sends with each report: the device id
 * and push token that go into the report, the server the report RPCs go to (the servers' host from
 * ServerSetting, as the net config's fallback address), and the extra key/value pairs that are
 * put into every crash report's custom data.
 */
class CrashReportConfig(
    @JvmField val deviceId: String = "",
    @JvmField val fcmToken: String? = null,
    @JvmField val serverUrl: String = "http://${ServerSetting.host}/",
    @JvmField val reportParam: Map<String, String> = emptyMap()
)
