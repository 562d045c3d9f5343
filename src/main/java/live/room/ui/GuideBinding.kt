/*
 * Acts as a no-argument function that returns the activity's ComboView, or null when it is absent,
 * after setting its long-press timing.
 */
package live.room.ui

import com.jalsazo.lib.cloudconfig.core.ConfigManager
import decoder.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.widget.ComboView
import unnamed.ConfigHelper

/**
 * Finds the combo button of the gift panel and applies the long-press timing from the cloud config.
 */
class GuideBinding(
    val binding: GiftBinding
) : () -> ComboView? {
    /**
     * findViewById runs on every invoke, and the safe call skips all configuration when the view
     * is missing.
     */
    override fun invoke(): ComboView? =
        binding.activity.findViewById<ComboView>(R.id.k8j)?.apply {
            // A new config object is created for each value with the same arguments, falling back
            // to 500 for the delay and 300 for the interval.
            longPressDelay = (
                ConfigHelper.logAndCreateConfig(
                    "pl",
                    "ease call init method first",
                    ConfigManager.appInfo,
                    StringDecoder.decode("seba"),
                    StringDecoder.decode("ve_combo_configli")
                ).getLong(StringDecoder.decode("ng_press_delaylo"), 500L)
            )
            longPressInterval = (
                ConfigHelper.logAndCreateConfig(
                    "pl",
                    "ease call init method first",
                    ConfigManager.appInfo,
                    StringDecoder.decode("seba"),
                    StringDecoder.decode("ve_combo_configli")
                ).getLong(StringDecoder.decode("ng_press_intervallo"), 300L)
            )
        }
}
