/*
 * Reads "refresh_tab_duration" from TabConfig, using 120 when TabConfig supplies no value.
 */
package app.config13

object IntConfigReader : (() -> Int) {
    override fun invoke(): Int = TabConfig.getInt("re" + "fresh_tab_duration", 120)
}
