/*
 * Builds a map of device, app and network parameters for outgoing requests. fillParams writes the
 * stable values into the shared params map, counting the keys it writes in entryCount. buildParams
 * reruns that fill on at most three calls while the map holds fewer than 12 keys, then returns a
 * copy with per-call values added: a random UUID, the network type and fields from the RecordInfo
 * service. collectInfo layers host, server, key and header values from the config's ConfigSource
 * on top when one is set. config must be assigned before the first build, because fillParams
 * dereferences it with !!.
 */
package app.device4

import android.content.Context
import android.os.Build
import app.charmap.ApplicationHost
import app.charmap.RecordInfo
import app.codec.StringDecoder
import app.config5.AppConfig
import app.config5.ConfigSource
import app.device.AppInfo
import app.device.HuaweiPlatform
import app.device.LocaleUtils
import app.device.NetworkTypeDetector
import app.files.SystemUtils
import com.jalsazo.lib.ralratia.RalraTia
import java.util.UUID
import kotlin.math.absoluteValue

object DeviceInfo2 {
    /**
     * Resolves the Context on first getContext call; if ContextLoader throws, the exception
     * reaches that caller.
     */
    private val contextLazy = lazy(ContextLoader)

    /**
     * NetworkLoader turns a failed lookup into null, and this lazy then keeps that null, so later
     * getNetwork calls do not look up again.
     */
    private val networkLazy =
        lazy(NetworkLoader)

    /**
     * Reset to 0 at the start of each fillParams run and raised once per step; the platform step
     * counts once even when it writes two keys.
     */
    @JvmField
    var entryCount = 0

    /**
     * -1 means no bucket has been derived yet; once set it persists across later fills.
     */
    private var bucket = -1

    /**
     * Shared base map written only by fillParams; callers get copies from buildParams, so per-call
     * keys never land here.
     */
    val params = HashMap<String, String?>()

    @JvmField
    var ready = false
    /**
     * Counts fillParams runs so the base map is refilled at most three times.
     */
    private var retryCount = 0
    @JvmField
    var config: AppConfig? = null

    @JvmStatic
    fun requireConfig(): AppConfig {
        return config ?: error(
            "ed Call NetworkManager initNetwork firstNe".substring(40, 42) +
                "ed Call NetworkManager initNetwork firstNe".substring(0, 40)
        )
    }


    fun getContext(): Context = contextLazy.value

    fun getNetwork(): RecordInfo? = networkLazy.value

    @JvmStatic
    fun collectInfo(): HashMap<String, String?> {

        // Any missing piece (no config, no tokenProvider, or a provider that is not a
        // ConfigSource) falls back to the plain buildParams result.
        val param = config
        param ?: return buildParams()

        param.tokenProvider ?: return buildParams()

        val provider: ConfigSource? = param.tokenProvider
        if (provider is ConfigSource) {
            // clear runs before the values are read and refresh after; headers are merged last, so
            // they overwrite any key set above with the same name.
            provider.clear()

            val params = buildParams()
            val host = provider.getHost()
            if (!host.isNullOrBlank()) {
                params["anal".substring(2, 4) + "anal".substring(0, 2)] = host
            }
            val server = provider.getServerUrl()
            if (!server.isNullOrBlank()) {
                params["nla".substring(1, 3) + "nla".substring(0, 1)] = server
            }
            val key = provider.getKey()
            if (!key.isNullOrBlank()) {
                params["gre".substring(1, 3) + "gre".substring(0, 1)] = key
            }
            provider.refresh()
            provider.getHeaders()?.let { params.putAll(it) }
            return params
        }

        return buildParams()
    }

