/*
 * Keeps the app's install, channel and device-identity values in RegionFlag.MMAP_KEYS, with
 * in-memory caches in front, and serves them through the RecordInfo getters. recordDid merges a
 * DeviceInfo2 into storage and sends a telemetry event when the device id changes.
 * reportActivation takes a channel entry from pickValidChannel, saves its fields through the
 * companion save methods, and reports the old and new values once per distinct label. Instances
 * come from ActivationInfoLocator, the Context lazily from BridgeFactory, and logging from
 * DefaultJointHolder.
 */
package app.activation

import android.content.Context
import app.adid2.AdIdFetchThread
import app.charmap.RecordInfo
import app.charmap.SingleResourceFactory
import app.codec.StringDecoder
import app.core4.AppContext
import app.device.AppInfo
import app.device2.DeviceInfo2
import app.flags.StringAppender
import app.joint.JointConfig
import app.locale.CountryResolver
import app.locale.RegionFlag
import com.jalsazo.lib.ralratia.ServiceLocator
import app.storage2.StorageEntry
import app.strings.StringUtils
import app.telemetry.TelemetryBridge
import app.telemetry.TelemetryClient
import app.text.TextHelper
import com.jalsazo.lib.ralratia.RalraTia
import registry.SharedRegistry
import java.util.UUID

/**
 * Responsible for reading/writing install, channel and identity data.
 */
class ActivationInfo : RecordInfo {

    /**
     * Last DeviceInfo2 accepted by recordDid. It is set only when the entity's device id differs
     * from the stored one, and getSubtitle reads it before storage.
     */
    var didEntity: DeviceInfo2? = null

    /**
     * Reads only the in-memory entity and never storage, so it returns an empty string until
     * recordDid has accepted an entity.
     */
    fun getDidValue(): String {
        return didEntity?.deviceId ?: ""
    }

    /** Cached device key */
    var cachedDeviceKey: String? = null

    /** Cached uuid */
    var cachedUuid: String? = null

    /** Cached version label */
    var cachedVersionLabel: String? = null

    /**
     * Cached open time
     */
    var cachedOpenTime = -1L

