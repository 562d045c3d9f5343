/*
 * Collects string parameters for one named event and sends that event to Firebase Analytics, the
 * PurchaseTracker logger, AudioProfileHolder and a SingleResourceFactory resource obtained from
 * ServiceLocator. Parameters build up in a lazily created map through putParam and its aliases,
 * and flush then reads that same map for each sink. sendWithValues works from a caller's Bundle
 * instead and never reads the map. Each instance method that sends returns early when the event
 * name is null, and a positive StringDecoder.markerValue adds a stamp parameter before anything is
 * sent. Most other members only forward to putParam, putParams or sendDefault under other names.
 */
package app.analytics4

import android.os.Bundle
import app.analytics3.PurchaseTracker
import app.charmap.SingleResourceFactory
import app.core4.AppContext
import decoding.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.Lazy

class EventLogger(private val eventName: String?) : app.keyvalue.KeyValueSink {

    /**
     * The map is created by EventParamsFactory on first access, under Kotlin's default
     * synchronized lazy, so an instance that never adds a parameter never allocates it.
     */
    private val paramsLazy =
        lazy(EventParamsFactory)

    /**
     * Every read returns the same map instance. Nothing here clears it, so a second flush resends
     * the earlier parameters, including the stamp that flush itself added.
     */
    val params: HashMap<String, String?>
        get() = paramsLazy.value as HashMap<String, String?>

