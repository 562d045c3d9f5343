/*
 * Reads an integer from a config section and key, both decoded at call time, passing 1 as the
 * default to getInt.
 */
package app.callback4

import app.text.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import unnamed.ConfigHelper

object MinDurationProvider: () -> Int {
    override fun invoke(): Int {
        val section = StringDecoder.decode("seba")
        val key = StringDecoder.decode("n_anchor_upload_recordfu")
        return ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, section, key)
            .getInt(StringDecoder.decode("n_durationmi"), 1)
    }
}
