/*
 * Builds the objects for outgoing calls. buildRequest wraps one call's fields in an RpcControl,
 * together with an encoder that later turns them into a ReqControl in protobuf or JSON.
 * createPubInput collects app, device and provider values into CommonParams and attaches
 * PubParaEncoder. That encoder maps the params through buildPubPara into a PubPara and serializes
 * it in the format asked for.
 */
package app.filter

import android.content.Context
import android.os.Build
import android.util.Base64
import app.cache2.NetConfig
import app.charmap.RecordInfo
import app.device.AppInfo
import app.device.LocaleUtils
import app.files.SystemUtils
import app.net6.CommonParams
import app.net6.PayloadFormat
import app.net6.RpcControl
import app.ui.UiUtils
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.scommon.CompressType
import com.jalsazo.lib.scommon.Gender
import com.jalsazo.lib.scommon.OSType
import com.jalsazo.lib.scommon.PubPara
import com.jalsazo.lib.scommon.RPCReason
import com.jalsazo.lib.scommon.ReqControl
import serial.json.JsonCodec

object RequestBuilder {
    fun buildRequest(
        seqId: Long,
        service: String,
        method: String,
        compressType: CompressType,
        reason: RPCReason,
        sessionId: String,
        body: String?
    ): RpcControl {
        // The encoder runs when RpcControl invokes it, not when the request is built. It reads
        // UiUtils.defaultHandler at that time and throws if it is null. The service, method,
        // seqId, crypto info and compression come from the RpcControl passed in, while sessionId
        // and reason are captured from this call. A null cryptoInfo is sent as an empty string.
        val encoder: (RpcControl, PayloadFormat) -> ByteArray = { it, contentType ->
            var cfg = UiUtils.defaultHandler!!
            val reqControl =
                ReqControl(
                    it.service,
                    it.method,
                    it.seqId,
                    sessionId,
                    cfg.timeoutMs,
                    it.cryptoInfo ?: "",
                    it.compressType,
                    it.isAppBackground,
                    reason
                )
            val payload =
                when (contentType) {
                    PayloadFormat.PROTOBUF -> reqControl.encode()
                    PayloadFormat.JSON -> {
                        val item = JsonCodec.gson.getAdapter(ReqControl::class.java)
                        val json = item.toJson(reqControl)
                        json.toByteArray(Charsets.UTF_8)
                    }
                }
            payload
        }
        // The background flag is the negation of LifecycleState.inForeground, taken when the
        // request is built, so it does not change even if the encoder runs later.
        return RpcControl(
            seqId,
            service,
            method,
            body,
            compressType,
            !LifecycleState.inForeground,
            reason,
            encoder
        )
    }

    /**
     * A singleton function object, so it can be stored in CommonParams and called with a format
     * when the public parameters are serialized.
     */
    object PubParaEncoder : Function2<CommonParams, PayloadFormat, ByteArray> {
        override fun invoke(p1: CommonParams, p2: PayloadFormat): ByteArray {
            val pubPara = buildPubPara(p1)
            return when (p2) {
                PayloadFormat.PROTOBUF -> pubPara.encode()
                PayloadFormat.JSON -> {
                    val item = JsonCodec.gson.getAdapter(PubPara::class.java)
                    val json = item.toJson(pubPara)
                    json.toByteArray(Charsets.UTF_8)
                }
            }
        }
    }
    /**
     * A null lan or userId becomes an empty string, the fifth field is always empty, and the OS
     * version is the SDK_INT number as text. bizVersion is sent as UTF-8 bytes in Base64 with
     * NO_WRAP, so the value contains no line breaks.
     */
    fun buildPubPara(n: CommonParams): PubPara {
        return with(PubPara.Companion) {
            PubPara(
                n.versionName,
                n.did,
                n.lan ?: "",
                OSType.OS_TYPE_ANDROID,
                "",
                Build.VERSION.SDK_INT.toString(),
                n.countryCode,
                n.userId ?: "",
                n.packageName,
                n.gender,
                n.channel,
                n.subChannel,
                n.biz,
                n.encoder,
                Base64.encodeToString(
                    n.bizVersion.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
            )
        }
    }
    /**
     * Reads from paramProvider with calls to clear, save, refresh and logout placed in between, so
     * each value depends on where its read sits in that order. With no provider, each provider
     * value falls back to a default or an empty string.
     */
    fun createPubInput(context: Context, netConfig: NetConfig): CommonParams {
        val paramProvider = netConfig.paramProvider
        val userId = paramProvider?.displayName
        val gender = paramProvider?.gender ?: Gender.GENDER_NONE
        paramProvider?.clear()
        val versionName = AppInfo.getVersionName(context)
        paramProvider?.save()
        // A version code of 0 or less means the package info has not been loaded yet. The code
        // loads it and reads the value again, and that new value is used even if it is still 0 or
        // less.
        var versionCode = AppInfo.versionCode
        if (versionCode <= 0) {
            AppInfo.loadPackageInfo(context)
            versionCode = AppInfo.versionCode
        }
        paramProvider?.refresh()
        // The timezone name passed on is the subtitle of the RecordInfo service.
        val systemLocale: RecordInfo = RalraTia.service(RecordInfo::class.java)
        val timezoneName = systemLocale.subtitle
        // A null or blank displayName is replaced by the tag of the current locale.
        val normalizedUserId = if (userId.isNullOrBlank()) LocaleUtils.toLocaleTag(LocaleUtils.getLocale()) else userId
        // Falls back to the country code from SystemUtils only when the provider is missing or its
        // avatarUrl is null.
        val countryCode = paramProvider?.avatarUrl ?: SystemUtils.getCountryCode(context)
        paramProvider?.logout()
        val language = paramProvider?.locale
        val phone = paramProvider?.email
        val countryName = paramProvider?.region
        val accountId = paramProvider?.uid
        val encoder = paramProvider?.nickname
        // The remaining nullable provider values become empty strings. PubParaEncoder is attached
        // so the params can serialize themselves later.
        val pubInput = CommonParams(
            versionName,
            versionCode,
            timezoneName,
            normalizedUserId,
            countryCode,
            context.packageName,
            gender,
            language ?: "",
            phone ?: "",
            countryName ?: "",
            accountId ?: "",
            encoder ?: "",
            PubParaEncoder
        )
        return pubInput
    }
}
