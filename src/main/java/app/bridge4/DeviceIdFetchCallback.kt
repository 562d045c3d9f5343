/*
 * Handles the result of a device-id request: each outcome sends an analytics event timed from
 * AppRuntimeFlags.sessionStartTime and writes a log line. On failure with no device id it resets
 * the start time and calls activate() again, counting attempts in the shared retryCount ref. On
 * success with a device id it stops the Lifecycle service and fetches the push token.
 */
package app.bridge4

import android.text.TextUtils
import app.analytics4.EventLogger
import app.callreport.DeviceIdHelper
import app.config13.Logger2
import app.counters.IntParamAppender
import app.device2.DeviceInfo2
import com.jalsazo.lib.ralratia.ServiceLocator
import app.activation2.ActivationManager
import app.lifecycle4.Lifecycle
import app.params.LongParamAppender
import app.push2.PushTokenHelper
import app.request.RequestCallback2
import app.strings.StringDecoder
import kotlin.jvm.internal.Ref

/**
 * retryCount is a Ref.IntRef, so every holder of the same ref sees each increment across
 * callbacks.
 */
class DeviceIdFetchCallback(private val retryCount: Ref.IntRef) : RequestCallback2<Any?> {

    override fun onFailure(e: Throwable) {
        val eventLogger = EventLogger(StringDecoder.decode("d_get_faileddi"))
        val durationKey = StringDecoder.decode("rationdu")
        // each appender stores the value under the given key and returns the key for the next value
        val retryCountKey = LongParamAppender.append(
            System.currentTimeMillis() - AppRuntimeFlags.sessionStartTime, eventLogger, durationKey, "untco")
        val startTimeKey = IntParamAppender.append(retryCount.element, eventLogger, retryCountKey, "it_timein")
        eventLogger.put(
            LongParamAppender.append(AppRuntimeFlags.sessionStartTime, eventLogger, startTimeKey, "rorer"),
            e.toString())
        eventLogger.put(StringDecoder.decode("d_clientdi"), DeviceIdHelper.getDeviceId())
        eventLogger.send()
        val deviceId = DeviceIdHelper.getDeviceProvider().getId()

        Logger2.logError(
            StringDecoder.decode("-activedq"),
            StringDecoder.decode("Failed on") + e + StringDecoder.decode("") + deviceId +
                    StringDecoder.decode("etryGetDidCount=,r") + retryCount.element
        )

        // Retries only while no device id exists and fewer than 10 attempts have run: counts 0
        // through 9 trigger activate(), so the tenth retry raises the count to 10 and stops
        // further ones.
        if (TextUtils.isEmpty(deviceId) && retryCount.element < 10) {
            // Reset first so the next event's duration measures only the new attempt.
            AppRuntimeFlags.sessionStartTime = System.currentTimeMillis()
            ActivationManager.InstanceHolder.getInstance().activate()
            retryCount.element++
        }
    }

    override fun onSuccess(result: Any?) {
        // A non-null result that is not a DeviceInfo2 throws ClassCastException here.
        val deviceInfo = result as DeviceInfo2?

        Logger2.logInfo(
            StringDecoder.decode("-activedq"),
            StringDecoder.decode("Success on") + deviceInfo?.getDeviceId()
        )

        val eventLogger = EventLogger(StringDecoder.decode("d_get_sucdi"))
        val durationKey = StringDecoder.decode("rationdu")
        val startTimeKey = LongParamAppender.append(
            System.currentTimeMillis() - AppRuntimeFlags.sessionStartTime, eventLogger, durationKey, "it_timein")

        eventLogger.put(
            LongParamAppender.append(AppRuntimeFlags.sessionStartTime, eventLogger, startTimeKey, "d_clientdi"),
            DeviceIdHelper.getDeviceId())
        eventLogger.send()

        // A null result or null device id still logs and sends the success event but skips
        // stopping Lifecycle and fetching the token.
        if (deviceInfo != null && deviceInfo.getDeviceId() != null) {
            (ServiceLocator.get(Lifecycle::class.java)
                    as Lifecycle).stop()
            PushTokenHelper.fetchToken()
        }
    }
}
