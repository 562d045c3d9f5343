package app.settings

import config.prefs.BooleanSetting
import config.prefs.Setting
import config.prefs.StringSetting
import config.prefs.ValueListener
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The stored value first, then each value written to the setting; a null value is sent as the
 * fallback. The listener is removed when the collector goes away.
 */
private fun settingFlow(setting: Setting<Any?>, fallback: Any?): Flow<Any?> = callbackFlow {
    val listener = ValueListener<Any?> { value -> trySend(value ?: fallback) }
    setting.listeners.add(listener)
    send(setting.resolve(fallback) ?: fallback)
    awaitClose { setting.listeners.remove(listener) }
}

/** The account JSON of the store decoded to a UserInfo; an empty store gives null. */
@Suppress("UNCHECKED_CAST")
fun userInfoFlow(store: StringSetting): Flow<UserInfo?> =
    UserInfoFlow(settingFlow(store as Setting<Any?>, "") as Flow<String>)

/** The flag of the store, starting from [default] while nothing is stored. */
@Suppress("UNCHECKED_CAST")
fun flagFlow(default: Boolean, store: BooleanSetting): Flow<Boolean> =
    settingFlow(store as Setting<Any?>, default) as Flow<Boolean>
