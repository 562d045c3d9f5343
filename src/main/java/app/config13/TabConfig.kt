package app.config13

import app.remote.RemoteConfig2

/**
 * The home tabs' cloud config ("app_ui" / "fun_tab_sequence", made by ConfigInitializer): the
 * current tab, the tab orders and the refresh period. Each read asks ConfigManager for the config,
 * so a config that arrives later is seen.
 */
object TabConfig {
    private fun config(): RemoteConfig2 = ConfigInitializer() as RemoteConfig2

    fun getInt(key: String, defaultValue: Int): Int = config().getInt(key, defaultValue)

    fun getString(key: String, defaultValue: String): String = config().getString(key, defaultValue)

    @Suppress("UNCHECKED_CAST")
    fun <T> getObject(type: Class<T>, key: String, defaultValue: T?): T? =
        config().getObject(type, key, defaultValue) as T?
}
