/*
 * Supplies a device id taken from the RecordInfo service. The title is tried first and must be
 * longer than two characters and match a pattern; otherwise the subtitle is used if it is longer
 * than two characters, else an empty string is returned. A non-empty result is cached, so the
 * provider is read only until an id is found. Two lazy config flags are also read from the remote
 * config, each only once.
 */
package app.callreport

import android.text.TextUtils
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import common.AppUtils.decode
import app.charmap.RecordInfo
import com.jalsazo.lib.ralratia.ServiceLocator
import unnamed.ConfigHelper

object DeviceIdHelper {
    val loadingLazy = lazy { ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, decode("seba"), decode("n_did_loginfu")).getBoolean(decode("_no_did_loginis"), false) }
    val deviceProviderLazy = lazy { ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, decode("seba"), decode("n_did_loginfu")).getBoolean(decode("_loadingis"), true) }
    var cachedDeviceId: String = ""

    @JvmStatic
    fun getDeviceId(): String {
        if (!TextUtils.isEmpty(cachedDeviceId)) return cachedDeviceId
        return getDeviceProvider().let {
            val gaId = it.title
            val did = it.subtitle
            val empty = decode("")
            // A title of two characters or fewer, or one that fails the pattern, falls back to the
            // subtitle, and a subtitle such as "ab" then gives the empty result.
            val id = if (gaId.isNullOrEmpty() || gaId.length <= 2 || !Regex(decode("0-][^")).matches(gaId)) {
                // 长度有效但格式不合法时才记录
                if (!gaId.isNullOrEmpty() && gaId.length > 2) {
                    app.config13.Logger2.logError(decode("-DidHelperdq"), decode("nd illegal gaid: fi") + gaId)
                }
                if (did.isNullOrEmpty() || did.length <= 2) empty else did
            } else gaId

            // Empty results are not cached, so each later call queries the provider again.
            if (!TextUtils.isEmpty(id)) cachedDeviceId = id
            return@let id
        }
    }

    @JvmStatic
    fun isDeviceIdPresent(): Boolean = !TextUtils.isEmpty(getDeviceId())

    @JvmStatic
    fun getDeviceProvider(): RecordInfo {
        return ServiceLocator.get(RecordInfo::class.java)
    }
}