    /**
     * Merges the entity field by field. Device id, AB slot, generation time and install time are
     * each written only when set (non-blank or above zero) and different from the current value,
     * so replaying the same entity writes nothing. A null entity is ignored.
     */
    fun recordDid(entity: DeviceInfo2?) {
        if (entity == null) return

        DefaultJointHolder.getJoint().d(
            StringDecoder.decode("tivationDataReaderAc"),
            StringDecoder.decode("tDidEntity: did: se") + entity.deviceId +
                    StringDecoder.decode("abslot: , ") + entity.abSlot +
                    StringDecoder.decode("genTime: , ") + entity.genTime
        )
        // getSubtitle already prefers didEntity, so resending the id held in memory does not count
        // as a change.
        val cachedDid = getSubtitle()
        if (!entity.deviceId.isBlank() && entity.deviceId != cachedDid) {
            val eventName = StringDecoder.decode("fresh_didre")
            val localStore = RegionFlag.MMAP_KEYS
            // All four parameters are read before didEntity and storage are updated below, so the
            // event describes the state before this change.
            val paramsMap = hashMapOf(
                Pair(StringDecoder.decode(""), cachedDid),
                Pair(StringDecoder.decode(""), entity.deviceId),
                Pair(StringDecoder.decode("moryme"), getDidValue()),
                Pair(
                    StringDecoder.decode(""),
                    localStore.getString(StringDecoder.decode("tertain_sns_diden"), null).toString()
                )
            )
            TelemetryBridge.instance
                .d(StringDecoder.decode("portHelperRe"), StringDecoder.decode("tion: ac") + eventName + StringDecoder.decode("params: , ") + paramsMap)
            // A new report is built for each call from the SingleResourceFactory service. Its
            // parameters are attached before send.
            val report = (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(eventName)
            report.withParams(paramsMap)
            report.send()
            // didEntity and the stored id are updated only after send returns, so an exception
            // from sending leaves the previous id in place.
            didEntity = entity
            localStore.put(entity.deviceId, StringDecoder.decode("tertain_sns_diden"))
        }

        val cachedSlot = getLink()

        // A blank slot is skipped, so an entity without a slot never erases a stored one.
        if (!entity.abSlot.isBlank() && entity.abSlot != cachedSlot) {
            RegionFlag.MMAP_KEYS.put(entity.abSlot, StringDecoder.decode("slotab"))
        }

        val local = RegionFlag.MMAP_KEYS
        val oldGen = local.getLong("" + "d_gen_time", -1L)
        // A genTime of zero or less counts as unset and never overwrites a stored value.
        if (entity.genTime > 0 && oldGen != entity.genTime) {
            local.put(entity.genTime, StringDecoder.decode("d_gen_timedi"))
        }

        // getLaunchTime gives -1 when nothing is stored, so the first positive install time is
        // written. For example, stored -1 and entity 1000 writes 1000; stored 1000 and entity 1000
        // is skipped.
        val oldInstall = getLaunchTime()
        if (entity.installTime > 0 && oldInstall != entity.installTime) {
            local.put(entity.installTime, StringDecoder.decode("sttimein"))
        }
    }

    /**
     * Synchronized, so two concurrent callers cannot both read the old stored info and report the
     * same change twice. Returns false when no entry is found, or when the entry's label equals
     * the stored info or the marker literal checked below. Otherwise it saves the entry and sends
     * one event.
     */
    @Synchronized
    fun reportActivation(eventName: String): Boolean {
        val part = pickValidChannel() ?: return false
        val localSnapshot = RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("stinfoin"), StringDecoder.decode(""))
        var carrierLabel = part.getValue()
        // A null or blank value becomes a fixed placeholder, so the comparison below always has a
        // non-empty label.
        if (carrierLabel == null || carrierLabel.isBlank()) {
            carrierLabel = "" + "KNOWN"
        }

        if (localSnapshot == carrierLabel || StringDecoder.decode("KNOWNUN") == carrierLabel) {
            return false
        }

        // The old channel and version are read before the saves below overwrite them, so the
        // report carries both old and new values.
        val installInfo = getId()
        val installWho = getWho().toString()

        // The next call compares against the label saved here, which keeps the report to one per
        // distinct label.
        saveInstallInfo(carrierLabel)

        var key = part.getKey()
        if (key == null || key.isBlank()) {
            key = "" + "KNOWN"
        }
        // Blank keys and tags also get the placeholder. For a blank value, saveChannel would write
        // its own marker instead.
        saveChannel(key)

        var subChannel = part.getTag()
        if (subChannel == null || subChannel.isBlank()) {
            subChannel = "" + "KNOWN"
        }
        saveSubChannel(subChannel)

        // saveWho ignores values of zero or less, so an entry without a version keeps the stored
        // one.
        saveWho(part.getVersion())

        // The report uses the raw key and tag, with an empty decoded fallback, rather than the
        // placeholders that were saved.
        val loggedChannel = part.getKey() ?: StringDecoder.decode("")
        val loggedSubChannel = part.getTag() ?: StringDecoder.decode("")

        val reportParams = hashMapOf(
            Pair(StringDecoder.decode("omfr"), eventName),
            Pair(StringDecoder.decode("annelch"), loggedChannel),
            Pair(StringDecoder.decode("b_channelsu"), loggedSubChannel),
            Pair(StringDecoder.decode(""), part.getVersion().toString()),
            Pair(StringDecoder.decode("d_channelol"), installInfo),
            Pair(StringDecoder.decode("d_whool"), installWho),
            Pair(StringDecoder.decode("stall_channelin"), getInstallChannel()),
            Pair(StringDecoder.decode("stall_whoin"), getStallWho().toString())
        )

        val freshEvent = StringDecoder.decode("fresh_channelre")
        TelemetryBridge.instance.d(StringDecoder.decode("portHelperRe"), StringDecoder.decode("tion: ac") + freshEvent + StringDecoder.decode("params: , ") + reportParams)
        val report = (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(freshEvent)
        report.withParams(reportParams)
        report.send()
        return true
    }

    /**
     * Synchronized read of the effective channel, combining the stored value with the channel from
     * JointConfig.
     */
    @Synchronized
    override fun getId(): String {
        val local = RegionFlag.MMAP_KEYS

        val loaded = local.getString(StringDecoder.decode("tertain_sns_chaen"), StringDecoder.decode(""))
        val apkChannel = JointConfig.JointConfigLoader.load().getChannel()

        // A stored channel wins when it is non-blank and not the marker. Otherwise the config
        // channel is used, unless that is blank. For example, stored blank with config "x" gives
        // "x". Stored blank with config blank gives the default literal. Stored marker with config
        // blank gives the marker.
        return if (loaded != null && !loaded.isBlank() && StringDecoder.decode("KNOWNUN") != loaded || apkChannel.isBlank()) {
            if (loaded == null || loaded.isBlank()) StringDecoder.decode("FAULTDE") else loaded
        } else {
            apkChannel
        }
    }

    /**
     * A blank cached value is not kept as final. The stored value is cached even when blank, so
     * storage is read again on every call until a non-blank value appears.
     */
    override fun getTitle(): String {
        synchronized(this) {
            val cached = cachedDeviceId
            if (cached != null && !cached.isBlank()) {
                return cached
            }

            val value = RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("idga"), StringDecoder.decode("")) ?: StringDecoder.decode("")

            cachedDeviceId = value
            return value
        }
    }

