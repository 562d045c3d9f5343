/*
 * Wraps an attribution SDK. reload records a start time and, on a background scope, queues an
 * attribution request and starts the tracker with the app context and app key. reportStats parses
 * the attribution JSON held in memory, derives a channel and sub-channel, stores them through
 * sendAttribution, and then always sends a telemetry event with the current state. The getters for
 * key, tag and value lazily reload channel, attribution and sub-channel from
 * ChannelAttributionSetting when the in-memory copy is blank. The two provider objects resolve
 * host services through RalraTia.
 */
package app.attribution4

import android.content.Context
import app.adid2.ChannelAttributionSetting
import app.charmap.ApplicationHost
import app.charmap.Logger
import app.charmap.SingleResourceFactory
import scope.BackgroundScope
import app.jobs.AttributionRequestJob
import app.joint.AttributionListener
import app.joint.JointConfig
import app.joint2.ConfigState
import app.callbacks5.RoomListenerHub
import app.locator.ServiceLocator
import app.storage2.StorageEntry
import app.strings.StringDecoder
import app.telemetry.TelemetryBridge
import app.text.StringMatcher
import app.text.StringUtils
import com.kochava.tracker.Tracker
import com.jalsazo.lib.ralratia.RalraTia
import diagnostic.DiagnosticLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Attribution SDK wrapper (Kochava).
 */
class AttributionTracker : StorageEntry, ConfigState {

    /**
     * Filled on first access by CoreServiceProvider and cast to Context in reload. A failed
     * initialisation is not cached, so a later access runs the provider again.
     */
    private val contextLazy: Lazy<Any>
    private val sdkVersion: Int
    /**
     * The channel, attribution and sub-channel fields act as an in-memory cache. Each getter
     * refills its field from ChannelAttributionSetting when blank, and reportStats overwrites
     * channel and subChannel.
     */
    private var channel: String? = null
    private var subChannel: String? = null
    private var attribution: String? = null
    /**
     * Stays 0 until reload runs. If reportStats runs before any reload, the reported duration
     * equals the current epoch time in milliseconds.
     */
    private var startTimeMillis = 0L
    /**
     * Only ever incremented, so it counts every reportStats call over the object's lifetime,
     * including calls that return early.
     */
    private var attemptCount = 0
    private var listener: AttributionListener? = null
    private var started = false

    init {
        val attributionProvider = AttributionTracker.AttributionServiceProvider
        val coreProvider = AttributionTracker.CoreServiceProvider
        // Kotlin's lazy with a function object runs coreProvider.invoke() once, synchronized, the
        // first time contextLazy.value is read.
        contextLazy = lazy(coreProvider)
        sdkVersion = "60004".toInt()
    }

    /**
     * Returns the cached channel. Only when it is null or blank is it reread from
     * ChannelAttributionSetting, using a key spliced from two slices of the literal. If the store
     * also holds a blank value, every call reads the store again.
     */
    override fun getKey(): String? {
        val channelVal = channel
        if (channelVal == null || StringUtils.isBlank(channelVal)) {
            val keyHead = "chava_channel_keyko".substring(0, 17)
            channel = ChannelAttributionSetting.instance.getString(
                "chava_channel_keyko".substring(17, 19).plus(keyHead),
                ""
            )
        }
        return channel
    }

    override fun getVersion(): Int = sdkVersion

    /**
     * startTimeMillis must be set before the coroutine launches, because reportStats measures its
     * duration field from this moment.
     */
    override fun reload() {
        startTimeMillis = System.currentTimeMillis()
        BackgroundScope.launch {
            val tracker = Tracker.getInstance()
            // The hub wraps this tracker and is handed to the request job, so results of the
            // queued request are routed back through this object.
            val attributionListener = RoomListenerHub(this@AttributionTracker, 2)
            val module = tracker as Tracker
            // The log call and the b2 call run while holding the monitor of the tracker's g field.
            synchronized(module.g) {
                val classLogger = app.tracking3.Tracker.descriptor
                val message: String = "st called API: Request AttributionHo".substring(0, 34)
                DiagnosticLogger.logInfo(
                    classLogger,
                    "st called API: Request AttributionHo".substring(34, 36).plus(message)
                )
                module.b2(AttributionRequestJob(attributionListener))
            }
            val trackerInstance = Tracker.getInstance()
            // This is the first point where contextLazy is forced. A failure inside
            // CoreServiceProvider surfaces here as an IllegalStateException inside the coroutine.
            val context = contextLazy.value as Context
            val appKey = JointConfig.JointConfigLoader.load().getAppKey()
            (trackerInstance as Tracker).eq(context, appKey)
        }
    }

