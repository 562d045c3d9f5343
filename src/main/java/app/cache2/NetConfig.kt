/*
 * Bundles network client settings. Seven values come from the constructor, and every other
 * property is a fixed default shared by all instances. equals, hashCode and toString cover every
 * property, and the last two also include three always-null slots. Two configs are therefore equal
 * exactly when their constructor arguments are equal. The fallback URL is rebuilt from
 * ServerSetting.host on each call rather than stored.
 */
package app.cache2

import netcheck.NetCheckConfig
import app.belralia.SourceFilterConfig
import app.net6.AccountInfo2
import app.net6.HostResolver
import app.net6.SuspendFunction
import jalsazo.camvideo.live.ServerSetting
import textcodec.StringCodec

class NetConfig(
    val paramProvider: AccountInfo2?,
    val enableDebug: Boolean,
    val extraInterceptors: List<SuspendFunction>?,
    val publicKeyNo: String,
    val publicKey: String,
    val netReportConfig: SourceFilterConfig,
    val ipMapperConfig: CacheConfig?,
) {
    /**
     * Not a constructor parameter, so it is true on every instance and never makes two configs
     * differ.
     */
    val enableVerifySsl = true

    val dnsResolveConfig: HostResolver? = null

    val enableAlraRo: Boolean = true

    /**
     * Thirty seconds, expressed in milliseconds.
     */
    val timeoutMs: Long = 30_000

    val persistentConnectTimeout: Long = 0
    val enableHTTP3 = false

    @JvmField val localAlraRoConfig = null as String?

    val netCheckConfig: NetCheckConfig = NetCheckConfig(0)

    /**
     * The address that the fallback config source (CloudflareClient) fetches the domain config from
     * when the other sources fail: the servers' host of the one server setting (ServerSetting).
     */
    fun getFallBackUrl(): String? = "https://${ServerSetting.host}/"

    /**
     * Holds the same list reference as extraInterceptors, so it is null whenever no extra
     * interceptors were passed.
     */
    val frontExtraInterceptors = extraInterceptors
    val postExtraInterceptors: List<SuspendFunction>? = null

    /**
     * Checks identity and type first, then compares each property in turn and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetConfig) return false
        if (enableVerifySsl != other.enableVerifySsl) return false
        if (paramProvider != other.paramProvider) return false
        if (dnsResolveConfig != other.dnsResolveConfig) return false
        if (enableAlraRo != other.enableAlraRo) return false
        if (enableDebug != other.enableDebug) return false
        if (extraInterceptors != other.extraInterceptors) return false
        if (publicKeyNo != other.publicKeyNo) return false
        if (publicKey != other.publicKey) return false
        if (timeoutMs != other.timeoutMs) return false
        if (netReportConfig != other.netReportConfig) return false
        if (ipMapperConfig != other.ipMapperConfig) return false
        if (persistentConnectTimeout != other.persistentConnectTimeout) return false
        if (enableHTTP3 != other.enableHTTP3) return false
        if (frontExtraInterceptors != other.frontExtraInterceptors) return false
        if (postExtraInterceptors != other.postExtraInterceptors) return false
        if (localAlraRoConfig != other.localAlraRoConfig) return false
        if (netCheckConfig != other.netCheckConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // Each later step multiplies the running value by 31 before adding, so swapping two terms
        // changes the result. For example, with SSL verification on and no paramProvider, the
        // value after the next line is 1 * 961 + 0 = 961.
        var result = if (enableVerifySsl) 1 else 0
        // 961 = 31 * 31: an always-null slot (crashReporter) contributes 0
        result = result * 961 + (paramProvider?.hashCode() ?: 0)
        result = result * 31 + (dnsResolveConfig?.hashCode() ?: 0)
        result = result * 31 + (if (enableAlraRo) 1 else 0)
        result = result * 31 + (if (enableDebug) 1 else 0)
        result = result * 31 + (extraInterceptors?.hashCode() ?: 0)
        result = result * 31 + publicKeyNo.hashCode()
        result = result * 31 + publicKey.hashCode()
        result = result * 31 + timeoutMs.hashCode()
        result = result * 31 + netReportConfig.hashCode()
        result = result * 31 + (ipMapperConfig?.hashCode() ?: 0)
        result = result * 31 + persistentConnectTimeout.hashCode()
        result = result * 31 + (if (enableHTTP3) 1 else 0)
        // always-null slot (threadLimitConfig)
        result = result * 961 + (frontExtraInterceptors?.hashCode() ?: 0)
        result = result * 31 + (postExtraInterceptors?.hashCode() ?: 0)
        // always-null slot (alraRoRepoConfig)
        result = result * 961 + (localAlraRoConfig?.hashCode() ?: 0)
        // The last term is added without a following multiply, so it shifts the total by its own
        // hash alone.
        return result * 31 + netCheckConfig.hashCode()
    }

    /**
     * Each label passes through StringCodec.decode at runtime before being appended, and the value
     * follows its label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("pNetConfig(enableVerifySsl=Ap"))
        builder.append(enableVerifySsl)
        builder.append(StringCodec.decode("crashReporter=, "))
        // Appending a null Any writes the text "null", which fills the always-null slot.
        builder.append(null as Any?)
        builder.append(StringCodec.decode("paramProvider=, "))
        builder.append(paramProvider)
        builder.append(StringCodec.decode("dnsResolveConfig=, "))
        builder.append(dnsResolveConfig)
        builder.append(StringCodec.decode("enableAlraRo=, "))
        builder.append(enableAlraRo)
        builder.append(StringCodec.decode("enableDebug=, "))
        builder.append(enableDebug)
        builder.append(StringCodec.decode("extraInterceptors=, "))
        builder.append(extraInterceptors)
        builder.append(StringCodec.decode("publicKeyNo=, "))
        builder.append(publicKeyNo)
        builder.append(StringCodec.decode("publicKey=, "))
        builder.append(publicKey)
        builder.append(StringCodec.decode("timeoutMs=, "))
        builder.append(timeoutMs)
        builder.append(StringCodec.decode("netReportConfig=, "))
        builder.append(netReportConfig)
        builder.append(StringCodec.decode("ipMapperConfig=, "))
        builder.append(ipMapperConfig)
        builder.append(StringCodec.decode("persistentConnectTimeout=, "))
        builder.append(persistentConnectTimeout)
        builder.append(StringCodec.decode("enableHTTP3=, "))
        builder.append(enableHTTP3)
        builder.append(StringCodec.decode("threadLimitConfig=, "))
        builder.append(null as Any?)
        builder.append(StringCodec.decode("frontExtraInterceptors=, "))
        builder.append(frontExtraInterceptors)
        builder.append(StringCodec.decode("postExtraInterceptors=, "))
        builder.append(postExtraInterceptors)
        builder.append(StringCodec.decode("alraRoRepoConfig=, "))
        builder.append(null as Any?)
        builder.append(StringCodec.decode("localAlraRoConfig=, "))
        builder.append(localAlraRoConfig)
        builder.append(StringCodec.decode("netCheckConfig=, "))
        // The closing parenthesis is appended once, after the final value.
        return builder.append(netCheckConfig).append(')').toString()
    }
}
