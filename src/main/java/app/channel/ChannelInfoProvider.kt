/*
 * Supplies a channel attribution read from the installed APK file, both as a raw string handed to
 * the base class and as a JSON map queried by one key. The constructor restores a previously
 * stored string, so attribution can exist before any file read. refresh reads the APK again,
 * persists the result and notifies the listener, while getProviderName parses the same data into
 * infoMap. apkInfo is the state shared between the two. The logger and application context are
 * resolved through RalraTia on first use.
 */
package app.channel

import android.text.TextUtils
import app.codec.ImageResourceAdapter
import app.attribution3.AttributionBase
import app.attribution3.JsonAttribution
import app.charmap.ApplicationHost
import app.charmap.Logger
import app.files.SystemUtils
import app.joint2.ConfigProvider2
import app.adid2.ChannelAttributionSetting
import app.storage2.StorageEntry
import app.strings.StringDecoder
import app.util3.AppUtils
import com.jalsazo.lib.ralratia.RalraTia
import java.io.File

class ChannelInfoProvider : AttributionBase(), ConfigProvider2 {

    /**
     * Counts completed read attempts in getProviderName; it is never reset, so after three
     * attempts this instance stops reading the file there.
     */
    private var retryCount = 0
    /**
     * Parsed form of apkInfo; once it is non-empty, later getProviderName calls answer from it
     * without touching the file.
     */
    private var infoMap: HashMap<String, String>? = null
    private var apkInfo: String? = null

    // Resolves the Logger implementation registered with RalraTia
    private val logger by lazy {
        // The lookup checks the RalraTia service cache first, then instantiates the routed class
        // and caches it so later lookups share one instance; if nothing resolves, the throw leaves
        // the lazy uninitialised, so the next access tries again.
        val name = "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17)
        var resolved: Logger? = null
        try {
            val joint = RalraTia.RalraTiaHolder.instance
            var impl = joint.getServiceCache()?.get(Logger::class.java, name) as? Logger
            if (impl == null) {
                val implClass = joint.getServiceRoutes().get(Logger::class.java, name) as Class<*>?
                impl = implClass?.newInstance() as? Logger
                if (impl != null) {
                    joint.getServiceCache()?.put(Logger::class.java, name, impl)
                }
            }
            resolved = impl
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        resolved ?: throw IllegalStateException(
            "ed impl Ne".substring(8, 10) + "ed impl Ne".substring(0, 8) + Logger::class.java.simpleName +
                "nterface i".substring(8, 10) + "nterface i".substring(0, 8)
        )
    }

    // Resolves the ApplicationHost implementation registered with RalraTia
    private val context by lazy {
        // Same cache-then-route lookup as the logger, but the value kept is the host's
        // Application, whose applicationInfo.sourceDir locates the APK.
        val name = "__" + "app_joint_default"
        var resolved: ApplicationHost? = null
        try {
            val joint = RalraTia.RalraTiaHolder.instance
            var impl = joint.getServiceCache()?.get(ApplicationHost::class.java, name) as? ApplicationHost
            if (impl == null) {
                val implClass = joint.getServiceRoutes().get(ApplicationHost::class.java, name) as Class<*>?
                impl = implClass?.newInstance() as? ApplicationHost
                if (impl != null) {
                    joint.getServiceCache()?.put(ApplicationHost::class.java, name, impl)
                }
            }
            resolved = impl
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (resolved ?: throw IllegalStateException(
            "Ne" + "ed impl " + ApplicationHost::class.java.simpleName + " i" + "nterface"
        )).getApplication()
    }

    init {
        val cached = ChannelAttributionSetting.instance.getString(
            "y_v2_intact_infoke".substring(16, 18) + "y_v2_intact_infoke".substring(0, 16),
            ""
        )
        if (!cached.isNullOrBlank()) {
            updateAttribution(cached)
        }
    }

    override fun refresh() {
        var path: String? = null
        try {
            // A failure to get applicationInfo is swallowed and treated like a missing path, so
            // refresh then does nothing.
            path = context.applicationInfo?.sourceDir
        } catch (_: Throwable) {
        }
        if (path.isNullOrBlank()) return
        val apkFile = File(path)
        if (!apkFile.exists()) return
        val extra = SystemUtils.readApkChannel(apkFile)
        // A null or empty channel read changes nothing: no persistence, no attribution update and
        // no listener call.
        if (extra != null && extra.isNotEmpty()) {
            apkInfo = extra
            ChannelAttributionSetting.instance.put(apkInfo, StringDecoder.decodeS("y_v2_intact_infoke"))
            logger.d(StringDecoder.decodeS("lleImplWa"), StringDecoder.decodeS("ve V2 extraInfo = Sa") + extra)
            updateAttribution(extra)
            listener?.onAttributionReady(attribution)
        }
    }

    override fun reload() {
    }

    /**
     * The base class's hook for turning a raw string into a StorageEntry; this provider treats the
     * text as JSON.
     */
    override fun parseAttribution(raw: String): StorageEntry {
        return JsonAttribution(raw)
    }

    override fun getProviderName(): String? {
        // Only a read of an existing APK file (or a failure during it) counts as an attempt; at most three attempts
        run attempt@{
            try {
                if (retryCount >= 3) return@attempt
                if (!infoMap.isNullOrEmpty()) return@attempt
                var apkPath: String? = null
                try {
                    apkPath = context.applicationInfo?.sourceDir
                } catch (_: Throwable) {
                }
                if (apkPath.isNullOrBlank()) return@attempt
                val apkFile = File(apkPath)
                if (!apkFile.exists()) return@attempt
                // apkInfo is overwritten even with null, and that still counts as an attempt:
                // three null reads leave infoMap null for good, although refresh can still set
                // apkInfo for the fallback below.
                apkInfo = SystemUtils.readApkChannel(apkFile)
                logger.i(StringDecoder.decodeS("lleImplWa"), StringDecoder.decodeS("lleInfo=wa") + apkInfo)
                val info = apkInfo
                if (info != null) {
                    infoMap = AppUtils.parseJsonMap(info, ImageResourceAdapter())
                    logger.i(StringDecoder.decodeS("lleImplWa"), StringDecoder.decodeS("lleInfoMap=wa") + infoMap)
                }
            } catch (e: Exception) {
                logger.e("Wa" + "lleImpl", "ge" + "tWalleInfo e=" + e)
            }
            retryCount++
        }
        // Fallback parse of whatever apkInfo holds, for instance text set by refresh after the
        // three attempts are used up, or a read whose parse gave an empty map.
        if ((infoMap == null || infoMap!!.isEmpty()) && !TextUtils.isEmpty(apkInfo)) {
            infoMap = AppUtils.parseJsonMap(apkInfo!!, ImageResourceAdapter())
        }
        // Null when no map exists or the key is absent.
        return infoMap?.get("ickidcl".substring(5, 7) + "ickidcl".substring(0, 5))
    }
}
