package app.net6

import com.jalsazo.lib.scommon.Gender

/**
 * The public parameters sent with every RPC (app version and code, device, locale, country, user,
 * package, gender, channels, business tags), and how they are encoded in a payload format.
 */
data class CommonParams(
    val versionName: String,
    val did: Long,
    val lan: String?,
    val countryCode: String,
    val userId: String?,
    val packageName: String,
    val gender: Gender,
    val channel: String,
    val subChannel: String,
    val biz: String,
    val encoder: String,
    val bizVersion: String,
    val serialize: (CommonParams, PayloadFormat) -> ByteArray,
)