    /**
     * The stored channel is read before any parsing, so the telemetry event carries the previously
     * persisted value next to the newly derived one.
     */
    fun reportStats() {
        val configChannel = ChannelAttributionSetting.instance.getString(
            StringDecoder.decode("chava_channel_keyko"),
            StringDecoder.decode("")
        )

        val attributionInfo = attribution
        attemptCount += 1
        // Blank or null attribution skips all parsing. Only the telemetry event is sent, with the
        // cached or empty values.
        if (attributionInfo != null && !StringUtils.isBlank(attributionInfo)) {
            try {
                val json = JSONObject(attributionInfo)
                val attributionFlag = json.optString(
                    StringDecoder.decode("tributionat"),
                    StringDecoder.decode("")
                )
                // Channel parsing runs only when the flag field differs from the decoded constant.
                // A JSON object without the field yields an empty string from optString, which
                // enters this branch.
                if (attributionFlag != StringDecoder.decode("lsefa")) {
                    // A stale attribution returns before any telemetry is sent. attemptCount has
                    // already been incremented, so the skipped call is still counted by the next
                    // report.
                    if (!isAttributionFresh(json)) {
                        return
                    }

                    // The campaign field falls back to the campaign id field. Whichever is found
                    // becomes the channel, even when both are blank.
                    var campaign = json.optString("ca".plus("mpaign"))
                    if (StringUtils.isBlank(campaign)) {
                        campaign = json.optString("ca".plus("mpaign_id"))
                    }
                    channel = campaign

                    var sub: String
                    // Branches are tested in order and the first match chooses how the sub-channel
                    // is extracted. The last condition compares the network field with a fixed
                    // literal instead of the channel.
                    if (StringMatcher.matches(campaign, StringDecoder.decode("kTok_AdsTi"), false)) {
                        sub = findCampaignNameFallback(json)
                    } else if (StringMatcher.matches(channel, StringDecoder.decode("apchat_AdsSn"), false)) {
                        sub = json.optString("ca".plus("mpaign_name"))
                        if (StringUtils.isBlank(sub)) {
                            sub = findSubCampaignName(json)
                        }
                    } else if (StringMatcher.matches(channel, StringDecoder.decode("cebook_AdsFa"), false)) {
                        sub = json.optString("ca".plus("mpaign_group_name"))
                        if (StringUtils.isBlank(sub)) {
                            sub = findSubCampaignName(json)
                        }
                    } else if (StringMatcher.matches(
                            channel,
                            StringDecoder.decode("_Conversion_APIFB"),
                            false
                        )
                    ) {
                        sub = findCampaignName(json)
                    } else if (json.optString("ne".plus("twork"))
                        == "Facebook Conversion API - Android"
                    ) {
                        sub = findCampaignName(json)
                    } else {
                        sub = findSubCampaignName(json)
                    }
                    subChannel = sub

                    // sendAttribution persists and notifies only when the derived channel is
                    // non-blank. A blank campaign leaves the stored values untouched.
                    val currentChannel = channel
                    if (currentChannel != null && !StringUtils.isBlank(currentChannel)) {
                        sendAttribution(attribution, channel, subChannel)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val eventName = StringDecoder.decode("rse_kochavapa")
        // Every null field is replaced by the decoded empty constant, so all six parameters are
        // present. For example, with reload at 1000 ms and this call at 4500 ms, the duration
        // parameter is "3500".
        val dataMap = hashMapOf(
            Pair(
                StringDecoder.decode("ferrerre"),
                attribution ?: StringDecoder.decode("")
            ),
            Pair(
                StringDecoder.decode("annelch"),
                channel ?: StringDecoder.decode("")
            ),
            Pair(
                StringDecoder.decode("b_channelsu"),
                subChannel ?: StringDecoder.decode("")
            ),
            Pair(
                StringDecoder.decode("d_channelol"),
                configChannel ?: StringDecoder.decode("")
            ),
            Pair(
                StringDecoder.decode("date_countup"),
                attemptCount.toString()
            ),
            Pair(
                StringDecoder.decode("rationdu"),
                (System.currentTimeMillis() - startTimeMillis).toString()
            )
        )
        TelemetryBridge.instance.d(
            StringDecoder.decode("portHelperRe"),
            StringDecoder.decode("tion: ac")
                .plus(eventName)
                .plus(StringDecoder.decode("params: , "))
                .plus(dataMap)
        )
        // A new event is created per call. Parameters must be attached before send.
        val event = ServiceLocator.getService(SingleResourceFactory::class.java)
            .create(eventName)
        event.withParams(dataMap)
        event.send()
    }

    /**
     * The listener is stored before the check, so a report triggered here can reach it through
     * sendAttribution. The check reads only the in-memory attribution field, not the stored value
     * that getTag would load.
     */
    override fun registerListener(callback: AttributionListener) {
        listener = callback
        started = true
        val attr = attribution
        if (attr != null && !StringUtils.isBlank(attr)) {
            BackgroundScope.launch { reportStats() }
        }
    }

    override fun getStorage(): StorageEntry = this

    /**
     * This getter lazily loads attribution the same way getKey loads channel. It is the only shown
     * method that fills attribution from storage.
     */
    override fun getTag(): String? {
        val attr = attribution
        if (attr == null || StringUtils.isBlank(attr)) {
            val keyHead = "chava_attribution_keyko".substring(0, 21)
            attribution = ChannelAttributionSetting.instance
                .getString("chava_attribution_keyko".substring(21, 23).plus(keyHead), "")
        }
        return attribution
    }

    /**
     * This getter lazily loads the sub-channel the same way, rereading the store while the cached
     * value is blank.
     */
    override fun getValue(): String? {
        val sub = subChannel
        if (sub == null || StringUtils.isBlank(sub)) {
            val keyHead = "chava_sub_channel_keyko".substring(0, 21)
            subChannel = ChannelAttributionSetting.instance
                .getString("chava_sub_channel_keyko".substring(21, 23).plus(keyHead), "")
        }
        return subChannel
    }

    /**
     * A null attribution or channel makes the whole method a no-op. A null subChannel is sent as
     * the decoded empty constant but is passed to put as null.
     */
    fun sendAttribution(attribution: String?, channel: String?, subChannel: String?) {
        if (attribution != null && channel != null) {
            val eventName = StringDecoder.decode("a_kochavach")
            val dataMap = hashMapOf(
                Pair(StringDecoder.decode("ferrerre"), attribution),
                Pair(StringDecoder.decode("tac"), StringDecoder.decode("spatchdi")),
                Pair(
                    StringDecoder.decode("b_channelsu"),
                    subChannel ?: StringDecoder.decode("")
                ),
                Pair(StringDecoder.decode("annelch"), channel)
            )
            TelemetryBridge.instance.d(
                StringDecoder.decode("portHelperRe"),
                StringDecoder.decode("tion: ac")
                    .plus(eventName)
                    .plus(StringDecoder.decode("params: , "))
                    .plus(dataMap)
            )
            val event = ServiceLocator.getService(SingleResourceFactory::class.java)
                .create(eventName)
            event.withParams(dataMap)
            event.send()

            // put receives the value first and the key second. These writes are what getKey,
            // getTag and getValue later read back.
            val attrSetting = ChannelAttributionSetting.instance
            attrSetting.put(attribution, StringDecoder.decode("chava_attribution_keyko"))
            attrSetting.put(channel, StringDecoder.decode("chava_channel_keyko"))
            attrSetting.put(subChannel, StringDecoder.decode("chava_sub_channel_keyko"))
            // The listener fires only for non-blank attribution and only after registerListener
            // has set it. Otherwise the data is persisted silently.
            if (!StringUtils.isBlank(attribution)) {
                val callback = listener
                if (callback != null) {
                    callback.onAttributionReady(this)
                }
            }
        }
    }

    companion object {

        /**
         * Reads the field whose key is spliced from two slices of the literal. If that field is
         * blank, it falls back to findSubCampaignName.
         */
        fun findCampaignName(json: JSONObject): String {
            val keyHead = "rtner_campaign_namepa".substring(0, 19)
            var string = json.optString("rtner_campaign_namepa".substring(19, 21).plus(keyHead))
            if (StringUtils.isBlank(string)) {
                string = findSubCampaignName(json)
            }
            return string
        }

        /**
         * Checks two top-level fields in order, then parses a nested JSON string and checks the
         * same two keys inside it. It returns an empty string when all of these are blank or when
         * the nested string is not valid JSON.
         */
        fun findCampaignNameFallback(json: JSONObject): String {
            var string = json.optString(StringDecoder.decode("rtner_campaign_namepa"))
            if (!StringUtils.isBlank(string)) {
                return string
            }
            string = json.optString(StringDecoder.decode("mpaign_nameca"))
            if (!StringUtils.isBlank(string)) {
                return string
            }
            string = json.optString(StringDecoder.decode("ta_datame"))
            if (!StringUtils.isBlank(string)) {
                try {
                    val jSONObject = JSONObject(string)
                    string = jSONObject.optString(StringDecoder.decode("rtner_campaign_namepa"))
                    if (!StringUtils.isBlank(string)) {
                        return string
                    }
                    string = jSONObject.optString(StringDecoder.decode("mpaign_nameca"))
                    if (!StringUtils.isBlank(string)) {
                        return string
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            return ""
        }

        /**
         * Reads one field and falls back to a second. A non-blank value is parsed as JSON and a
         * name field is read from it. If parsing fails, the raw field text is returned unchanged,
         * because string is reassigned only after a successful parse.
         */
        fun findSubCampaignName(json: JSONObject): String {
            var string = json.optString(StringDecoder.decode("tesi"))
            if (StringUtils.isBlank(string)) {
                string = json.optString(StringDecoder.decode("te_idsi"))
            }
            return if (StringUtils.isBlank(string)) {
                StringDecoder.decode("")
            } else {
                try {
                    val jSONObject = JSONObject(string)
                    string = jSONObject.optString(StringDecoder.decode("mpaign_nameca"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                string
            }
        }

        /**
         * Returns false when the attribution timestamp is more than two days old;
         * the check only runs when [JointConfig.isDebug] is set.
         */
        fun isAttributionFresh(json: JSONObject): Boolean {
            var attTsSec: Long = 0
            if (!JointConfig.JointConfigLoader.load().isDebug()) {
                return true
            }
            // The top-level timestamp, in seconds, is used first. Only when it is missing or not
            // positive is the nested object's timestamp tried.
            attTsSec = json.optLong(StringDecoder.decode("mestampti"), 0)
            if (attTsSec <= 0) {
                val firstOpen = json.optJSONObject(StringDecoder.decode("stallin"))
                if (firstOpen != null) {
                    attTsSec = firstOpen.optLong(StringDecoder.decode("mestampti"), 0)
                }
            }
            // If neither timestamp exists, attTsSec stays 0 and delta equals the current epoch
            // time, which far exceeds the threshold, so the attribution is treated as expired.
            val adTsMs = attTsSec * 1000
            val delta = System.currentTimeMillis() - adTsMs
            // 172.8e6 ms is 48 hours.
            if (delta > 172.8e6) {
                ServiceLocator.report(
                    StringDecoder.decode("chava_expiredko"),
                    StringDecoder.decode("tributionat"),
                    json.toString()
                )
                return false
            } else if (delta < 0) {
                ServiceLocator.report(
                    StringDecoder.decode("chava_time_errorko"),
                    StringDecoder.decode("tributionat"),
                    json.toString()
                )
            }
            return true
        }
    }

    /**
     * Resolves the ApplicationHost from RalraTia's service cache or route table and returns its
     * application object. That object is the value contextLazy yields.
     */
    object CoreServiceProvider : Function0<Any> {
        override fun invoke(): Any {
            val serviceTag = "__".plus("app_joint_default")
            val coreLibraryImpl: ApplicationHost? = try {
                val ralraTia = RalraTia.RalraTiaHolder.instance
                val typeMap = ralraTia.getServiceCache()
                // Looks in the RalraTia cache first. On a miss it reflectively instantiates the
                // registered class and caches it, so later calls reuse one instance.
                var cachedService = typeMap?.get(ApplicationHost::class.java, serviceTag) as? ApplicationHost
                if (cachedService == null) {
                    cachedService = (ralraTia.getServiceRoutes().get(ApplicationHost::class.java, serviceTag) as Class<*>?)
                        ?.newInstance() as? ApplicationHost
                    cachedService?.let { impl ->
                        ralraTia.getServiceCache()?.put(ApplicationHost::class.java, serviceTag, impl)
                    }
                }
                cachedService
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            // checkNotNull throws IllegalStateException with the assembled message when no
            // implementation was found.
            checkNotNull(coreLibraryImpl) {
                "Ne".plus("ed impl ").plus(ApplicationHost::class.java.simpleName)
                    .plus(" i").plus("nterface")
            }
            return coreLibraryImpl.getApplication()
        }
    }

    /**
     * Mirrors CoreServiceProvider for Logger, using the same cache-then-route lookup. It returns
     * the Logger instance itself rather than a value obtained from it.
     */
    object AttributionServiceProvider : Function0<Any> {
        override fun invoke(): Any {
            val tagHead = "app_joint_default__".substring(0, 17)
            val serviceTag = "app_joint_default__".substring(17, 19).plus(tagHead)
            val coreLibraryImpl: Logger? = try {
                val ralraTia = RalraTia.RalraTiaHolder.instance
                val typeMap = ralraTia.getServiceCache()
                var cachedService = typeMap?.get(Logger::class.java, serviceTag) as? Logger
                if (cachedService == null) {
                    cachedService = (ralraTia.getServiceRoutes().get(Logger::class.java, serviceTag) as Class<*>?)
                        ?.newInstance() as? Logger
                    cachedService?.let { impl ->
                        ralraTia.getServiceCache()?.put(Logger::class.java, serviceTag, impl)
                    }
                }
                cachedService
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            // As in CoreServiceProvider, a missing Logger implementation ends in an
            // IllegalStateException instead of a null return.
            checkNotNull(coreLibraryImpl) {
                "ed impl Ne".substring(8, 10).plus("ed impl Ne".substring(0, 8))
                    .plus(Logger::class.java.simpleName)
                    .plus("nterface i".substring(8, 10)).plus("nterface i".substring(0, 8))
            }
            return coreLibraryImpl
        }
    }

}