    /**
     * Falls back to the id that recordDid last stored, and to an empty string when neither exists.
     */
    override fun getSubtitle(): String {
        val entity = didEntity
        val local = entity?.deviceId
        if (local != null && !local.isBlank()) {
            return local
        }

        return RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("tertain_sns_diden"), StringDecoder.decode("")) ?: StringDecoder.decode("")
    }

    /**
     * Checks the cache, then storage, then fetches an id from AppInfo, caching and storing it. A
     * value found in storage is returned without filling cachedDeviceKey, so that path reads
     * storage on every call.
     */
    override fun getAuthor(): String {
        val cached = cachedDeviceKey
        if (cached != null && !cached.isBlank()) {
            return cached
        }

        val local = RegionFlag.MMAP_KEYS

        val stored = local.getString(StringDecoder.decode(""), StringDecoder.decode(""))
        if (stored != null && !stored.isBlank()) {
            return stored
        }

        // The first access to lazyContext runs BridgeFactory, which throws IllegalStateException
        // when no ApplicationHost resolves.
        val tempAdid = AppInfo.getDeviceId(lazyContext.value)
        cachedDeviceKey = tempAdid
        local.put(tempAdid, StringDecoder.decode(""))
        return tempAdid
    }

    /**
     * Follows the same cache, store, generate order as getAuthor, using a random UUID. The
     * instance lock keeps two first-time callers on this instance from generating and storing
     * different UUIDs.
     */
    override fun getSource(): String {
        synchronized(this) {
            val cached = cachedUuid
            if (cached != null && !cached.isBlank()) {
                return cached
            }

            val local = RegionFlag.MMAP_KEYS
            val stored = local.getString(StringDecoder.decode(""), StringDecoder.decode(""))

            if (stored != null && !stored.isBlank()) {
                return stored
            }

            val tempUuid = UUID.randomUUID().toString()
            cachedUuid = tempUuid
            local.put(tempUuid, StringDecoder.decode(""))
            return tempUuid
        }
    }

    /**
     * Only a positive cached value is returned directly. The -1 default is cached too, so storage
     * is read again on each call until a positive open time exists.
     */
    override fun getTimestamp(): Long {
        val cached = cachedOpenTime
        if (cached > 0) {
            return cached
        }

        // % binds tighter than -, so split is 5. The key is assembled from two substrings of the
        // literal below.
        val split = 7 - 2 % 7
        val suffix = "topenfs".substring(0, split)
        cachedOpenTime = RegionFlag.MMAP_KEYS.getLong("topenfs".substring(split, 7) + suffix, -1L)
        return cachedOpenTime
    }

    /**
     * This class only reads this key, never writes it. Returns an empty decoded string when
     * nothing is stored.
     */
    override fun getCoverUrl(): String? {
        val value = RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("countryip"), StringDecoder.decode(""))
        return value ?: StringDecoder.decode("")
    }

    /**
     * Reads the AB slot that recordDid writes. recordDid also uses it as the baseline for
     * detecting a change.
     */
    override fun getLink(): String? {
        return RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("slotab"), StringDecoder.decode(""))
            ?: StringDecoder.decode("")
    }

    /**
     * Returns the info saved by saveInstallInfo, or the marker literal when nothing is stored.
     */
    @Synchronized
    fun getStoredInfo(): String? {
        return RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("stinfoin"), StringDecoder.decode("KNOWNUN"))
            ?: StringDecoder.decode("KNOWNUN")
    }

    /**
     * Locks on CountryResolver.INSTANCE so concurrent first calls detect only once. A blank
     * detection result is cached but causes detection to run again on the next call.
     */
    override fun getCategory(): String? {
        val context = AppContext.application
        // The resolved country is cached on the resolver and computed once.
        return synchronized(CountryResolver.INSTANCE) {
            if (!CountryResolver.cachedCountry.isBlank()) {
                CountryResolver.cachedCountry
            } else {
                val detected = CountryResolver.detectCountry(context)
                CountryResolver.cachedCountry = detected
                detected
            }
        }
    }

    /**
     * Unsynchronized read-through cache that refreshState clears. A blank value is cached but read
     * again on the next call.
     */
    fun getVersionLabel(): String? {
        val cached = cachedVersionLabel
        if (cached != null && !cached.isBlank()) {
            return cached
        }

        val value = RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("stverla"), StringDecoder.decode("")) ?: StringDecoder.decode("")

        cachedVersionLabel = value
        return value
    }

    /**
     * Mirrors isInitialized, which nothing in this class sets.
     */
    override fun isEnabled(): Boolean = isInitialized

    var isInitialized = false

    /**
     * Set by InstallTracker when this launch runs another app version than the last one: the
     * open time is stamped again and the install channel counts as changed.
     */
    var pendingFlag = false

    /**
     * Returns the sub-channel saved by saveSubChannel, or the marker literal when nothing is
     * stored.
     */
    @Synchronized
    override fun getDescription(): String? {
        return RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("tertain_sns_suben"), StringDecoder.decode("KNOWNUN"))
            ?: StringDecoder.decode("KNOWNUN")
    }

    /**
     * Storage helpers used by reportActivation. Each save logs through DefaultJointHolder first,
     * so the first save triggers DefaultJointFactory, which throws if no Logger resolves.
     */
    companion object {
        fun saveInstallInfo(info: String) {
            DefaultJointHolder.getJoint().d(StringDecoder.decode("tivationDataReaderAc"), StringDecoder.decode("tInstallInfo: se") + info)
            // A blank value is logged but not stored, so the previous info stays.
            if (info.isBlank()) return
            RegionFlag.MMAP_KEYS.put(info, StringDecoder.decode("stinfoin"))
        }

        fun saveChannel(channel: String) {
            DefaultJointHolder.getJoint().d(StringDecoder.decode("tivationDataReaderAc"), StringDecoder.decode("tChannel: se") + channel)
            val key = StringDecoder.decode("tertain_sns_chaen")
            // Unlike the other saves, a blank channel is not skipped: the marker literal is
            // written instead, and getId treats that marker as absent.
            RegionFlag.MMAP_KEYS.put(
                if (channel.isBlank()) StringDecoder.decode("KNOWNUN") else channel,
                key
            )
        }

        fun saveSubChannel(subChannel: String) {
            DefaultJointHolder.getJoint().d(StringDecoder.decode("tivationDataReaderAc"), StringDecoder.decode("tSubChannel: se") + subChannel)
            if (subChannel.isBlank()) return
            RegionFlag.MMAP_KEYS.put(subChannel, StringDecoder.decode("tertain_sns_suben"))
        }

        /**
         * Returns the stored version number, or 0 when absent.
         */
        fun getWho(): Int {
            val suffix = ""
            return RegionFlag.MMAP_KEYS.getInt("" + suffix, 0)
        }

        fun saveWho(who: Int) {
            DefaultJointHolder.getJoint().d(StringDecoder.decode("tivationDataReaderAc"), StringDecoder.decode("tWho: se") + who)
            // Versions of zero or less are not stored.
            if (who <= 0) return
            RegionFlag.MMAP_KEYS.put(who, StringDecoder.decode(""))
        }

        /**
         * The key is built from two substrings of the literal. Returns 0 when nothing is stored.
         */
        fun getStallWho(): Int {
            val suffix = "stall_whoin".substring(0, 9)
            return RegionFlag.MMAP_KEYS.getInt("stall_whoin".substring(9, 11) + suffix, 0)
        }

        fun getInstallChannel(): String {
            return RegionFlag.MMAP_KEYS.getString(StringDecoder.decode("tivation_install_channelac"), StringDecoder.decode("")) ?: StringDecoder.decode("")
        }

        /**
         * Returns -1 when no install time is stored, which recordDid treats as different from any
         * positive time.
         */
        fun getLaunchTime(): Long {
            val suffix = "sttimein".substring(0, 6)
            return RegionFlag.MMAP_KEYS.getLong("sttimein".substring(6, 8) + suffix, -1L)
        }

        /**
         * Tries the registry sources in a fixed order and returns the first entry that
         * TelemetryClient.validInfo accepts. Tracker and reporter are accepted as soon as they are
         * valid. Adapter, listener, cache, fetcher and sink also need a non-blank key. Logger is
         * the last resort and is returned as is; if it is null, reportActivation returns false.
         */
        fun pickValidChannel(): StorageEntry? {
            val repo = SharedRegistry.instance.value.registryLazy.value
            val v1 = TelemetryClient.validInfo(repo.tracker)
            if (v1 != null) return v1

            var selected = TelemetryClient.validInfo(repo.adapter)
            if (selected != null) {
                val key = selected.getKey()
                if (key != null && !key.isBlank()) return selected
            }

            selected = TelemetryClient.validInfo(repo.listener)
            if (selected != null) {
                val key = selected.getKey()
                if (key != null && !key.isBlank()) return selected
            }

            selected = TelemetryClient.validInfo(repo.cache)
            if (selected != null) {
                val key = selected.getKey()
                if (key != null && !key.isBlank()) return selected
            }

            selected = TelemetryClient.validInfo(repo.fetcher)
            if (selected != null) {
                val key = selected.getKey()
                if (key != null && !key.isBlank()) return selected
            }

            selected = TelemetryClient.validInfo(repo.reporter)
            if (selected != null) return selected

            selected = TelemetryClient.validInfo(repo.sink)
            if (selected != null) {
                val key = selected.getKey()
                if (key != null && !key.isBlank()) return selected
            }

            return TelemetryClient.validInfo(repo.logger)
        }
    }

    /**
     * Target of forwardingCallback. Events that arrive while it is null are dropped.
     */
    var callback: AdIdFetchThread.AdIdCallback? = null

    /**
     * Forwards callbacks to [callback] when it is set.
     */
    val forwardingCallback: AdIdFetchThread.AdIdCallback = object : AdIdFetchThread.AdIdCallback {
        override fun onAdIdResolved(adid: String?) {
            // Reads callback on every event, so replacing it takes effect from the next event.
            callback?.onAdIdResolved(adid)
        }

        override fun onCompleted() {
            callback?.onCompleted()
        }
    }

    /**
     * Cache behind getTitle, exposed to Java as a plain field.
     */
    @JvmField var cachedDeviceId: String? = null

    /**
     * Cleared by refreshState and not read anywhere in this class.
     */
    var cachedChannel: String? = ""

    /**
     * Drops the cached version label and current version, so that the next reads take them from
     * storage again.
     */
    fun refreshState() {
        cachedVersionLabel = null
        cachedChannel = null
    }

    /**
     * Initialized on first access through BridgeFactory. If the factory throws, the exception
     * reaches the caller and the next access tries again.
     */
    val lazyContext: Lazy<Context> = lazy(BridgeFactory)

    /**
     * Returns the RecordInfo cached under the joint key. If none is cached, it instantiates the
     * class registered in the service routes and caches that instance. Lookup errors are printed
     * and treated as absent, which leads to the IllegalStateException below.
     */
    object ActivationInfoLocator {
        fun locate(): ActivationInfo {
            val fullKey = "app_joint_default__"
            val head = fullKey.substring(0, 17)
            // Moves the two trailing underscores to the front, giving the same key that
            // BridgeFactory builds.
            val jointKey = fullKey.substring(17, 19) + head

            val infoImplVal = try {
                val holder = RalraTia.RalraTiaHolder.instance
                val cfg = holder.getServiceCache()
                val existing = cfg?.get(RecordInfo::class.java, jointKey)
                val result = if (existing is RecordInfo) existing else null

                if (result == null) {
                    // newInstance needs an accessible no-argument constructor. Any exception it
                    // raises lands in the catch below.
                    val impl = holder.getServiceRoutes().get(RecordInfo::class.java, jointKey) as Class<*>?
                    val created = impl?.newInstance()
                    val resolved = if (created is RecordInfo) created else null
                    if (resolved != null) {
                        val cfgObj = holder.getServiceCache()
                        // Caching the new instance makes later calls return this same object.
                        cfgObj?.put(RecordInfo::class.java, jointKey, resolved)
                    }
                    resolved
                } else {
                    result
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            if (infoImplVal == null) {
                val builder = StringBuilder()
                StringAppender.appendPart("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder)
                val message = StringUtils.appendTail(
                    "nterface i", 8, 10,
                    TextHelper.appendClassName(RecordInfo::class.java, builder, "nterface i", 0, 8).toString(), builder
                )
                throw IllegalStateException(message.toString())
            }

            // The unchecked cast throws ClassCastException if the registered RecordInfo is not an
            // ActivationInfo.
            return infoImplVal as ActivationInfo
        }
    }
}
