/*
 * Each call asks ConfigHelper.logAndCreateConfig again with the current ConfigManager.appInfo and
 * the fixed message and key strings; nothing is cached here.
 */
package app.config13

import com.jalsazo.lib.cloudconfig.core.ConfigManager
import unnamed.ConfigHelper

/**
 * Builds the "app_ui" / "fun_tab_sequence" config from ConfigManager.appInfo.
 */
object ConfigInitializer : (() -> Any?) {
    override fun invoke(): Any? {
        return ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            "ap${"p_ui"}",
            "fu${"n_tab_sequence"}",
        )
    }
}