    /**
     * Turns each Bundle value into text with Kotlin's nullable toString. A null value therefore
     * becomes the four-letter string "null", not an absent key.
     */
    fun toStringMap(bundle: Bundle): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        for (key in bundle.keySet()) {
            map[key] = bundle[key].toString()
        }
        return map
    }

    /**
     * Returns the caller's bundle unchanged unless value is strictly positive, so 0.0, negatives
     * and NaN all skip the copy. For example, 2.5 gives a new Bundle holding every original entry
     * plus two doubles of 2.5, and the original bundle is left untouched.
     */
    fun withValue(value: Double, bundle: Bundle): Bundle {
        if (!(value > 0.0)) {
            return bundle
        }
        val extra = Bundle().apply {
            putAll(bundle)
            // The key is built by moving the literal's last two characters to the front. The
            // second key below is built the same way.
            val s1 = "icepr".substring(3, 5) + "icepr".substring(0, 3)
            putDouble(s1, value)
            val s2 = "lueva".substring(3, 5) + "lueva".substring(0, 3)
            putDouble(s2, value)
        }
        return extra
    }

    /**
     * Sends through the resource, because isDefault is true, and sends to Firebase through the
     * companion logEvent, because isBinding is false. That path carries only the stamp, not the
     * collected parameters.
     */
    fun flushDefault(toProfile: Boolean, toTracker: Boolean) {
        flush(toProfile, toTracker, isBinding = false, isDefault = true)
    }

    /**
     * A null value is stored as an empty string, a repeated key overwrites the earlier value, and
     * returning this lets callers chain calls.
     */
    fun putParam(key: String, value: String?): EventLogger {
        val params = params
        val value2 = value ?: ""
        params[key] = value2
        return this
    }

    // The other names under which callers add one parameter.
    override fun put(key: String, value: String?): EventLogger = putParam(key, value)

    fun set(key: String, value: String?): EventLogger = putParam(key, value)

    fun withPoint(key: String, value: String?): EventLogger = putParam(key, value)

    fun addExtras(key: String, value: String?): EventLogger = putParam(key, value)

    fun params(key: String, value: String?): EventLogger = putParam(key, value)

    fun param(key: String, value: String?): EventLogger = putParam(key, value)

    // The other names under which callers send the event with the defaults of sendDefault.
    fun send() = sendDefault(this, false, 3)

    fun report() = sendDefault(this, false, 3)

    fun sendDefault() = sendDefault(this, false, 3)

    fun safeLogEvent() = sendDefault(this, false, 3)

    fun track() = sendDefault(this, false, 3)

    /**
     * Unlike the no-argument forms, this passes toTracker straight to flushDefault, without any
     * mask.
     */
    fun sendDefault(toTracker: Boolean) = flushDefault(false, toTracker)

    /**
     * Forwards all four flags to flush unchanged.
     */
    fun report(toProfile: Boolean, toTracker: Boolean, isBinding: Boolean, isDefault: Boolean) =
        flush(toProfile, toTracker, isBinding, isDefault)

    /**
     * Applies the same null-to-empty rule as putParam. Keys already in the map are overwritten by
     * the incoming values.
     */
    fun putAll(other: HashMap<String, String?>) {
        for ((k, v) in other) {
            val params = params
            val value = v ?: ""
            params[k] = value
        }
    }

    /**
     * Sends the caller's bundle rather than the params map. Each of the three values reaches only
     * one sink: bindingValue goes to Firebase, trackerValue to the tracker and profileValue to the
     * profile, each through withValue. All three are also sent as text to the resource.
     */
    fun sendWithValues(
        bundle: Bundle,
        trackerValue: Double,
        bindingValue: Double,
        profileValue: Double,
        toProfile: Boolean,
        toTracker: Boolean,
        isBinding: Boolean
    ) {
        val event = eventName ?: return

        // The stamp is written into the caller's own bundle, so the caller sees it after this
        // returns.
        if (StringDecoder.markerValue > 0) {
            val s1 = "ont_stampfr".substring(9, 11) + "ont_stampfr".substring(0, 9)
            bundle.putString(s1, StringDecoder.markerValue.toString())
        }

        // Send event
        if (isBinding) {
            // When isBinding is false, the caller's bundle is not sent to Firebase at all.
            // logEvent sends only the stamp under the event name.
            val value = withValue(bindingValue, bundle)
            FirebaseAnalytics.getInstance(AppContext.application).logEvent(event, value)
        } else {
            logEvent(event)
        }

        if (toTracker) {
            val isTracked = PurchaseTracker.enabled
            // A tracker instance is built on every call, but its logger is used only when
            // PurchaseTracker is enabled and the logger is non-null.
            val app = PurchaseTracker.Builder.build(
                AppContext.application
            )
            val extra = withValue(trackerValue, bundle)
            if (PurchaseTracker.enabled) {
                val logger = app.logger
                if (logger != null) {
                    logger.logEvent(event, extra)
                }
            }
        }

        if (toProfile) {
            val isProfiled = AudioProfileHolder.enabled
            val value = withValue(profileValue, bundle)
            // The profile receives the bundle as strings, with profileValue added only when it is
            // positive.
            AudioProfileHolder.track(event, toStringMap(value))
        }

        // Always report parameters
        val params = toStringMap(bundle)
        // The three values are added even when they are zero, so 0.0 is sent as the text "0.0".
        // They overwrite any bundle entries that use the same decoded keys.
        params[StringDecoder.decode("_valuefb")] = trackerValue.toString()
        params[StringDecoder.decode("_valuefr")] = bindingValue.toString()
        params[StringDecoder.decode("_valueko")] = profileValue.toString()

        (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(event).run {
            withParams(params)
            send()
        }
    }

    /**
     * Looks up a resource for the event and sets its retry count. When parameters exist, they are
     * attached first. No send call is made here.
     */
    fun sendWithType(retryInterval: Int) {
        val event = eventName ?: return
        if (params.isEmpty()) {
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(event).setRetryCount(retryInterval)
        } else {
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(event).run {
                withParams(params)
                setRetryCount(retryInterval)
            }
        }
    }

    fun flush(
        toProfile: Boolean,
        toTracker: Boolean,
        isBinding: Boolean,
        isDefault: Boolean
    ) {
        val event = eventName ?: return

        // The stamp goes into the persistent params map, not a temporary bundle, so it stays there
        // after this call.
        if (StringDecoder.markerValue > 0) {
            val s1 = "ont_stampfr".substring(9, 11) + "ont_stampfr".substring(0, 9)
            putParam(s1, StringDecoder.markerValue.toString())
        }

        // This is checked after the stamp is added, so a positive markerValue always makes the map
        // non-empty.
        val emptyParams = params.isEmpty()

        // Send event
        if (isDefault) {
            if (emptyParams) {
                (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(event).run {
                    send()
                }
            } else {
                (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(event).run {
                    withParams(params)
                    send()
                }
            }
        }

        // When the map is empty, null rather than an empty Bundle is passed to Firebase and to the
        // tracker.
        val parameters = if (emptyParams) null else Bundle().apply {
            for ((k, v) in params) {
                putString(k, v)
            }
        }

        // Only the binding path sends the collected parameters to Firebase. The other path logs
        // the event name with just the stamp.
        if (isBinding) {
            FirebaseAnalytics.getInstance(AppContext.application).logEvent(event, parameters)
        } else {
            logEvent(event)
        }

        if (toProfile) {
            // The profile is handed the live map itself, not a copy.
            AudioProfileHolder.track(event, params)
        }

        // Tracker instances are built the same way as in sendWithValues: built on every call, but
        // logged to only when PurchaseTracker is enabled and the logger is non-null.
        if (toTracker) {
            val isTracked = PurchaseTracker.enabled
            val app = PurchaseTracker.Builder.build(
                AppContext.application
            )
            if (PurchaseTracker.enabled) {
                val logger = app.logger
                if (logger != null) {
                    logger.logEvent(event, parameters)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun logEvent(key: String) {
            val bundle = Bundle()
            if (StringDecoder.markerValue > 0) {
                val s1 = "ont_stampfr".substring(9, 11) + "ont_stampfr".substring(0, 9)
                bundle.putString(s1, StringDecoder.markerValue.toString())
            }
            FirebaseAnalytics.getInstance(AppContext.application).logEvent(key, bundle)
        }

        // Bit 2 of the mask makes toTracker fall back to false.
        @JvmStatic
        fun sendDefault(eventLogger: EventLogger, toTracker: Boolean, mask: Int) {
            // toProfile is always false here. With mask 3, 3 and 2 is 2, so toTracker becomes
            // false. With mask 1, 1 and 2 is 0, so the caller's toTracker is kept.
            eventLogger.flushDefault(false, if ((mask and 2) != 0) false else toTracker)
        }

        // The other names under which callers write sendDefault.
        @JvmStatic
        fun submit(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        fun send(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        fun report(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        fun log(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        fun reportWithCommonParams(eventLogger: EventLogger, toTracker: Boolean, mask: Int) =
            sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        fun post(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        fun trackPage(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        // Java callers write these two under the names that Kotlin gives a call with defaults.
        @JvmStatic
        @JvmName("sendDefault\$default")
        fun sendDefaultMasked(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        @JvmStatic
        @JvmName("send\$default")
        fun sendMasked(eventLogger: EventLogger, toTracker: Boolean, mask: Int) = sendDefault(eventLogger, toTracker, mask)

        // Adds two key/value pairs in argument order; the keys go in as they are given.
        @JvmStatic
        fun putParams(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) {
            // A null argument stays null here and putParam then stores it as "". For example,
            // putParams("a", logger, 5, "b", null) stores a="5" and b="".
            eventLogger.putParam(key, value?.toString())
            eventLogger.putParam(key2, value2?.toString())
        }

        // The other names under which callers write putParams.
        @JvmStatic
        fun put(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun addPair(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun addPairs(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun addParams(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun track(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun putPair(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun putEventParams(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun putPairs(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun applyAction(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun addActionParams(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun putSplit(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun record(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun putChannelAndTag(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun sendEvent(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun sendOneTracker(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun addParam(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun addPoints(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun putAction(key: String, eventLogger: EventLogger, value: Any?, key2: String, value2: Any?) =
            putParams(key, eventLogger, value, key2, value2)

        @JvmStatic
        fun sendBundle(eventLogger: EventLogger, bundle: Bundle) {
            // All three values are 0.0, so withValue adds nothing and the three value keys go to
            // the resource as "0.0". The profile gets the bundle, the tracker is skipped, and
            // Firebase gets only the stamp.
            eventLogger.sendWithValues(bundle, 0.0, 0.0, 0.0, toProfile = true, toTracker = false, false)
        }

    }
}
