package app.antifraud

import android.os.Build
import app.charmap.RecordInfo
import app.config13.ActivityStack
import app.device.LocaleUtils
import app.net6.AccountInfo2
import app.settings.AppFlags
import app.strings.StringDecoder
import app.user3.UserManager
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.scommon.Gender
import jalsazo.camvideo.live.DatingApplication
import serial.json.JsonCodec

/**
 * Supplies user identity, locale, token and label data through [AccountInfo2].
 */
internal object AppInfoProvider : AccountInfo2 {

    /**
     * Lazy holder of [RecordInfo] resolved through [RalraTia].
     *
     * Initialized on first touch so RalraTia is only queried once it is
     * actually needed.
     */
    private val serviceLazy = lazy { RalraTia.service(RecordInfo::class.java) }

    override fun clear() {}

    override fun save() {}

    override fun refresh() {
        // Intentionally empty.
    }

    override fun logout() = Unit

    /**
     * The locale tag built from the primary configured locale.
     */
    override fun getDisplayName(): String {
            val configuration = DatingApplication.instance.resources.configuration
            return LocaleUtils.toLocaleTag(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    configuration.locales.get(0)
                } else {
                    configuration.locale
                }
            )
        }

    /**
     * Value taken from [RecordInfo], or null if unavailable.
     */
    override fun getEmail(): String? = serviceLazy.value?.id

    /**
     * Value taken from [RecordInfo], or null if unavailable.
     */
    override fun getRegion(): String? = serviceLazy.value?.description

    /**
     * The user's gender read from the stored preferences, or null if not set.
     */
    override fun getGender(): Gender? {
            val prefs = UserManager.prefs.prefs
            val gender = prefs.getString("".plus("nder"), "")
            return when {
                gender == "" -> Gender.GENDER_MALE
                gender == "" -> Gender.GENDER_FEMALE
                else -> null
            }
        }

    /**
     * The [UserManager] value if non-empty, otherwise the [RecordInfo] category.
     */
    override fun getAvatarUrl(): String? {
            val fromUco = UserManager.getUcoValue()
            if (fromUco.isNotEmpty()) return fromUco
            return serviceLazy.value?.category
        }

    /**
     * Fixed string assembled from the rotated constant `.1.1-releaseV4`.
     */
    override fun getNickname(): String = ".1.1-releaseV4".substring(14 - 2 % 14, 14) +
            ".1.1-releaseV4".substring(0, 14 - 2 % 14)

    /**
     * Fixed string assembled from a rotated constant.
     */
    override fun getLocale(): String =
        "" +
            ""

    /**
     * The stored access token.
     */
    override fun getToken(): String {
        return UserManager.prefs.prefs.getString("".plus("y_access_token"), "")
    }

    /**
     * The user's UID.
     */
    override fun getUid(): String = UserManager.getUid()

    /**
     * Returns the label map as a JSON string when it is not empty, otherwise null.
     */
    override fun getLabel(): String? {
        val labelMap = buildExtraParams()
        return if (labelMap.isNotEmpty()) JsonCodec.gson.toJson(labelMap) else null
    }

    /**
     * Builds the label map; the last entry is added only when [AppFlags.isDebugEnabled].
     */
    fun buildExtraParams(): LinkedHashMap<String, String> {
        val labelMap = linkedMapOf<String, String>()
        val labelKey = StringDecoder.decode("ofessionpr")
        val codes = intArrayOf(8, 9)
        labelMap[labelKey] = if (codes.any { 28 == it }) {
            "veli".substring(2, 4) + "veli".substring(0, 2)
        } else {
            "" + ""
        }
        val labelKey2 = StringDecoder.decode("b_relsu")
        labelMap[labelKey2] = StringDecoder.decode("")
        val contextLangKey = StringDecoder.decode("anal")
        val context = ActivityStack.currentActivity ?: DatingApplication.instance
        labelMap[contextLangKey] = LocaleUtils.getContextLanguage(context)
        if (AppFlags.isDebugEnabled()) {
            val debugFlagKey = StringDecoder.decode("buggingde")
            labelMap[debugFlagKey] = StringDecoder.decode("1")
        }
        return labelMap
    }
}