    @Synchronized
    private fun fillParams() {
        entryCount = 0
        val hashMap = params
        hashMap[StringDecoder.decode("man")] = config!!.serverName;entryCount++
        hashMap[StringDecoder.decode("rve")] =
            AppInfo.getVersionName(getContext());entryCount++
        val px = hashMap
        val secondString = StringDecoder.decode("rcve")
        val context0 = getContext()

        // the cached version code is loaded on first use
        (AppInfo.versionCode.takeIf { it > 0 } ?: run {
            AppInfo.loadPackageInfo(context0)
            AppInfo.versionCode
        }).toString().let {
            px[secondString] = it
        };entryCount++
        px[StringDecoder.decode("uco")] =
            SystemUtils.getCountryCode(getContext());entryCount++
        px[StringDecoder.decode("ansl")] =
            LocaleUtils.toLocaleTag(LocaleUtils.getLocale());entryCount++
        if (HuaweiPlatform.isHuawei()) {
            hashMap[StringDecoder.decode("pf")] = StringDecoder.decode("rmonyha")
            hashMap[StringDecoder.decode("exos")] = HuaweiPlatform.getPlatformVersion()
        } else {
            hashMap[StringDecoder.decode("pf")] = StringDecoder.decode("droidan")
        }
        entryCount++
        px[StringDecoder.decode("os")] = Build.VERSION.SDK_INT.toString();entryCount++
        val brand = Build.BRAND
        px[StringDecoder.decode("dbr")] =
            brand.trim().toString();entryCount++
        val model = Build.MODEL
        px[StringDecoder.decode("dmo")] =
            model.trim().toString();
        entryCount++

        val x = StringDecoder.decode("pis")
        // A missing TelephonyManager or a failing read ends up as an empty string, so this key is
        // always present.
        val xx = SystemUtils.getTelephonyManager(getContext())?.let {
            try {
                it.networkOperator
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        hashMap.put(x, xx ?: "")
        entryCount++
        hashMap["gpk".substring(1, 3) + "gpk".substring(0, 1)] = getContext().packageName;entryCount++
        // bucket in 0..99, from the config when set, else from the device record
        if (config!!.retryCount != -1) {
            bucket = (config!!.retryCount % 100).absoluteValue.toInt()
        } else {
            if (getNetwork() != null) {
                val host = getNetwork()!!
                bucket = (host.getSource().hashCode() % 100).absoluteValue
            }
        }
        // The bucket key is written only once a bucket exists.
        if (bucket != -1) {
            hashMap["cketbu".substring(4, 6) + "cketbu".substring(0, 4)] = bucket.toString()
            entryCount++
        }
    }

    @Synchronized
    private fun buildParams(): HashMap<String, String?> {
        // A non-Huawei device with no bucket gets exactly 11 keys from fillParams, so the first
        // three calls each refill; with the extra platform key and a bucket it reaches 13 and
        // stops after one fill.
        if (retryCount < 3 && params.size < 12) {
            retryCount++
            fillParams()
        }
        val copy = HashMap(params)
        copy[StringDecoder.decode("iduu")] = UUID.randomUUID().toString()
        copy[StringDecoder.decode("tne")] = NetworkTypeDetector.getNetworkType(getContext())
        // Without a RecordInfo the copy carries only the UUID and network type, and config is not
        // touched here.
        val newsItem = getNetwork() ?: return copy
        copy[StringDecoder.decode("dsi")] = newsItem.getSource()
        copy[StringDecoder.decode("ddi")] = newsItem.getSubtitle()
        copy[StringDecoder.decode("dai")] = newsItem.getAuthor()
        copy[StringDecoder.decode("idga")] = newsItem.getTitle()
        copy[StringDecoder.decode("ach")] = newsItem.getId()
        copy[StringDecoder.decode("bsu")] = newsItem.getDescription()
        copy[StringDecoder.decode("slotab")] = newsItem.getLink()

        // This overwrites, in the copy only, the value fillParams stored under the same key, using
        // appVersion or else the record's category, which may be null.
        if (!config!!.appVersion.isNullOrBlank()) {
            copy[StringDecoder.decode("uco")] = config!!.appVersion
        } else {
            copy[StringDecoder.decode("uco")] = getNetwork()?.getCategory()
        }
        return copy
    }

    private object ContextLoader : () -> Context {

        /**
         * A failed service lookup is printed and treated as absent, so it ends in an
         * IllegalStateException; a null application throws from the !!.
         */
        override fun invoke(): Context {
            val host = try {
                RalraTia.service(ApplicationHost::class.java)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (host is ApplicationHost) {
                return host.getApplication()!!
            }
            error("Ne".plus("ed impl ") + ApplicationHost::class.java.simpleName + " i" + "nterface")
        }

    }

    private object NetworkLoader : () -> RecordInfo? {
        override fun invoke(): RecordInfo? {
            return try {
                RalraTia.service(RecordInfo::class.java)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }
}
